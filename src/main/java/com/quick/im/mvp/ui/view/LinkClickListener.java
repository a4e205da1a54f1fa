package com.quick.im.mvp.ui.view;

/**
 * Called when a link in a text view is tapped. Returning true means the tap was handled and the
 * link is not opened.
 */
public interface LinkClickListener {
    boolean onLinkClick(String url);
}

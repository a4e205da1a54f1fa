/*
 * Maps each finger lift to a character offset in the text layout and looks up the URLSpans there.
 * The listener sees the first span's URL and can consume the tap. Any other event, or a tap the
 * listener does not consume, goes on to LinkMovementMethod's normal handling.
 */
package com.quick.im.mvp.ui.view;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * LinkMovementMethod that first offers a tapped URL to the listener. If the listener returns
 * false, the link opens as usual.
 */
public class LinkTextViewMovementMethod extends LinkMovementMethod {

    private final LinkClickListener listener;

    public LinkTextViewMovementMethod(LinkClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            // Turns view coordinates into layout coordinates by taking off the padding and adding
            // the scroll. For example, a touch at x=120 with 16px left padding and no scroll gives
            // 104.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            URLSpan[] links = buffer.getSpans(offset, offset, URLSpan.class);
            if (links.length > 0 && listener.onLinkClick(links[0].getURL())) {
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}

/*
 * Declares the show and dismiss pair a loading indicator offers.
 */
package com.quick.im.mvp.ui.dialog;

public interface ILoadingHelp {
    void show();

    void dismiss();
}

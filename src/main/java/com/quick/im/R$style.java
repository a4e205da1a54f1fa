/*
 * Holds the integer IDs of the app's style and theme resources as compile-time constants, for
 * calls that take a style resource ID, such as Activity.setTheme(int).
 */
package com.quick.im;

public final class R$style {
    /**
     * Written in hex, unlike the decimal string IDs; the base does not change the value, and javac
     * inlines each one into its readers.
     */
    public static final int Animation_Activity = 0x7f110008;
    public static final int AppTheme = 0x7f110009;
    public static final int AppTheme_TransparentFullScreen = 0x7f11000a;
    public static final int CustomCheckboxTheme = 0x7f110116;
    public static final int Dialog_FullScreen = 0x7f110117;
    public static final int Line = 0x7f110119;
    public static final int Option = 0x7f110134;
    public static final int OptionItem = 0x7f110135;
    public static final int PopDownWindow = 0x7f11014b;
    public static final int PopWindowAnimation = 0x7f11014c;
    public static final int PopWindowStyle = 0x7f11014d;
    public static final int defaultSwitch = 0x7f11044e;
    public static final int roundedImageView_8dp = 0x7f110452;
    public static final int share_animation = 0x7f110453;
    public static final int style_dialog = 0x7f110454;
    public static final int tab_item = 0x7f110455;
    public static final int tab_item_red_env = 0x7f110456;
    public static final int topRoundedImageView_5dp = 0x7f110457;

    private R$style() {
    }
}

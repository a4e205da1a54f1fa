/*
 * Pairs each of six custom view attribute sets with an int array of attribute IDs and one index
 * constant per attribute, the pattern Android uses with Context.obtainStyledAttributes. A view
 * passes an array such as BubbleImageView to obtainStyledAttributes, and the returned TypedArray
 * holds one slot per array element, in the same order; the matching index constant then reads a
 * slot, for example TypedArray.getBoolean(BubbleImageView_bubble_showArrow, false) reads slot 6,
 * attribute 0x7f030081. The index constants are compile-time constants inlined into callers, while
 * the arrays are read at run time.
 */
package com.quick.im;

public final class R$styleable {
    public static final int BubbleImageView_bubble_angle = 0;
    public static final int BubbleImageView_bubble_arrowHeight = 1;
    public static final int BubbleImageView_bubble_arrowLocation = 2;
    public static final int BubbleImageView_bubble_arrowOffset = 3;
    public static final int BubbleImageView_bubble_arrowTop = 4;
    public static final int BubbleImageView_bubble_arrowWidth = 5;
    public static final int BubbleImageView_bubble_showArrow = 6;
    public static final int BubbleImageView_bubble_showShadow = 7;
    public static final int BubbleImageView_bubble_showText = 8;
    public static final int CommonTitleView_right_img = 0;
    public static final int CommonTitleView_right_title = 1;
    public static final int CommonTitleView_right_title_color = 2;
    public static final int CommonTitleView_title = 3;
    public static final int CommonTitleView_type = 4;
    /**
     * Each attribute set restarts its indices at 0, so an index only has meaning with its own
     * array; MaxSizeRecyclerView_maxHeight = 0 and NumPointView_number = 0 read different
     * attributes.
     */
    public static final int MaxSizeRecyclerView_maxHeight = 0;
    public static final int MaxSizeRecyclerView_maxWidth = 1;
    public static final int NumPointView_number = 0;
    public static final int NumPointView_visibility = 1;
    public static final int OptionItemView_badge_count = 0;
    public static final int OptionItemView_desc = 1;
    public static final int OptionItemView_desc_color = 2;
    public static final int OptionItemView_desc_size = 3;
    public static final int OptionItemView_divider_align_to_title = 4;
    public static final int OptionItemView_end_src = 5;
    public static final int OptionItemView_option_title = 6;
    public static final int OptionItemView_show_arrow_indicator = 7;
    public static final int OptionItemView_show_divider = 8;
    public static final int OptionItemView_start_src = 9;
    public static final int OptionItemView_start_tint = 10;
    public static final int OptionItemView_title_color = 11;
    public static final int OptionItemView_title_size = 12;
    public static final int SettingItemView_item_background = 0;
    public static final int SettingItemView_item_content = 1;
    public static final int SettingItemView_item_content_text_color = 2;
    public static final int SettingItemView_item_content_text_size = 3;
    public static final int SettingItemView_item_divider = 4;
    public static final int SettingItemView_item_image = 5;
    public static final int SettingItemView_item_image_height = 6;
    public static final int SettingItemView_item_image_width = 7;
    public static final int SettingItemView_item_null_background = 8;
    public static final int SettingItemView_item_right_image = 9;
    public static final int SettingItemView_item_right_image_height = 10;
    public static final int SettingItemView_item_right_image_width = 11;
    public static final int SettingItemView_item_selected_image = 12;
    public static final int SettingItemView_item_show_selected = 13;
    public static final int SettingItemView_item_switch = 14;
    public static final int SettingItemView_item_tag_image = 15;
    public static final int SettingItemView_item_tag_image_height = 16;
    public static final int SettingItemView_item_tag_image_width = 17;
    public static final int SettingItemView_item_value = 18;
    public static final int SettingItemView_item_value_text_color = 19;
    public static final int SettingItemView_item_value_text_size = 20;
    /**
     * Elements rise in value, as obtainStyledAttributes requires its attribute array to be sorted
     * ascending; the index constants number 0 to 8 for these nine entries, so reordering the array
     * without renumbering them reads the wrong attribute.
     */
    public static final int[] BubbleImageView = { 0x7f03007b, 0x7f03007c, 0x7f03007d, 0x7f03007e, 0x7f03007f, 0x7f030080, 0x7f030081, 0x7f030082, 0x7f030083 };
    public static final int[] CommonTitleView = { 0x7f0303e2, 0x7f0303e3, 0x7f0303e4, 0x7f030504, 0x7f030548 };
    public static final int[] MaxSizeRecyclerView = { 0x7f030329, 0x7f03032e };
    public static final int[] NumPointView = { 0x7f030390, 0x7f030564 };
    /**
     * Thirteen entries, indexed 0 to 12; OptionItemView_title_size = 12 reads the last one,
     * 0x7f030515.
     */
    public static final int[] OptionItemView = { 0x7f030054, 0x7f030169, 0x7f03016a, 0x7f03016b, 0x7f03017b, 0x7f0301a0, 0x7f030399, 0x7f03040c, 0x7f03040d, 0x7f030467, 0x7f030468, 0x7f030514, 0x7f030515 };
    /**
     * Twenty-one entries, indexed 0 to 20; SettingItemView_item_value_text_size = 20 reads
     * 0x7f03026c.
     */
    public static final int[] SettingItemView = { 0x7f030258, 0x7f030259, 0x7f03025a, 0x7f03025b, 0x7f03025c, 0x7f03025d, 0x7f03025e, 0x7f03025f, 0x7f030260, 0x7f030261, 0x7f030262, 0x7f030263, 0x7f030264, 0x7f030265, 0x7f030266, 0x7f030267, 0x7f030268, 0x7f030269, 0x7f03026a, 0x7f03026b, 0x7f03026c };

    private R$styleable() {
    }
}

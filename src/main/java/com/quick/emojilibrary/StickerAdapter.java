/*
 * Turns one category's sticker list into 70 dp image cells whose pictures come from
 * LQREmotionKit's loader. Taps and long presses go to the listener with the category's pager
 * index, the item's id field, its image url and the category name. The listener is fixed at
 * construction, so a new one reaches the grid only when the pager recreates this adapter.
 */
package com.quick.emojilibrary;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid cells of one sticker category. It reads the category's live list, so a sticker added to or
 * removed from the category shows after notifyDataSetChanged. Blank padding cells do nothing.
 */
public class StickerAdapter extends BaseAdapter {
    private final Context context;
    private final StickerCategory category;
    private final int categoryIndex;
    private final IEmotionSelectedListener listener;

    public StickerAdapter(Context context, StickerCategory category, int categoryIndex, IEmotionSelectedListener listener) {
        this.context = context;
        this.category = category;
        this.categoryIndex = categoryIndex;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null sticker list counts as empty, so getItem is never reached for it.
        return category.getStickers() == null ? 0 : category.getStickers().size();
    }

    @Override
    public StickerItem getItem(int position) {
        return category.getStickers().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled ImageView is reused; any other view is replaced with a new one.
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        int size = (int) (70 * context.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        StickerItem item = getItem(position);
        // Clears a recycled cell's old picture before loading and leaves padding cells blank.
        imageView.setImageDrawable(null);
        if (TextUtils.isEmpty(item.getName())) {
            // A recycled view may still carry a real sticker's listeners, so padding cells strip
            // them.
            imageView.setOnClickListener(null);
            imageView.setOnLongClickListener(null);
            imageView.setClickable(false);
            return imageView;
        }
        if (LQREmotionKit.getImageLoader() != null) {
            // With no loader set through init, cells stay empty but still respond to clicks.
            LQREmotionKit.getImageLoader().displayImage(context, item.getName(), imageView);
        }
        imageView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onStickerSelected(categoryIndex, item.getCategory(), item.getName(), category.getName());
            }
        });
        imageView.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onStickerLongSelected(categoryIndex, item.getCategory(), item.getName(), category.getName());
            }
            // Returning true consumes the long press so no click follows it.
            return true;
        });
        return imageView;
    }
}

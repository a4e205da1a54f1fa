/*
 * Each page object is the GridView itself. Page 0 shows EMOJIS eight per row and sends taps to
 * EmotionLayout.onEmojiClick. Each later page builds a StickerAdapter for category position-1 with
 * the layout's current listener and remembers it by category name. Because getItemPosition answers
 * POSITION_NONE, a data-set change destroys and re-creates every live page.
 */
package com.quick.emojilibrary;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Page 0 is the emoji grid (unicode emoji drawn as text, the last cell deletes), then one sticker
 * grid per category of StickerManager. Pages are rebuilt on every notifyDataSetChanged, so added
 * or removed categories show.
 */
public class EmotionViewPagerAdapter extends PagerAdapter {
    /**
     * Goes to onEmojiClick as a delete marker, not as text.
     */
    static final String DELETE = "\u232B";
    private static final List<String> EMOJIS = new ArrayList<>();

    static {
        // 0x1F600 through 0x1F64F inclusive is 80 code points; with DELETE appended the grid has
        // 81 cells, ten full rows of eight plus one.
        for (int cp = 0x1F600; cp <= 0x1F64F; cp++) {
            EMOJIS.add(new String(Character.toChars(cp)));
        }
        EMOJIS.add(DELETE);
    }

    private final EmotionLayout emotionLayout;
    /**
     * Filled only as pages are instantiated, so it holds the latest adapter for each category
     * created so far.
     */
    private final Map<String, StickerAdapter> stickerAdapters = new HashMap<>();

    public EmotionViewPagerAdapter(EmotionLayout emotionLayout) {
        this.emotionLayout = emotionLayout;
    }

    @Override
    public int getCount() {
        // One emoji page plus one per category, read fresh on each call.
        return 1 + StickerManager.getInstance().getStickerCategories().size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Tells ViewPager no existing page is still valid, so notifyDataSetChanged rebuilds them
        // all.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        GridView gridView = new GridView(context);
        gridView.setGravity(Gravity.CENTER);
        if (position == 0) {
            gridView.setNumColumns(8);
            gridView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, EMOJIS) {
                @NonNull
                @Override
                public View getView(int i, View convertView, @NonNull ViewGroup parent) {
                    TextView textView = (TextView) super.getView(i, convertView, parent);
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextSize(24);
                    return textView;
                }
            });
            gridView.setOnItemClickListener((parent, view, i, id) -> emotionLayout.onEmojiClick(EMOJIS.get(i)));
        } else {
            // Page p shows category p-1, e.g. page 3 shows the third category.
            StickerCategory category = StickerManager.getInstance().getStickerCategories().get(position - 1);
            StickerAdapter stickerAdapter = new StickerAdapter(context, category, position - 1, emotionLayout.listener);
            // Two categories with the same name share one key, so a lookup returns the one
            // instantiated last.
            stickerAdapters.put(category.getName(), stickerAdapter);
            gridView.setNumColumns(4);
            gridView.setAdapter(stickerAdapter);
        }
        container.addView(gridView);
        return gridView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the GridView that instantiateItem returned.
        container.removeView((View) object);
    }

    StickerAdapter getStickerAdapter(String categoryName) {
        return stickerAdapters.get(categoryName);
    }
}

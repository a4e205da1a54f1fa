/*
 * Builds the emoji and sticker panel in code: a pager fills the height above a fixed row of tabs.
 * The pager's adapter calls back into onEmojiClick, and each sticker page copies the listener
 * field when it is created. Every data-set change rebuilds the tab row, so tab index and page
 * index stay aligned through StickerManager's category list.
 */
package com.quick.emojilibrary;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * The emoji and sticker panel: a pager of grids above a tab bar with one tab per page. Emoji go
 * into the attached EditText; sticker clicks go to the selected listener.
 */
public class EmotionLayout extends LinearLayout {
    /**
     * Public so callers can notify it after sticker categories change; one notification rebuilds
     * both the pages and the tabs.
     */
    public EmotionViewPagerAdapter adapter;
    IEmotionSelectedListener listener;
    private EditText editText;
    private final ViewPager viewPager;
    private final LinearLayout tabContainer;

    public EmotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        // Height 0 with weight 1 lets the pager take all the height the tab row leaves.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        tabContainer = new LinearLayout(context);
        // The tab row is 40 dp in pixels, e.g. 80 px at density 2.0.
        addView(tabContainer, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (40 * getResources().getDisplayMetrics().density)));
        adapter = new EmotionViewPagerAdapter(this);
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                // Runs on every notifyDataSetChanged, which is how added or removed categories get
                // or lose tabs.
                buildTabs();
            }
        });
        viewPager.setAdapter(adapter);
        // The observer fires only on later changes, so the first tab row is built here.
        buildTabs();
    }

    public void attachEditText(EditText editText) {
        this.editText = editText;
    }

    public void setEmotionSelectedListener(IEmotionSelectedListener listener) {
        this.listener = listener;
        // Recreates every page, because StickerAdapter reads the listener only when its page is
        // instantiated.
        adapter.notifyDataSetChanged();
    }

    /**
     * Null for a category whose page has not been instantiated yet.
     */
    public StickerAdapter getStickerAdapter(String categoryName) {
        return adapter.getStickerAdapter(categoryName);
    }

    void onEmojiClick(String emoji) {
        if (editText != null) {
            if (EmotionViewPagerAdapter.DELETE.equals(emoji)) {
                // A DEL down/up pair lets the EditText's own key handling do the deletion.
                editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            } else {
                // Selection offsets are -1 without a cursor; clamping to 0 then inserts at the
                // start.
                int start = Math.max(editText.getSelectionStart(), 0);
                int end = Math.max(editText.getSelectionEnd(), 0);
                // Min and max handle a backwards selection, e.g. start 5 and end 2 replace offsets
                // 2 to 5.
                editText.getEditableText().replace(Math.min(start, end), Math.max(start, end), emoji);
            }
        }
        // The listener hears every emoji, even with no EditText attached, but never the delete
        // cell.
        if (listener != null && !EmotionViewPagerAdapter.DELETE.equals(emoji)) {
            listener.onEmojiSelected(emoji);
        }
    }

    private void buildTabs() {
        tabContainer.removeAllViews();
        TextView emojiTab = new TextView(getContext());
        emojiTab.setText(new String(Character.toChars(0x1F600)));
        emojiTab.setTextSize(20);
        emojiTab.setGravity(Gravity.CENTER);
        addTab(emojiTab, 0);
        List<StickerCategory> categories = StickerManager.getInstance().getStickerCategories();
        for (int i = 0; i < categories.size(); i++) {
            ImageView tab = new ImageView(getContext());
            tab.setImageResource(categories.get(i).getLocalImgPath());
            // Tab i+1 opens page i+1 because page 0 is the emoji grid.
            addTab(tab, i + 1);
        }
    }

    private void addTab(View tab, int page) {
        int width = (int) (56 * getResources().getDisplayMetrics().density);
        tab.setOnClickListener(v -> viewPager.setCurrentItem(page));
        tabContainer.addView(tab, new LayoutParams(width, LayoutParams.MATCH_PARENT));
    }
}

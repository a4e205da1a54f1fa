/*
 * Groups a named set of stickers with an icon and keeps the list padded to a multiple of eight
 * with blank placeholder items. The constructor, removeSticks and addSticks each rerun dealSticks
 * after changing the list; setStickers does not pad. Equality and hashing use only the name, which
 * StickerManager relies on to match categories.
 */
package com.quick.emojilibrary;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;

public class StickerCategory {
    private String name;//分类名
    private String title;//分类标题
    private int order = 0;//优先等级
    /**
     * Marked transient, so serializers that honor the modifier skip the list; the constructor
     * stores the caller's own list and pads it in place, so that list must be mutable.
     */
    private transient List<StickerItem> stickers;//贴图资源
    private int icon;//贴图图标

    public StickerCategory(String name, String title, List<StickerItem> stickers, int icon) {
        this.name = name;
        this.title = title;
        this.icon = icon;
        dealSticks(stickers);
        this.stickers = stickers;
    }

    public String getName() {
        return name;
    }

    public List<StickerItem> getStickers() {
        return stickers;
    }

    public void setStickers(List<StickerItem> stickers) {
        this.stickers = stickers;
    }

    public boolean hasStickers() {
        return stickers != null && stickers.size() > 0;
    }

    public int getLocalImgPath() {
        return icon;
    }

    /**
     * Appends StickerItem("", "") placeholders until the size is a multiple of 8; e.g. 13 items
     * give residue 5, quotient 1, fillCount 8 - (13 - 8) = 3, so the list grows to 16. A null or
     * empty list, or one already a multiple of 8, is left alone.
     */
    public void dealSticks(List<StickerItem> stickers) {
        if (stickers != null && !stickers.isEmpty()) {
            int categoryNum = 8;
            int residue = stickers.size() % categoryNum;//剩余
            if (residue != 0) {
                int quotient = stickers.size() / categoryNum;
                // 补齐到8的倍数所需的占位数量
                int fillCount = categoryNum - (stickers.size() - quotient * categoryNum);
                StickerItem clearStickerItem = null;
                for (int k = 0; k < fillCount; k++) {
                    clearStickerItem = new StickerItem("", "");
                    stickers.add(clearStickerItem);
                }

            }
        }
    }

    /**
     * 移除属于指定分类的贴图以及占位贴图
     *
     * @param url
     */
    public void removeSticks(String url) {
        if (!TextUtils.isEmpty(url) && stickers != null && !stickers.isEmpty()) {
            Iterator<StickerItem> iterator = stickers.iterator();
            while (iterator.hasNext()) {
                StickerItem sticker = iterator.next();
                String category = sticker.getCategory();
                if (TextUtils.isEmpty(category) || TextUtils.equals(url, category)) {
                    iterator.remove();
                }
            }
            dealSticks(stickers);//处理占位数据
        }

    }

    public void addSticks(StickerItem stickerItem) {
        if (stickerItem != null) {
            // stickers must be non-null here; items with an empty category are stripped first so
            // the new item lands after the real ones before padding is rebuilt.
            if (!stickers.isEmpty()) {
                Iterator<StickerItem> iterator = stickers.iterator();
                while (iterator.hasNext()) {
                    StickerItem sticker = iterator.next();
                    String category = sticker.getCategory();
                    if (TextUtils.isEmpty(category)) {
                        iterator.remove();
                    }
                }
            }
            stickers.add(stickerItem);
            dealSticks(stickers);//处理占位数据
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof StickerCategory) {
            StickerCategory temp = (StickerCategory) o;
            if (o == this) {
                //如果两个具有相同的内存地址，那么他们必然相等
                return true;
            } else if (temp.getName().equals(getName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null name throws here, and likewise in equals.
        return name.hashCode();
    }
}

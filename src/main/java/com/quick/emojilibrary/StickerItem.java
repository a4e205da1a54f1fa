package com.quick.emojilibrary;

/**
 * One sticker: category holds the sticker's id (a collected sticker's collect id) and name its
 * image url. Padding items have both empty.
 */
public class StickerItem {
    private String category;
    private String name;

    public StickerItem(String category, String name) {
        this.category = category;
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }
}

package com.quick.emojilibrary;

/**
 * Sticker click and long press must be implemented; onEmojiSelected has an empty default, so emoji
 * picks are ignored unless overridden.
 */
public interface IEmotionSelectedListener {
    /**
     * 贴图点击Listener
     *
     * @param stickerId  表情ID
     * @param path       资源路径
     * @param url        如果有则存在
     * @param category   表情集合名
     */
    void onStickerSelected(int stickerId, String path, String url, String category);


    /**
     *
     * 贴图长按Listener
     *
     * @param stickerId  表情ID
     * @param path       资源路径
     * @param url        如果有则存在
     * @param category   表情集合名
     */
    void onStickerLongSelected(int stickerId, String path, String url, String category);


    /**
     * 选中Emoji表情Listener
     *
     * @param emoji emoji表情
     */
    default void onEmojiSelected(String emoji) {
    }
}

/*
 * Holds app-wide settings as public static fields: audio message amplification and recording
 * limits, the folders for saved media and files, and the server addresses, each of which can be
 * redirected through a JVM system property read once when the class is first loaded.
 */
package com.quick.im.app;

import com.quick.im.mvp.model.api.Api;

/**
 * Fields are not final, so any code can reassign them at runtime; the four save-folder paths stay
 * null until something assigns them.
 */
public abstract class Config {
    /**
     * 是否启用音频消息 音量放大功能
     */
    public static boolean ENABLE_AUDIO_MESSAGE_AMPLIFICATION = true;

    /**
     * 音频消息 放大因子
     */
    public static int AUDIO_MESSAGE_AMPLIFICATION_FACTOR = 3;

    /**
     * 默认录音最长时间
     */
    public static int DEFAULT_MAX_AUDIO_RECORD_TIME_SECOND = 60;

    /**
     * 图片保存文件夹
     */
    public static String PHOTO_SAVE_DIR;

    /**
     * 视频保存文件夹
     */
    public static String VIDEO_SAVE_DIR;

    /**
     * 音频文件夹
     */
    public static String AUDIO_SAVE_DIR;

    /**
     * 文件保存文件夹
     */
    public static String FILE_SAVE_DIR;

    /**
     * 线路列表地址；系统属性 im.lines.url 可把它指向别处（如本机的测试服务器）
     */
    public static String LINES_URL = System.getProperty("im.lines.url", "https://lines.example/list.txt");

    /**
     * Bunny 存储地址；系统属性 im.bunny.storage 可把它指向别处
     */
    public static String BUNNY_STORAGE_URL = System.getProperty("im.bunny.storage", "https://storage.bunnycdn.com");

    /**
     * 接口默认地址（未选线路时，如开机后恢复登录）；系统属性 im.app.domain 可把它指向别处
     */
    public static String APP_DOMAIN = System.getProperty("im.app.domain", Api.APP_DOMAIN);

    public static String collectTarget = "动态10086";
    public static String systemNoTarget = "10086";
}

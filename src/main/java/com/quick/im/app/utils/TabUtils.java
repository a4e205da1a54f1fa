/*
 * Supplies feature switches and UI settings to the rest of the app, most of them read from a
 * GlobalCacheInfo kept in memory and loaded from SpUtil on first use. SpUtil.putGlobalCacheInfo
 * replaces that copy directly, so every getter sees a new config without reparsing. When no config
 * can be loaded, each getter returns its own fixed fallback, which differs per switch (true, false
 * or -1). The message-interval and notification rules instead reread LocalMsgBean from preferences
 * on every call, and the remaining methods return constants.
 */
package com.quick.im.app.utils;

import com.quick.im.mvp.model.entity.GlobalCacheInfo;
import com.quick.im.mvp.model.entity.LocalMsgBean;

import java.util.Calendar;

public class TabUtils {

    /**
     * volatile so that a copy stored by one thread through setLocalGlobalCacheInfo is visible to
     * readers on other threads; gloabl serves only as the lock for the first load.
     */
    private static volatile GlobalCacheInfo localGlobalCacheInfo;
    private static final Object gloabl = new Object();

    public static void setLocalGlobalCacheInfo(GlobalCacheInfo localGlobalCacheInfo) {
        TabUtils.localGlobalCacheInfo = localGlobalCacheInfo;
    }

    /**
     * Double-checked load: the outer null test skips locking once a config is present, and the
     * inner test stops two threads that both saw null from loading twice. If the stored data
     * yields null, the field stays null and the next call tries again.
     */
    public static GlobalCacheInfo getLocalGlobalCacheInfo() {
        if (localGlobalCacheInfo == null) {
            synchronized (gloabl) {
                if (localGlobalCacheInfo == null) {
                    localGlobalCacheInfo = SpUtil.getGlobalCacheInfo();
                    return localGlobalCacheInfo;
                }
            }
        }
        return localGlobalCacheInfo;
    }

    /**
     * 自己的项目个性化设置
     **/
    public static boolean isSetSecret() {
        boolean isSetSecret = false;
        return isSetSecret;
    }

    /**
     * 是否隐藏头像选择
     **/
    public static boolean unNeedHead() {
        return false;
    }


    /**
     * 是否显示消息撤回
     * true：显示；false：隐藏
     *
     * @return
     */
    public static boolean isShowRecallMessage() {
        GlobalCacheInfo local = getLocalGlobalCacheInfo();
        if (local != null) {
            // Returns the inverse of the stored flag: false shows the recall option and true hides
            // it; with no config the option stays hidden.
            return !local.isRecallMessageFlag();
        } else {
            return false;
        }
    }

    /**
     * 撤回有效时间
     *
     * @return
     */
    public static long maxRecallTime() {
        // Returns 120, a fixed value that is not taken from the config.
        return 2 * 60L;
    }

    /**
     * 撤回的是否是消息
     */
    public static boolean withdrawInfo() {
        GlobalCacheInfo local = getLocalGlobalCacheInfo();
        if (local != null) {
            return local.isWithdrawInfoFlag();
        } else {
            return false;
        }
    }

    /**
     * 是否显示真实姓名
     */
    public static boolean showRealName() {
        GlobalCacheInfo local = getLocalGlobalCacheInfo();
        if (local != null) {
            // Real-name display follows isCarNumberFlag of the config.
            return local.isCarNumberFlag();
        } else {
            return false;
        }
    }

    /**
     * 底部标签文案
     */
    public static String[] getTabBottomText() {
        String[] str = new String[]{"消息", "通讯录", "发现", "我"};
        return str;
    }

    public static boolean isSignEnable() {
        return true;
    }

    public static boolean signEnable;

    /**
     * 获取最大图片选择数
     */
    public static int getMaxSelectNum() {
        return 9;
    }

    /**
     * 消息发送间隔
     */
    public static int msgIntervalTime() {
        // Reads and parses preferences on every call with no caching, so a newly stored
        // LocalMsgBean takes effect on the very next call.
        LocalMsgBean localMsg = SpUtil.getLocalMsg();
        if (localMsg != null) {
            return localMsg.getMessageInterval();
        } else {
            return 999;
        }
    }

    /**
     * With no config, the red-envelope, transfer, pay-password and announcement-top switches
     * default to true, while the recall, withdraw, real-name, kick and notification switches
     * default to false.
     */
    public static boolean isShowRedEnv() {
        GlobalCacheInfo local = getLocalGlobalCacheInfo();
        if (local != null) {
            return local.isRedPackageFlag();
        } else {
            return true;
        }
    }

    public static boolean isShowTransferRed() {
        GlobalCacheInfo local = getLocalGlobalCacheInfo();
        if (local != null) {
            return local.isTransferRedFlag();
        } else {
            return true;
        }
    }

    public static boolean isPayPassword() {
        GlobalCacheInfo local = getLocalGlobalCacheInfo();
        if (local != null) {
            return local.isPayPasswordFlag();
        } else {
            return true;
        }
    }

    /**
     * Style codes pass through exactly as stored; -1 marks that no config was loaded, here and in
     * getSmsStyle and getTxRtc.
     */
    public static int getOssStyle() {
        GlobalCacheInfo local = getLocalGlobalCacheInfo();
        if (local != null) {
            return local.getOssStyle();
        } else {
            return -1;
        }
    }

    public static boolean isKickCWithdrawGroupMessageFlag() {
        GlobalCacheInfo local = getLocalGlobalCacheInfo();
        if (local != null) {
            return local.isKickCWithdrawGroupMessageFlag();
        } else {
            return false;
        }
    }

    public static boolean isAnnouncementTop() {
        GlobalCacheInfo local = getLocalGlobalCacheInfo();
        if (local != null) {
            return local.isAnnouncementTopFlag();
        } else {
            return true;
        }
    }

    public static boolean isNotificationFlag() {
        GlobalCacheInfo local = getLocalGlobalCacheInfo();
        if (local != null) {
            return !local.isNotificationFlag();//服务器返回false要展示true
        } else {
            return false;//请求不到全局配置时不展现
        }
    }

    public static int getSmsStyle() {
        GlobalCacheInfo local = getLocalGlobalCacheInfo();
        if (local != null) {
            return local.getSmsStyle();
        } else {
            return -1;
        }
    }

    public static int getTxRtc() {
        GlobalCacheInfo local = getLocalGlobalCacheInfo();
        if (local != null) {
            return local.getTxRtcStyle();
        } else {
            return -1;
        }
    }

    /**
     * 是否显示通知
     */
    public static boolean showNotification() {
        // Reads LocalMsgBean fresh on each call, so the result follows the latest stored settings.
        LocalMsgBean localMsg = SpUtil.getLocalMsg();
        if (localMsg == null) {
            return true; //未查询到配置 默认开启通知
        }
        if (localMsg.isNewMsgNotification()) {
            LocalMsgBean.NoMsgTipTime noMsgTipTime = localMsg.getNoMsgTipTime();
            if (noMsgTipTime != null) { //设了免打扰时段  判断当前时间是否在免打扰时段内
                Calendar cal = Calendar.getInstance();
                int hour = cal.get(Calendar.HOUR_OF_DAY);
                int minute = cal.get(Calendar.MINUTE);
                // Example with a window from 22:30 to 23:15 (hStart 22, mStart 30, hStop 23, mStop
                // 15): at 22:10 the hour equals hStart and 10 < 30, so the result is true; at
                // 22:40 it is false; at 23:10 the stop-hour branch gives false; at 23:20 it falls
                // through to true. The hStart test runs before the hStop test, so when both hours
                // are equal only the start minute decides.
                if (hour > noMsgTipTime.gethStart() && hour < noMsgTipTime.gethStop()) {
                    //在免打扰时段的整点范围内
                    return false;
                } else if (hour == noMsgTipTime.gethStart()) {
                    //开始小时内，未到开始分钟才通知
                    return minute < noMsgTipTime.getmStart();
                } else if (hour == noMsgTipTime.gethStop() && minute < noMsgTipTime.getmStop()) {
                    //截止小时内，未到截止分钟仍在免打扰时段
                    return false;
                } else {
                    return true;
                }

            } else { //未设置免打扰时段
                return true;
            }

        } else {
            // With new-message notification switched off, no notification is shown at any hour.
            return false;
        }
    }

    /**
     * 是否关闭通知点击
     */
    public static boolean closeNotiClick() {
        boolean closeNotiClick = false;
        return closeNotiClick;
    }

    public static boolean unShowMoneyAll() {
        return false;
    }

}

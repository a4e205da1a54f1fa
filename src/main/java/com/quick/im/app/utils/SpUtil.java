/*
 * Persists app-wide key/value data in one private SharedPreferences file named by KEY. Stored
 * values are the logged-in user and the global config as JSON, plus device id, chat background,
 * login account and password, message settings, websocket address and a one-way boolean flag. Each
 * method reopens the preferences through Utils.INSTANCE.getContext(), so that context must be
 * available before any call. Writing the global config also refreshes the in-memory copy held by
 * TabUtils, which otherwise reads it back lazily through getGlobalCacheInfo.
 */
package com.quick.im.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.mvp.model.entity.GlobalCacheInfo;
import com.quick.im.mvp.model.entity.LocalMsgBean;

public class SpUtil {
    /**
     * Key names inside the preferences file; renaming one leaves values already stored under the
     * old name unreachable.
     */
    private static String CACHE_INFO = "cache_info";
    /**
     * Name of the preferences file itself, opened by every method here.
     */
    private static String KEY = "quick.im";
    private static String USER_INFO = "user_info";
    private static String DEVICEID = "device_id";
    private static String IS_SET_DEVICEID = "is_set_device_id";
    private static String CHAT_BG = "chat_bg";
    private static String ACCOUNT = "account";
    private static String PWD = "password";
    private static String LOCAL_MSG = "local_msg";
    private static String WS_ADDRESS = "ws_address_key";
    private static String IS_First_PRIVICE = "is_first_privice";


    /**
     * Serializes the user with Gson and writes it with commit(), which blocks until the write
     * finishes, unlike the apply() calls elsewhere that write in the background.
     */
    public static void saveUserInfo2Local(UserInfo userInfo) {
        SharedPreferences sp = Utils.INSTANCE.getContext().getSharedPreferences(KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        Gson gson = new Gson();
        edit.putString(USER_INFO, gson.toJson(userInfo).toString());
        edit.commit();
    }


    public static UserInfo getUserInfoFromLocal() {
        UserInfo userInfo = null;
        SharedPreferences sp = Utils.INSTANCE.getContext().getSharedPreferences(KEY, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // With nothing stored, the empty default gives Gson nothing to parse and the result is
        // null; the check below replaces it so callers never receive null.
        userInfo = gson.fromJson(sp.getString(USER_INFO, ""), UserInfo.class);
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        return userInfo;
    }

    /**
     * 设置设备ID
     */
    public static void setDeviceId() {
        // Generates a fresh short UUID on each call and overwrites any earlier one, so calling it
        // again changes what getDeviceId reports; until it runs, getDeviceId returns an empty
        // string.
        SharedPreferences sp = Utils.INSTANCE.getContext().getSharedPreferences(KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(DEVICEID, UUIDUtils.generateShortUuid());
        edit.apply();

    }

    public static String getDeviceId() {
        SharedPreferences sp = Utils.INSTANCE.getContext().getSharedPreferences(KEY, Context.MODE_PRIVATE);
        return sp.getString(DEVICEID, "");
    }

    /* 退出登录 清空用户数据*/
    public static void loginOut() {
        // Removes only the stored user; account, password, device id, chat background, websocket
        // address and the other keys survive logout.
        SharedPreferences sp = Utils.INSTANCE.getContext().getSharedPreferences(KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.remove(USER_INFO);
        edit.apply();
    }

    public static void setConversationBg(String imgUrl) {
        SharedPreferences sp = Utils.INSTANCE.getContext().getSharedPreferences(KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(CHAT_BG, imgUrl);
        edit.apply();
    }

    /* 获取聊天背景 */
    public static String getConversationBg() {
        SharedPreferences sp = Utils.INSTANCE.getContext().getSharedPreferences(KEY, Context.MODE_PRIVATE);
        return sp.getString(CHAT_BG, "");
    }

    /**
     * 保存全局配置
     */
    public static void putGlobalCacheInfo(GlobalCacheInfo info) {
        // Null input is ignored, leaving both the memory copy and the stored copy unchanged.
        if (info == null) {
            return;
        }
        // Updates the TabUtils in-memory copy before persisting, so its getters see the new config
        // at once instead of waiting for a reload from preferences.
        TabUtils.setLocalGlobalCacheInfo(info);
        SharedPreferences sp = Utils.INSTANCE.getContext().getSharedPreferences(KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(CACHE_INFO, GsonUtil.toJson(info));
        edit.apply();
    }

    public static GlobalCacheInfo getGlobalCacheInfo() {
        SharedPreferences sp = Utils.INSTANCE.getContext().getSharedPreferences(KEY, Context.MODE_PRIVATE);
        // An absent entry is handed to GsonUtil.parse as an empty string; TabUtils falls back to
        // its per-switch defaults whenever this yields null.
        return GsonUtil.parse(sp.getString(CACHE_INFO, ""), GlobalCacheInfo.class);
    }

    public static void putUserPwd(String pwd) {
        SharedPreferences sp = Utils.INSTANCE.getContext().getSharedPreferences(KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(PWD, pwd);
        edit.apply();
    }

    public static String getPwd() {
        SharedPreferences sp = Utils.INSTANCE.getContext().getSharedPreferences(KEY, Context.MODE_PRIVATE);
        return sp.getString(PWD, "");
    }

    public static void putUserAccount(String name) {
        SharedPreferences sp = Utils.INSTANCE.getContext().getSharedPreferences(KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(ACCOUNT, name);
        edit.apply();
    }

    public static String getUserAccount() {
        SharedPreferences sp = Utils.INSTANCE.getContext().getSharedPreferences(KEY, Context.MODE_PRIVATE);
        return sp.getString(ACCOUNT, "");
    }

    /**
     * Stores the raw string as given; getLocalMsg later parses it as LocalMsgBean JSON, so the
     * caller must pass that form.
     */
    public static void putLocalMsg(String msg) {
        SharedPreferences sp = Utils.INSTANCE.getContext().getSharedPreferences(KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(LOCAL_MSG, msg);
        edit.apply();
    }

    public static LocalMsgBean getLocalMsg() {
        SharedPreferences sp = Utils.INSTANCE.getContext().getSharedPreferences(KEY, Context.MODE_PRIVATE);
        String s = sp.getString(LOCAL_MSG, "");
        // An empty or absent entry yields null, which TabUtils.msgIntervalTime and
        // showNotification turn into their defaults of 999 and true.
        if (!TextUtils.isEmpty(s)) {
            return GsonUtil.parse(s, LocalMsgBean.class);
        }
        return null;
    }

    /* 存ws地址 */
    public static void putWsAddress(String address) {
        SharedPreferences sp = Utils.INSTANCE.getContext().getSharedPreferences(KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(WS_ADDRESS, address);
        editor.apply();
    }

    /* 清除ws地址 */
    public static void clearWsAddress() {
        SharedPreferences sp = Utils.INSTANCE.getContext().getSharedPreferences(KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(WS_ADDRESS);
        editor.apply();
    }

    /* 取ws地址 */
    public static String getWsAddress() {
        SharedPreferences sp = Utils.INSTANCE.getContext().getSharedPreferences(KEY, Context.MODE_PRIVATE);
        // Converts the empty default to null, so callers test for null rather than for an empty
        // string.
        String s = sp.getString(WS_ADDRESS, "");
        if (!TextUtils.isEmpty(s)) {
            return s;
        }
        return null;
    }

    public static void putFistPri() {
        SharedPreferences sp = Utils.INSTANCE.getContext().getSharedPreferences(KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Only ever set to true in this class; nothing here resets it, and getFistPri reports
        // false until this has run.
        editor.putBoolean(IS_First_PRIVICE, true);
        editor.apply();
    }

    public static boolean getFistPri() {
        SharedPreferences sp = Utils.INSTANCE.getContext().getSharedPreferences(KEY, Context.MODE_PRIVATE);
        return sp.getBoolean(IS_First_PRIVICE, false);
    }
}

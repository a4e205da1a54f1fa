/*
 * Gathers app-wide helpers on one enum singleton. INSTANCE keeps the application Context and a
 * flag for the background NettyService. The service, network-check and app-component methods all
 * read that context, so setContext must run before them. Static helpers clamp values, build and
 * shorten local file names, hash strings to MD5 hex, deep-copy lists through serialization and
 * sort conversations. The pinyin helpers fill each BasePinYin entry's pinyin text and first
 * letter, and dealBasePinYin then sorts the list alphabetically with '#' entries last.
 */
package com.quick.im.app.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.quick.im.app.Constants;
import com.quick.im.app.db.DbUtil;
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.app.service.NettyService;
import com.quick.im.im.IMManager;
import com.quick.im.mvp.model.entity.ConversationInfo;
import com.quick.im.mvp.ui.trtc.TRTCHelp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import timber.log.Timber;

public enum Utils {
    INSTANCE;
    /**
     * Set through setContext and null until then, so getAppComponent, isConnectNet and the service
     * methods need it set first.
     */
    private Context context;
    /**
     * True between startNettyService and stopNettyService, so repeated starts or repeated stops
     * send no extra intent.
     */
    private boolean isInit=false;
    /**
     * Sets up the session for a logged-in user in a fixed order: it stores the user globally,
     * opens the database keyed by the user's id, initialises IMManager, and finally runs the
     * TRTCHelp voice setup only when TabUtils.getTxRtc() returns 1.
     */
    public void loginInit(UserInfo userInfo){
        // A null user shows a snackbar and logs out instead of initialising anything.
        if(userInfo==null){
            ArmsUtils.snackbarText("当前用户为空，重新登录！");
            IMManager.INSTANCE.loginOut();
            return;
        }
        Constants.localUserInfo = userInfo;
        DbUtil.INSTANCE.init(Constants.localUserInfo.getId());
        IMManager.INSTANCE.init();
        if(TabUtils.getTxRtc() == 1){
            TRTCHelp.INSTANCE.initVoice();
        }
    }

    private void loginVoice(){
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Looks the component up from the stored context, so setContext must have run first.
     */
    public AppComponent getAppComponent() {
        return ArmsUtils.obtainAppComponentFromContext(context);
    }
    /**
     * Joins the target text of every token that HanziToPinyin yields for value; for example,
     * tokens 'zhang' and 'san' give 'zhangsan'.
     */
    public String toPinyin(String value) {
        StringBuilder sb = new StringBuilder();
        for (HanziToPinyin.Token token : HanziToPinyin.getInstance().get(value)) {
            sb.append(token.target);
        }
        return sb.toString();
    }

    /**
     * Returns the upper-cased first character when it is a letter A to Z, and '#' otherwise; for
     * example, 'li' gives 'L', '9abc' gives '#', and null or empty input gives '#'.
     */
    public String dealFirst(String pinyinname) {
        if (TextUtils.isEmpty(pinyinname)) {
            return "#";
        }

        String first = pinyinname.substring(0, 1).toUpperCase();
        if (first.matches("[A-Z]")) {
            return first;
        }
        return "#";
    }

    /**
     * Fills pinyin text and first letter only for entries that opt in through isUsePinyin and are
     * not yet marked finished; other entries keep whatever values they already hold. A null or
     * empty list returns at once.
     */
    public void toPinyin(List<? extends BasePinYin> data) {
        if(data==null || data.size()==0){
            return;
        }
        // One builder is reused for every entry and is cleared at the start of each pass, so text
        // never carries over from the previous entry.
        StringBuilder sb = new StringBuilder();
        for (BasePinYin entity : data) {
            if (sb.length() > 0) {
                sb.delete(0, sb.length());
            }
            if(entity.isUsePinyin()){
                if(!entity.isFinishPinyin()){
                    // The source text comes from getPinyin, and the joined result is written back
                    // with setPinyinContent.
                    for (HanziToPinyin.Token token : HanziToPinyin.getInstance().get(entity.getPinyin())) {
                        sb.append(token.target);
                    }
                    String pinyinName = sb.toString();
                    entity.setPinyinContent(pinyinName);
                    entity.setFirstAbc(dealFirst(pinyinName));
                }

            }

        }
    }
    /**
     * Converts pending entries, then sorts the list in place. Entries whose first letter is '#' go
     * after all lettered ones, lettered entries order by letter, and equal letters fall back to
     * the full pinyin text. Every entry must hold a non-null first letter and pinyin content by
     * then, because the comparator calls equals and compareTo on them.
     */
    public void dealBasePinYin(List<? extends BasePinYin> data){
        toPinyin(data);
        Collections.sort(data, new Comparator<BasePinYin>() {
            @Override
            public int compare(BasePinYin lhs, BasePinYin rhs) {
                if (lhs.getFirstAbc().equals("#") && !rhs.getFirstAbc().equals("#")) {
                    return 1;
                } else if (!lhs.getFirstAbc().equals("#") && rhs.getFirstAbc().equals("#")) {
                    return -1;
                } else {
                    if (lhs.getFirstAbc().equals(rhs.getFirstAbc())) {
                        return lhs.getPinyinContent().compareTo(rhs.getPinyinContent());
                    } else {
                        return lhs.getFirstAbc().compareTo(rhs.getFirstAbc());
                    }
                }
            }
        });


    }

    /**
     * Raises value to min and then lowers it to max; for example, clamp(15, 0, 10) gives 10 and
     * clamp(-3, 0, 10) gives 0. If min exceeds max, the result is always max.
     */
    public static int clamp(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }
    public static long clamp(long value, long min, long max) {
        return Math.min(Math.max(value, min), max);
    }

    public static float clamp(float value, float min, float max) {
        return Math.min(Math.max(value, min), max);
    }

    /**
     * True only on the thread that owns the main Looper; a thread with no Looper gets null from
     * myLooper and so returns false.
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }



    /**
     * Builds a fresh local name that keeps only the extension after the last dot. For example,
     * 'a.tar.gz' becomes the device id, an underscore, the current millis, then '.gz'. Null, empty
     * or dot-free names return null.
     */
    public static String getLocalEndName(String oldName){
        if(TextUtils.isEmpty(oldName)||!oldName.contains(".")){
            return null;
        }else{
            String name = oldName.substring(oldName.lastIndexOf(".")+1);
            return  SpUtil.getDeviceId()+"_"+System.currentTimeMillis()+"."+name;
        }
    }
    public static String getLocalDownloadName(String oldName){
        if(TextUtils.isEmpty(oldName)||!oldName.contains("/")){
            return null;
        }else{
            String name = oldName.substring(oldName.lastIndexOf("/")+1);
            return processTooLongFileName(name.replace("*","").replace("\\","").replace("/","").replace("\"","").replace(":","").replace("?","").replace("|","").replace("<","").replace(">",""));
        }
    }

    /**
     * Hashes the UTF-8 bytes and returns 32 lowercase hex characters. Any failure, including a
     * null str, is logged and yields an empty string.
     */
    public static String md5(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            return bytes2HexStr(digest).toLowerCase();
        } catch (Throwable e) {
            Timber.e(e);
        }
        return "";
    }

    private static final char[] HEX_ARRAY = "0123456789ABCDEF".toCharArray();

    /**
     * Writes each byte as two uppercase hex characters, high nibble first. Masking with 0xFF keeps
     * negative bytes positive, so byte -81 becomes 175 and prints as 'AF'. Null input returns
     * null, and an empty array returns an empty string.
     */
    public static String bytes2HexStr(byte[] bytes) {
        if (bytes == null) {
            return null;
        }

        char[] hexChars = new char[bytes.length * 2];

        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX_ARRAY[v >>> 4];
            hexChars[j * 2 + 1] = HEX_ARRAY[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * The result of a shortened name is exactly 55 long, and its tail, with the extension,
     * survives; for example, a 60-character name loses its characters at indexes 40 to 44.
     */
    private static String processTooLongFileName(String name) {
        if (name == null)
            return "";
        //超过55位的名称只保留前40位和后15位
        if (name.length() > 55) {
            return name.substring(0, 40) + name.substring(name.length() - 15);
        }
        return name;
    }

    /**
     * The list and every element must be Serializable. A write or read failure surfaces as a
     * RuntimeException wrapping the IOException or ClassNotFoundException.
     */
    public static  <T> List<T> deepCopyList(List<T> newST) {
        try
        {
            //将该对象序列化成流,因为写在流里的是对象的一个拷贝，而原对象仍然存在于JVM里面。所以利用这个特性可以实现对象的深拷贝
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);

            oos.writeObject(newST);

            ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bis);

            return (List<T>) ois.readObject();
        }
        catch (ClassNotFoundException e)
        {
            throw new RuntimeException(e);
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * 排序优先级：会话类型->置顶->最后消息时间
     */
    public static List<? extends ConversationInfo> sortList( List<? extends ConversationInfo> conversationInfos ){
        // On API 24 and up, the stream builds and returns a new sorted list and leaves the
        // argument's order untouched. Below that, the argument itself is sorted in place and
        // returned, so callers should use the return value. Both branches order chat type 3 first,
        // then pinned entries, then newest last-message time first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            conversationInfos = conversationInfos.stream().sorted(new Comparator<ConversationInfo>() {
                @Override
                public int compare(ConversationInfo o1, ConversationInfo o2) {
                    // 先比较类型
                    if((o1.getChatType()==3)!=(o2.getChatType()==3)){
                        // Type is checked before pinning, so an unpinned type-3 entry still
                        // precedes a pinned entry of any other type.
                        return o1.getChatType() == 3 ? -1 : 1;
                    }
                    // 然后置顶
                    if (o1.isTop() != o2.isTop()) {
                        return o1.isTop() ? -1 : 1;
                    }
                    // 最后比较时间
                    return Long.compare(o2.getLastMessageTime(), o1.getLastMessageTime());
                }
            }).collect(Collectors.toList());
        }else {
            Collections.sort(conversationInfos, new Comparator<ConversationInfo>() {
                @Override
                public int compare(ConversationInfo o1, ConversationInfo o2) {
                    // 先比较类型
                    if((o1.getChatType()==3)!=(o2.getChatType()==3)){
                        return o1.getChatType() == 3 ? -1 : 1;
                    }
                    // 然后置顶
                    if (o1.isTop() != o2.isTop()) {
                        return o1.isTop() ? -1 : 1;
                    }
                    // 最后比较时间
                    return Long.compare(o2.getLastMessageTime(), o1.getLastMessageTime());
                }
            });
        }
        return conversationInfos;
    }
    /**
     * Sorts the given list in place with the same order as sortList, whatever the API level;
     * comparing bean2's time against bean's puts later messages first.
     */
    public static void sortConvListBean(List<? extends ConversationInfo> conversationListBeans) {

                Collections.sort(conversationListBeans, new Comparator<ConversationInfo>() {
                    @Override
                    public int compare( ConversationInfo bean, ConversationInfo bean2) {
                        int result = 0;
                        if((bean.getChatType()==3)!=(bean2.getChatType()==3)){
                            result = bean.getChatType() == 3 ? -1 : 1;
                        }else{
                            if (bean.isTop() != bean2.isTop()) {
                                result = bean.isTop() ? -1 : 1;
                            } else{
                                result =Long.compare(bean2.getLastMessageTime(), bean.getLastMessageTime());
                            }
                        }
                         return result;
                    }
                });

    }

    /**
     * Zero or negative durations return at once; an interrupt or other throwable during the sleep
     * is logged, and the method returns early.
     */
    public static void sleep(long millis) {
        if (millis > 0L) {
            try {
                Thread.sleep(millis);
            } catch (Throwable e) {
                Timber.e(e);
            }
        }
    }

    /**
     * Scans the currently running processes for one with a fixed process name and returns true on
     * the first match.
     */
    public static boolean isAppRunTask(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfos = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcessInfos) {
            if (appProcess.processName.equals("com.kqndsb.eabiibar")){
                 return true;
            }else{
                continue;
            }
        }
        return false;
    }


    public static   String splitUrl(String url){
        // 使用正则表达式提取网址的各个部分
        // 创建 Pattern 对象
        String regex = "(https?)://([^:^/]*)(:\\d*)?([^?]*)(\\?.*)?";
        Pattern pattern = Pattern.compile(regex);

        // 创建 Matcher 对象
        Matcher matcher = pattern.matcher(url);
        // 提取各个部分的信息
        if (matcher.matches()) {
            String protocol = matcher.group(1);
            String domain = matcher.group(2);
            String port = matcher.group(3);
            String path = matcher.group(4);
            String query = matcher.group(5);
            // 打印提取的信息
            System.out.println("Protocol: " + protocol);
            System.out.println("Domain: " + domain);
            System.out.println("Port: " + port);
            System.out.println("Path: " + path);
            System.out.println("Query: " + query);


             return domain;
        } else {
            return "";
        }
    }


    /**
     * Starts the service only once; the flag is set first, so later calls do nothing until
     * stopNettyService runs.
     */
    public void startNettyService(){
        if(!isInit){
            isInit =true;
            Intent intent = new Intent(context, NettyService.class);
            context.startService(intent);
        }
    }

    /**
     * Stops the service only when this singleton started it, and clears the flag so a later start
     * works again.
     */
    public void stopNettyService(){
        if(isInit){
            isInit =false;
            Intent intent = new Intent(context, NettyService.class);
            context.stopService(intent);
        }
    }

    public boolean isConnectNet() {
        return DeviceUtils.netIsConnected(context);
    }
}

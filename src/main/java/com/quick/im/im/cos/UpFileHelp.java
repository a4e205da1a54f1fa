/*
 * Picks a storage backend for each upload from TabUtils.getOssStyle and forwards the target name,
 * path and callback unchanged to that helper's upload. Styles 1 to 4 map to CosHelp, BunnyHelp,
 * AliYunHelp and AWSHelp. Any other value logs an error and falls back to BunnyHelp.
 */
package com.quick.im.im.cos;

import com.quick.im.app.utils.TabUtils;
import com.quick.im.app.utils.Utils;

import timber.log.Timber;

/**
 * 上传文件的帮助类
 */
public enum UpFileHelp {
    INSTANCE;

    public int upType = 0;

    /**
     * 上传文件
     *
     * @param pathname 本地文件路径
     */
    public void upload(String pathname, MediaMessageUploadCallback callback) {
        // The target name comes from Utils.getLocalEndName, as in CosHelp's two-argument upload.
        upload(Utils.getLocalEndName(pathname), pathname, callback);
    }

    /**
     * 上传文件
     *
     * @param targetFileName 上传后文件名
     * @param pathname       本地文件路径
     */
    public void upload(String targetFileName, String pathname, MediaMessageUploadCallback callback) {
        // The style is read on every call, so a change takes effect on the next upload.
        int ossType = TabUtils.getOssStyle();
        switch (ossType) {
            case 1:
                CosHelp.INSTANCE.upload(targetFileName, pathname, callback);
                break;
            case 2:
                BunnyHelp.INSTANCE.upload(targetFileName, pathname, callback);
                break;
            case 3:
                AliYunHelp.INSTANCE.upload(targetFileName, pathname, callback);
                break;
            case 4:
                AWSHelp.INSTANCE.upload(targetFileName, pathname, callback);
                break;
            default:
                Timber.e("未写入正常存储方式，默认用Bunny");
                BunnyHelp.INSTANCE.upload(targetFileName, pathname, callback);
                break;
        }

    }
}

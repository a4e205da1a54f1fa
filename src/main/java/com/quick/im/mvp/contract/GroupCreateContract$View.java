/*
 * View callbacks for group creation: uploadSuccess receives a location string after an upload, and
 * createSuccess receives a message string.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * ================================================
 * Description: 群聊
 * <p>
 * ================================================
 */
public interface GroupCreateContract$View extends IView {
    void uploadSuccess(String location);

    void createSuccess(String msg);
}

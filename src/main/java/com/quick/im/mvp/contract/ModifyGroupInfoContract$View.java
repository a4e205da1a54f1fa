/*
 * View callback given the location string produced by an upload.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IView;

public interface ModifyGroupInfoContract$View extends IView {
    void uploadSuccess(String location);
}

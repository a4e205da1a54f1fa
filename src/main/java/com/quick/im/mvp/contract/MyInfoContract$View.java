/*
 * View callbacks that report whether a head image or nickname change succeeded, along with the new
 * value.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IView;

public interface MyInfoContract$View extends IView {

    void changeHead(boolean result, String headUrl);

    void changeName(boolean success, String nickName);
}

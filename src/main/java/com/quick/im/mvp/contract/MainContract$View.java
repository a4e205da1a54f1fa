/*
 * View callbacks for the main screen, each receiving one parsed result: an AdBean, a SignMsgBean,
 * a WebSettingInfo, or a no-argument signSuccess signal.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IView;
import com.quick.im.mvp.model.entity.AdBean;
import com.quick.im.mvp.model.entity.SignMsgBean;
import com.quick.im.mvp.model.entity.WebSettingInfo;

public interface MainContract$View extends IView {

    void getAdSuccess(AdBean adBean);

    void getSignMsgSuccess(SignMsgBean data);

    void getWebSettingSuccess(WebSettingInfo webSettingInfo);

    void signSuccess();
}

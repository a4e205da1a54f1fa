/*
 * Splash view callbacks: one receives the loaded GlobalCacheInfo, the other shows a text tip.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IView;
import com.quick.im.mvp.model.entity.GlobalCacheInfo;

public interface SplashContract$View extends IView {

    void getSettingSuccess(GlobalCacheInfo globalCacheInfo);

    void showTipNotDialog(String content);
}

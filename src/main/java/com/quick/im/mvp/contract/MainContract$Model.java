/*
 * Model contract for the main screen: own user info, ads, web settings, and sign message and
 * sign-in day queries from parameter maps.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

public interface MainContract$Model extends IModel {
    Observable getMyUserInfo();

    Observable getAd();

    Observable getWebSetting();

    Observable getSignMessage(Map map);

    Observable getSignInDay(Map map);
}

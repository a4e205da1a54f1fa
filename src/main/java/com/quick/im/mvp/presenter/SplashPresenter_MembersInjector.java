/*
 * Static setters that store SplashPresenter's error handler, application, image loader and app
 * manager directly in its package-visible fields; SplashPresenter_Factory.get calls all four right
 * after construction. Nothing is checked, so a null argument leaves the field null.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {

    public static void injectMErrorHandler(SplashPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(SplashPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(SplashPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(SplashPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}

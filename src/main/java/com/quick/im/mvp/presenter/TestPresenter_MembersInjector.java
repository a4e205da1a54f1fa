/*
 * Static setters for TestPresenter's four package-visible dependency fields, which
 * TestPresenter_Factory.get calls right after building the presenter, in this order: error
 * handler, application, image loader, app manager. Each setter assigns its argument unchecked, and
 * the abstract class holds no state.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class TestPresenter_MembersInjector implements MembersInjector<TestPresenter> {

    public static void injectMErrorHandler(TestPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(TestPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(TestPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(TestPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}

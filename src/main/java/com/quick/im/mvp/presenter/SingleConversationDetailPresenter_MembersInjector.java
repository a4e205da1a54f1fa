/*
 * Static setters that store a SingleConversationDetailPresenter's error handler, application,
 * image loader and app manager straight into its package-visible fields. The class is abstract and
 * keeps no state; each method assigns its argument with no check, so a null argument leaves that
 * field null.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class SingleConversationDetailPresenter_MembersInjector implements MembersInjector<SingleConversationDetailPresenter> {

    public static void injectMErrorHandler(SingleConversationDetailPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(SingleConversationDetailPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(SingleConversationDetailPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(SingleConversationDetailPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}

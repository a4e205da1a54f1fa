/*
 * Builds the list the clear-messages screen displays. getConversationList reads the recent
 * conversations from the local database on an io thread. It pairs each one with its locally known
 * user (chat type 0) or group (chat type 1) and emits the filtered list once to the view on the
 * main thread. The view gets showLoading at subscribe time, and hideLoading on completion or
 * failure.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quick.im.app.db.DbUtil;
import com.quick.im.app.db.bean.ConversationListBean;
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.im.IMManager;
import com.quick.im.mvp.contract.ClearMessageActivityContract$Model;
import com.quick.im.mvp.contract.ClearMessageActivityContract$View;
import com.quick.im.mvp.model.entity.ConversationInfo;
import com.quick.im.mvp.ui.conversation.message.model.GroupInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * 清除消息: lists the stored single and group conversations whose user or group is known locally.
 */
public class ClearMessageActivityPresenter extends BasePresenter<ClearMessageActivityContract$Model, ClearMessageActivityContract$View> {
    /**
     * Set by field injection after construction. onDestroy clears all four.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    public ClearMessageActivityPresenter(ClearMessageActivityContract$Model model, ClearMessageActivityContract$View rootView) {
        super(model, rootView);
    }

    /**
     * Scheduling: the outer subscribeOn(mainThread) makes doOnSubscribe call showLoading on the
     * main thread, and the inner subscribeOn(io) moves the database work off it. Results come back
     * on the main thread. The subscription is dropped when the view's lifecycle ends.
     */
    public void getConversationList() {
        Observable.<List<ConversationInfo>>create(emitter -> {
            List<ConversationInfo> reList = new ArrayList<>();
            // A null result is handled the same as an empty one, and the view receives an empty
            // list. The order of the stored list is kept in the output.
            List<ConversationListBean> list = DbUtil.INSTANCE.getInstance().conversationListDao().getRecentConversationList();
            if (list != null) {
                for (ConversationListBean clb : list) {
                    try {
                        ConversationInfo conversationInfo = new ConversationInfo();
                        // Example: beans of type 0 with a known user, type 1 with an unknown
                        // group, and type 2 yield a one-element list holding only the first.
                        if (clb.getChatType() == 0) {
                            UserInfo userInfo = IMManager.INSTANCE.getUserInfo(clb.getTargetId(), false);
                            // A conversation is skipped when its user or group can't be resolved
                            // locally, so the view never gets one without its user or group info.
                            if (userInfo == null) continue;
                            conversationInfo.setUserInfo(userInfo);
                        } else if (clb.getChatType() == 1) {
                            GroupInfo groupInfo = IMManager.INSTANCE.getGroupInfo(clb.getTargetId(), false);
                            if (groupInfo == null) continue;
                            conversationInfo.setGroupInfo(groupInfo);
                        } else {
                            continue;
                        }
                        conversationInfo.setConversationListBean(clb);
                        reList.add(conversationInfo);
                    } catch (Throwable e) {
                        // An exception in one bean only drops that bean. It is logged, and the
                        // loop continues with the rest.
                        Timber.e(e);
                    }
                }
            }
            // Exactly one list is emitted, followed by completion. The view therefore gets one
            // callback per call.
            emitter.onNext(reList);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<ConversationInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ConversationInfo> conversationInfos) {
                        // This runs before onComplete, so the list is delivered while the loading
                        // indicator is still showing.
                        mRootView.getConversationListSuccess(conversationInfos);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Loading is hidden on both the completion and the error path, so it can't
                        // stay visible after either outcome.
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

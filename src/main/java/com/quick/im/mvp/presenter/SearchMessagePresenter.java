/*
 * Searches one conversation's messages in the local database off the main thread and hands the
 * view a list of Message. SearchMessage reads MessageBean rows and unwraps each one into its
 * UiMessage, keeping only the inner Message. It then emits the whole list once and completes. The
 * loading indicator is shown on subscribe, and the presenter hides it only on error. onDestroy
 * releases the four injected collaborators after the base class has torn down.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quick.im.app.db.DbUtil;
import com.quick.im.app.db.bean.MessageBean;
import com.quick.im.mvp.contract.SearchMessageContract$Model;
import com.quick.im.mvp.contract.SearchMessageContract$View;
import com.quick.im.mvp.ui.conversation.message.model.Message;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;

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
 * 搜索聊天历史: searches the local messages of one conversation.
 */
public class SearchMessagePresenter extends BasePresenter<SearchMessageContract$Model, SearchMessageContract$View> {
    /**
     * Filled by field injection after construction, so it is still null inside the constructor.
     * The subscriber built in SearchMessage is created with it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    public SearchMessagePresenter(SearchMessageContract$Model model, SearchMessageContract$View rootView) {
        super(model, rootView);
    }

    /**
     * The newest pageSize messages of targetId whose content contains text, oldest first. The view
     * hides the loading itself when the result arrives.
     */
    public void SearchMessage(String targetId, String text, int pageSize) {
        // The subscription climbs to the main thread first (the later subscribeOn), so showLoading
        // runs there. It then moves to an io thread (the first subscribeOn), where this database
        // work runs. observeOn brings the result back to the main thread, and the lifecycle
        // compose disposes the chain once the view goes away.
        Observable.<List<Message>>create(emitter -> {
            List<Message> data = new ArrayList<>();
            // The query runs synchronously inside the emitter. A null result counts as no rows, so
            // the view still receives an empty list.
            List<MessageBean> beans = DbUtil.INSTANCE.getInstance().messageDao().searchMessage(targetId, text, pageSize);
            if (beans != null) {
                for (MessageBean bean : beans) {
                    // A row that throws while converting is logged and skipped instead of failing
                    // the whole search. Rows with no UiMessage or no inner message are also
                    // dropped, so the list can be shorter than pageSize.
                    try {
                        UiMessage uiMessage = bean.getUiMessage();
                        if (uiMessage != null && uiMessage.message != null) {
                            data.add(uiMessage.message);
                        }
                    } catch (Throwable e) {
                        Timber.e(e);
                    }
                }
            }
            // Exactly one list is emitted, followed by completion, even when it is empty.
            emitter.onNext(data);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<Message>>(mErrorHandler) {
                    @Override
                    public void onNext(List<Message> messages) {
                        // The list may be empty. Loading is not hidden here.
                        mRootView.searchResult(messages);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber passes the error to mErrorHandler. Loading is then
                        // hidden, because no result will reach searchResult.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are nulled after the base teardown. A SearchMessage call after this would build
        // its subscriber with a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

/*
 * Presenter for a transfer-detail screen. It asks the conversation model for a package's detail by
 * id. Depending on the server reply, it updates the chat message's status, saves it to the local
 * database, shows a message and closes the view. The request is bound to the view's lifecycle. The
 * injected fields are set after construction and cleared in onDestroy.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quick.im.app.MyErrorHandleSubscriber;
import com.quick.im.app.utils.GsonUtil;
import com.quick.im.im.MessageUtil;
import com.quick.im.mvp.contract.TransferMoneyDetailContract$Model;
import com.quick.im.mvp.contract.TransferMoneyDetailContract$View;
import com.quick.im.mvp.model.entity.BaseResponse;
import com.quick.im.mvp.model.entity.RedEnvDetailBean;
import com.quick.im.mvp.ui.conversation.message.model.Message;
import com.quick.im.mvp.ui.conversation.message.model.TransMessageContent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

public class TransferMoneyDetailPresenter extends BasePresenter<TransferMoneyDetailContract$Model, TransferMoneyDetailContract$View> {
    /**
     * These fields are filled by the members injector after the constructor runs, so they are null
     * until the factory finishes.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public TransferMoneyDetailPresenter(TransferMoneyDetailContract$Model model, TransferMoneyDetailContract$View rootView) {
        super(model, rootView);
    }

    /**
     * 打开红包详情
     */
    public void openRedPackageDetail(final Message message,String transId,final boolean isShow){
        // The transfer id is sent under the key packageId, and the call goes through the
        // conversation model.
        final Map<String, String> params = new HashMap<>();
        params.put("packageId",transId);
        // The second subscribeOn(mainThread) comes after doOnSubscribe. Because of that,
        // showLoading runs on the main thread while the request itself is subscribed on the io
        // scheduler. Results are observed on the main thread.
        mModel.getConversationModel().getRedPackageDetail(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // When isShow is false the request runs silently, and the terminal
                        // callbacks skip hideLoading to match.
                        if(isShow)
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

                .subscribe(new MyErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        try {
                            // On success, the body is logged when it is non-null. The message
                            // changes only when its content is a TransMessageContent. Other
                            // content types are logged and left as they are.
                            if (response.isSuccess()) {
                                RedEnvDetailBean data = (RedEnvDetailBean) response.getData();
                                if(data != null ) {
                                    Timber.i(GsonUtil.toJson(data));
                                    if (message.content instanceof TransMessageContent) {
                                        ((TransMessageContent) message.content).setRedStatus(1);
                                        MessageUtil.updateDbMessageRedStatus(message);
                                        mRootView.showMessage("领取成功");
                                        mRootView.killMyself();
                                    }
                                }
                            }else {
                                // On failure the server text decides the outcome. Text containing
                                // 领取 sets status 1, text containing only 过期 sets status 3, and any
                                // other text leaves the message untouched and the screen open. For
                                // example, a text containing both substrings takes the 领取 branch
                                // and gets status 1.
                                String msg = response.getMsg();
                                if(msg.contains("领取") || msg.contains("过期")){
                                    if (message.content instanceof TransMessageContent) {
                                        if(msg.contains("领取"))
                                        ((TransMessageContent) message.content).setRedStatus(1);
                                        else
                                            ((TransMessageContent) message.content).setRedStatus(3);
                                        MessageUtil.updateDbMessageRedStatus(message);
                                        mRootView.showMessage(msg);
                                        mRootView.killMyself();
                                    }
                                }
                            }
                        }catch (Exception e){
                            // Exceptions thrown while handling the reply, such as from the cast or
                            // the database update, are caught here instead of erroring the stream,
                            // and the user sees a fixed text.
                            e.printStackTrace();
                            mRootView.showMessage("网络错误，请联系管理员");
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Loading is hidden on either terminal event, but only when it was shown.
                        if(isShow)
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if(isShow)
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base class's own cleanup.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

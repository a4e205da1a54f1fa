/*
 * Loads the chat list for the conversation screen and the scrolling messages from the model.
 * getConversationList reads conversations from the local database on an IO thread, drops single
 * and group chats whose user or group data is missing, repairs each entry's first-unread id or
 * last message, caches it in IMManager and emits the whole list to the view on the main thread.
 * getScrollMessage hands the model's response data to the view. Both bind their subscriptions to
 * the view's lifecycle and toggle the loading indicator.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.kqndsb.eabiibar.R;
import com.quick.im.app.Config;
import com.quick.im.app.MyErrorHandleSubscriber;
import com.quick.im.app.db.DbUtil;
import com.quick.im.app.db.bean.ConversationListBean;
import com.quick.im.app.db.bean.MessageBean;
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.app.utils.TabUtils;
import com.quick.im.im.IMManager;
import com.quick.im.im.MessageUtil;
import com.quick.im.mvp.contract.ConversationListContract$Model;
import com.quick.im.mvp.contract.ConversationListContract$View;
import com.quick.im.mvp.model.entity.BaseResponse;
import com.quick.im.mvp.model.entity.ConversationInfo;
import com.quick.im.mvp.ui.conversation.message.model.GroupInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

public class ConversationListPresenter extends BasePresenter<ConversationListContract$Model, ConversationListContract$View> {
    /**
     * Set by the members injector after construction and cleared in onDestroy; the subscribers
     * below are built with this handler, so the load methods are meant to run between injection
     * and onDestroy.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public ConversationListPresenter(ConversationListContract$Model model, ConversationListContract$View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references once destroyed; a load method called afterwards would pass
        // these nulls along.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取所有聊天列表
     */
    public void getConversationList(final long timestamp, final boolean isRefresh) {
        Observable.create(new ObservableOnSubscribe<List<ConversationInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ConversationInfo>> emitter) {
                List<ConversationInfo> reList = new ArrayList<>();
                // 系统消息
                if (isRefresh) {
                    // Fetched by the fixed Config.systemNoTarget id; when no such row exists
                    // nothing is added and the list starts with ordinary chats.
                    ConversationListBean systemConversation = DbUtil.INSTANCE.getInstance().conversationListDao().getConversation(Config.systemNoTarget);
                    if (systemConversation != null) {
                        ConversationInfo sysConInfo = new ConversationInfo();
                        sysConInfo.setConversationListBean(systemConversation);
                        sysConInfo.setItemName(ArmsUtils.getString(mApplication, R.string.nOQ));
                        reList.add(sysConInfo);
                    }
                }
                //所有会话列表
                List<ConversationListBean> conversationList = DbUtil.INSTANCE.getInstance().conversationListDao().getRecentConversationList();
                if (conversationList != null && !conversationList.isEmpty()) {
                    Iterator<ConversationListBean> iterator = conversationList.iterator();
                    while (iterator.hasNext()) {
                        // The try covers one conversation, so an exception while processing it is
                        // logged and the loop moves to the next entry instead of failing the whole
                        // load.
                        try {
                            ConversationListBean clb = iterator.next();
                            ConversationInfo conversationInfo = new ConversationInfo();
                            if (clb.getChatType() == 0) {//单聊
                                UserInfo userInfo = IMManager.INSTANCE.getUserInfo(clb.getTargetId(), false);
                                if (userInfo == null) {//缺少用户数据,不回显
                                    iterator.remove();
                                    continue;
                                } else {
                                    conversationInfo.setConversationListBean(clb);
                                    conversationInfo.setUserInfo(userInfo);
                                    reList.add(conversationInfo);
                                }
                            } else if (clb.getChatType() == 1) {//群聊
                                GroupInfo groupInfo = IMManager.INSTANCE.getGroupInfo(clb.getTargetId(), false);
                                // A group record with an empty id counts as missing, the same as
                                // null.
                                if (groupInfo == null || TextUtils.isEmpty(groupInfo.id) ) {//缺少群聊数据,不回显
                                    iterator.remove();
                                    continue;
                                } else {
                                    conversationInfo.setConversationListBean(clb);
                                    conversationInfo.setGroupInfo(groupInfo);
                                    reList.add(conversationInfo);
                                }
                            }
                            // One repair path runs per entry: with unread messages the
                            // first-unread id is filled in if blank; with none the stored last
                            // message is checked against the database.
                            if (conversationInfo.getUnReadCount() > 0) {
                                //如果有未读消息 但没有第一条try get
                                if (TextUtils.isEmpty(conversationInfo.getFirstUnreadMessageId())) {
                                    // Looked up by target id; when no unread message is found the
                                    // id stays empty and nothing is saved, so the lookup repeats
                                    // on the next load.
                                    MessageBean messageBean = DbUtil.INSTANCE.getInstance().messageDao().getFirstUnRead(conversationInfo.getTargetId());
                                    if (messageBean != null) {
                                        conversationInfo.setFirstUnreadMessageId(messageBean.getMessageId());
                                        MessageUtil.onlySaveConversation(conversationInfo);
                                    }
                                }
                            } else {//保证最后一条消息是正确的
                                MessageBean lastMessage;
                                //开关显示撤回消息 拿出来的就是 撤回消息 否则就是 非撤回
                                if (TabUtils.isShowRecallMessage()) {
                                    lastMessage = DbUtil.INSTANCE.getInstance().messageDao().getFistMessageBean(conversationInfo.getTargetId());
                                } else {
                                    //不显示撤回消息 需要处理获取到的是撤回消息的情况 不显示的时候取最新的非撤回消息
                                    lastMessage = DbUtil.INSTANCE.getInstance().messageDao().getFistMessageBeanByNotInType(conversationInfo.getTargetId(), 80);
                                }
                                // Only a strictly newer message replaces the stored one: with a
                                // stored time of 1000, a message at 1200 updates time, preview
                                // text and the database row, while one at 1000 or 900 leaves the
                                // entry untouched.
                                if (lastMessage != null && lastMessage.getMsgTime() > conversationInfo.getLastMessageTime()) {
                                    conversationInfo.setLastMessageTime(lastMessage.getMsgTime());
                                    conversationInfo.setLastMessage(MessageUtil.getLastMessageContent(lastMessage.getType(), lastMessage.getContent()));
                                    MessageUtil.onlySaveConversation(conversationInfo);
                                }
                            }
                            // Caches the entry by target id after its repairs, so the cache holds
                            // the repaired values.
                            IMManager.INSTANCE.putConvList(conversationInfo.getTargetId(), conversationInfo);
                        } catch (Throwable e) {
                            Timber.e(e);
                        }
                    }
                }
                // Emits the whole list once, possibly empty, so the view receives a single update.
                emitter.onNext(reList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) {
                mRootView.showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//指定主线程
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<ConversationInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ConversationInfo> conversationInfos) {
                        // The list emitted above is never null, so the view gets every result that
                        // arrives.
                        if (conversationInfos != null) {
                            mRootView.getConversationListSuccess(conversationInfos, isRefresh);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the injected RxErrorHandler before
                        // the loading indicator is hidden.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 获取滚动消息
     */
    public void getScrollMessage(){
        // The model call runs on the IO scheduler; because doOnSubscribe sits below observeOn and
        // both subscribeOn calls, showLoading runs on the thread that subscribes.
        mModel.getSM().subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//指定主线程
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        mRootView.showLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        mRootView.hideLoading();
                        // The data is cast to a raw List with no success check here, so the view
                        // receives whatever the model placed in the data field; hideLoading then
                        // runs again in onComplete.
                        mRootView.getSmSuccess((List) response.getData());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

}

/*
 * Builds three lists of ForwardListBean rows (recent conversations, contacts and groups) and hands
 * each list to the view. Every loader follows the same RxJava shape: it reads the local database
 * on an io thread, shows the view's loading indicator at subscription, delivers results on the
 * main thread, and is bound to the view's lifecycle. getMyFriends and getGroupList fall back to
 * the model's network calls when the local table is empty, and write fetched results back to the
 * database on a worker thread. onDestroy clears the four injected references.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quick.im.app.Config;
import com.quick.im.app.MyErrorHandleSubscriber;
import com.quick.im.app.db.DbUtil;
import com.quick.im.app.db.bean.ConversationListBean;
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.app.utils.GsonUtil;
import com.quick.im.app.utils.ThreadManager;
import com.quick.im.im.IMManager;
import com.quick.im.mvp.contract.ForwardContract$Model;
import com.quick.im.mvp.contract.ForwardContract$View;
import com.quick.im.mvp.model.entity.BaseResponse;
import com.quick.im.mvp.model.entity.ForwardListBean;
import com.quick.im.mvp.ui.conversation.Conversation;
import com.quick.im.mvp.ui.conversation.message.model.GroupInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

public class ForwardPresenter extends BasePresenter<ForwardContract$Model, ForwardContract$View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    public ForwardPresenter(ForwardContract$Model model, ForwardContract$View rootView) {
        super(model, rootView);
    }

    /**
     * Reads the recent conversations and drops the system target, as well as any entry whose user
     * or group is not stored locally. The rest are emitted as rows stamped with the last message
     * time.
     */
    public void getConversationList() {
        Observable.create(new ObservableOnSubscribe<List<ForwardListBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ForwardListBean>> emitter) throws Exception {

                List<ForwardListBean> data = new ArrayList<>();
                List<ConversationListBean> conversationList = DbUtil.INSTANCE.getInstance().conversationListDao().getRecentConversationList();
                if (conversationList != null && !conversationList.isEmpty()) {
                    // An explicit Iterator is used because entries are removed during the walk;
                    // removing from the list inside a for-each loop would throw
                    // ConcurrentModificationException.
                    Iterator<ConversationListBean> iterator = conversationList.iterator();
                    while (iterator.hasNext()) {
                        // The try sits inside the loop, so a failure on one entry is logged and
                        // that entry is skipped instead of aborting the whole list.
                        try {
                            ConversationListBean bean = iterator.next();

                            if (TextUtils.equals(Config.systemNoTarget, bean.getTargetId())) {
                                iterator.remove();
                                continue;
                            }


                            // A chatType of 0 becomes a single-chat row and 1 a group row; any
                            // other value is neither added to the result nor removed.
                            if (bean.getChatType() == 0) {
                                UserInfo userInfo = IMManager.INSTANCE.getUserInfo(bean.getTargetId(), false);
                                if (userInfo != null) {
                                    // Every row built in this class passes the same leading value
                                    // 4.
                                    ForwardListBean listBean = new ForwardListBean(4, userInfo.getHeadUrl(), userInfo.getShowName(), userInfo.getId(), Conversation.ConversationType.Single);
                                    listBean.setCurrentTime(bean.getLastMessageTime());
                                    data.add(listBean);
                                } else {
                                    //用户本地数据都不存在话 还是移除掉吧
                                    iterator.remove();
                                }
                            } else if (bean.getChatType() == 1) {
                                GroupInfo groupInfo = IMManager.INSTANCE.getGroupInfo(bean.getTargetId(), false);
                                // A group counts as present only if it exists and has a non-empty
                                // id; otherwise the entry is removed like a missing user.
                                if (groupInfo != null && !TextUtils.isEmpty(groupInfo.id)) {
                                    ForwardListBean listBean = new ForwardListBean(4, groupInfo.getThemImg(), groupInfo.getName(), groupInfo.getId(), Conversation.ConversationType.Group);
                                    listBean.setCurrentTime(bean.getLastMessageTime());
                                    data.add(listBean);
                                } else {
                                    iterator.remove();
                                }
                            }
                        } catch (Throwable e) {
                            Timber.e(e);
                        }
                    }
                }
                // The list is emitted even when empty; onNext then leaves the view untouched,
                // while onComplete still hides the loading indicator.
                emitter.onNext(data);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The later subscribeOn(mainThread) makes this showLoading call run on the
                        // main thread, while the source keeps the io scheduler from the
                        // subscribeOn nearest to it.
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<ForwardListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ForwardListBean> data) {
                        // Empty results are not pushed to the view, so it keeps whatever it was
                        // already showing.
                        if (data != null && !data.isEmpty()) {
                            mRootView.getConversation(data);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // hideLoading runs on both completion and error, so the indicator shown at
                        // subscription is cleared on either terminal event.
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Prefers the locally stored contacts and asks the model only when there are none. In that
     * case the fetched users are flagged as friends and saved on a worker thread, and rows are
     * built for the view.
     */
    public void getMyFriends() {
        Observable.<List<UserInfo>>create(emitter -> {
            List<UserInfo> data = DbUtil.INSTANCE.getInstance().userDao().getAllContact();
            // Serializes and logs the whole contact list to JSON on every call.
            Timber.i("获取的当前用户的好友列表：%s", GsonUtil.toJson(data));
            emitter.onNext(data);
            emitter.onComplete();

        }).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io()).flatMap((Function<List<UserInfo>, ObservableSource<? extends BaseResponse>>) data -> {
                    // A local hit is wrapped in a success response with code 200 and the marker
                    // message user_id_target_id, so onNext can tell cached data from a network
                    // reply by that message alone.
                    if (data != null && !data.isEmpty()) {
                        BaseResponse response = new BaseResponse();
                        response.setData(data);
                        response.setMessage("user_id_target_id");
                        response.setCode("200");
                        return Observable.just(response);
                    }
                    // A null or empty local list falls through to the network call, which runs on
                    // the io thread chosen by the preceding observeOn.
                    return mModel.getMyFriends();
                }).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse resp) {
                        super.onNext(resp);
                        // Both sources must yield a success response whose data is a non-empty
                        // List, because the data is cast to List here without a check.
                        if (resp.isSuccess() && !((List) resp.getData()).isEmpty()) {
                            // Only network replies, whose message differs from the marker, are
                            // written back, so cached data is not inserted again.
                            if (!TextUtils.equals("user_id_target_id", resp.getMsg())) {
                                // onNext runs on the main thread, so the database write is handed
                                // to a worker thread.
                                ThreadManager.getInstance().runOnWorkThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        List<UserInfo> userInfos = (List<UserInfo>) resp.getData();
                                        for (UserInfo info : userInfos) {
                                            info.setMyFriend(true);
                                        }
                                        DbUtil.INSTANCE.getInstance().userDao().insertUserList((List) resp.getData());

                                    }
                                });

                            }
                            List<ForwardListBean> d = new ArrayList<>();
                            // Rows are built from the response for cached and fetched users alike,
                            // each as a single-chat target.
                            for (UserInfo info : (List<UserInfo>) resp.getData()) {
                                d.add(new ForwardListBean(4, info.getHeadUrl(), info.getShowName(), info.getId(), Conversation.ConversationType.Single));

                            }
                            mRootView.getMyFriends(d);
                        }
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

    /**
     * Follows the same cache-then-network flow as getMyFriends, but for groups, and rows are built
     * only from usable groups.
     */
    public void getGroupList() {
        Observable.<List<GroupInfo>>create(emitter -> {
            List<GroupInfo> data = DbUtil.INSTANCE.getInstance().groupDao().queryAllGroupInfo();
            emitter.onNext(data);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io()).flatMap((Function<List<GroupInfo>, ObservableSource<? extends BaseResponse>>) data -> {
                    if (data != null && !data.isEmpty()) {
                        BaseResponse response = new BaseResponse();
                        response.setData(data);
                        response.setMessage("user_id_target_id");
                        response.setCode("200");
                        return Observable.just(response);
                    }
                    return mModel.getMyGroup();
                }).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse resp) {
                        super.onNext(resp);
                        if (resp.isSuccess() && !((List) resp.getData()).isEmpty()) {
                            if (!TextUtils.equals("user_id_target_id", resp.getMsg())) {
                                ThreadManager.getInstance().runOnWorkThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Fetched groups are stored as received, without the
                                        // per-item flag step used for friends.
                                        DbUtil.INSTANCE.getInstance().groupDao().insertGroups((List) resp.getData());

                                    }
                                });

                            }
                            List<ForwardListBean> d = new ArrayList<>();
                            for (GroupInfo info : (List<GroupInfo>) resp.getData()) {
                                // Only groups with a non-empty id and isMuted equal to 0 become
                                // rows, so getMyGroup can be called with an empty list even after
                                // a successful, non-empty response.
                                if (info != null && !TextUtils.isEmpty(info.id) && info.isMuted == 0) {
                                    d.add(new ForwardListBean(4, info.getThemImg(), info.getName(), info.id, Conversation.ConversationType.Group));
                                }
                            }
                            mRootView.getMyGroup(d);
                        }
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


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

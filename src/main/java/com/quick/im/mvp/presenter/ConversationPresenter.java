/*
 * Drives a chat conversation screen. Each public method builds a request map, calls the model or
 * the local database through DbUtil, and hands the result to the view, to a caller's listener, or
 * to a SingleLiveEvent. Network calls share one RxJava shape: the request runs on the io
 * scheduler, the loading UI is shown on the main thread at subscription, results are observed on
 * the main thread, and the chain is bound to the view's lifecycle, with errors routed through
 * mErrorHandler. Red packet calls write the packet status back into the message and persist it
 * through MessageUtil. Group and collection calls keep local tables and IMManager caches in step
 * with the server. The paging methods read pages from the database, sometimes merge server
 * history, and filter against cacheMessageIds, a map shared by both filter helpers.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.kqndsb.eabiibar.R;
import com.quick.emojilibrary.StickerCategory;
import com.quick.emojilibrary.StickerItem;
import com.quick.emojilibrary.StickerManager;
import com.quick.im.app.Config;
import com.quick.im.app.MyErrorHandleSubscriber;
import com.quick.im.app.db.DbUtil;
import com.quick.im.app.db.bean.MessageBean;
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.app.utils.DataUtils;
import com.quick.im.app.utils.GsonUtil;
import com.quick.im.app.utils.SingleLiveEvent;
import com.quick.im.app.utils.TabUtils;
import com.quick.im.app.utils.ThreadManager;
import com.quick.im.im.IMManager;
import com.quick.im.im.MessageUtil;
import com.quick.im.mvp.contract.ConversationContract$Model;
import com.quick.im.mvp.contract.ConversationContract$View;
import com.quick.im.mvp.contract.OnCollectListener;
import com.quick.im.mvp.model.entity.BaseResponse;
import com.quick.im.mvp.model.entity.CollectBean;
import com.quick.im.mvp.model.entity.GroupHisMessageBean;
import com.quick.im.mvp.model.entity.RedEnvDetailBean;
import com.quick.im.mvp.model.entity.SingleHisMessageBean;
import com.quick.im.mvp.ui.activity.MainActivity;
import com.quick.im.mvp.ui.activity.RedEnvHistoryActivity;
import com.quick.im.mvp.ui.conversation.Conversation;
import com.quick.im.mvp.ui.conversation.message.ConversationMessageAdapter;
import com.quick.im.mvp.ui.conversation.message.core.MessageDirection;
import com.quick.im.mvp.ui.conversation.message.listener.OnRedEnvBackListener;
import com.quick.im.mvp.ui.conversation.message.model.GroupInfo;
import com.quick.im.mvp.ui.conversation.message.model.GroupMember;
import com.quick.im.mvp.ui.conversation.message.model.Message;
import com.quick.im.mvp.ui.conversation.message.model.MessageContent;
import com.quick.im.mvp.ui.conversation.message.model.RedEnvMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;
import com.quick.im.mvp.ui.dialog.RedEnvTipDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * Presenter for the conversation view. It holds no message list of its own: paging state lives in
 * the adapter passed to each call, and only the id cache and the user info event are kept here
 * between calls.
 */
public class ConversationPresenter extends BasePresenter<ConversationContract$Model, ConversationContract$View> {
    /**
     * Error handler given to every subscriber created below. It is assigned outside this class and
     * set to null in onDestroy, so subscribers must not be created after destruction.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    Application mApplication;
    ImageLoader mImageLoader;
    /**
     * Ids of messages already on screen, each mapped to 1; only the keys are read. Both
     * removeTargetMessage helpers fill it from the adapter. Only a reload through
     * removeTargetMessage clears it, so across ordinary paging calls it only grows.
     */
    public Map cacheMessageIds = new HashMap();
    public Map cacheLoadNewMessageIds = new HashMap();
    /**
     * Receives the UserInfo of a successful getUserInfo call. postValue is used, so it can be set
     * from any thread and observers see it on the main thread.
     */
    public SingleLiveEvent<UserInfo> userInfoLiveData = new SingleLiveEvent<>();//用户信息

    public ConversationPresenter(ConversationContract$Model model, ConversationContract$View rootView) {
        super(model, rootView);
    }


    /**
     * 抢群红包
     *
     * @param packageId
     * @param groupId
     */
    public void openGroupRedPackage(Message message, RedEnvTipDialog dialog, String packageId, String groupId, String password, int type, OnRedEnvBackListener listener) {
        // Request body for grabbing a group red packet: the packet id, the group id, the password
        // and the numeric type, sent as one map.
        Map map = new HashMap();
        map.put("packageId", packageId);
        map.put("groupId", groupId);
        map.put("password", password);
        map.put("type", type);
        // doOnSubscribe runs on the scheduler of the nearest subscribeOn below it, here the main
        // thread, so showLoading touches the UI on the main thread while the request itself still
        // runs on io.
        mModel.openGroupRedPackage(map).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        try {
                            // A successful grab closes the tip dialog at once, before persisting,
                            // so the user does not see it while the detail screen or the listener
                            // runs.
                            if (response.isSuccess()) {
                                //如果红包弹框存在，就隐藏掉
                                if (dialog != null) {
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                }
                                //更新数据库的红包状态
                                MessageContent messageContent = message.content;
                                // Only red packet content is updated; for any other content type
                                // the status write is skipped, but navigation or the listener
                                // callback still happens below.
                                if (messageContent instanceof RedEnvMessageContent) {
                                    ((RedEnvMessageContent) messageContent).setRedStatus(1);
                                    ((RedEnvMessageContent) message.content).setMoney(response.getData().toString());
                                    // Persists both the new status 1 and the money, so a later
                                    // reload of this message from the database shows it as opened
                                    // with its amount.
                                    MessageUtil.updateDbMessageRedStatusAndMoney(message);
                                    // Only received messages are pushed back through
                                    // IMManager.notifyMessage; the sender's own packet is updated
                                    // in the database only.
                                    if (message.direction == MessageDirection.Receive) {
                                        IMManager.INSTANCE.notifyMessage(message, null);
                                    }
                                }
                                // With no listener the presenter navigates to the red packet
                                // history screen itself; with one, the caller gets the raw
                                // response data and decides what to show.
                                if (listener == null) {
                                    //跳转红包明细
                                    Intent intent = new Intent(AppManager.getAppManager().getCurrentActivity(), RedEnvHistoryActivity.class);
                                    intent.putExtra("content", message.content);//红包消息
                                    // The direction value is passed as an extra, so the history
                                    // screen gets the sent or received side along with the message
                                    // content.
                                    intent.putExtra("event_type_target_key", message.direction.value());
                                    mRootView.launchActivity(intent);
                                } else {
                                    listener.onSuccess(response.getData());
                                }

                            } else {
                                //更新数据库的红包状态
                                MessageContent messageContent = message.content;
                                if (messageContent instanceof RedEnvMessageContent) {
                                    // Failure codes map to stored statuses: "101" gives status 1,
                                    // "102" gives 2 and "103" gives 3. Any other code leaves the
                                    // status and the database row untouched and only reports the
                                    // message.
                                    if (TextUtils.equals("101", response.getCode())) {
                                        ((RedEnvMessageContent) messageContent).setRedStatus(1);
                                        MessageUtil.updateDbMessageRedStatus(message);
                                    } else if (TextUtils.equals("103", response.getCode())) {
                                        ((RedEnvMessageContent) messageContent).setRedStatus(3);
                                        MessageUtil.updateDbMessageRedStatus(message);

                                    } else if (TextUtils.equals("102", response.getCode())) {
                                        ((RedEnvMessageContent) messageContent).setRedStatus(2);
                                        MessageUtil.updateDbMessageRedStatus(message);

                                    }

                                }
                                // Failures go to the listener with code and message when there is
                                // one; otherwise the server message is shown directly on the view.
                                if (listener != null) {
                                    listener.onFail(response.getCode(), response.getMsg());
                                } else {
                                    mRootView.showMessage(response.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while handling the response, such as a data value that
                            // cannot be cast, ends in the generic error toast instead of reaching
                            // onError.
                            e.printStackTrace();
                            mRootView.showMessage("网络错误，请联系管理员");
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The dialog is closed again here, because on a failure response onNext
                        // leaves it open. The isShowing check skips the dismiss when the success
                        // path has already closed it.
                        super.onComplete();
                        mRootView.hideLoading();
                        //如果红包弹框存在，就隐藏掉
                        if (dialog != null) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse error never reaches onNext, so this is the only place
                        // that hides the loading state and closes the dialog on that path.
                        super.onError(e);
                        mRootView.hideLoading();
                        //如果红包弹框存在，就隐藏掉
                        if (dialog != null) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }

                    }
                });
    }


    /**
     * Fetches group info, caches it and broadcasts it. isShow only decides whether the loading
     * indicator is shown and hidden; the request and its effects are the same either way.
     */
    public void getGroupInfo(String groupId, boolean isShow) {
        Map map = new HashMap();
        map.put("groupId", groupId);
        mModel.getGroupModel().getGroupInfo(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (isShow) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse groupInfoBaseResponse) {
                        super.onNext(groupInfoBaseResponse);
                        try {
                            if (groupInfoBaseResponse.isSuccess()) {
                                //数据库缓存群信息
                                if (groupInfoBaseResponse.getData() != null && !TextUtils.isEmpty(((GroupInfo) groupInfoBaseResponse.getData()).id)) {
                                    MessageUtil.saveGroupInfo((GroupInfo) groupInfoBaseResponse.getData());
                                }
                                //通知群信息变化
                                IMManager.INSTANCE.registerGroupInfoUpdateLiveData().postValue((GroupInfo) groupInfoBaseResponse.getData());

                            } else {
                                mRootView.showMessage(groupInfoBaseResponse.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mRootView.showMessage("网络错误，请联系管理员");
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (isShow) {
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isShow) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }


    /**
     * Convenience overload that always shows the loading indicator.
     */
    public void getGroupInfo(String groupId) {
        getGroupInfo(groupId, true);
    }


    /**
     * Fetches the member list and stores it. Results are observed on io rather than the main
     * thread, so the database insert below runs off the main thread; the LiveData is therefore fed
     * with postValue. No loading UI is shown and failure codes are silent.
     */
    public void getGroupMember(String groupId) {
        Map map = new HashMap();
        map.put("groupId", groupId);
        mModel.getGroupModel().getGroupMember(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse groupMembersResponse) {
                        try {
                            super.onNext(groupMembersResponse);
                            if (groupMembersResponse.isSuccess()) {
                                // Each member missing a groupId gets the requested one, so every
                                // saved row is tied to this group. Name, remark and avatar are
                                // then overwritten from the locally cached user, when one exists,
                                // so local remark names win over server values.
                                List<GroupMember> list = (List<GroupMember>) groupMembersResponse.getData();
                                for (GroupMember groupMember : list) {
                                    if (TextUtils.isEmpty(groupMember.groupId)) {
                                        groupMember.groupId = groupId;
                                    }
                                    UserInfo userInfo = IMManager.INSTANCE.getUserInfoOnlyLocal(groupMember.userId);
                                    if (userInfo != null) {
                                        groupMember.nickName = userInfo.getNickName();
                                        groupMember.remarkName = userInfo.getRemarkName();
                                        groupMember.headUrl = userInfo.getHeadUrl();
                                    }

                                }

                                //数据库保存群成员
                                DbUtil.INSTANCE.getInstance().groupMemberDao().insertGroupMember(list);
                                //通知群成员更新
                                IMManager.INSTANCE.registerGroupMemberUpdateLiveData().postValue(list);
                                //缓存群成员数据
                                IMManager.INSTANCE.putGroupMember2Cache(list);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * 解散群
     *
     * @param groupId
     */
    public void deleteGroup(String groupId) {
        // Dissolves a group on the server. Only a success response touches local state.
        Map map = new HashMap();
        map.put("groupId", groupId);
        mModel.getGroupModel().deleteGroup(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        try {
                            super.onNext(baseResponse);
                            if (baseResponse.isSuccess()) {
                                //删除会话
                                IMManager.INSTANCE.removeConvFromDb(groupId);
                                mRootView.showMessage("解散成功");
                                //关闭除MainActivity外的全部界面
                                AppManager.getAppManager().killAll(MainActivity.class);
                            } else {
                                mRootView.showMessage(baseResponse.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mRootView.showMessage("网络错误，请联系管理员");
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 退出群
     *
     * @param groupId
     */
    public void outGroup(String groupId) {
        // Leaving a group follows the same steps as dissolving it, differing only in the endpoint
        // and the success text.
        Map map = new HashMap();
        map.put("groupId", groupId);
        mModel.getGroupModel().outGroup(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        try {
                            if (baseResponse.isSuccess()) {
                                //删除会话
                                IMManager.INSTANCE.removeConvFromDb(groupId);
                                mRootView.showMessage("退群成功");
                                //关闭除MainActivity外的全部界面
                                AppManager.getAppManager().killAll(MainActivity.class);
                            } else {
                                mRootView.showMessage(baseResponse.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mRootView.showMessage("网络错误，请联系管理员");
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 获取用户信息
     *
     * @param userId
     */


    public void getUserInfo(String userId) {
        // Default overload that shows the loading indicator.
        getUserInfo(userId, true);
    }

    public void getUserInfo(String userId, boolean showLoading) {
        Map map = new HashMap();
        map.put("userId", userId);
        // Here observeOn comes before the main-thread subscribeOn; doOnSubscribe is still governed
        // by that later subscribeOn, so showLoading still runs on the main thread.
        mModel.getContactModel().getUserInfo(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (showLoading) {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        if (baseResponse.isSuccess()) {
                            // The user info is delivered only through userInfoLiveData; nothing is
                            // saved locally here.
                            userInfoLiveData.postValue((UserInfo) baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (showLoading) {
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (showLoading) {
                            mRootView.hideLoading();
                        }
                    }
                });

    }


    /**
     * Adds a URL to the user's collection on the server. The listener is told of success or
     * failure, and the local copy is written only on the success path.
     */
    public void addCollection(String url, boolean showLoading, OnCollectListener listener) {
        Map map = new HashMap();
        map.put("url", url);
        mModel.addCollection(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (showLoading) {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        if (baseResponse.isSuccess()) {
                            // The local save and the success toast both sit inside the listener
                            // check, so a success with a null listener updates neither the
                            // database nor the UI.
                            if (listener != null) {
                                listener.collectSuccess((CollectBean) baseResponse.getData());
                                //数据库缓存收藏
                                MessageUtil.saveCollectBean((CollectBean) baseResponse.getData());
                                mRootView.showMessage("添加收藏成功！");
                            }
                        } else {
                            // On a failure response the listener is told and the server message is
                            // shown whether or not a listener exists.
                            if (listener != null)
                                listener.collectFail();
                            mRootView.showMessage(baseResponse.getMsg());
                        }

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (showLoading) {
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Network errors also count as a failed collect for the listener, so
                        // callers can reset their state on either kind of failure.
                        if (listener != null)
                            listener.collectFail();
                        if (showLoading) {
                            mRootView.hideLoading();
                        }
                    }
                });

    }


    /**
     * Deletes one collection entry by id. Unlike addCollection, the id is passed to the model
     * directly instead of in a map.
     */
    public void deleteCollection(String collectId, boolean showLoading, OnCollectListener listener) {

        mModel.deleteCollection(collectId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (showLoading) {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        if (baseResponse.isSuccess()) {
                            // As in addCollection, the local delete runs only when a listener is
                            // present, so a null listener leaves the database row in place after a
                            // successful server delete.
                            if (listener != null) {
                                listener.collectSuccess();
                                //数据库删除收藏
                                MessageUtil.deleteCollectBean(collectId);
                            }

                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                            if (listener != null)
                                listener.collectFail();
                        }

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (showLoading) {
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (showLoading) {
                            mRootView.hideLoading();
                        }
                        if (listener != null)
                            listener.collectFail();
                    }
                });
    }

    /**
     * Loads the collected stickers. A database read feeds a flatMap that either wraps the local
     * list as a response or falls back to the server request, and the subscriber applies whichever
     * list arrives to the sticker panel.
     */
    public void getCollect(boolean localCache, boolean showLoading) {

        Observable.create((ObservableEmitter<List<CollectBean>> emitter) -> {
                    List<CollectBean> collectBeans = null;
                    // Only a false localCache reads the collection table; when it is true the
                    // emitter gets the initial null instead.
                    if (!localCache) {
                        collectBeans = DbUtil.INSTANCE.getInstance().collectBeanDao().getAllCollectBean();
                    }
                    emitter.onNext(collectBeans);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (showLoading) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .flatMap(collectBeans -> {
                    Observable<BaseResponse<List<CollectBean>>> observable = null;
                    // A non-empty local list is wrapped in a made-up success response with code
                    // "200" and Config.collectTarget as its message; an empty or absent list makes
                    // the presenter ask the server instead.
                    if (collectBeans != null && collectBeans.isEmpty() == false) {
                        BaseResponse<List<CollectBean>> response = new BaseResponse<>();
                        response.setData(collectBeans);
                        response.setMessage(Config.collectTarget);
                        response.setCode("200");
                        observable = Observable.just(response);
                    } else {
                        observable = mModel.getCollection();
                    }
                    return observable;

                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        if (baseResponse.isSuccess()) {
                            // Only a non-empty list replaces the sticker category, so an empty
                            // server answer leaves the stickers already shown in place.
                            if (baseResponse.getData() != null && !((List) baseResponse.getData()).isEmpty()) {
                                //给表情赋值
                                setStickerData((List<CollectBean>) baseResponse.getData());
                                //数据库缓存收藏
                                if (!TextUtils.equals(Config.collectTarget, baseResponse.getMsg()))
                                    MessageUtil.saveCollectBean((List<CollectBean>) baseResponse.getData());
                            }

                        }

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (showLoading) {
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (showLoading) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }


    /**
     * Turns collected items into one sticker category. A null or empty list changes nothing, so
     * any category already registered stays as it is.
     */
    public void setStickerData(List<CollectBean> list) {
        if (list != null && !list.isEmpty()) {
            List<StickerItem> items = new ArrayList<>();
            for (CollectBean collectBean : list) {
                // Each sticker keeps the collection id and URL, so a sticker picked from the panel
                // can be matched back to its entry for deleteCollection.
                StickerItem stickerItem = new StickerItem(collectBean.getId(), collectBean.getUrl());
                items.add(stickerItem);
            }
            //收藏表情
            StickerCategory userCategory = new StickerCategory(Config.collectTarget, Config.collectTarget, items, R.drawable.sTJ);
            StickerManager.getInstance().setStickerCategories(userCategory);
        }
    }

    /**
     * 打开红包详情
     *
     * @param message
     * @param id
     */
    public void openRedPackageDetail(Message message, RedEnvTipDialog dialog, String id, boolean showLoading, OnRedEnvBackListener listener) {
        // Opens a red packet's detail. Handling mirrors openGroupRedPackage, but the amount comes
        // from the detail bean, and the dialog is closed only in onComplete or onError, not in
        // onNext.
        Map map = new HashMap();
        map.put("packageId", id);
        mModel.getRedPackageDetail(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (showLoading) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        try {
                            if (baseResponse.isSuccess()) {
                                RedEnvDetailBean data = (RedEnvDetailBean) baseResponse.getData();
                                // A success with no detail data does nothing at all: no status
                                // update, no navigation and no listener call.
                                if (data != null) {
                                    //更新数据库的红包状态
                                    MessageContent messageContent = message.content;
                                    if (messageContent instanceof RedEnvMessageContent) {
                                        ((RedEnvMessageContent) messageContent).setRedStatus(1);
                                        ((RedEnvMessageContent) message.content).setMoney(data.getAmount());
                                        MessageUtil.updateDbMessageRedStatusAndMoney(message);
                                        if (message.direction == MessageDirection.Receive) {
                                            IMManager.INSTANCE.notifyMessage(message, null);
                                        }
                                    }
                                    if (listener == null) {
                                        //跳转红包明细
                                        Intent intent = new Intent(AppManager.getAppManager().getCurrentActivity(), RedEnvHistoryActivity.class);
                                        intent.putExtra("content", message.content);//红包消息
                                        intent.putExtra("event_type_target_key", message.direction.value());
                                        mRootView.launchActivity(intent);
                                    } else {
                                        listener.onSuccess(baseResponse.getData());
                                    }
                                }
                            } else {
                                //更新数据库的红包状态
                                MessageContent messageContent = message.content;
                                if (messageContent instanceof RedEnvMessageContent) {
                                    // Same code-to-status mapping as openGroupRedPackage: "101"
                                    // gives 1, "102" gives 2, "103" gives 3, and any other code
                                    // leaves the message unchanged.
                                    if (TextUtils.equals("101", baseResponse.getCode())) {
                                        ((RedEnvMessageContent) messageContent).setRedStatus(1);
                                        MessageUtil.updateDbMessageRedStatus(message);
                                    } else if (TextUtils.equals("103", baseResponse.getCode())) {
                                        ((RedEnvMessageContent) messageContent).setRedStatus(3);
                                        MessageUtil.updateDbMessageRedStatus(message);

                                    } else if (TextUtils.equals("102", baseResponse.getCode())) {
                                        ((RedEnvMessageContent) messageContent).setRedStatus(2);
                                        MessageUtil.updateDbMessageRedStatus(message);

                                    }

                                }

                                if (listener != null) {
                                    listener.onFail(baseResponse.getCode(), baseResponse.getMsg());
                                } else {
                                    mRootView.showMessage(baseResponse.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mRootView.showMessage("网络错误，请联系管理员");
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Loading is hidden only when it was shown, keeping showLoading and
                        // hideLoading paired per call.
                        if (showLoading) {
                            mRootView.hideLoading();
                        }
                        //如果红包弹框存在，就隐藏掉
                        if (dialog != null) {
                            // The tip dialog closes after every completed detail request, whether
                            // the response was a success or a failure code.
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (showLoading) {
                            mRootView.hideLoading();
                        }
                        //如果红包弹框存在，就隐藏掉
                        if (dialog != null) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }

                    }
                });
    }

    /**
     * 加载旧消息
     *
     * @param friendId
     * @param adapter
     * @param isLoadMore
     * @param isReload   true-重新加载
     */
    public void loadMoreOldMessages(String friendId, ConversationMessageAdapter adapter, boolean isLoadMore, boolean isReload) {
        // The adapter's oldest timestamp is read once on the calling thread, so the database query
        // and the server history request both use the value from the moment the call was made.
        long oldstamp = adapter.oldestMessageTime;
        // Picks a page from the database. A first load (timestamp zero or less) or a reload takes
        // the latest 20 rows for this conversation; otherwise 10 rows older than the captured
        // timestamp are read.
        Observable.create((ObservableEmitter<List<MessageBean>> emitter) -> {
                    List<MessageBean> list;
                    //分页加载数据库数据
                    if (oldstamp <= 0 || isReload) {
                        //当前对话第一次加载，或重新加载数据（包含历史消息的加载）
                        list = DbUtil.INSTANCE.getInstance().messageDao().getMessageBean(friendId, 20);
                    } else {
                        //加载更多数量
                        list = DbUtil.INSTANCE.getInstance().messageDao().loadMoreOldMessages(friendId, oldstamp, 10);//分页查询本地数据库
                    }
                    emitter.onNext(list);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<List<MessageBean>, ObservableSource<List<UiMessage>>>() {
                    @Override
                    public ObservableSource<List<UiMessage>> apply(List<MessageBean> messageBeans) throws Exception {
                        try {
                            // A null query result is treated as an empty page, so the size count
                            // and the history merge below can proceed.
                            if (messageBeans == null) {
                                messageBeans = new ArrayList<>();
                            }
                            int dbSize = messageBeans.size();//本地关于此用户的消息数量
                            Timber.i("加载更多消息：%s", dbSize);

                            // Server history is fetched only on a reload and only for single
                            // chats, and is appended to the same list that holds the database
                            // rows.
                            if (isReload) {
                                if (adapter.getConversation().type == Conversation.ConversationType.Single) {
                                    //获取历史消息
                                    try {
                                        // requestHisMsg blocks this io thread until the server
                                        // answers; a failure is logged and the database rows are
                                        // used alone.
                                        requestHisMsg(friendId, adapter, oldstamp, messageBeans);
                                    } catch (Throwable e) {
                                        Timber.e("加载历史消息报错：%s", e.getMessage());
                                    }
                                }
                            }


                            // An empty page still emits an empty list, so the stream completes and
                            // the refresh indicator is stopped.
                            if (messageBeans.isEmpty()) {
                                return Observable.just(new ArrayList<>());
                            } else {
                                // 去除set中相同的messageBean数据
                                HashSet<MessageBean> hashSet = new HashSet<>();
                                // Duplicates are removed by putting the filtered list into a
                                // HashSet, which relies on MessageBean's equals and hashCode; the
                                // resulting order is arbitrary, which is why it is sorted below.
                                hashSet.addAll(removeTargetMessage(adapter, messageBeans, isReload));
                                ArrayList<MessageBean> listWithoutReduplicate = new ArrayList<>(hashSet);
                                int newDbSize = listWithoutReduplicate.size();
                                // Rows are written back only when the merged, filtered list is
                                // larger than what the database returned. For example, 20 database
                                // rows plus 20 server records that leave 28 after filtering gives
                                // 28 > 20, so all 28 are inserted.
                                if (isReload && newDbSize > dbSize) {
                                    //重新加载时，把多出来的数据插入到数据库
                                    DbUtil.INSTANCE.getInstance().messageDao().insertMessages(listWithoutReduplicate);
                                }

                                // Sorting is delegated to DataUtils.sortMessageBean, so the set's
                                // random order never reaches the adapter.
                                List<MessageBean> result = DataUtils.INSTANCE.sortMessageBean(listWithoutReduplicate);
                                List<UiMessage> list = new ArrayList<>();
                                //转化为UiMessage显示
                                for (MessageBean messageBean : result) {
                                    UiMessage uiMessage = messageBean.getUiMessage();
                                    // Beans that cannot be turned into a UiMessage are logged as
                                    // JSON and dropped instead of failing the whole page.
                                    if (uiMessage != null) {
                                        list.add(uiMessage);
                                    } else {
                                        Timber.i("一条错误信息：%s", GsonUtil.toJson(messageBean));
                                    }
                                }
                                return Observable.just(list);
                            }

                        } catch (Throwable e) {
                            // Any error in the merge yields an empty page, so the subscriber still
                            // completes and the refresh spinner stops.
                            Timber.e("加载历史消息报错：%s", e.getMessage());
                            return Observable.just(new ArrayList<>());
                        }

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<UiMessage>>(mErrorHandler) {
                    @Override
                    public void onNext(List<UiMessage> uiMessages) {
                        // Only non-empty pages reach the view; an empty result only stops the
                        // refresh spinner in onComplete.
                        if (uiMessages != null && !uiMessages.isEmpty()) {
                            mRootView.returnOldMoreMessage(uiMessages, isLoadMore, isReload);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The refresh spinner is stopped on both completion and error, so a
                        // pull-to-refresh always ends.
                        mRootView.getBinding().swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getBinding().swipeRefreshLayout.setRefreshing(false);
                    }
                });

    }

    /**
     * Appends server history records to the caller's list in place. It picks the group or single
     * endpoint from the conversation type, then waits for the first response.
     */
    private void requestHisMsg(String friendId, ConversationMessageAdapter adapter, long oldstamp, List<MessageBean> messageBeans) {
        if (adapter.getConversation().type == Conversation.ConversationType.Group) {
            Observable<BaseResponse<GroupHisMessageBean>> observable = getGroupHisMessage(friendId, oldstamp);
            if (observable != null) {
                // blockingFirst waits on the current thread, so this must only be called from a
                // background thread, as loadMoreOldMessages does.
                BaseResponse<GroupHisMessageBean> response = observable.blockingFirst();
                if (response.isSuccess() && response.getData() != null) {
                    if (response.getData().records != null && !response.getData().records.isEmpty()) {
                        for (GroupHisMessageBean.RecordsDTO recordsDTO : response.getData().records) {
                            try {
                                // Each record is converted on its own; a record that fails is
                                // logged as JSON and skipped, and the rest are still added.
                                MessageBean messageBean = recordsDTO.getMessageBean();
                                //插入到list
                                messageBeans.add(messageBean);
                            } catch (Throwable e) {
                                Timber.e("加载历史消息报错：%s", GsonUtil.toJson(recordsDTO));
                            }
                        }
                    }

                }
            }
        } else {
            // The single-chat branch mirrors the group branch, using the single history bean and
            // endpoint.
            Observable<BaseResponse<SingleHisMessageBean>> observable = getSingleHisMessage(friendId, oldstamp);
            if (observable != null) {
                BaseResponse<SingleHisMessageBean> response = observable.blockingFirst();
                if (response.isSuccess() && response.getData() != null) {
                    if (response.getData().records != null && !response.getData().records.isEmpty()) {
                        for (SingleHisMessageBean.RecordsDTO recordsDTO : response.getData().records) {
                            try {
                                MessageBean messageBean = recordsDTO.getMessageBean();
                                //插入到list
                                messageBeans.add(messageBean);
                            } catch (Throwable e) {
                                Timber.e("加载历史消息报错：%s", GsonUtil.toJson(recordsDTO));
                            }
                        }
                    }

                }
            }
        }


    }


    /**
     * 从服务器获取群聊历史消息
     *
     * @param groupId
     * @param sendTime
     * @return
     */

    private Observable getGroupHisMessage(String groupId, long sendTime) {
        // Always asks for page 1 with 20 records for the group; sendTime is added only when the
        // timestamp is positive.
        Map map = new HashMap();
        map.put("current", 1);
        map.put("groupId", groupId);
        map.put("size", 20);
        // On a first load the timestamp is zero, so no sendTime is sent and the server's own
        // default page is used.
        if (sendTime > 0)
            map.put("sendTime", sendTime);
        return mModel.getGroupHisMessage(map);

    }

    /**
     * Single chat history: friendUserId is given the current user's id from IMManager and userId
     * the other party's id, with the same paging and sendTime rule as the group request.
     */
    private Observable getSingleHisMessage(String friendId, long sendTime) {
        Map map = new HashMap();
        map.put("current", 1);
        map.put("friendUserId", IMManager.INSTANCE.getUserId());
        map.put("userId", friendId);
        map.put("size", 20);
        if (sendTime > 0)
            map.put("sendTime", sendTime);
        return mModel.getSingleHisMessage(map);
    }


    /**
     * Returns a filtered copy of the beans and leaves the caller's list unchanged. It drops beans
     * that cannot become a UiMessage, recalled messages when they are hidden, ids already shown,
     * and content type -2.
     */
    private List<MessageBean> removeTargetMessage(ConversationMessageAdapter adapter, List<MessageBean> messageBeans, boolean isReload) {
        List<MessageBean> copyList = new ArrayList<>();
        if (messageBeans != null && !messageBeans.isEmpty()) {
            //去除相同的消息
            copyList.addAll(messageBeans);
            // On a normal page the adapter's current ids are added to the shared cache, so rows
            // already on screen are filtered out of the new page.
            if (!isReload) {
                //缓存adapter的数据
                for (UiMessage uiMessage : adapter.getMessages()) {
                    try {
                        //防止获取uiMessage.message.messageId报错
                        String messageId = uiMessage.message.messageId;
                        // An item whose message or id cannot be read is logged and skipped, so one
                        // bad adapter item does not stop the caching loop.
                        cacheMessageIds.put(messageId, 1);
                    } catch (Throwable e) {
                        Timber.e("获取adapter存在的messages报错，报错信息：%s", GsonUtil.toJson(uiMessage));
                    }

                }

            } else {
                // A reload replaces the whole list, so the cache is emptied and nothing from the
                // previous screen filters the fresh page.
                cacheMessageIds.clear();
            }
            // Iterator removal allows dropping entries from the copy while walking it without a
            // ConcurrentModificationException.
            Iterator<MessageBean> it = copyList.iterator();
            while (it.hasNext()) {
                MessageBean messageBean = it.next();
                UiMessage uiMessage = messageBean.getUiMessage();
                if (uiMessage == null) {
                    it.remove();
                } else {
                    //处理撤回消息和与缓存相同的消息
                    if (uiMessage.message.content.getMessageContentType() == 80 && !TabUtils.isShowRecallMessage()) {
                        //撤回消息
                        it.remove();
                    } else if (cacheMessageIds.containsKey(uiMessage.message.messageId)) {
                        //已缓存的消息
                        it.remove();
                    } else if (uiMessage.message.content.getMessageContentType() == -2) {
                        // Content type -2 is dropped only here; removeTargetMessage2 has no such
                        // check.
                        it.remove();
                    }
                }

            }
        }
        return copyList;
    }

    /**
     * 定位到指定消息
     *
     * @param friendId
     * @param adapter
     * @param focusMessageId
     */
    public SingleLiveEvent loadMoreMessages(String friendId, ConversationMessageAdapter adapter, String focusMessageId) {
        // Loads a window around one message, for jumping to it. The SingleLiveEvent is returned at
        // once and filled later with up to 10 older messages, the focus message and up to 10 newer
        // ones, in that order.
        SingleLiveEvent result = new SingleLiveEvent();
        long oldstamp = adapter.oldestMessageTime;

        Observable.create((ObservableEmitter<List<MessageBean>> emitter) -> {
                    //获取更多消息，用于消息对焦
                    MessageBean focusMessage = DbUtil.INSTANCE.getInstance().messageDao().getMessageBeanById(focusMessageId);
                    // If the focus message is not in the database nothing is emitted, the stream
                    // only completes, and the returned event never receives a value.
                    if (focusMessage != null) {
                        List<MessageBean> list = new ArrayList<>();
                        // Older messages are limited by both the focus time and the adapter's
                        // oldest timestamp, so the window fills the gap between what is shown and
                        // the focus message.
                        List<MessageBean> oldMessages = DbUtil.INSTANCE.getInstance().messageDao().loadFocusOldMessages(friendId, focusMessage.getMsgTime(), oldstamp, 10);
                        List<MessageBean> newMessages = DbUtil.INSTANCE.getInstance().messageDao().loadFocusNewMessages(friendId, focusMessage.getMsgTime(), 10);
                        list.addAll(oldMessages);
                        list.add(focusMessage);
                        list.addAll(newMessages);
                        emitter.onNext(list);
                    }
                    // Completion is signalled on both paths, so the refresh spinner is stopped
                    // even when the focus message is missing.
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<MessageBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List messageBeans) {
                        // Conversion to UiMessage is moved off the main thread through
                        // ThreadManager; postValue then delivers the list back to the main thread.
                        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
                            @Override
                            public void run() {
                                if (messageBeans != null && !messageBeans.isEmpty()) {
                                    List<UiMessage> list = new ArrayList<>();
                                    for (MessageBean messageBean : (List<MessageBean>) messageBeans) {
                                        UiMessage uiMessage = messageBean.getUiMessage();
                                        if (uiMessage != null) {
                                            list.add(uiMessage);
                                        }
                                    }
                                    // Beans that cannot be converted are left out, so the posted
                                    // list can be shorter than the 21 rows read.
                                    result.postValue(list);
                                }
                            }
                        });


                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.getBinding().swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getBinding().swipeRefreshLayout.setRefreshing(false);
                    }
                });


        return result;
    }

    /**
     * 加载更多新消息
     *
     * @param friendId
     * @param adapter
     */
    public SingleLiveEvent<List<UiMessage>> loadMoreNewMessages(String friendId, ConversationMessageAdapter adapter) {
        // Loads up to 20 messages newer than an anchor item and returns a SingleLiveEvent that
        // gets the filtered list. Nothing is posted when no new rows exist or when all of them are
        // filtered out.
        SingleLiveEvent result = new SingleLiveEvent();
        // The anchor is the item at itemCount minus 2, whose serverTime bounds the query, so the
        // adapter needs at least two items when this is called.
        UiMessage oldUiMessage = adapter.getItem(adapter.getItemCount() - 2);
        Observable.create((ObservableEmitter<List<MessageBean>> emitter) -> {
                    //获取更多新消息，用于消息对焦
                    List<MessageBean> newMessages = DbUtil.INSTANCE.getInstance().messageDao().loadFocusNewMessages(friendId, oldUiMessage.message.serverTime, 20);
                    // An empty or null query result emits nothing, so the flatMap and subscriber
                    // see only completion.
                    if (newMessages != null && !newMessages.isEmpty())
                        emitter.onNext(newMessages);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<List<MessageBean>, ObservableSource<List<UiMessage>>>() {
                    @Override
                    public ObservableSource<List<UiMessage>> apply(List<MessageBean> messageBeans) throws Exception {
                        //去除重复信息
                        List<UiMessage> list = removeTargetMessage2(adapter, messageBeans);
                        // The filtered list may be empty; the subscriber checks for that before
                        // posting.
                        return Observable.just(list);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<UiMessage>>(mErrorHandler) {
                    @Override
                    public void onNext(List uiMessages) {
                        // Only a non-empty list is posted, so observers are not woken by an empty
                        // load.
                        if (uiMessages != null && !uiMessages.isEmpty()) {
                            result.postValue(uiMessages);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });


        return result;
    }


    /**
     * Filters new beans against the adapter and the cache and returns the survivors as UiMessages.
     * Unlike removeTargetMessage it removes entries from the caller's own list, keeps content type
     * -2, and never clears the cache.
     */
    private List<UiMessage> removeTargetMessage2(ConversationMessageAdapter adapter, List<MessageBean> messageBeans) {
        List<UiMessage> copyList = new ArrayList<>();
        if (messageBeans != null && !messageBeans.isEmpty()) {
            //去除相同的消息
            if (!adapter.getMessages().isEmpty()) {
                //缓存adapter的数据
                for (UiMessage uiMessage : adapter.getMessages()) {
                    // Unlike the other helper, this loop has no try/catch, so an item with a null
                    // message fails the whole call.
                    String messageId = uiMessage.message.messageId;
                    cacheMessageIds.put(messageId, 1);
                }

            }
            // Removal goes through the iterator of messageBeans itself, so the caller's list ends
            // up holding only the kept beans.
            Iterator<MessageBean> it = messageBeans.iterator();
            while (it.hasNext()) {
                MessageBean messageBean = it.next();
                UiMessage uiMessage = messageBean.getUiMessage();
                if (uiMessage == null) {
                    it.remove();
                    continue;
                }
                // Recalled messages (content type 80) are dropped only while showing them is
                // turned off, matching removeTargetMessage.
                if (uiMessage.message.content.getMessageContentType() == 80 &&
                        !TabUtils.isShowRecallMessage()) {
                    //处理撤回消息
                    it.remove();
                    continue;
                }
                if (cacheMessageIds.containsKey(uiMessage.message.messageId)) {
                    //已缓存的消息
                    it.remove();
                    continue;
                }
                // Survivors are added in the database order from the query, with no sort step
                // here.
                copyList.add(uiMessage);
            }
        }
        return copyList;
    }


    @Override
    public void onDestroy() {
        // The base class is torn down first; the references are then dropped so the destroyed
        // presenter keeps no app, manager or handler alive.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


}

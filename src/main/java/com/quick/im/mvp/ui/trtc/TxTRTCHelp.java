/*
 * Manages Tencent call-kit login and outgoing calls for the current IM user through one enum
 * instance. checkTRTC fetches an app id and signature once from the backend and caches them in
 * txUserSig. checkVoiceLogin uses them to log in through TUILogin and records success in isLogin,
 * so later checks return at once. callUser passes through the feature switch, the cached
 * signature, the login check and the IM connection state before placing a call. logout clears both
 * the cache and the flag, so the next login fetches a fresh signature.
 */
package com.quick.im.mvp.ui.trtc;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.ArmsUtils;
import com.kqndsb.eabiibar.R;
import com.luck.picture.lib.utils.ToastUtils;
import com.quick.im.app.Constants;
import com.quick.im.app.utils.ResultWaiter;
import com.quick.im.app.utils.TabUtils;
import com.quick.im.app.utils.Utils;
import com.quick.im.im.IMManager;
import com.quick.im.mvp.model.api.service.CommonService;
import com.quick.im.mvp.model.entity.BaseResponse;
import com.quick.im.mvp.model.entity.TxUserSig;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.TUICommonDefine;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKit;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

/**
 * 腾讯实时通话
 */
public enum  TxTRTCHelp {

    INSTANCE;

    /**
     * Cached signature response. Null means it was never fetched or logout cleared it, and
     * checkTRTC fetches it again on the next use.
     */
    public TxUserSig txUserSig = null;

    /**
     * Set true only by a successful login with local user info present. Set false on a login
     * error, on missing user info and on logout. It is written from SDK callbacks as well as by
     * callers, hence the atomic holder.
     */
    public AtomicBoolean isLogin = new AtomicBoolean(false);



    /**
     * Requests the signature on the io scheduler and delivers the outcome to the waiter there too.
     * A response whose isSuccess is false and a network error both end as onReceiveFail with the
     * same string resource, so callers can't tell them apart.
     */
    private void requestTRTCBase(ResultWaiter<BaseResponse<TxUserSig>>  resultWaiter){
        CommonService  commonService =
                Utils.INSTANCE.getAppComponent().repositoryManager().obtainRetrofitService(CommonService.class);
        commonService.getTxUserSig()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<BaseResponse<TxUserSig>>() {
                    @Override
                    public void onSubscribe(Disposable d) { }
                    @Override
                    public void onNext(BaseResponse<TxUserSig> baseResponse) {
                        if(baseResponse.isSuccess()){
                            resultWaiter.onReceiveSuccess(baseResponse);
                        }else{
                            resultWaiter.onReceiveFail(ArmsUtils.getString(Utils.INSTANCE.getContext(), R.string.w0O));

                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        resultWaiter.onReceiveFail(ArmsUtils.getString(Utils.INSTANCE.getContext(), R.string.w0O));

                    }
                    @Override
                    public void onComplete() { }
                });


    }

    /**
     * Reports through the callback rather than a return value. An already logged-in state succeeds
     * without calling the SDK, and a missing signature fails with a config message. Otherwise the
     * result arrives later from the TUILogin callback.
     */
    public void checkVoiceLogin(ResultWaiter<Boolean> callback){
        if(isLogin.get()){
            callback.onReceiveSuccess(true);
            return;
        }

        if (checkTRTC()) {

            // Pairs the backend's app id and signature with the user id that IMManager reports.
            TUILogin.login(Utils.INSTANCE.getContext(), txUserSig.appid,
                    IMManager.INSTANCE.getUserId(), txUserSig.userSig, new TUICallback() {
                        @Override
                        public void onSuccess() {
                            Timber.i("login-success");
                            // Captured before setCallName, which reads the same static. Without
                            // user info, setCallName logs the SDK back out and the login is
                            // reported as failed, leaving isLogin false.
                            boolean hasUserInfo = Constants.localUserInfo != null;
                            setCallName();
                            if (!hasUserInfo) {
                                isLogin.set(false);
                                callback.onReceiveFail("音视频登录失败");
                                return;
                            }
                            isLogin.set(true);
                            callback.onReceiveSuccess(true);

                        }

                        @Override
                        public void onError(int i, String s) {
                            Timber.i("onError %s   %s" , i ,  s);
                            isLogin.set(false);
                            callback.onReceiveFail(s);
                        }
                    });
        }else{
            callback.onReceiveFail("当前无法正常获取TRTC配置");
        }


    }

    /**
     * With local user info, pushes the nickname and avatar to the call kit and registers
     * IMManager's call status listener. Without it, logs out of TUILogin, undoing the login just
     * made.
     */
    private void setCallName() {
        if(Constants.localUserInfo != null) {
            TUICallKit.createInstance(Utils.INSTANCE.getContext()).setSelfInfo(Constants.localUserInfo.getNickName(), Constants.localUserInfo.getHeadUrl(), new TUICommonDefine.Callback() {
                @Override
                public void onSuccess() {
                    Timber.i("createInstance-success");
                }

                @Override
                public void onError(int i, String s) {
                    Timber.i("createInstance onError %s   %s", i, s);
                }

            });


            TUICallKit.createInstance(Utils.INSTANCE.getContext()).addCallStatusListener(IMManager.INSTANCE.callStatusListener);
        }

        else {
            TUILogin.logout(new TUICallback() {
                @Override
                public void onSuccess() {
                    Timber.i("logout-success");
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    Timber.i("onError %s   %s",  errorCode, errorMessage);
                }
            });
        }
    }

    /**
     * Each gate returns early with a toast or snackbar. The TabUtils switch must equal 1, the
     * signature must be available, a reported login failure stops the call, and the IM SDK must be
     * initialised and connected. Any exception is logged and swallowed.
     */
    public void callUser(String userID, int callType){
        try {



        if(TabUtils.getTxRtc() != 1){
            ToastUtils.showToast(BaseApplication.getApplication(),"未开启音视频通话功能");
            return ;
            }

        if(!checkTRTC()){
            Timber.i( "当前无法正常获取TRTC配置");
            ArmsUtils.snackbarText("当前无法正常获取TRTC配置");
            return ;
        }

        ResultWaiter<Boolean> waiter = ResultWaiter.create();
        TxTRTCHelp.INSTANCE.checkVoiceLogin(waiter);
        if (waiter.waitForResult()) {
            if (!waiter.isSuccess()) {
                Timber.i("音视频登录失败");
                ArmsUtils.snackbarText("音视频登录失败");
                return ;
            }

        }


            if( IMManager.INSTANCE.initSuccess.get()  && IMManager.INSTANCE.isConnected() ){
                // callType 4 selects a video call. Every other value, including unknown ones,
                // places an audio call.
                if(callType == 4){
                    TUICallKit.createInstance(Utils.INSTANCE.getContext()).call(userID, TUICallDefine.MediaType.Video);
                }else{
                    TUICallKit.createInstance(Utils.INSTANCE.getContext()).call(userID, TUICallDefine.MediaType.Audio);
                }
                // After the call is placed, the same listener gets onCallReceived with the peer
                // id, the call type and an empty string, so it is told of outgoing calls as well.
                IMManager.INSTANCE.callStatusListener.onCallReceived(userID, callType,"");
            }else{
                ToastUtils.showToast(BaseApplication.getApplication(),"IM连接失败，请重新登录或稍后再试");
                Timber.i("IM连接失败，请重新登录或稍后再试");
            }
        }catch (Exception e){
            Timber.e(e);
        }

    }

    /**
     * Returns true at once when the signature is cached. Otherwise it fetches the signature and
     * caches it only when the response succeeds and carries non-null data. A failed fetch leaves
     * the cache null, so the next call retries the request.
     */
    private boolean checkTRTC(){
        if(txUserSig == null){
            ResultWaiter  resultWaiter = ResultWaiter.create();
            this.requestTRTCBase(resultWaiter);
            if (resultWaiter.waitForResult()) {
                if (resultWaiter.isResSuccess()) {
                    BaseResponse  baseResponse = (BaseResponse) resultWaiter.data;
                    if(baseResponse.getData() != null){
                        txUserSig = (TxUserSig) baseResponse.getData();
                        return true;
                    }
                }
            }
            return false;
        }else{
            return true;
        }
    }


    /**
     * Clears the cache and the flag right away instead of in the callback. A following
     * checkVoiceLogin therefore fetches a new signature and logs in again, even while the SDK
     * logout is pending or has failed.
     */
    public void logout(){
        TUILogin.logout(new TUICallback() {
            @Override
            public void onSuccess() {
                Timber.i("logout-success");

            }
            @Override
            public void onError(int i, String s) {
                Timber.i("onError %s   %s" , i ,  s);
            }
        });
        this.txUserSig = null;
        this.isLogin.set(false);
    }


}

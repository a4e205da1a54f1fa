/*
 * Finds a server address that answers and loads global settings from it for the splash view.
 * doValidUrlGet downloads a comma-separated address list on a worker thread and hands it to
 * doCheckUrl, whose Observable runs checkSetting over the addresses from last to first. Before
 * asking the model for settings, checkSetting points the static ClientConfig websocket address and
 * the RetrofitUrlManager "WHITE" domain at each address. The first successful reply with data
 * reaches getSettingSuccess, and running out of addresses ends in a tip. getSetting reuses
 * whatever address is already set.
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
import com.quick.im.app.utils.GsonUtil;
import com.quick.im.app.utils.ThreadManager;
import com.quick.im.app.utils.Utils;
import com.quick.im.im.client.ClientConfig;
import com.quick.im.mvp.contract.SplashContract$Model;
import com.quick.im.mvp.contract.SplashContract$View;
import com.quick.im.mvp.model.entity.BaseResponse;
import com.quick.im.mvp.model.entity.GlobalCacheInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

public class SplashPresenter extends BasePresenter<SplashContract$Model, SplashContract$View> {
    /**
     * Set by SplashPresenter_MembersInjector after the constructor returns, so they are null
     * inside the constructor; onDestroy clears them again.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public SplashPresenter(SplashContract$Model model, SplashContract$View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Loads settings from the current base URL and ClientConfig without trying other addresses.
     * Results arrive on the main thread, and the chain is bound to the view's lifecycle.
     */
    public void getSetting() {
        mModel.getSetting()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<BaseResponse<GlobalCacheInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GlobalCacheInfo> response) {
                        mRootView.getSettingSuccess(response.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    // Tries the urls from the last one backwards until one of them returns settings
    public void checkSetting(ObservableEmitter<BaseResponse<GlobalCacheInfo>> emitter, String[] urls, AtomicInteger urlsSize) {
        // urlsSize counts the addresses not yet tried and is shared by every recursive call, so
        // decrementing first gives the index to try: with 3 urls the calls try 2, 1 and 0, and a
        // fourth call sees -1.
        int index = urlsSize.decrementAndGet();
        if (index < 0) {
            emitter.onError(new NullPointerException("没有可用得地址！"));
            return;
        }
        String url = urls[index];
        String ipDomain = Utils.splitUrl(url);
        // An address that Utils.splitUrl cannot reduce to a host is logged and skipped by
        // recursing to the next one without a request.
        if (TextUtils.isEmpty(ipDomain)) {
            Timber.e("传入了一个错误的url = %s", url);
            checkSetting(emitter, urls, urlsSize);
            return;
        }
        // These are static fields, overwritten for each candidate before its request, so after a
        // success they match the address that answered.
        ClientConfig.IP = String.format("ws://%s:80/ws", ipDomain.trim());
        ClientConfig.PORT = 80;
        // Maps the Retrofit domain name "WHITE" to this url in the global RetrofitUrlManager for
        // later requests tagged with that name.
        RetrofitUrlManager.getInstance().putDomain("WHITE", url);
        Timber.i("当前请求的url = %s 当前的IP= %s", url, ClientConfig.IP);
        // This inner subscription is not bound to the view's lifecycle. The next attempt starts
        // from inside its callbacks, on whatever thread delivered this result.
        mModel.getSetting().subscribe(new MyErrorHandleSubscriber<BaseResponse<GlobalCacheInfo>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<GlobalCacheInfo> response) {
                // A reply counts only if it reports success and carries data; any other reply
                // moves on to the next address.
                if (response.isSuccess() && response.getData() != null) {
                    emitter.onNext(response);
                    emitter.onComplete();
                } else {
                    checkSetting(emitter, urls, urlsSize);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                checkSetting(emitter, urls, urlsSize);
            }
        });
    }

    /**
     * Wraps the search in one stream whose emitter ends with a single settings reply or a single
     * error, which the subscriber maps to getSettingSuccess or to a tip.
     */
    public void doCheckUrl(String[] urls) {
        Observable
                .create((ObservableOnSubscribe<BaseResponse<GlobalCacheInfo>>) emitter -> {
                    // A fresh counter per subscription, starting at urls.length so the first
                    // decrement lands on the last element; an empty array goes straight to -1 and
                    // errors at once.
                    AtomicInteger index = new AtomicInteger(urls.length);
                    checkSetting(emitter, urls, index);
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<BaseResponse<GlobalCacheInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GlobalCacheInfo> response) {
                        mRootView.getSettingSuccess(response.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showTipNotDialog("没有可用的地址,请联系管理员！");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * Downloads the address list from Config.LINES_URL on a worker thread with 30-second connect
     * and read timeouts and feeds it to doCheckUrl. Failures are shown through showTipNotDialog,
     * posted back to the UI thread.
     */
    public void doValidUrlGet() {
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(Config.LINES_URL);
                    HttpURLConnection httpConn = (HttpURLConnection) url.openConnection();
                    httpConn.setConnectTimeout(30000);
                    httpConn.setReadTimeout(30000);
                    httpConn.setRequestMethod("GET");

                    httpConn.setUseCaches(false);
                    httpConn.setRequestProperty("accept", "application/json");

                    httpConn.connect();
                    String result = "fail";
                    int code = httpConn.getResponseCode();
                    if (code == HttpURLConnection.HTTP_OK) {
                        try (BufferedReader r = new BufferedReader(new InputStreamReader(httpConn.getInputStream()))) {
                            StringBuilder sb = new StringBuilder();
                            String line;
                            while ((line = r.readLine()) != null) {
                                sb.append(line);
                            }
                            result = sb.toString();
                        } finally {
                            httpConn.disconnect();
                        }
                    }
                    httpConn.disconnect();
                    if (code == HttpURLConnection.HTTP_OK) {
                        // The body is read as a comma-separated list: "a,b,c" gives three
                        // candidates, and c is tried first. A body of only commas, such as ",,",
                        // splits to an empty array and stops here with no tip.
                        String[] urls = result.split(",");
                        if (urls.length > 0) {
                            try {
                                Timber.e("urlGetEvent = %s", GsonUtil.toJson(urls));
                                doCheckUrl(urls);
                            } catch (Exception e) {
                                ThreadManager.getInstance().runOnUIThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mRootView.showTipNotDialog("线路获取出现异常!");
                                    }
                                });
                            }
                        }
                    } else {
                        ThreadManager.getInstance().runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                mRootView.showTipNotDialog("线路获取参数返回失败!");
                            }
                        });
                    }
                } catch (Exception e) {
                    // Covers a malformed LINES_URL, connection or timeout failures and read
                    // errors; the exception text is appended to the tip.
                    ThreadManager.getInstance().runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            mRootView.showTipNotDialog("线路访问失败!\n" + e.toString());
                        }
                    });
                }
            }
        });
    }
}

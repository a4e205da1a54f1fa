/*
 * Keeps retrying an IM login in the background until a login can be attempted. Each start command
 * asks IMManager whether it is connected: if it is, a successful LoginEvent is posted; if not, a
 * login task starts unless the previous one is still pending. The task polls every 3 s until the
 * stored user has a token and a server address is known, then calls Utils.loginInit once. The task
 * runs on its own single thread while a second thread blocks on its result to log failures, and
 * onDestroy cancels the task and shuts down both executors.
 */
package com.quick.im.app.service;

import android.content.Intent;
import android.text.TextUtils;

import com.jess.arms.base.BaseService;
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.app.utils.SpUtil;
import com.quick.im.app.utils.Utils;
import com.quick.im.im.IMManager;
import com.quick.im.im.client.ClientConfig;
import com.quick.im.im.event.LoginEvent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class NettyService extends BaseService {
    /**
     * Runs the waiters. Being single-threaded, a second waiter queues until the first one's get
     * returns.
     */
    private ExecutorService executorService = Executors.newSingleThreadExecutor();
    /**
     * IM处理单线程
     */

    private ExecutorService dealExecutorService = Executors.newSingleThreadExecutor();

    @Override
    public void init() {
        Timber.i("onCreate");

    }


    private FutureTask futureTask;


    public void doLogin() {
        // The task ends after exactly one loginInit call and does not check whether that call
        // connected. A later start command that finds the task done and no connection launches a
        // new one.
        futureTask = new FutureTask(() -> {
            while (true) {
                UserInfo userInfoFromLocal = SpUtil.getUserInfoFromLocal();
                if (!TextUtils.isEmpty(userInfoFromLocal.getToken())) {
                    if (TextUtils.isEmpty(ClientConfig.IP)) {
                        Timber.e("doLogin ClientConfig.IP is null");
                        String wsAddress = SpUtil.getWsAddress();
                        if (TextUtils.isEmpty(wsAddress)) {
                            Timber.e("doLogin wsAddress is null  " +
                                    "等待3s重连");
                            Utils.sleep(3000);
                            continue;
                        }
                        // The stored address is copied into ClientConfig.IP once, so later tasks
                        // skip this lookup.
                        ClientConfig.IP = wsAddress;

                    }
                    Timber.i("doLogin");
                    Utils.INSTANCE.loginInit(userInfoFromLocal);
                    break;
                } else {
                    Utils.sleep(3000);
                    Timber.e("NettyService doLogin userInfoFromLocal is null  " +
                            "等待3s重连");
                }

            }
            return true;

        });

        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // Reads the futureTask field at run time, so it submits whichever task doLogin
                // created most recently.
                dealExecutorService.execute(futureTask);
                try {
                    futureTask.get();
                } catch (Throwable throwable) {
                    Timber.e(throwable);
                }
            }
        });


    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.i(" onStartCommand");
        if (!IMManager.INSTANCE.isConnected()) {
            // A task that exists but is not done means a retry loop is still waiting, so no second
            // loop is started. A null or finished task leads to doLogin.
            if (futureTask != null && !futureTask.isDone()) {
                Timber.e("重连线程还再工作，等等待重连！");
                return super.onStartCommand(intent, flags, startId);
            } else {
                doLogin();
            }
        } else {
            EventBus.getDefault().post(new LoginEvent(true));
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (futureTask != null) {
            futureTask.cancel(true);
        }
        // cancel(true) has already interrupted the loop, so the waiter's get throws
        // CancellationException at once and the plain shutdown can complete.
        dealExecutorService.shutdownNow();
        executorService.shutdown();
    }
}

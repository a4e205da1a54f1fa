/*
 * Routes work onto threads: a fixed pool for general background work, one thread for client start
 * and login, and the main looper for UI tasks. Outgoing messages pass through two single-thread
 * executors: sendMessageExecutor keeps them in order, and each step hands its task to
 * dealMessageExecutor and waits up to TIMEOUT seconds for it. On timeout the processing executor
 * is replaced, so later messages are not held behind a stuck one, and the message is reported as
 * failed through IMManager. The main-thread handler is created in the private constructor, so the
 * instance methods work once getInstance has been called.
 */
package com.quick.im.app.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.quick.im.im.IMManager;
import com.quick.im.mvp.ui.conversation.message.model.Message;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

/**
 * 线程管理
 */
public class ThreadManager {
    /**
     * Seconds that runSendMessageExecutor waits for one message before giving up on it.
     */
    public static final int TIMEOUT = 60;
    private static final String TAG = "ThreadManager";

    private static volatile ThreadManager sInstance;

    private static Handler mMainThreadHandler;

    /**
     * Sequence number given to each submitted message; it is used only in log lines.
     */
    private static final AtomicInteger msgCount = new AtomicInteger(0);

    /**
     * 逻辑CPU个数
     **/
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /**
     * 核心线程池大小
     **/
    private static final int CORE_POOL_SIZE = Math.max(4, Math.min(CPU_COUNT - 1, 4));

    /**
     * 后台任务线程池
     **/
    private static Executor mWorkThreadExecutor = Executors.newFixedThreadPool(CORE_POOL_SIZE);

    /**
     * 调取服务 登录的专用线程池
     **/
    private static Executor mSingleStartClient = Executors.newSingleThreadExecutor();

    /**
     * 单线程顺序执行 保证本地消息顺序
     **/
    public static final ThreadPoolExecutor sendMessageExecutor = new ThreadPoolExecutor(1, 1,
            0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>(1024)
    );

    /**
     * The only place the main-thread handler is created; runOnUIThread and runOnUIThreadDelay rely
     * on it.
     */
    private ThreadManager() {
        mMainThreadHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Does the actual processing, one message at a time, with a queue of 16; resetDeal swaps it
     * for a fresh executor after a timeout.
     */
    private static ThreadPoolExecutor dealMessageExecutor = new ThreadPoolExecutor(1, 1,
            0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>(16)
    );

    /**
     * Double-checked lazy singleton: the volatile field lets the unlocked first check see a fully
     * constructed instance.
     */
    public static ThreadManager getInstance() {
        if (null == sInstance) {
            synchronized (ThreadManager.class) {
                if (null == sInstance) {
                    sInstance = new ThreadManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 其它业务后台执行
     **/
    public void runOnWorkThread(Runnable runnable) {
        // CORE_POOL_SIZE always works out to 4: min(CPU_COUNT - 1, 4) is at most 4, and taking the
        // max with 4 raises it back up, so 2 CPUs give min 1 and then max 4.
        mWorkThreadExecutor.execute(runnable);
    }

    /**
     * 调取服务 登录的专用线程池
     */
    public void runStartClientThread(Runnable runnable) {
        mSingleStartClient.execute(runnable);
    }

    /**
     * 主线程执行
     */
    public void runOnUIThread(Runnable runnable) {
        // On the main thread the task runs at once, synchronously; from any other thread it is
        // posted and runs later.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mMainThreadHandler.post(runnable);
        }
    }


    /**
     * 顺序处理消息发送，单条处理超时后重置处理线程池
     */
    public void runSendMessageExecutor(LocalFutureTask<Boolean> futureTask) {
        int currentMsgIndex = msgCount.incrementAndGet();
        Runnable taskRunnable = () -> {
            // This outer step runs on the single sendMessageExecutor thread and blocks in get(),
            // so the next queued message starts only after this one finishes, fails or times out.
            dealMessageExecutor.execute(futureTask);
            try {
                futureTask.get(TIMEOUT, TimeUnit.SECONDS);
            } catch (TimeoutException e) {
                // shutdown() lets the stuck task keep running but accepts no further work; the new
                // executor takes the next message.
                ThreadManager.this.resetDeal();
                Message message = futureTask.message;
                if (message != null) {
                    IMManager.INSTANCE.sendFailureMsg(message, "发送超时，请稍候重试");
                }
                Timber.e("发消息了嘛：消息处理超时重置处理线程池:" + currentMsgIndex);
                Timber.e( e);
            } catch (Throwable throwable) {
                Message message = futureTask.message;
                if (message != null) {
                    IMManager.INSTANCE.sendFailureMsg(message, "发送异常，请稍候重试");
                }
                Timber.e(throwable);
            }
            Timber.e("发消息了嘛：处理消息-等待结束:" + currentMsgIndex);
        };
        ThreadPoolExecutor threadPoolExecutor = ThreadManager.sendMessageExecutor;
        Timber.e("发消息了嘛：处理消息-放入队列："+ threadPoolExecutor.getQueue().size() + " currentMsgIndex:" + currentMsgIndex);
        // Once 1024 tasks are waiting, execute() rejects further ones under the pool's default
        // policy, which throws RejectedExecutionException to the caller.
        threadPoolExecutor.execute(taskRunnable);
    }

    /**
     * UI线程延迟执行
     */
    public void runOnUIThreadDelay(Runnable runnable, long delayMillis) {
        // Always posts, even from the main thread, so the task never runs inline.
        mMainThreadHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * 判断当前线程是否在 UI Thread
     */
    public boolean isInMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public void resetDeal() {
        // Called from the send thread on timeout; tasks already queued on the old executor still
        // run after shutdown.
        dealMessageExecutor.shutdown();
        dealMessageExecutor = new ThreadPoolExecutor(1, 1,
                0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(16)
        );
    }

    public void init(Context context) {
    }
}

// Stand-in for the app's modified TUICallKit: no camera or microphone is driven here, so a placed call ends after a second with 0 s talked.
package com.tencent.qcloud.tuikit.tuicallkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jess.arms.common.CallStatusListener;
import com.tencent.qcloud.tuikit.TUICommonDefine;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUICallKit {

    private static TUICallKit instance;
    private final List<CallStatusListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized TUICallKit createInstance(Context context) {
        if (instance == null) {
            instance = new TUICallKit();
        }
        return instance;
    }

    public void setSelfInfo(String nickname, String avatar, TUICommonDefine.Callback callback) {
        callback.onSuccess();
    }

    public void addCallStatusListener(CallStatusListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** The caller reports the call's start itself right after this returns; the end (0 s talked) follows on the main thread. */
    public void call(String userId, TUICallDefine.MediaType mediaType) {
        handler.postDelayed(() -> {
            for (CallStatusListener listener : listeners) {
                listener.onCallEnd(0);
            }
        }, 1000);
    }
}

// Stand-in for Tencent TUICore's TUILogin: login and logout of the call kit; there is no call service here, so both succeed.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public final class TUILogin {

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        callback.onSuccess();
    }

    public static void logout(TUICallback callback) {
        callback.onSuccess();
    }
}

// Stand-in for Tencent TUICore's TUICallback: outcome of a TUILogin call.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUICallback {

    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}

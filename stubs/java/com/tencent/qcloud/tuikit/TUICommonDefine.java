// Stand-in for Tencent TUIKit's TUICommonDefine: the common callback type.
package com.tencent.qcloud.tuikit;

public class TUICommonDefine {

    public interface Callback {
        void onSuccess();

        void onError(int errCode, String errMsg);
    }
}

// Stand-in for Tencent TUICallEngine's TUICallDefine: call media types.
package com.tencent.qcloud.tuikit.tuicallengine;

public class TUICallDefine {

    public enum MediaType {
        Audio,
        Video
    }
}

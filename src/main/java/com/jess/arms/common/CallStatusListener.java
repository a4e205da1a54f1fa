package com.jess.arms.common;

/**
 * Every implementer must define all these methods; adding one breaks existing implementers.
 */
public interface CallStatusListener {

    /***
     * 通用错误返回
     * @param code 错误码
     * @param message 错误信息
     */
    void onError(int code, String message);

    /***
     * 接收拨打电话
     * @param callerId  呼叫人ID
     */
    void onCallReceived(String callerId, int type, String msg);


    /***
     * 呼叫被取消
     */
    void onCallCancelled(String channelId);

    /***
     * 通话结束
     */
    void onCallEnd(long callDuration);

    /***
     * 对方线路忙
     */
    void onUserLineBusy(String msg);

    /***
     * 拨打电话过程被对方拒接
     */
    void onUserReject(String msg);

    /***
     * 拨打电话过程中对方无应答
     */
    void onUserNoResponse(String msg);

}

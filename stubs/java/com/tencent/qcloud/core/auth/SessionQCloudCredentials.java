// Stand-in for Tencent Cloud's SessionQCloudCredentials: temporary key, token and validity window (seconds); unused as no request is signed here.
package com.tencent.qcloud.core.auth;

public class SessionQCloudCredentials implements QCloudCredentials {

    public SessionQCloudCredentials(String secretId, String secretKey, String token, long startTime, long expiredTime) {
    }
}

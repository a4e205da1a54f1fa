// Stand-in for Tencent Cloud's QCloudCredentials: a set of signing credentials.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentials {
}

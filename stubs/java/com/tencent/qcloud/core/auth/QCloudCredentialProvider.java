// Stand-in for Tencent Cloud's QCloudCredentialProvider: supplies signing credentials.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentialProvider {

    QCloudCredentials getCredentials();

    void refresh();
}

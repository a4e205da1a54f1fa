// Stand-in for Tencent COS's CosXmlSimpleService: the COS cloud can't be reached here, so nothing is kept or sent.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

public class CosXmlSimpleService {

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
    }
}

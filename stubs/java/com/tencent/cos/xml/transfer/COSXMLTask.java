// Stand-in for Tencent COS's COSXMLTask: the COS cloud can't be reached here, so the task reports a failure to its result listener.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;

public class COSXMLTask {

    private final CosXmlRequest request;

    COSXMLTask(CosXmlRequest request) {
        this.request = request;
    }

    public void setInitMultipleUploadListener(InitMultipleUploadListener listener) {
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        listener.onFail(request, new CosXmlClientException("Tencent COS is not available here"), null);
    }
}

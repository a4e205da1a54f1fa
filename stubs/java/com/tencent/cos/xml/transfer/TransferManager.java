// Stand-in for Tencent COS's TransferManager: makes upload tasks, which fail as the COS cloud can't be reached here.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.model.CosXmlRequest;

public class TransferManager {

    public TransferManager(CosXmlSimpleService service, TransferConfig config) {
    }

    public COSXMLTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        return new COSXMLTask(new CosXmlRequest(bucket, cosPath));
    }
}

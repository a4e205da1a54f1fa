// Stand-in for Tencent COS's InitiateMultipartUpload: the id of a started multipart upload.
package com.tencent.cos.xml.model.tag;

public class InitiateMultipartUpload {

    public String uploadId;
}

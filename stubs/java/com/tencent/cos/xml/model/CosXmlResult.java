// Stand-in for Tencent COS's CosXmlResult: the address of the stored object.
package com.tencent.cos.xml.model;

public class CosXmlResult {

    public String accessUrl;
}

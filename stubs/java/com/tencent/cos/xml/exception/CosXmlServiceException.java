// Stand-in for Tencent COS's CosXmlServiceException: an error answered by the COS service.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
}

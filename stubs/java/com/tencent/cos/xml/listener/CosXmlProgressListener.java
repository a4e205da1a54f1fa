// Stand-in for Tencent COS's CosXmlProgressListener: transfer progress.
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {

    void onProgress(long complete, long target);
}

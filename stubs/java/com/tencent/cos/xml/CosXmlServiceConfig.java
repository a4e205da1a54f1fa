// Stand-in for Tencent COS's CosXmlServiceConfig: the service settings; unused as the COS cloud can't be reached here.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {

    public static class Builder {
        public Builder setRegion(String region) {
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig();
        }
    }
}

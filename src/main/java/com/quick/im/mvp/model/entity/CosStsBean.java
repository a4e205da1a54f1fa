/*
 * Models the temporary-credential reply in three nested levels: bucket and region at the top, the
 * validity window in ResponseDTO, and the three secret values in CredentialsDTO, each reached
 * through getters in that order.
 */
package com.quick.im.mvp.model.entity;

/**
 * Tencent COS temporary credentials from /api/setting/getCosSts; times are in seconds.
 */
public class CosStsBean {
    private String bucket;
    private String region;
    private ResponseDTO response;

    public String getBucket() {
        return bucket;
    }

    public String getRegion() {
        return region;
    }

    public ResponseDTO getResponse() {
        return response;
    }

    public static class ResponseDTO {
        private CredentialsDTO credentials;
        private long startTime;
        private long expiredTime;

        public CredentialsDTO getCredentials() {
            return credentials;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getExpiredTime() {
            return expiredTime;
        }

        /**
         * The only setter in the bean, so expiredTime is the one value a caller can overwrite
         * after the reply is read; the credentials and startTime stay as received.
         */
        public void setExpiredTime(long expiredTime) {
            this.expiredTime = expiredTime;
        }

        public static class CredentialsDTO {
            private String tmpSecretId;
            private String tmpSecretKey;
            private String sessionToken;

            public String getTmpSecretId() {
                return tmpSecretId;
            }

            public String getTmpSecretKey() {
                return tmpSecretKey;
            }

            public String getSessionToken() {
                return sessionToken;
            }
        }
    }
}

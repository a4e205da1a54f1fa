/*
 * Server-supplied bucket name and region plus temporary session credentials, with the expiry given
 * as a single long.
 */
package com.quick.im.mvp.model.entity;

public class AwsBean {
    public String bucketName;
    public String region;
    public SessionCredentialsBean sessionCredentials;

    public static class SessionCredentialsBean {
        public String accessKeyId;
        public long expiration;
        public String secretAccessKey;
        public String sessionToken;
    }
}

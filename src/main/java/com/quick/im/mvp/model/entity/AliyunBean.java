/*
 * Server-supplied storage target (bucket, region) plus temporary credentials, whose expiry arrives
 * both as text and as a long.
 */
package com.quick.im.mvp.model.entity;

public class AliyunBean {
    public String bucket;
    public String region;
    public ResponseBean response;

    public static class ResponseBean {
        public String accessKeyId;
        public String accessKeySecret;
        public String expiration;
        public long expirationTime;
        public String securityToken;
    }
}

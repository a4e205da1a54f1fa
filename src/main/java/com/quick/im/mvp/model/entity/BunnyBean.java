/*
 * Server-supplied storage settings: app domain, region, key and storage zone.
 */
package com.quick.im.mvp.model.entity;

public class BunnyBean {
    public String bunnyAppDomain;
    public String bunnyRegion;
    public String bunnySecretKey;
    public String bunnyStorageZone;
}

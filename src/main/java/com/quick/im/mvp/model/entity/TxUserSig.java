/*
 * Holds an app id and user signature as public fields.
 */
package com.quick.im.mvp.model.entity;

public class TxUserSig {
    public int appid;
    public String userSig;
}

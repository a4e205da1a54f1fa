/*
 * Carries any one object in data; receivers must check and cast its type themselves.
 */
package com.quick.im.mvp.model.entity;

public class CommonEvent {
    public Object data;

    public CommonEvent(Object data) {
        this.data = data;
    }
}

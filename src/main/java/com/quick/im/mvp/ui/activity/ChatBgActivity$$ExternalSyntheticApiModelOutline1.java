/*
 * An empty abstract class: no fields, methods or behavior.
 */
package com.quick.im.mvp.ui.activity;

public abstract class ChatBgActivity$$ExternalSyntheticApiModelOutline1 {
}

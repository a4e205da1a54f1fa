/*
 * Deprecated runtime marker for types, holding one optional layout resource id that defaults to 0.
 */
package com.quick.im.mvp.ui.conversation.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 会话页面自定义布局标记
 *
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Deprecated
public @interface SendLayoutRes {
    int resId() default 0;
}

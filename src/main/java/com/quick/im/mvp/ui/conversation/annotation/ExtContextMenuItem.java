/*
 * Runtime method marker for extension actions; tag is optional, and the ext classes here apply it
 * with no arguments.
 */
package com.quick.im.mvp.ui.conversation.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 会话页面扩展动作条目
 *
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ExtContextMenuItem {
    String tag() default "";
}

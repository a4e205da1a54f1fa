/*
 * Runtime method marker for message context-menu entries; tag must always be given, while confirm
 * defaults to false and priority to 0.
 */
package com.quick.im.mvp.ui.conversation.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 消息上下文菜单标记
 *
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface MessageContextMenuItem {
    String tag();

    boolean confirm() default false;

    /**
     * 优先级
     */
    int priority() default 0;
}

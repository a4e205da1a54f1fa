package com.quick.im.mvp.ui.conversation.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 会话页面长按的菜单项
 *
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ConversationContextMenuItem {
    /**
     * 扩展标记
     */
    String tag();

    /**
     * 是否需要确认
     */
    boolean confirm() default false;

    /**
     * 优先级
     */
    int priority() default 0;
}

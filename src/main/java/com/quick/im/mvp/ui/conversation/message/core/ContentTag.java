package com.quick.im.mvp.ui.conversation.message.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 消息内容类型标记: the msgType of the content and how it is persisted.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ContentTag {
    int type();

    PersistFlag flag();
}

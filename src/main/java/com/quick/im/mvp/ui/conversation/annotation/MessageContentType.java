/*
 * Marks a view holder with the content classes it shows; the adapter reads it by reflection at
 * runtime to map content to holders.
 */
package com.quick.im.mvp.ui.conversation.annotation;

import com.quick.im.mvp.ui.conversation.message.model.MessageContent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 消息内容类型标记: the content classes a view holder shows.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface MessageContentType {
    Class<? extends MessageContent>[] value();
}

/*
 * Holds one page of one-to-one message history: page counters, an untyped orders list, and records
 * with sender, receiver, message id, send time and a raw message string. Each record converts that
 * string to a Message, a RealNetMessage or a MessageBean on every call, with nothing cached. A
 * null or empty string makes all three return null.
 */
package com.quick.im.mvp.model.entity;

import android.text.TextUtils;

import com.quick.im.app.db.bean.MessageBean;
import com.quick.im.app.utils.GsonUtil;
import com.quick.im.im.MessageUtil;
import com.quick.im.mvp.ui.conversation.message.core.MessageStatus;
import com.quick.im.mvp.ui.conversation.message.model.Message;
import com.quick.im_lib.entity.RealNetMessage;

import java.util.List;

public class SingleHisMessageBean {

    public int total;
    public int size;
    public int current;
    public boolean optimizeCountSql;
    public boolean searchCount;
    public String maxLimit;
    public String countId;
    public int pages;
    public List<RecordsDTO> records;
    /**
     * Wildcard element type; nothing in this class reads it.
     */
    public List<?> orders;


    public static class RecordsDTO {

        public int id;
        public String messageId;
        public String fromUser;
        public String toUser;
        public String message;
        public long sendTime;


        public Message getMessage() {
            if (TextUtils.isEmpty(message)) {
                return null;
            }
            return MessageUtil.real2Message(message);
        }

        public RealNetMessage getRealMessage() {
            if (TextUtils.isEmpty(message)) {
                return null;
            }
            return GsonUtil.parse(message, RealNetMessage.class);
        }

        public MessageBean getMessageBean() {
            if (TextUtils.isEmpty(message)) {
                return null;
            }
            MessageBean messageBean = MessageUtil.real2MessageBean(message, false);
            if (messageBean != null) {
                // History messages get status Readed; the check covers a null converter result.
                messageBean.setMessageStatus(MessageStatus.Readed.value());
            }
            return messageBean;
        }
    }
}

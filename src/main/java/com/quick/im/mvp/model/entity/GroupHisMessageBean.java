/*
 * Holds one page of group message history: page counters and a list of records, each carrying the
 * sender, group, send time and a raw message string. Each record turns that string into a Message,
 * a RealNetMessage or a MessageBean on demand. None of the results is cached, so every call
 * converts again. A null or empty string makes all three accessors return null without reaching
 * the converters.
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

public class GroupHisMessageBean {

    public int total;
    public int size;
    public int current;
    public boolean optimizeCountSql;
    public boolean searchCount;
    public String maxLimit;
    public String countId;
    public int pages;
    public List<RecordsDTO> records;


    public static class RecordsDTO {

        public int id;
        public String groupId;
        public String fromUser;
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
                // Fetched history is stamped as Readed; the null check guards against a converter
                // that may return null.
                messageBean.setMessageStatus(MessageStatus.Readed.value());
            }
            return messageBean;
        }


    }
}

/*
 * Models a chat or withdraw frame as three nested levels. ChatMessageDTO carries the chat type and
 * time, ChatMessageDetailDTO the sender, target and status, and MessageDTO the message content.
 * Unlike the notification entities, every level has setters, so the same classes can be filled in
 * to build an outgoing body as well as read from a parsed one.
 */
package com.quick.im_lib.entity;

import com.jess.arms.common.BaseBody;

/**
 * A chat or with_draw frame: {messageId, token, command, chatMessage{chatType, time,
 * chatMessageDetail{fromUser, toUserOrGroupId, status, message{...}}}}.
 */
public class RealNetMessage extends BaseBody {
    /**
     * Null until set or bound; code walking down the levels has to check each one.
     */
    private ChatMessageDTO chatMessage;

    public ChatMessageDTO getChatMessage() {
        return chatMessage;
    }

    public void setChatMessage(ChatMessageDTO chatMessage) {
        this.chatMessage = chatMessage;
    }

    public static class ChatMessageDTO {
        private String chatType;
        /**
         * A primitive long, so a missing time reads as 0 rather than null.
         */
        private long time;
        private ChatMessageDetailDTO chatMessageDetail;

        public String getChatType() {
            return chatType;
        }

        public void setChatType(String chatType) {
            this.chatType = chatType;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public ChatMessageDetailDTO getChatMessageDetail() {
            return chatMessageDetail;
        }

        public void setChatMessageDetail(ChatMessageDetailDTO chatMessageDetail) {
            this.chatMessageDetail = chatMessageDetail;
        }

        /**
         * toUserOrGroupId holds either a user id or a group id, and this class does not record
         * which.
         */
        public static class ChatMessageDetailDTO {
            private String fromUser;
            private String toUserOrGroupId;
            /**
             * An int, so an unset status reads as 0.
             */
            private int status;
            private MessageDTO message;

            public String getFromUser() {
                return fromUser;
            }

            public void setFromUser(String fromUser) {
                this.fromUser = fromUser;
            }

            public String getToUserOrGroupId() {
                return toUserOrGroupId;
            }

            public void setToUserOrGroupId(String toUserOrGroupId) {
                this.toUserOrGroupId = toUserOrGroupId;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public MessageDTO getMessage() {
                return message;
            }

            public void setMessage(MessageDTO message) {
                this.message = message;
            }

            /**
             * Innermost level, with the message content and the display details of the sender and
             * the group.
             */
            public static class MessageDTO {
                /**
                 * Separate from the frame's top-level messageId; IMClient matches replies only on
                 * a top-level messageId of the request body, never on this nested one.
                 */
                private String messageId;
                private String nickName;
                private String headUrl;
                private String ext;
                private String text;
                /**
                 * Write-only here: type has a setter and no getter, unlike the other fields.
                 */
                private String type;
                /**
                 * An int kept apart from the string type; unset, it reads as 0.
                 */
                private int msgType;
                private String groupName;
                private String groupHeadUrl;

                public String getMessageId() {
                    return messageId;
                }

                public void setMessageId(String messageId) {
                    this.messageId = messageId;
                }

                public String getNickName() {
                    return nickName;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                public String getHeadUrl() {
                    return headUrl;
                }

                public void setHeadUrl(String headUrl) {
                    this.headUrl = headUrl;
                }

                public String getExt() {
                    return ext;
                }

                public void setExt(String ext) {
                    this.ext = ext;
                }

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public int getMsgType() {
                    return msgType;
                }

                public void setMsgType(int msgType) {
                    this.msgType = msgType;
                }

                public String getGroupName() {
                    return groupName;
                }

                public void setGroupName(String groupName) {
                    this.groupName = groupName;
                }

                public String getGroupHeadUrl() {
                    return groupHeadUrl;
                }

                public void setGroupHeadUrl(String groupHeadUrl) {
                    this.groupHeadUrl = groupHeadUrl;
                }
            }
        }
    }
}

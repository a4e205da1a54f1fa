/*
 * Converts chat messages between the wire envelope (RealNetMessage, with its nested chat, detail
 * and message DTOs) and the app's Message, MessageBean and ConversationInfo models, and persists
 * them through DbUtil DAOs. An incoming envelope goes through real2Message for display,
 * real2MessageBean for the message table, and relNetToConvListBean followed by saveConversation
 * for the conversation list. Outgoing envelopes are built by sendMessage2Real,
 * sendRedNotifyMessage2Real, recallMessage2Real and readMessage2Real. The numeric msgType selects
 * the content class in one direction and is set from the content class in the other, and a
 * "with_draw" command overrides it as a recall, stored as type 80. Every database write is posted
 * to ThreadManager's work thread, so callers get no result back, and direction and target ids all
 * depend on isCurrentSend.
 */
package com.quick.im.im;

import android.text.TextUtils;

import com.google.common.collect.ImmutableMap;
import com.jess.arms.utils.ArmsUtils;
import com.kqndsb.eabiibar.R;
import com.quick.im.app.Constants;
import com.quick.im.app.db.DbUtil;
import com.quick.im.app.db.bean.ConversationListBean;
import com.quick.im.app.db.bean.MessageBean;
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.app.utils.GsonUtil;
import com.quick.im.app.utils.SpUtil;
import com.quick.im.app.utils.TabUtils;
import com.quick.im.app.utils.ThreadManager;
import com.quick.im.app.utils.Utils;
import com.quick.im.mvp.model.entity.CollectBean;
import com.quick.im.mvp.model.entity.CommonEvent;
import com.quick.im.mvp.model.entity.ConversationInfo;
import com.quick.im.mvp.model.entity.ExtBean;
import com.quick.im.mvp.ui.conversation.Conversation;
import com.quick.im.mvp.ui.conversation.message.core.MessageDirection;
import com.quick.im.mvp.ui.conversation.message.core.MessageStatus;
import com.quick.im.mvp.ui.conversation.message.model.CardMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.FileMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.GroupInfo;
import com.quick.im.mvp.ui.conversation.message.model.ImageMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.LocationMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.Message;
import com.quick.im.mvp.ui.conversation.message.model.NotShowMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.RecallMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.RedEnvMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.SimpleNotificationMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.SoundMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.TextMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.TransMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;
import com.quick.im.mvp.ui.conversation.message.model.UnknownMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.VideoCallContent;
import com.quick.im.mvp.ui.conversation.message.model.VideoMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.VoiceCallContent;
import com.quick.im_lib.entity.NotificationGroupMessage;
import com.quick.im_lib.entity.RealNetMessage;

import java.util.List;
import java.util.Random;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public abstract class MessageUtil {

    /**
     * Read once, when the class is first loaded, from the user info stored by SpUtil. The envelope
     * builders below read the token from SpUtil again on every call.
     */
    private static String token = SpUtil.getUserInfoFromLocal().getToken();

    /**
     * Wire values of chatType: index 0 marks a one-to-one chat and index 1 a group chat. Every
     * comparison and builder in this class indexes into this array, so the order of the two
     * entries must not change.
     */
    public static final String[] chatTypeCommon = {"single_chat", "group_chat"};

    //todo 获取UIMessage消息体
    public static UiMessage getUiMessage(RealNetMessage realNetMessage){
        // Any exception thrown while parsing the nested DTOs in real2Message reaches the caller,
        // since nothing here catches it.
        Message message = real2Message(realNetMessage);
        return new UiMessage(message);
    }

    //todo 组装详细消息体 返回Message实体类
    public static Message real2Message(String netMessageJson) {
        // The JSON must describe a complete envelope: the overload below reads the chat message,
        // the detail and the message DTO without null checks.
        RealNetMessage realNetMessage = GsonUtil.parse(netMessageJson, RealNetMessage.class);
        return real2Message(realNetMessage);
    }

    //todo 组装详细消息体 返回Message实体类
    public static Message real2Message(RealNetMessage realNetMessage) {
        //消息实体
        RealNetMessage.ChatMessageDTO chatMessage = realNetMessage.getChatMessage();
        //消息详细
        RealNetMessage.ChatMessageDTO.ChatMessageDetailDTO chatMessageDetail = chatMessage.getChatMessageDetail();
        //消息实体类
        RealNetMessage.ChatMessageDTO.ChatMessageDetailDTO.MessageDTO messageDto = chatMessageDetail.getMessage();


        // The id inside the message DTO wins. The outer envelope id is used only when the inner
        // one is null or empty, which TextUtils.isEmpty treats alike.
        String messageId;
        if (TextUtils.isEmpty(messageDto.getMessageId())) {
            messageId = realNetMessage.getMessageId();
        } else {
            messageId = messageDto.getMessageId();
        }

        Message message = new Message();
        message.setMessageId(messageId);
        // The same id is stored as both messageId and messageUid, so a lookup by either field
        // finds this message.
        message.setMessageUid(messageId);
        message.setServerTime(chatMessage.getTime());
        message.status = MessageStatus.status(chatMessageDetail.getStatus());
        // toUsers always holds exactly one entry: the recipient user id, or the group id for group
        // chats.
        message.setToUsers(new String[]{chatMessageDetail.getToUserOrGroupId()});

        String fromUserId = chatMessageDetail.getFromUser();
        message.setSender(fromUserId);

        // Nickname and avatar come from the wire first; the avatar may be replaced just below.
        message.nickName = messageDto.getNickName();
        message.setHeadUrl(messageDto.getHeadUrl());

        //优先使用本地用户信息中的头像
        UserInfo userInfo = IMManager.INSTANCE.getUserInfo(fromUserId, false);
        // The locally known avatar replaces the wire value only when a profile is found and its
        // head URL is non-empty, so a missing profile or a blank avatar keeps what the message
        // carried.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getHeadUrl())) {
            message.setHeadUrl(userInfo.getHeadUrl());
        }

        //消息是否是群聊
        String chatType = chatMessage.getChatType();
        // In a group chat the conversation target is always the group id whatever the direction;
        // only the direction depends on who sent it. The conversation name here is the sender's
        // nickname from the DTO.
        if (TextUtils.equals(chatTypeCommon[1], chatType)) {
            String groupId = chatMessageDetail.getToUserOrGroupId();
            if (isCurrentSend(realNetMessage)) {
                message.setDirection(MessageDirection.Send);
            } else {
                message.setDirection(MessageDirection.Receive);
            }
            Conversation conversation = new Conversation(Conversation.ConversationType.Group, groupId, messageDto.getNickName());
            message.setConversation(conversation);
        } else {
            String targetId;
            // In a single chat the target is the other party. Example: when user A sends to B, A's
            // copy gets target B with direction Send, and B's copy of the same envelope gets
            // target A with direction Receive.
            if (isCurrentSend(realNetMessage)) {
                targetId = chatMessageDetail.getToUserOrGroupId();
                message.setDirection(MessageDirection.Send);
            } else {
                targetId = fromUserId;
                message.setDirection(MessageDirection.Receive);
            }
            Conversation conversation = new Conversation(Conversation.ConversationType.Single, targetId, messageDto.getNickName());
            message.setConversation(conversation);
        }

        // The numeric type picks the content class. Most classes only receive the raw ext JSON
        // string; the text types and the call types also keep the text.
        int type = messageDto.getMsgType();
        //消息类型
        switch (type) {
            //普通消息
            case 0:
                // The ext of a text message may carry mention and quote data, which
                // real2MessageBean and the recall branch below read.
                TextMessageContent textMessageContent = new TextMessageContent();
                textMessageContent.setContent(messageDto.getText());
                textMessageContent.setExtra(messageDto.getExt());
                message.setContent(textMessageContent);
                break;
            case 1:
                //图片消息
                ImageMessageContent imageMessageContent = new ImageMessageContent();
                imageMessageContent.setExtra(messageDto.getExt());
                message.setContent(imageMessageContent);
                break;
            case 2:
                SoundMessageContent soundMessageContent = new SoundMessageContent();
                soundMessageContent.setExtra(messageDto.getExt());
                message.setContent(soundMessageContent);
                break;
            case 3:
                //视频消息
                VideoMessageContent videoMessageContent = new VideoMessageContent();
                videoMessageContent.setExtra(messageDto.getExt());
                message.setContent(videoMessageContent);
                break;
            case 4:
                //红包消息
                RedEnvMessageContent redEnvMessageContent = new RedEnvMessageContent();
                redEnvMessageContent.setExtra(messageDto.getExt());
                message.setContent(redEnvMessageContent);
                break;
            case 5:
                //转账消息
                TransMessageContent transMessageContent = new TransMessageContent();
                transMessageContent.setExtra(messageDto.getExt());
                message.setContent(transMessageContent);
                break;
            case 6:
                CardMessageContent cardMessageContent = new CardMessageContent();
                cardMessageContent.setExtra(messageDto.getExt());
                message.setContent(cardMessageContent);
                break;
            case 7:
                FileMessageContent fileMessageContent = new FileMessageContent();
                fileMessageContent.setExtra(messageDto.getExt());
                message.setContent(fileMessageContent);
                break;
            case 8:
                LocationMessageContent locationMessageContent = new LocationMessageContent();
                locationMessageContent.setExtra(messageDto.getExt());
                message.setContent(locationMessageContent);
                break;
            // Notification types keep their text and also their numeric type, which
            // sendMessage2Real and sendRedNotifyMessage2Real write back as msgType when the
            // content is sent again.
            case 100:
            case 101:
            case 102:
                SimpleNotificationMessageContent simpleNotificationMessageContent = new SimpleNotificationMessageContent();
                simpleNotificationMessageContent.setOriginalContent(messageDto.getText());
                simpleNotificationMessageContent.setOriginalContentType(type);
                simpleNotificationMessageContent.setExtra(messageDto.getExt());
                message.setContent(simpleNotificationMessageContent);
                break;
            case 112:
            case 113:
                SimpleNotificationMessageContent simpleNotificationMessageContent2 = new SimpleNotificationMessageContent();
                simpleNotificationMessageContent2.setOriginalContent(messageDto.getText());
                simpleNotificationMessageContent2.setOriginalContentType(type);
                simpleNotificationMessageContent2.setExtra(messageDto.getExt());
                message.setContent(simpleNotificationMessageContent2);
                break;
            // This is the read receipt type that readMessage2Real sends. Its content carries
            // neither text nor ext.
            case 111:
                //已读消息
                NotShowMessageContent simpleNotificationMessageContent3 = new NotShowMessageContent();
                message.setContent(simpleNotificationMessageContent3);
                break;
            // Call types keep both text and ext, matching sendMessage2Real, which writes the text
            // back for these two classes.
            case 15:
                //语音通话
                VoiceCallContent voiceCallContent = new VoiceCallContent();
                voiceCallContent.setExtra(messageDto.getExt());
                voiceCallContent.setContent(messageDto.getText());
                message.setContent(voiceCallContent);
                break;
            case 16:
                //视频通话
                VideoCallContent videoCallContent = new VideoCallContent();
                videoCallContent.setExtra(messageDto.getExt());
                videoCallContent.setContent(messageDto.getText());
                message.setContent(videoCallContent);
                break;
            // Any other type is logged with the whole envelope and becomes UnknownMessageContent
            // instead of failing the conversion.
            default:
                Timber.e("未知消息类型:%s", GsonUtil.toJson(realNetMessage));
                UnknownMessageContent content = new UnknownMessageContent();
                message.setContent(content);
                break;
        }


        // A recall replaces whatever content the switch chose, so a recall envelope's msgType does
        // not matter here. The recall content keeps the original text, names the sender as
        // operator and points its uid at the message id chosen above.
        if ("with_draw".equals(realNetMessage.getCommand())) {
            RecallMessageContent content = new RecallMessageContent();
            content.setOperatorId(fromUserId);
            content.setOriginalContent(messageDto.getText());
            content.setMessageUid(messageId);

            // Mention data is copied from the ext's atlist so the recall still knows who was
            // mentioned. An empty ext, a null parse result or a missing atlist leave the mention
            // fields at their defaults.
            if (!TextUtils.isEmpty(messageDto.getExt())) {
                ExtBean netBean = GsonUtil.parse(messageDto.getExt(), ExtBean.class);
                if (netBean != null) {
                    ExtBean.AtlistDTO atlist = netBean.getAtlist();
                    if (atlist != null) {
                        content.mentionedType = atlist.getType();
                        content.mentionedTargets = atlist.getUserIdList();
                    }
                }

            }
            // fromSelf becomes true when the recall's sender is the current user; otherwise it
            // keeps its default.
            if (message.direction == MessageDirection.Send) {
                content.fromSelf = true;
            } else {
                if (isCurrentSend(fromUserId)) {
                    content.fromSelf = true;
                }
            }
            message.setContent(content);
        }
        return message;
    }

    //todo 转换发送的消息体
    public static RealNetMessage sendMessage2Real(Message message) {
        // The envelope id and the inner DTO id both start as the Message id; the red envelope and
        // transfer branches below overwrite only the envelope id.
        RealNetMessage realNetMessage = new RealNetMessage();
        realNetMessage.setMessageId(message.messageId);
        realNetMessage.setCommand("chat");
        realNetMessage.setToken(SpUtil.getUserInfoFromLocal().getToken());
        RealNetMessage.ChatMessageDTO chatMessage = new RealNetMessage.ChatMessageDTO();
        chatMessage.setTime(message.serverTime);
        RealNetMessage.ChatMessageDTO.ChatMessageDetailDTO chatMessageDetail = new RealNetMessage.ChatMessageDTO.ChatMessageDetailDTO();
        RealNetMessage.ChatMessageDTO.ChatMessageDetailDTO.MessageDTO messageDto = new RealNetMessage.ChatMessageDTO.ChatMessageDetailDTO.MessageDTO();

        messageDto.setHeadUrl(message.headUrl);
        messageDto.setNickName(message.nickName);
        messageDto.setMessageId(message.messageId);

        // The ext is copied for every content class before the class-specific fields, so even
        // classes matched by no branch below still carry it.
        messageDto.setExt(message.content.getExtra());

        // The first matching branch wins. Content of a class not listed leaves type, msgType and
        // text unset.
        if (message.content instanceof TextMessageContent) {
            TextMessageContent messageContent = (TextMessageContent) message.content;
            messageDto.setText(messageContent.getContent());
            messageDto.setType("text");
            messageDto.setMsgType(0);
        } else if (message.content instanceof ImageMessageContent) {
            messageDto.setType("image");
            messageDto.setMsgType(1);
        } else if (message.content instanceof VideoMessageContent) {
            messageDto.setType("video");
            messageDto.setMsgType(3);
        } else if (message.content instanceof SoundMessageContent) {
            messageDto.setType("audio");
            messageDto.setMsgType(2);
        } else if (message.content instanceof CardMessageContent) {
            messageDto.setType("userCard");
            messageDto.setMsgType(6);
        } else if (message.content instanceof FileMessageContent) {
            messageDto.setType("file");
            messageDto.setMsgType(7);
        } else if (message.content instanceof RedEnvMessageContent) {
            RedEnvMessageContent messageContent = (RedEnvMessageContent) message.content;
            // For red envelopes and transfers the envelope id becomes the package id while the DTO
            // keeps the Message id. real2Message prefers the DTO id, whereas real2MessageBean
            // stores the row under the envelope id, so the local row is keyed by the package id.
            realNetMessage.setMessageId(messageContent.getPackageId());
            messageDto.setType("red");
            messageDto.setMsgType(4);
        } else if (message.content instanceof TransMessageContent) {
            TransMessageContent messageContent = (TransMessageContent) message.content;
            realNetMessage.setMessageId(messageContent.getPackageId());
            messageDto.setType("trans");
            messageDto.setMsgType(5);
        } else if (message.content instanceof VoiceCallContent) {
            VoiceCallContent messageContent = (VoiceCallContent) message.content;
            messageDto.setText(messageContent.getContent());
            messageDto.setType("voiceCall");
            messageDto.setMsgType(15);
        } else if (message.content instanceof VideoCallContent) {
            VideoCallContent messageContent = (VideoCallContent) message.content;
            messageDto.setText(messageContent.getContent());
            messageDto.setType("videoCall");
            messageDto.setMsgType(16);
        } else if (message.content instanceof LocationMessageContent) {
            LocationMessageContent messageContent = (LocationMessageContent) message.content;
            messageDto.setText(messageContent.getContent());
            messageDto.setType("location");
            messageDto.setMsgType(8);
        } else if (message.content instanceof SimpleNotificationMessageContent) {
            // Notifications restore the msgType recorded by real2Message and set no type string.
            SimpleNotificationMessageContent messageContent = (SimpleNotificationMessageContent) message.content;
            messageDto.setMsgType(messageContent.getOriginalContentType());
            messageDto.setText(messageContent.getOriginalContent());
        }

        // Only Single and Group set chatType. Any other conversation type leaves it unset, and
        // real2Message and real2MessageBean then treat the envelope as a single chat because they
        // only test for the group value.
        chatMessageDetail.setStatus(message.status.value());
        Conversation conversation = message.conversation;
        switch (conversation.type) {
            case Single:
                chatMessage.setChatType(chatTypeCommon[0]);
                break;
            case Group:
                // Group name and avatar come from the cached GroupInfo when there is one,
                // otherwise from the conversation's nickname and the message's head URL.
                GroupInfo groupInfo = IMManager.INSTANCE.getGroupInfo(message.conversation.target, false);
                if (groupInfo != null) {
                    messageDto.setGroupName(groupInfo.name);
                    messageDto.setGroupHeadUrl(groupInfo.themImg);
                } else {
                    messageDto.setGroupName(message.conversation.nickName);
                    messageDto.setGroupHeadUrl(message.headUrl);
                }
                chatMessage.setChatType(chatTypeCommon[1]);
                break;
            default:
                break;
        }

        chatMessageDetail.setMessage(messageDto);
        // The sender comes from the Message, unlike sendRedNotifyMessage2Real, which always uses
        // the current user id.
        chatMessageDetail.setFromUser(message.sender);
        chatMessageDetail.setToUserOrGroupId(message.conversation.target);
        chatMessage.setChatMessageDetail(chatMessageDetail);
        realNetMessage.setChatMessage(chatMessage);
        return realNetMessage;
    }

    //todo 转换红包通知消息
    public static RealNetMessage sendRedNotifyMessage2Real(Message message) {
        // Builds a follow-up notice about a red envelope or transfer Message that names the
        // current user as receiver in its ext. Its msgType is 101 for a red envelope and 102 for a
        // transfer, and saveMessage reads the packageId back from that ext on the receiving side.
        RealNetMessage realNetMessage = new RealNetMessage();
        realNetMessage.setMessageId(message.messageId);
        realNetMessage.setCommand("chat");
        realNetMessage.setToken(SpUtil.getUserInfoFromLocal().getToken());
        RealNetMessage.ChatMessageDTO chatMessage = new RealNetMessage.ChatMessageDTO();
        chatMessage.setTime(message.serverTime);
        RealNetMessage.ChatMessageDTO.ChatMessageDetailDTO chatMessageDetail = new RealNetMessage.ChatMessageDTO.ChatMessageDetailDTO();
        RealNetMessage.ChatMessageDTO.ChatMessageDetailDTO.MessageDTO messageDto = new RealNetMessage.ChatMessageDTO.ChatMessageDetailDTO.MessageDTO();

        messageDto.setHeadUrl(message.headUrl);
        messageDto.setNickName(message.nickName);
        messageDto.setMessageId(message.messageId);

        messageDto.setExt(message.content.getExtra());

        if (message.content instanceof RedEnvMessageContent) {
            RedEnvMessageContent messageContent = (RedEnvMessageContent) message.content;
            // Unlike sendMessage2Real, both ids stay the Message id here; the package id travels
            // in the ext instead.
            realNetMessage.setMessageId(message.messageId);
            messageDto.setMessageId(message.messageId);

            messageDto.setMsgType(101);
            // Guava's ImmutableMap.of throws NullPointerException on a null value, so the package
            // id, the local nickname and the current user id must all be non-null.
            // Constants.localUserInfo must also be set. The key receiverNickeName is spelled as it
            // is read elsewhere and must not be changed on one side only.
            messageDto.setExt(GsonUtil.toJson(ImmutableMap.of("packageId",
                    messageContent.getPackageId(),
                    "receiverNickeName",
                    Constants.localUserInfo.getNickName(),
                    "receiverUserId", IMManager.INSTANCE.getUserId())));
        } else if (message.content instanceof TransMessageContent) {
            TransMessageContent messageContent = (TransMessageContent) message.content;
            realNetMessage.setMessageId(message.messageId);
            messageDto.setMessageId(message.messageId);
            messageDto.setMsgType(102);
            messageDto.setExt(GsonUtil.toJson(ImmutableMap.of("packageId",
                    messageContent.getPackageId(),
                    "receiverNickeName",
                    Constants.localUserInfo.getNickName(),
                    "receiverUserId",
                    IMManager.INSTANCE.getUserId())));
        } else if (message.content instanceof SimpleNotificationMessageContent) {
            messageDto.setExt(message.content.getExtra());
            // For other notifications the msgType and text are restored from the content, as in
            // sendMessage2Real.
            SimpleNotificationMessageContent messageContent = (SimpleNotificationMessageContent) message.content;
            messageDto.setMsgType(messageContent.getOriginalContentType());
            messageDto.setText(messageContent.getOriginalContent());
        }

        chatMessageDetail.setStatus(message.status.value());
        Conversation conversation = message.conversation;
        // The chat type and group name and avatar are resolved exactly as in sendMessage2Real.
        switch (conversation.type) {
            case Single:
                chatMessage.setChatType(chatTypeCommon[0]);
                break;
            case Group:
                GroupInfo groupInfo = IMManager.INSTANCE.getGroupInfo(message.conversation.target, false);
                if (groupInfo != null) {
                    messageDto.setGroupName(groupInfo.name);
                    messageDto.setGroupHeadUrl(groupInfo.themImg);
                } else {
                    messageDto.setGroupName(message.conversation.nickName);
                    messageDto.setGroupHeadUrl(message.headUrl);
                }
                chatMessage.setChatType(chatTypeCommon[1]);
                break;
            default:
                break;
        }

        chatMessageDetail.setMessage(messageDto);
        // The sender is always the current user id, whatever the Message's own sender is.
        chatMessageDetail.setFromUser(IMManager.INSTANCE.getUserId());
        chatMessageDetail.setToUserOrGroupId(message.conversation.target);
        chatMessage.setChatMessageDetail(chatMessageDetail);
        realNetMessage.setChatMessage(chatMessage);
        return realNetMessage;
    }

    //todo 撤回消息
    public static RealNetMessage recallMessage2Real(Message message) {
        // The recall envelope reuses the recalled message's id. real2Message on the receiving side
        // turns a "with_draw" command into RecallMessageContent whose uid is that id, which ties
        // it back to the original. No nickname or avatar is set.
        RealNetMessage realNetMessage = new RealNetMessage();
        realNetMessage.setMessageId(message.messageId);
        realNetMessage.setCommand("with_draw");
        realNetMessage.setToken(SpUtil.getUserInfoFromLocal().getToken());
        RealNetMessage.ChatMessageDTO chatMessage = new RealNetMessage.ChatMessageDTO();
        chatMessage.setTime(message.serverTime);
        RealNetMessage.ChatMessageDTO.ChatMessageDetailDTO chatMessageDetail = new RealNetMessage.ChatMessageDTO.ChatMessageDetailDTO();
        RealNetMessage.ChatMessageDTO.ChatMessageDetailDTO.MessageDTO messageDto = new RealNetMessage.ChatMessageDTO.ChatMessageDetailDTO.MessageDTO();

        messageDto.setMessageId(message.messageId);

        Conversation conversation = message.conversation;
        switch (conversation.type) {
            case Single:
                chatMessage.setChatType(chatTypeCommon[0]);
                break;
            case Group:
                GroupInfo groupInfo = IMManager.INSTANCE.getGroupInfo(message.conversation.target, false);
                if (groupInfo != null) {
                    messageDto.setGroupName(groupInfo.name);
                    messageDto.setGroupHeadUrl(groupInfo.themImg);
                } else {
                    messageDto.setGroupName(message.conversation.nickName);
                    messageDto.setGroupHeadUrl(message.headUrl);
                }
                chatMessage.setChatType(chatTypeCommon[1]);
                break;
            default:
                break;
        }

        // Only text content carries its text into the recall. Its ext is attached only when
        // mentionedType is above 0, so a receiver can rebuild the mention list. Other content
        // classes send neither text nor ext.
        if (message.content instanceof TextMessageContent) {
            TextMessageContent textMessageContent = (TextMessageContent) message.content;
            if (textMessageContent.mentionedType > 0) {
                messageDto.setExt(textMessageContent.getExtra());
            }
            messageDto.setText(textMessageContent.getContent());
        }

        // The status is always Sending here, whatever status the recalled Message has.
        chatMessageDetail.setStatus(MessageStatus.Sending.value());
        chatMessageDetail.setMessage(messageDto);
        chatMessageDetail.setFromUser(message.sender);
        chatMessageDetail.setToUserOrGroupId(message.conversation.target);
        chatMessage.setChatMessageDetail(chatMessageDetail);
        realNetMessage.setChatMessage(chatMessage);
        return realNetMessage;
    }


    //todo 已读消息状态
    public static RealNetMessage readMessage2Real(String targetId) {
        RealNetMessage realNetMessage = new RealNetMessage();

        // One timestamp feeds both the id and the message time. Example: device id "D" and time
        // 1000 give id "android_D_1000" with chat time 1000.
        long time = System.currentTimeMillis();
        String messageId = getMessageIdByTime(time);

        realNetMessage.setMessageId(messageId);
        realNetMessage.setCommand("chat");
        realNetMessage.setToken(SpUtil.getUserInfoFromLocal().getToken());
        RealNetMessage.ChatMessageDTO chatMessage = new RealNetMessage.ChatMessageDTO();
        chatMessage.setTime(time);
        RealNetMessage.ChatMessageDTO.ChatMessageDetailDTO chatMessageDetail = new RealNetMessage.ChatMessageDTO.ChatMessageDetailDTO();
        RealNetMessage.ChatMessageDTO.ChatMessageDetailDTO.MessageDTO messageDto = new RealNetMessage.ChatMessageDTO.ChatMessageDetailDTO.MessageDTO();
        messageDto.setMessageId(messageId);
        // Type 111 is mapped back to NotShowMessageContent by real2Message. Read receipts are
        // always single-chat envelopes from the current user to targetId, with status Readed.
        messageDto.setMsgType(111);
        messageDto.setText("已读");
        messageDto.setType("readAcked");
        chatMessageDetail.setStatus(MessageStatus.Readed.value());
        chatMessageDetail.setMessage(messageDto);
        chatMessageDetail.setFromUser(IMManager.INSTANCE.getUserId());
        chatMessageDetail.setToUserOrGroupId(targetId);
        chatMessage.setChatMessageDetail(chatMessageDetail);
        chatMessage.setChatType(chatTypeCommon[0]);

        realNetMessage.setChatMessage(chatMessage);
        return realNetMessage;
    }

    //todo 更新单条消息的状态
    public static void updateDbMessageBeanStatus(final Message singleMessage) {
        // The Message is captured by reference, so the status written is the one it holds when the
        // work thread runs, not when this method was called.
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                try {
                    DbUtil.INSTANCE.getInstance().messageDao().updateMsgStatus(singleMessage.status.value(), singleMessage.messageId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //todo 更新单条消息的状态、发送时间
    public static void updateDbMessageBeanTimeStatus(final Message singleMessage) {
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Read, modify, write: when no row has this id, nothing is written. Status and
                    // time are both taken from the Message when the task runs.
                    MessageBean singleBean = DbUtil.INSTANCE.getInstance().messageDao().getMessageBeanById(singleMessage.messageId);
                    if (singleBean != null) {
                        singleBean.setMessageStatus(singleMessage.status.value());
                        singleBean.setMsgTime(singleMessage.serverTime);
                        DbUtil.INSTANCE.getInstance().messageDao().updateMessage(singleBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void updateMsgStatusSendFail() {
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A bulk status change whose row selection lives entirely in the DAO query; no
                    // id is passed.
                    DbUtil.INSTANCE.getInstance().messageDao().updateMsgStatusSendFail();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //todo 更新红包状态
    public static void updateDbMessageRedStatus(Message singleMessage) {
        // Only transfer and red envelope content are handled; any other content class is ignored
        // without a write. A null money keeps the stored amount.
        if (singleMessage.content instanceof TransMessageContent) {
            TransMessageContent content = (TransMessageContent) singleMessage.content;
            int redStatus = content.getRedStatus();
            updateDbMessageRedStatus(singleMessage.messageId, redStatus, null);
        } else if (singleMessage.content instanceof RedEnvMessageContent) {
            RedEnvMessageContent content = (RedEnvMessageContent) singleMessage.content;
            int redStatus = content.getRedStatus();
            updateDbMessageRedStatus(singleMessage.messageId, redStatus, null);
        }

    }

    /**
     * Same dispatch as updateDbMessageRedStatus(Message), but it also passes the content's money.
     * An empty money is ignored by the writer below.
     */
    public static void updateDbMessageRedStatusAndMoney(final Message singleMessage) {
        if (singleMessage.content instanceof TransMessageContent) {
            TransMessageContent content = (TransMessageContent) singleMessage.content;
            int redStatus = content.getRedStatus();
            updateDbMessageRedStatus(singleMessage.messageId, redStatus, content.getMoney());
        } else if (singleMessage.content instanceof RedEnvMessageContent) {
            RedEnvMessageContent content = (RedEnvMessageContent) singleMessage.content;
            int redStatus = content.getRedStatus();
            updateDbMessageRedStatus(singleMessage.messageId, redStatus, content.getMoney());
        }

    }

    /**
     * Runs on the work thread. Only rows whose stored type is 4 or 5, the red envelope and
     * transfer msgTypes that real2MessageBean copies into the row, are rewritten. The ext inside
     * the stored envelope JSON gets the new redStatus and, when given, the money. The row is then
     * saved and a rebuilt Message is pushed to IMManager so open views refresh.
     */
    public static void updateDbMessageRedStatus(String messageId, int status, String money) {
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                try {
                    MessageBean messageBean = DbUtil.INSTANCE.getInstance().messageDao().getMessageBeanById(messageId);
                    Timber.i("进来刷新了：" + GsonUtil.toJson(messageBean));
                    if (messageBean != null) {
                        if (messageBean.getType() == 5 || messageBean.getType() == 4) {
                            //修改消息体
                            RealNetMessage realMsg = messageBean.getRealNetMessage();
                            // Status and money live only inside the ext JSON of the stored
                            // envelope, so the whole envelope is parsed, edited and serialized
                            // again rather than updating a column.
                            ExtBean extBean = GsonUtil.parse(realMsg.getChatMessage().getChatMessageDetail().getMessage().getExt(), ExtBean.class);
                            if (extBean != null) {
                                extBean.setRedStatus(status);
                                if (!TextUtils.isEmpty(money)) {
                                    extBean.setMoney(money);
                                }
                            }
                            realMsg.getChatMessage().getChatMessageDetail().getMessage().setExt(GsonUtil.toJson(extBean));
                            messageBean.setRealMessage(GsonUtil.toJson(realMsg));
                            DbUtil.INSTANCE.getInstance().messageDao().updateMessage(messageBean);

                            //更新UI
                            Message message = real2Message(realMsg);
                            IMManager.INSTANCE.onMessageUpdate(message);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //todo 组装 把群通知的消息返回成真实世界可使用的消息
    public static RealNetMessage notificationGroup2Real(NotificationGroupMessage message) {
        // Turns a group system notice into a group chat envelope with msgType 100 and status
        // Readed. Its command is the notice's sysType. The id is made from the local current time,
        // but the chat time is the notice's own time.
        NotificationGroupMessage.JsonObjectDTO jsonObject = message.getJsonObject();

        RealNetMessage realNetMessage = new RealNetMessage();

        long currentTime = System.currentTimeMillis();
        String messageId = getMessageIdByTime(currentTime);
        realNetMessage.setMessageId(messageId);
        realNetMessage.setCommand(message.getSysType());

        RealNetMessage.ChatMessageDTO chatMessage = new RealNetMessage.ChatMessageDTO();
        RealNetMessage.ChatMessageDTO.ChatMessageDetailDTO chatMessageDetail = new RealNetMessage.ChatMessageDTO.ChatMessageDetailDTO();
        RealNetMessage.ChatMessageDTO.ChatMessageDetailDTO.MessageDTO messageDto = new RealNetMessage.ChatMessageDTO.ChatMessageDetailDTO.MessageDTO();


        messageDto.setMessageId(messageId);

        messageDto.setGroupName(jsonObject.getGroupName());
        messageDto.setGroupHeadUrl(jsonObject.getThemImg());
        chatMessage.setChatType(chatTypeCommon[1]);
        messageDto.setText(jsonObject.getText());
        messageDto.setMsgType(100);

        chatMessageDetail.setStatus(MessageStatus.Readed.value());
        chatMessageDetail.setFromUser(jsonObject.getFromUserId());
        chatMessageDetail.setToUserOrGroupId(jsonObject.getGroupId());
        chatMessageDetail.setMessage(messageDto);
        chatMessage.setChatMessageDetail(chatMessageDetail);
        chatMessage.setTime(message.getTime());
        realNetMessage.setChatMessage(chatMessage);

        return realNetMessage;
    }

    public static void saveMessage(RealNetMessage message) {
        // Saves without counting the message as unread.
        saveMessage(message, false);
    }

    public static void saveMessage(RealNetMessage message, boolean incrementUnReadCount) {
        // The conversion runs on the calling thread; only the insert is posted to the work thread.
        // With incrementUnReadCount true the conversion also rewrites the envelope's status to
        // Unread.
        MessageBean messageBean = real2MessageBean(message, incrementUnReadCount);
        saveMessage(messageBean, incrementUnReadCount);
    }

    //保存消息
    public static void saveMessage(MessageBean messageBean, boolean incrementUnReadCount) {
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A null bean, such as the one returned for a null envelope, is skipped
                    // without logging.
                    if (null == messageBean) return;
                    DbUtil.INSTANCE.getInstance().messageDao().insertMessage(messageBean);
                    Timber.d("存入消息：%s", GsonUtil.toJson(messageBean));

                    //未读的红包、转账领取通知：同步更新对应红包消息的状态
                    if (incrementUnReadCount && (messageBean.getType() == 102 || messageBean.getType() == 101)) {
                        try {
                            ExtBean extBean = MessageUtil.getExtBeanByRealNet(messageBean.getRealNetMessage());
                            if (extBean != null) {
                                int redType = extBean.getRedType();
                                if (redType == 2 || redType == 3) {
                                    MessageUtil.updateDbMessageRedStatus(extBean.getPackageId(), 1, null);
                                }
                            }
                        } catch (Throwable throwable) {
                            Timber.e(throwable);
                        }
                    }
                } catch (Throwable t) {
                    Timber.e(t);
                }
            }
        });
    }

    /**
     * A null or empty JSON string yields null, and a null parse result also yields null through
     * the overload below.
     */
    public static MessageBean real2MessageBean(String messageBean, boolean incrementUnReadCount) {
        if (TextUtils.isEmpty(messageBean)) {
            return null;
        }
        return real2MessageBean(GsonUtil.parse(messageBean, RealNetMessage.class), incrementUnReadCount);
    }

    //todo 消息存储，存储数据库 组装真实环境的消息体
    public static MessageBean real2MessageBean(RealNetMessage realNetMessage, boolean incrementUnReadCount) {
        if (realNetMessage == null) {
            return null;
        }
        MessageBean messageBean = new MessageBean();
        // The row id is the envelope id, not the DTO id that real2Message prefers. For red
        // envelopes and transfers built by sendMessage2Real this is the package id.
        messageBean.setMessageId(realNetMessage.getMessageId());
        //消息实体
        RealNetMessage.ChatMessageDTO chatMessage = realNetMessage.getChatMessage();
        //群聊、单聊
        String chatType = chatMessage.getChatType();
        //消息详细
        RealNetMessage.ChatMessageDTO.ChatMessageDetailDTO chatMessageDetail = chatMessage.getChatMessageDetail();

        //消息实体类
        RealNetMessage.ChatMessageDTO.ChatMessageDetailDTO.MessageDTO messageDto = chatMessageDetail.getMessage();

        //消息来自哪里
        messageBean.setFromUserId(chatMessageDetail.getFromUser());
        //消息发向哪里
        messageBean.setToUserId(chatMessageDetail.getToUserOrGroupId());
        //消息时间
        messageBean.setMsgTime(chatMessage.getTime());
        //消息状态
        if (incrementUnReadCount) {
            // Forcing Unread also writes into the envelope's detail. The stored JSON then carries
            // Unread, and so does any later use of the same RealNetMessage object, for example
            // relNetToConvListBean counting it as one unread.
            MessageStatus status = MessageStatus.Unread;
            chatMessageDetail.setStatus(status.value());
            messageBean.setMessageStatus(status.value());
        } else {
            messageBean.setMessageStatus(chatMessageDetail.getStatus());
        }
        //是否是当前发送者
        boolean currentSend = isCurrentSend(realNetMessage);

        //群聊消息
        if (TextUtils.equals(chatTypeCommon[1], chatType)) {
            messageBean.setTargetId(chatMessageDetail.getToUserOrGroupId());
            //消息方向
            if (currentSend) {
                messageBean.setDirection(MessageDirection.Send.value());
            } else {
                messageBean.setDirection(MessageDirection.Receive.value());
            }
        } else {
            //单聊消息
            if (currentSend) {
                //消息方向
                messageBean.setDirection(MessageDirection.Send.value());
                messageBean.setTargetId(chatMessageDetail.getToUserOrGroupId());
            } else {
                // 收到自己的消息 或者 别人的消息
                messageBean.setDirection(MessageDirection.Receive.value());
                messageBean.setTargetId(chatMessageDetail.getFromUser());
            }
        }
        // Serialized after the status change above, so a counted message is stored with status
        // Unread.
        messageBean.setRealMessage(GsonUtil.toJson(realNetMessage));
        Timber.e("消息组装存储：" + GsonUtil.toJson(realNetMessage));

        // A recall is stored as type 80 whatever its msgType. relNetToConvListBean and
        // getLastMessageContent use the same 80.
        if ("with_draw".equals(realNetMessage.getCommand())) {
            //撤回消息
            messageBean.setType(80);
        } else {
            //消息类型
            int type = messageDto.getMsgType();
            messageBean.setType(type);

            // Only text messages fill the content, mention and quote columns; every other type
            // keeps only its raw envelope JSON and type.
            if (type == 0) {
                messageBean.setContent(messageDto.getText());
                if (!TextUtils.isEmpty(messageDto.getExt())) {
                    ExtBean netBean = GsonUtil.parse(messageDto.getExt(), ExtBean.class);
                    if (netBean != null) {
                        //取 艾特数据
                        if (netBean.getAtlist() != null) {
                            // Mentions are stored only when the atlist type is above 0, with the
                            // target user ids as a JSON array string.
                            if (netBean.getAtlist().getType() > 0) {
                                messageBean.setMentionedType(netBean.getAtlist().getType());
                                messageBean.setMentionedTargets(GsonUtil.toJson(netBean.getAtlist().getUserIdList()));
                            }
                        }

                        if (netBean.getQuoteInfo() != null) {
                            messageBean.setQuoteMessageId(netBean.getQuoteInfo().getMessageUid());
                            messageBean.setQuoteMessageUserId(netBean.getQuoteInfo().getUserId());
                        }
                    }
                }

            }
        }

        return messageBean;
    }

    //todo 判断消息是否是自己发送的
    public static boolean isCurrentSend(RealNetMessage realNetMessage) {
        // Any failure while reaching the sender field, such as a missing DTO, makes the answer
        // false.
        try {
            String fromUserId = realNetMessage.getChatMessage().getChatMessageDetail().getFromUser();
            return isCurrentSend(fromUserId);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return false;
    }

    //todo 判断消息是否是自己发送的
    public static boolean isCurrentSend(String fromUserId) {
        try {
            // When IMManager has no id, the user info stored by SpUtil is loaded into
            // Constants.localUserInfo and IMManager, and its id is used. When that is still empty,
            // a snackbar is shown, the user is logged out and false is returned, so this check can
            // log the user out as a side effect.
            String currentUserId = IMManager.INSTANCE.getUserId();
            if (TextUtils.isEmpty(currentUserId)) {
                Constants.localUserInfo = SpUtil.getUserInfoFromLocal();
                IMManager.INSTANCE.refreshCurrentUser(Constants.localUserInfo);
                currentUserId = Constants.localUserInfo.getId();
            }
            if (TextUtils.isEmpty(currentUserId)) {
                ArmsUtils.snackbarText("当前处于未登录状态！");
                IMManager.INSTANCE.loginOut();
                return false;
            }
            // TextUtils.equals treats two nulls as equal, but a null sender never matches the
            // non-empty current id checked above.
            return TextUtils.equals(currentUserId, fromUserId);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return false;
    }


    public static void saveConversation(RealNetMessage realNetMessage, boolean isAddUnRead) {
        // Builds the conversation entry from the envelope and saves it through the public
        // ConversationInfo overload, which keeps the stored top and avoid flags and posts the
        // update event.
        saveConversation(relNetToConvListBean(realNetMessage), isAddUnRead);
    }


    private static void saveConversation(ConversationInfo conversationListBean, boolean isClearUnReadCount, boolean isAddUnRead, boolean isPostConv) {
        // Every call through this overload keeps the stored top and avoid flags (isSaveOld true).
        saveConversation(conversationListBean, true, isClearUnReadCount, isAddUnRead, isPostConv);
    }

    /**
     * The synchronized lock only covers posting the task; the body runs later on the work thread.
     * That body loads the stored row for the target, applies the flag, ordering and unread rules,
     * inserts or updates the row, posts the event when asked, and updates IMManager's conversation
     * cache.
     */
    private synchronized static void saveConversation(final ConversationInfo conversationListBean, final boolean isSaveOld, final boolean isClearUnReadCount, final boolean isAddUnRead, final boolean isPostConv) {
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                try {
                    //todo 消息列表实体类的存储
                    ConversationInfo info = IMManager.INSTANCE.getCurrentConversationInfo();

                    ConversationListBean listBean = DbUtil.INSTANCE.getInstance().conversationListDao().getConversation(conversationListBean.getTargetId());
                    // The row written is derived from the incoming info unless the branch below
                    // swaps in the stored row.
                    ConversationListBean newListBean = conversationListBean.getConversationListBean();
                    if (!isSaveOld && listBean != null && listBean.getLastMessageTime() > conversationListBean.getLastMessageTime()) {
                        // A flag change on a copy older than the stored row: the flags go onto the stored row.
                        boolean top = conversationListBean.isTop(), avoid = conversationListBean.isAvoid();
                        conversationListBean.setConversationListBean(listBean);
                        conversationListBean.setTop(top);
                        conversationListBean.setAvoid(avoid);
                        newListBean = conversationListBean.getConversationListBean();
                    }
                    // A brand-new conversation is inserted as is. When isAddUnRead is set its
                    // count is forced to 0, which overrides the 1 that relNetToConvListBean gives
                    // an unread message.
                    if (listBean == null) {
                        //必须清零
                        if (isAddUnRead) {
                            newListBean.setUnReadCount(0);
                            conversationListBean.setUnReadCount(0);
                        }
                        DbUtil.INSTANCE.getInstance().conversationListDao().insertConversation(newListBean);
                        if (isPostConv) {
                            EventBus.getDefault().post(new CommonEvent(conversationListBean), "CREATE_OR_UPDATE_NEW_CONV_KEY_10086");
                        }
                    } else {
                        // With isSaveOld the stored top and avoid flags win over the incoming
                        // ones, so a new message cannot reset them.
                        if (isSaveOld) {
                            conversationListBean.setTop(listBean.isTop());
                            conversationListBean.setAvoid(listBean.isAvoid());
                            newListBean.setTop(listBean.isTop());
                            newListBean.setAvoid(listBean.isAvoid());
                        }

                        //消息错乱了，就舍弃这条消息
                        if (listBean.getLastMessageTime() > conversationListBean.getLastMessageTime()) {
                            Timber.e("消息时间错乱了:%s", GsonUtil.toJson(conversationListBean));
                            return;
                        }
                        //正在聊天的人不增加。不是正在聊天的人则增加未读数量
                        if (isClearUnReadCount || (info != null && TextUtils.equals(info.getTargetId(), conversationListBean.getTargetId()))) {
                            newListBean.setUnReadCount(0);
                            conversationListBean.setUnReadCount(0);
                            newListBean.setFirstUnreadMessageId("");
                            conversationListBean.setFirstUnreadMessageId("");
                        } else {
                            if (isAddUnRead) {
                                //如果有未读消息 + 1 ||  如果撤回消息 - 1
                                if (listBean.getUnReadCount() > 0 && conversationListBean.getLastMessageType() == 80) {
                                    newListBean.setUnReadCount(listBean.getUnReadCount() - 1);
                                } else {
                                    newListBean.setUnReadCount(listBean.getUnReadCount() + 1);
                                }
                            }
                            // The count is mirrored into the info object so the posted event and
                            // the cache match the row.
                            conversationListBean.setUnReadCount(newListBean.getUnReadCount());
                            //有未读消息但尚未记录第一条未读消息时，从数据库查询
                            if (newListBean.getUnReadCount() > 0 && TextUtils.isEmpty(newListBean.getFirstUnreadMessageId())) {
                                MessageBean firstUnRead = DbUtil.INSTANCE.getInstance().messageDao().getFirstUnRead(conversationListBean.getTargetId());
                                Timber.i("查询出来第一条未读消息" + GsonUtil.toJson(firstUnRead));
                                if (firstUnRead != null) {
                                    //更新第一条未读消息
                                    newListBean.setFirstUnreadMessageId(firstUnRead.getMessageId());
                                    conversationListBean.setFirstUnreadMessageId(firstUnRead.getMessageId());
                                }
                            }
                        }
                        DbUtil.INSTANCE.getInstance().conversationListDao().updateConversation(newListBean);
                        if (isPostConv) {
                            // Subscribers receive this event by the tag string, so the tag must
                            // match theirs exactly.
                            EventBus.getDefault().post(new CommonEvent(conversationListBean), "CREATE_OR_UPDATE_NEW_CONV_KEY_10086");
                        }
                    }
                    // The cache is updated by target id after both insert and update, but not when
                    // the save was dropped above.
                    IMManager.INSTANCE.putConvList(conversationListBean.getTargetId(), conversationListBean);

                    // nextInt(20) returns 0 to 19, so the work thread pauses 10 to 29 ms after
                    // each saved conversation.
                    Utils.sleep(new Random().nextInt(20) + 10);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
    }

    public static void saveCollectBean(final CollectBean collectBean) {
        // Fire and forget: the insert runs on the work thread, and any exception is only printed.
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                try {
                    DbUtil.INSTANCE.getInstance().collectBeanDao().insertCollectBean(collectBean);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
    }

    public static void deleteCollectBean(final String collectId) {
        // Deletes by collect id on the work thread; any failure is only printed.
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                try {
                    DbUtil.INSTANCE.getInstance().collectBeanDao().deleteCollectBean(collectId);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
    }

    public static void saveCollectBean(final List<CollectBean> collectBeans) {
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Timber.i("进来了存储：" + GsonUtil.toJson(collectBeans));
                    // Batch insert of the whole list in one DAO call on the work thread.
                    DbUtil.INSTANCE.getInstance().collectBeanDao().insertCollectBeans(collectBeans);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
    }


    public static void onlySaveConversation(ConversationInfo conversationListBean) {
        // Keeps the stored flags, changes no unread state and posts the event.
        saveConversation(conversationListBean, false, false, false);
    }

    public static void onlySaveChangeOldConversation(ConversationInfo conversationListBean) {
        // isSaveOld false: the incoming top and avoid flags are the ones applied, even onto a
        // stored row that is newer. No unread change and no event.
        saveConversation(conversationListBean, false, false, false, false);
    }

    public static void onlySaveChangeOldConversation(ConversationInfo conversationListBean, boolean isPostConv) {
        // Same as the overload above, with the event posted only when isPostConv is true.
        saveConversation(conversationListBean, false, false, false, isPostConv);
    }

    public static void saveConversation(ConversationInfo conversationListBean, boolean isAddUnRead) {
        // Keeps the stored flags, changes the unread count when isAddUnRead is true, and posts the
        // event.
        saveConversation(conversationListBean, false, isAddUnRead, true);
    }

    public static void saveAndClearConversation(ConversationInfo conversationListBean) {
        // Clears the unread count and the first unread id, keeps the stored flags and posts the
        // event.
        saveConversation(conversationListBean, true, false, true);
    }

    public static void saveGroupInfo(final GroupInfo... groupInfo) {
        // The varargs array is handed to the DAO as is; an empty call inserts nothing.
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                try {
                    DbUtil.INSTANCE.getInstance().groupDao().insertGroup(groupInfo);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
    }

    public static void saveGroupInfo(final List<GroupInfo> groupInfos) {
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // List form of the group insert, run on the work thread.
                    DbUtil.INSTANCE.getInstance().groupDao().insertGroups(groupInfos);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
    }


    /**
     * Preview text for the conversation list. Type 0 returns the text itself and most other types
     * a fixed resource string, types 15 and 112 share one string and types 16 and 113 share
     * another. A recall (80) shows its text only when TabUtils allows it, type -1 shows nothing,
     * and any type not listed, including 111, gets the default string.
     */
    public static String getLastMessageContent(int type, String text) {

        switch (type) {
            case 0:
                return text;
            case 1:
                return ArmsUtils.getString(Utils.INSTANCE.getContext(), R.string.tZN);
            case 2:
                return ArmsUtils.getString(Utils.INSTANCE.getContext(), R.string.cVN);
            case 8:
                return ArmsUtils.getString(Utils.INSTANCE.getContext(), R.string.aUE);
            case 3:
                return ArmsUtils.getString(Utils.INSTANCE.getContext(), R.string.eIU);
            case 6:
                return ArmsUtils.getString(Utils.INSTANCE.getContext(), R.string.n1W);
            case 4:
                return ArmsUtils.getString(Utils.INSTANCE.getContext(), R.string.jWY);
            case 5:
                return ArmsUtils.getString(Utils.INSTANCE.getContext(), R.string.x5E);
            case 7:
                return ArmsUtils.getString(Utils.INSTANCE.getContext(), R.string.hCN);
            case 15:
            case 112:
                return ArmsUtils.getString(Utils.INSTANCE.getContext(), R.string.kAI);
            case 16:
            case 113:
                return ArmsUtils.getString(Utils.INSTANCE.getContext(), R.string.sXH);
            case 80:
                if (TabUtils.isShowRecallMessage()) {
                    return text;
                } else {
                    return "";
                }

            case 100:
                return ArmsUtils.getString(Utils.INSTANCE.getContext(), R.string.q0Q);
            case 101:
                return ArmsUtils.getString(Utils.INSTANCE.getContext(), R.string.hPG);
            case -1:
                return "";

            case 102:
                return ArmsUtils.getString(Utils.INSTANCE.getContext(), R.string.zAJ);

            default:
                return ArmsUtils.getString(Utils.INSTANCE.getContext(), R.string.b2S);
        }


    }

    //todo 把真实环境RElNetMessage变成本地ListBean的实体类
    public static ConversationInfo relNetToConvListBean(RealNetMessage realNetMessage) {
        // This method also rewrites the text of a recall inside the passed envelope. Anything that
        // serializes the same object afterwards stores the recall notice instead of the original
        // text.
        ConversationInfo conversationListBean = new ConversationInfo();
        //消息实体
        RealNetMessage.ChatMessageDTO chatMessage = realNetMessage.getChatMessage();
        //消息详细
        RealNetMessage.ChatMessageDTO.ChatMessageDetailDTO chatMessageDetail = chatMessage.getChatMessageDetail();
        //消息实体类
        RealNetMessage.ChatMessageDTO.ChatMessageDetailDTO.MessageDTO messageDto = chatMessageDetail.getMessage();

        String chatType = chatMessage.getChatType();

        int status = chatMessageDetail.getStatus();
        int msgType = messageDto.getMsgType();

        // A "with_draw" command counts as type 80 whatever msgType the DTO holds.
        if ("with_draw".equals(realNetMessage.getCommand())) {
            msgType = 80;
        }

        //未读且不是撤回消息，未读数记为1
        if (status == MessageStatus.Unread.value() && msgType != 80) {
            conversationListBean.setUnReadCount(1);
        }

        //消息撤回
        if (msgType == 80) {
            // The recall notice is a format string filled with "您" when the current user recalled
            // the message, and with the sender's nickname otherwise.
            String originContent = ArmsUtils.getString(Utils.INSTANCE.getContext(), R.string.eQD);
            if (isCurrentSend(realNetMessage)) {
                messageDto.setText(String.format(originContent, "您"));
            } else {
                messageDto.setText(String.format(originContent, messageDto.getNickName()));
            }
        }

        //最后一条消息类型
        conversationListBean.setLastMessageType(msgType);

        // The preview uses the possibly rewritten type and text, so a recall shows the notice
        // built above.
        conversationListBean.setLastMessage(getLastMessageContent(msgType, messageDto.getText()));
        //最后一条消息时间
        conversationListBean.setLastMessageTime(chatMessage.getTime());

        //消息是否是群聊
        if (TextUtils.equals(chatTypeCommon[1], chatType)) {
            conversationListBean.setChatType(1);
            conversationListBean.setTargetId(chatMessageDetail.getToUserOrGroupId());


            //优先取消息的头像
            if (TextUtils.isEmpty(messageDto.getGroupHeadUrl()) && TextUtils.isEmpty(messageDto.getGroupName())) {
                GroupInfo groupInfo = IMManager.INSTANCE.getGroupInfo(chatMessageDetail.getToUserOrGroupId(), false);
                if (groupInfo != null) {
                    conversationListBean.setItemUrl(groupInfo.getThemImg());
                    conversationListBean.setItemName(groupInfo.getName());
                }
            } else {
                conversationListBean.setItemUrl(messageDto.getGroupHeadUrl());
                conversationListBean.setItemName(messageDto.getGroupName());
            }
        } else {
            //单聊
            if (isCurrentSend(realNetMessage)) {
                String userId = chatMessageDetail.getToUserOrGroupId();
                UserInfo infoNonNativeFirst = IMManager.INSTANCE.getUserInfo(userId, false);
                if (infoNonNativeFirst != null) {
                    conversationListBean.setItemUrl(infoNonNativeFirst.getHeadUrl());
                    conversationListBean.setItemName(infoNonNativeFirst.getShowName());
                }
                conversationListBean.setTargetId(userId);
            } else {
                conversationListBean.setItemUrl(messageDto.getHeadUrl());
                conversationListBean.setItemName(messageDto.getNickName());
                conversationListBean.setTargetId(chatMessageDetail.getFromUser());
            }
            conversationListBean.setChatType(0);
        }
        return conversationListBean;
    }


    //获取消息的扩展数据
    public static ExtBean getExtBeanByRealNet(RealNetMessage netMessage) {
        // Returns null for an empty ext or when reaching or parsing it throws.
        try {
            String ext = netMessage.getChatMessage().getChatMessageDetail().getMessage().getExt();
            if (!TextUtils.isEmpty(ext)) {
                return GsonUtil.parse(ext, ExtBean.class);
            }
        } catch (Throwable throwable) {
            Timber.e(throwable);
        }
        return null;
    }

    //清空会话
    public static void clearMessage(String[] msgIdList) {
        // The same array goes to both deletes, so its entries are used as target ids; messages are
        // deleted before their conversations.
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                // 删除消息
                DbUtil.INSTANCE.getInstance().messageDao().deleteMessageByTargetId(msgIdList);
                // 删除会话
                DbUtil.INSTANCE.getInstance().conversationListDao().deleteConversation(msgIdList);
            }
        });
    }

    /**
     * Ids are unique per device and millisecond. Example: device id "D" at time 1000 gives
     * "android_D_1000".
     */
    public static String getMessageIdByTime(long currentTime) {
        return "android_" + Constants.getDeviceId() + "_" + currentTime;
    }
}

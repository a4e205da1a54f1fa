package com.quick.im.mvp.ui.conversation.message.viewholder;

/**
 * Shared string tags that name message context-menu actions such as delete, recall, forward and
 * quote, so code can match menu items by constant.
 */
public interface MessageContextMenuItemTags {
    String TAG_DELETE = "delete";
    String TAG_RECALL = "recall";
    String TAG_CANCEL_SEND = "cancelSend";
    String TAG_SAVE_FILE = "saveFile";
    String TAG_FAV = "fav";
    String TAG_FORWARD = "forward";
    String TAG_MULTI_CHECK = "multiCheck";
    String TAG_QUOTE="quote";
    String TAG_CLIP="clip";
}

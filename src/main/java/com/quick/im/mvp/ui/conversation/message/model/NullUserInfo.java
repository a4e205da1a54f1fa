package com.quick.im.mvp.ui.conversation.message.model;

import com.quick.im.app.db.bean.UserInfo;

/**
 * Placeholder for a user that could not be found yet: only the id is known, and it is also shown
 * as the name.
 */
public class NullUserInfo extends UserInfo {
    public NullUserInfo(String userId) {
        setId(userId);
        setNickName(userId);
    }
}

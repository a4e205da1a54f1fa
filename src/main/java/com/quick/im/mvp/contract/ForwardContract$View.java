package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IView;
import com.quick.im.app.db.bean.UserInfo;

import java.util.List;

/**
 * ================================================
 * Description: 转发类View
 * <p>
 * ================================================
 */
public interface ForwardContract$View extends IView {
    /**
     * Friends arrive as a typed list; groups and conversations come as raw lists.
     */
    void getMyFriends(List<UserInfo> userInfos);

    void getMyGroup(List groupInfos);

    void getConversation(List quickConversations);
}

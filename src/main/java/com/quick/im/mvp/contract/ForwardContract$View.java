package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IView;
import com.quick.im.mvp.model.entity.ForwardListBean;

import java.util.List;

/**
 * ================================================
 * Description: 转发类View
 * <p>
 * ================================================
 */
public interface ForwardContract$View extends IView {
    /**
     * Friends, groups and conversations all arrive as forward targets.
     */
    void getMyFriends(List<ForwardListBean> userInfos);

    void getMyGroup(List<ForwardListBean> groupInfos);

    void getConversation(List<ForwardListBean> quickConversations);
}

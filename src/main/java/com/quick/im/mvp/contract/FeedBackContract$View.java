package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * ================================================
 * Description: 意见反馈
 * <p>
 * ================================================
 */
public interface FeedBackContract$View extends IView {

}

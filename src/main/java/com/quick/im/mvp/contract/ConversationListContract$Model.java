/*
 * Model contract whose one call, getSM, returns a raw Observable; its View counterpart takes the
 * results as ScrollMsgBean items.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * ================================================
 * Description: 最近会话
 * <p>
 * ================================================
 */
public interface ConversationListContract$Model extends IModel {

    Observable getSM();

}

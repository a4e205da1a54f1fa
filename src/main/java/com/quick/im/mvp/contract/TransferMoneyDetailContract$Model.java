/*
 * Model contract that exposes a ConversationModel getter instead of a network call.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.quick.im.mvp.model.ConversationModel;

public interface TransferMoneyDetailContract$Model extends IModel {

    ConversationModel getConversationModel();
}

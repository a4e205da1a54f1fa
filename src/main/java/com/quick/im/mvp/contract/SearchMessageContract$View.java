/*
 * View contract that is handed the list of Message objects found by a search.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IView;
import com.quick.im.mvp.ui.conversation.message.model.Message;

import java.util.List;

public interface SearchMessageContract$View extends IView {

    /**
     * The messages that matched.
     */
    void searchResult(List<Message> messages);
}

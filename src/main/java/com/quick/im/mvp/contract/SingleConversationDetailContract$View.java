/*
 * View contract that adds no callbacks to IView.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IView;

public interface SingleConversationDetailContract$View extends IView {

}

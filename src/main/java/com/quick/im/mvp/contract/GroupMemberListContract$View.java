/*
 * Marker view contract for the group member list; declares nothing beyond IView.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IView;

public interface GroupMemberListContract$View extends IView {

}

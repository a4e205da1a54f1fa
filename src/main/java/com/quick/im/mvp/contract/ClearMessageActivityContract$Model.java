/*
 * Marker model contract for clearing messages; adds nothing to IModel.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface ClearMessageActivityContract$Model extends IModel {

}

/*
 * Declares nothing beyond IModel, so implementations need only IModel's own methods.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface MyLocationContract$Model extends IModel {

}

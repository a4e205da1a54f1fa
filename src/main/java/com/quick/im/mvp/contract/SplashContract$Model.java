/*
 * Model contract whose getSetting call returns a raw Observable with no parameters.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface SplashContract$Model extends IModel {
    Observable getSetting();
}

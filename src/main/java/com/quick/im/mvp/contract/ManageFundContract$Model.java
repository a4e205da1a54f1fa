/*
 * Model contract fetching balance records one page at a time, given page number and size.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ManageFundContract$Model extends IModel {

    Observable getRecords(int page, int size);
}

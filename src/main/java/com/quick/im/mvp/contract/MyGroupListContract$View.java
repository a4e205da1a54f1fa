package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface MyGroupListContract$View extends IView {

    /**
     * Raw List; the element type is unchecked at compile time.
     */
    void getMyGroupList(List dataBean);
}

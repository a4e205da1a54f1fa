/*
 * Enum singleton holding one shared, mutable list of ForwardListBean selections; add appends,
 * allowing duplicates, and remove deletes only the first element equal to the argument.
 */
package com.quick.im.im;

import com.quick.im.mvp.model.entity.ForwardListBean;

import java.util.ArrayList;
import java.util.List;

public enum ForwardEngine {

    INSTANCE;

    public List<ForwardListBean> selectForwardListBean = new ArrayList<>();


    public void addForwardListBean(ForwardListBean forwardListBean) {
        this.selectForwardListBean.add(forwardListBean);
    }

    public void removeForwardListBean(ForwardListBean forwardListBean) {
        this.selectForwardListBean.remove(forwardListBean);
    }
}

package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface DiscoverContract$View extends IView {
    /**
     * Raw list of entries to load; element type is unchecked.
     */
    void loadUrl(List data);
}

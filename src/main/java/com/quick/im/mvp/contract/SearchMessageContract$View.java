package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface SearchMessageContract$View extends IView {

    /**
     * Raw List of messages; element type is unchecked at compile time.
     */
    void searchResult(List messages);
}

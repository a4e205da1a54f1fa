/*
 * View contract for the discover screen, given a list of LinkedSettingBean entries through
 * loadUrl.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IView;

import com.quick.im.mvp.model.entity.LinkedSettingBean;

import java.util.List;

public interface DiscoverContract$View extends IView {
    /**
     * The linked pages to load.
     */
    void loadUrl(List<LinkedSettingBean> data);
}

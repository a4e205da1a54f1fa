/*
 * Injection entry points for GroupCreateActivity, GroupManageActivity and GroupNoticeActivity,
 * assembled from a GroupCreateContract$View and the app-wide AppComponent.
 */
package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.GroupCreateContract$View;
import com.quick.im.mvp.ui.activity.GroupCreateActivity;
import com.quick.im.mvp.ui.activity.GroupManageActivity;
import com.quick.im.mvp.ui.activity.GroupNoticeActivity;

/**
 * Three activities share this component and therefore the one GroupCreateContract$View given to
 * view().
 */
public interface GroupCreateComponent {

    void inject(GroupCreateActivity activity);
    void inject(GroupManageActivity activity);
    void inject(GroupNoticeActivity activity);

    /**
     * view() and appComponent() each return the Builder, so both can be chained before build().
     */
    interface Builder {
        Builder view(GroupCreateContract$View view);

        Builder appComponent(AppComponent appComponent);

        GroupCreateComponent build();
    }
}

/*
 * Declares how GroupMemberListActivity receives its dependencies, from a
 * GroupMemberListContract$View and the AppComponent given to the Builder before build().
 */
package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.GroupMemberListContract$View;
import com.quick.im.mvp.ui.activity.GroupMemberListActivity;

public interface GroupMemberListComponent {

    void inject(GroupMemberListActivity groupMemberActivity);

    interface Builder {
        Builder view(GroupMemberListContract$View view);

        Builder appComponent(AppComponent appComponent);

        GroupMemberListComponent build();
    }
}

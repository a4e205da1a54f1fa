/*
 * Declares how NewFriendsListActivity gets its dependencies, through a component built from a
 * NewFriendsListContract$View and the AppComponent.
 */
package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.NewFriendsListContract$View;
import com.quick.im.mvp.ui.activity.NewFriendsListActivity;

public interface NewFriendsListComponent {

    void inject(NewFriendsListActivity activity);

    interface Builder {
        Builder view(NewFriendsListContract$View view);

        Builder appComponent(AppComponent appComponent);

        NewFriendsListComponent build();
    }
}

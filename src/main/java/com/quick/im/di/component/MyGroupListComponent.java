/*
 * Injection contract for MyGroupListActivity: set its MyGroupListContract$View and the
 * AppComponent on the Builder, then call build() and inject().
 */
package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.MyGroupListContract$View;
import com.quick.im.mvp.ui.activity.MyGroupListActivity;

public interface MyGroupListComponent {

    void inject(MyGroupListActivity activity);

    interface Builder {
        Builder view(MyGroupListContract$View view);

        Builder appComponent(AppComponent appComponent);

        MyGroupListComponent build();
    }
}

/*
 * Component contract for the profile screens: one builder taking a MyInfo view and the
 * AppComponent. The resulting component offers inject overloads for both MyInfoActivity and
 * ModifyInfoActivity.
 */
package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.MyInfoContract$View;
import com.quick.im.mvp.ui.activity.ModifyInfoActivity;
import com.quick.im.mvp.ui.activity.MyInfoActivity;

public interface MyInfoComponent {

    void inject(MyInfoActivity activity);

    void inject(ModifyInfoActivity activity);

    interface Builder {
        Builder view(MyInfoContract$View view);

        Builder appComponent(AppComponent appComponent);

        MyInfoComponent build();
    }
}

/*
 * Injection contract for MyLocationShowActivity, with a Builder that takes a
 * MyLocationShowContract$View and the AppComponent before build().
 */
package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.MyLocationShowContract$View;
import com.quick.im.mvp.ui.location.MyLocationShowActivity;

public interface MyLocationShowComponent {

    void inject(MyLocationShowActivity activity);

    interface Builder {
        Builder view(MyLocationShowContract$View view);

        Builder appComponent(AppComponent appComponent);

        MyLocationShowComponent build();
    }
}

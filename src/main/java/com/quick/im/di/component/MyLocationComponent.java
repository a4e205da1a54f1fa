/*
 * Declares the component that injects MyLocationActivity, created by passing a
 * MyLocationContract$View and the AppComponent to its Builder.
 */
package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.MyLocationContract$View;
import com.quick.im.mvp.ui.location.MyLocationActivity;

public interface MyLocationComponent {

    void inject(MyLocationActivity activity);

    interface Builder {
        Builder view(MyLocationContract$View view);

        Builder appComponent(AppComponent appComponent);

        MyLocationComponent build();
    }
}

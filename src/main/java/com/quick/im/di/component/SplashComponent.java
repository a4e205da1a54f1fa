/*
 * Component contract for SplashActivity: the builder takes the splash view and the AppComponent,
 * and build() returns the injector.
 */
package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.SplashContract$View;
import com.quick.im.mvp.ui.activity.SplashActivity;

public interface SplashComponent {

    void inject(SplashActivity activity);

    interface Builder {
        Builder view(SplashContract$View view);

        Builder appComponent(AppComponent appComponent);

        SplashComponent build();
    }
}

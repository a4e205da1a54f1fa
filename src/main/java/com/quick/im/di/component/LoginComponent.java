/*
 * Component contract for LoginActivity: the builder needs the login view and the AppComponent,
 * then build() yields an injector for that activity.
 */
package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.LoginContract$View;
import com.quick.im.mvp.ui.activity.LoginActivity;

public interface LoginComponent {

    void inject(LoginActivity activity);

    interface Builder {
        Builder view(LoginContract$View view);

        Builder appComponent(AppComponent appComponent);

        LoginComponent build();
    }
}

/*
 * Dependency component for SetPayPwdActivity: its Builder is given the screen's view and the
 * app-wide AppComponent, build() returns the component, and inject then receives the activity.
 */
package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.SetPayPwdContract$View;
import com.quick.im.mvp.ui.activity.SetPayPwdActivity;

public interface SetPayPwdComponent {
    void inject(SetPayPwdActivity activity);

    interface Builder {
        SetPayPwdComponent.Builder view(SetPayPwdContract$View view);

        SetPayPwdComponent.Builder appComponent(AppComponent appComponent);

        SetPayPwdComponent build();
    }
}

/*
 * Component contract for ResetPwdActivity: supply its view and the AppComponent to the builder,
 * build, then inject that activity.
 */
package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.ResetPwdContract$View;
import com.quick.im.mvp.ui.activity.ResetPwdActivity;

public interface ResetPwdComponent {

    void inject(ResetPwdActivity activity);

    interface Builder {
        Builder view(ResetPwdContract$View view);

        Builder appComponent(AppComponent appComponent);

        ResetPwdComponent build();
    }
}

/*
 * Component contract for RegisterActivity: the builder takes the register view and the
 * AppComponent, then build() gives the injector.
 */
package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.RegisterContract$View;
import com.quick.im.mvp.ui.activity.RegisterActivity;

public interface RegisterComponent {

    void inject(RegisterActivity activity);

    interface Builder {
        Builder view(RegisterContract$View view);

        Builder appComponent(AppComponent appComponent);

        RegisterComponent build();
    }
}

/*
 * Component contract for SignActivity: the builder needs its view and the AppComponent before
 * build() returns the injector.
 */
package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.SignContract$View;
import com.quick.im.mvp.ui.activity.SignActivity;

public interface SignComponent {

    void inject(SignActivity activity);

    interface Builder {
        Builder view(SignContract$View view);

        Builder appComponent(AppComponent appComponent);

        SignComponent build();
    }
}

/*
 * Injection contract for SendRedEnvActivity, whose Builder needs a SendRedEnvContract$View and the
 * AppComponent before build() returns the component.
 */
package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.SendRedEnvContract$View;
import com.quick.im.mvp.ui.activity.SendRedEnvActivity;

public interface SendRedEnvComponent {

    void inject(SendRedEnvActivity activity);

    interface Builder {
        Builder view(SendRedEnvContract$View view);

        Builder appComponent(AppComponent appComponent);

        SendRedEnvComponent build();
    }
}

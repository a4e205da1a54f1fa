/*
 * Injection contract for RedEnvHistoryActivity: the Builder takes a RedEnvHistoryContract$View and
 * the AppComponent, and build() returns a RedEnvHistroyComponent.
 */
package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.RedEnvHistoryContract$View;
import com.quick.im.mvp.ui.activity.RedEnvHistoryActivity;

public interface RedEnvHistroyComponent {

    void inject(RedEnvHistoryActivity activity);

    interface Builder {
        Builder view(RedEnvHistoryContract$View view);

        Builder appComponent(AppComponent appComponent);

        RedEnvHistroyComponent build();
    }
}

/*
 * Declares the injection contract for IdRealNameActivity: a Builder takes its
 * IdRealNameContract$View plus the AppComponent, and build() yields the injecting component.
 */
package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.IdRealNameContract$View;
import com.quick.im.mvp.ui.activity.IdRealNameActivity;

public interface IdRealNameComponent {

    void inject(IdRealNameActivity activity);

    interface Builder {
        Builder view(IdRealNameContract$View view);

        Builder appComponent(AppComponent appComponent);

        IdRealNameComponent build();
    }
}

/*
 * Injection contract for ManageFundActivity, whose Builder needs a ManageFundContract$View and the
 * AppComponent before build() returns the component.
 */
package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.ManageFundContract$View;
import com.quick.im.mvp.ui.activity.ManageFundActivity;

public interface ManageFundComponent {

    void inject(ManageFundActivity activity);

    interface Builder {
        Builder view(ManageFundContract$View view);

        Builder appComponent(AppComponent appComponent);

        ManageFundComponent build();
    }
}

/*
 * Contract for injecting ForwardActivity: the Builder takes a ForwardContract$View and the
 * AppComponent, and build() returns the component used for injection.
 */
package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.ForwardContract$View;
import com.quick.im.mvp.ui.activity.ForwardActivity;

public interface ForwardComponent {

    void inject(ForwardActivity activity);

    interface Builder {
        Builder view(ForwardContract$View view);

        Builder appComponent(AppComponent appComponent);

        ForwardComponent build();
    }
}

/*
 * Dependency component for TixianActivity: its Builder takes the TixianContract view and the
 * app-wide AppComponent, build() returns the component, and inject then receives the activity.
 */
package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.TixianContract$View;
import com.quick.im.mvp.ui.activity.TixianActivity;

public interface TixianComponent {
    void inject(TixianActivity activity);

    interface Builder {
        TixianComponent.Builder view(TixianContract$View view);

        TixianComponent.Builder appComponent(AppComponent appComponent);

        TixianComponent build();
    }
}

/*
 * Dependency component for SetRemarkDescActivity: the nested Builder collects the contract view
 * and the shared AppComponent, build() produces the component, and inject is then called with the
 * activity instance.
 */
package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.SetRemarkDescContract$View;
import com.quick.im.mvp.ui.activity.SetRemarkDescActivity;

public interface SetRemarkDescComponent {
    void inject(SetRemarkDescActivity activity);

    interface Builder {
        SetRemarkDescComponent.Builder view(SetRemarkDescContract$View view);

        SetRemarkDescComponent.Builder appComponent(AppComponent appComponent);

        SetRemarkDescComponent build();
    }
}

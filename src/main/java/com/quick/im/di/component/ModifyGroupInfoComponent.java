/*
 * Declares how ModifyGroupInfoActivity is injected, using a component assembled from a
 * ModifyGroupInfoContract$View and the shared AppComponent.
 */
package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.ModifyGroupInfoContract$View;
import com.quick.im.mvp.ui.activity.ModifyGroupInfoActivity;

public interface ModifyGroupInfoComponent {

    void inject(ModifyGroupInfoActivity activity);

    interface Builder {
        Builder view(ModifyGroupInfoContract$View view);

        Builder appComponent(AppComponent appComponent);

        ModifyGroupInfoComponent build();
    }
}

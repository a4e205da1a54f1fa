/*
 * Injects AccountSettingActivity. The nested builder takes the settings view and the AppComponent
 * before build creates the component.
 */
package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.AccountSettingContract$View;
import com.quick.im.mvp.ui.activity.AccountSettingActivity;

public interface AccountSettingComponent {

    void inject(AccountSettingActivity activity);

    interface Builder {
        Builder view(AccountSettingContract$View view);

        Builder appComponent(AppComponent appComponent);

        AccountSettingComponent build();
    }
}

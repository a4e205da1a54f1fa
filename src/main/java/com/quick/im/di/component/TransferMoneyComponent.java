/*
 * Dependency component for TransferMoneyActivity: the Builder is given the screen's contract view
 * and the shared AppComponent, build() yields the component, and inject is afterwards called with
 * the activity instance.
 */
package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.TransferMoneyContract$View;
import com.quick.im.mvp.ui.activity.TransferMoneyActivity;

public interface TransferMoneyComponent {
    void inject(TransferMoneyActivity activity);

    interface Builder {
        TransferMoneyComponent.Builder view(TransferMoneyContract$View view);

        TransferMoneyComponent.Builder appComponent(AppComponent appComponent);

        TransferMoneyComponent build();
    }
}

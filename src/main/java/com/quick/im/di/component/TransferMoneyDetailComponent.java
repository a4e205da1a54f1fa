/*
 * Dependency component for TransferMoneyDetailActivity: a Builder gathers the contract view and
 * the app-wide AppComponent, build() creates the component, and inject is then called with the
 * activity so the screen receives its dependencies.
 */
package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.TransferMoneyDetailContract$View;
import com.quick.im.mvp.ui.activity.TransferMoneyDetailActivity;

public interface TransferMoneyDetailComponent {
    void inject(TransferMoneyDetailActivity activity);

    interface Builder {
        TransferMoneyDetailComponent.Builder view(TransferMoneyDetailContract$View view);

        TransferMoneyDetailComponent.Builder appComponent(AppComponent appComponent);

        TransferMoneyDetailComponent build();
    }
}

/*
 * Supplies LocationSearchActivity with its dependencies through a component built from a
 * LocationSearchContract$View and the app-wide AppComponent.
 */
package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.LocationSearchContract$View;
import com.quick.im.mvp.ui.location.LocationSearchActivity;

public interface LocationSearchComponent {

    void inject(LocationSearchActivity activity);

    interface Builder {
        Builder view(LocationSearchContract$View view);

        Builder appComponent(AppComponent appComponent);

        LocationSearchComponent build();
    }
}

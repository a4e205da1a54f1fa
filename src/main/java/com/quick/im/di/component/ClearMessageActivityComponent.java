/*
 * Declares injection into ClearMessageActivity. Its Builder collects a
 * ClearMessageActivityContract$View and an AppComponent, and build produces the component whose
 * inject fills the activity.
 */
package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.ClearMessageActivityContract$View;
import com.quick.im.mvp.ui.activity.ClearMessageActivity;

public interface ClearMessageActivityComponent {
    void inject(ClearMessageActivity activity);

    interface Builder {

        Builder view(ClearMessageActivityContract$View view);

        Builder appComponent(AppComponent appComponent);

        ClearMessageActivityComponent build();
    }
}

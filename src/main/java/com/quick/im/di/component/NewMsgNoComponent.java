/*
 * Injection contract for NewMsgNoActivity, built from a NewMsgNoContract$View and the app-wide
 * AppComponent set on the Builder.
 */
package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.NewMsgNoContract$View;
import com.quick.im.mvp.ui.activity.NewMsgNoActivity;

public interface NewMsgNoComponent {

    void inject(NewMsgNoActivity activity);

    interface Builder {
        Builder view(NewMsgNoContract$View view);

        Builder appComponent(AppComponent appComponent);

        NewMsgNoComponent build();
    }
}

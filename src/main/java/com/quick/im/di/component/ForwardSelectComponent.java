/*
 * Declares one component that can inject ForwardSelectActivity, ForwardContactSelectFragment and
 * ForwardGroupSelectFragment.
 */
package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.ForwardSelectContract$View;
import com.quick.im.mvp.ui.activity.ForwardSelectActivity;
import com.quick.im.mvp.ui.fragment.ForwardContactSelectFragment;
import com.quick.im.mvp.ui.fragment.ForwardGroupSelectFragment;

public interface ForwardSelectComponent {

    void inject(ForwardSelectActivity activity);

    void inject(ForwardContactSelectFragment forwardContactSelectFragment);

    void inject(ForwardGroupSelectFragment forwardGroupSelectFragment);

    /**
     * Only one ForwardSelectContract$View goes into the Builder, so everything injected by one
     * built component is tied to that same view.
     */
    interface Builder {
        Builder view(ForwardSelectContract$View view);

        Builder appComponent(AppComponent appComponent);

        ForwardSelectComponent build();
    }
}

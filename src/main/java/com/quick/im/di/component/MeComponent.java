package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.MeContract$View;
import com.quick.im.mvp.ui.fragment.MeFragment;

/**
 * Injects MeFragment; the builder takes the view and the AppComponent.
 */
public interface MeComponent {

    void inject(MeFragment fragment);

    interface Builder {
        Builder view(MeContract$View view);

        Builder appComponent(AppComponent appComponent);

        MeComponent build();
    }
}

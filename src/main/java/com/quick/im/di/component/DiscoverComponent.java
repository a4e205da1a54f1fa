package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.DiscoverContract$View;
import com.quick.im.mvp.ui.fragment.DiscoverFragment;

/**
 * Injects DiscoverFragment; the builder takes the view and the AppComponent.
 */
public interface DiscoverComponent {

    void inject(DiscoverFragment fragment);

    interface Builder {
        Builder view(DiscoverContract$View view);

        Builder appComponent(AppComponent appComponent);

        DiscoverComponent build();
    }
}

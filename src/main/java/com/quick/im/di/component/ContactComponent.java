package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.ContactContract$View;
import com.quick.im.mvp.ui.fragment.ContactFragment;

/**
 * Injects ContactFragment; the builder takes the view and the AppComponent.
 */
public interface ContactComponent {

    void inject(ContactFragment fragment);

    interface Builder {
        Builder view(ContactContract$View view);

        Builder appComponent(AppComponent appComponent);

        ContactComponent build();
    }
}

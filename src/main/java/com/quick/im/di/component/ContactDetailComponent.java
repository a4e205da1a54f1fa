/*
 * Declares how ContactDetailActivity is injected. A Builder collects the screen's view and the
 * shared AppComponent, build() returns the component, and inject fills the activity.
 */
package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.ContactDetailContract$View;
import com.quick.im.mvp.ui.activity.ContactDetailActivity;

/**
 * Injects ContactDetailActivity; the builder takes the view and the AppComponent.
 */
public interface ContactDetailComponent {

    void inject(ContactDetailActivity activity);

    interface Builder {
        Builder view(ContactDetailContract$View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Returns the finished component. It is meant to be called only after both setters.
         */
        ContactDetailComponent build();
    }
}

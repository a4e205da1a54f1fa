/*
 * Declares how ConversationListFragment is injected. A Builder gathers the view and AppComponent,
 * build() produces the component, and inject then fills the fragment.
 */
package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.ConversationListContract$View;
import com.quick.im.mvp.ui.fragment.ConversationListFragment;

/**
 * Injects ConversationListFragment; the builder takes the view and the AppComponent.
 */
public interface ConversationListComponent {

    void inject(ConversationListFragment fragment);

    interface Builder {
        Builder view(ConversationListContract$View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Returns the component, to be called once both setters have been supplied.
         */
        ConversationListComponent build();
    }
}

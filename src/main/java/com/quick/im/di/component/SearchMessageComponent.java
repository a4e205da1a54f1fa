/*
 * Declares how SearchMessageActivity is injected, via a component built from a
 * SearchMessageContract$View and the shared AppComponent.
 */
package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.SearchMessageContract$View;
import com.quick.im.mvp.ui.activity.SearchMessageActivity;

public interface SearchMessageComponent {

    void inject(SearchMessageActivity activity);

    interface Builder {
        Builder view(SearchMessageContract$View view);

        Builder appComponent(AppComponent appComponent);

        SearchMessageComponent build();
    }
}

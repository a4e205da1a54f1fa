/*
 * Dependency component for SingleConversationDetailActivity: the Builder takes the matching
 * contract view and the shared AppComponent, build() creates the component, and inject is finally
 * called with the activity, so both builder inputs come before build and inject.
 */
package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.SingleConversationDetailContract$View;
import com.quick.im.mvp.ui.activity.SingleConversationDetailActivity;

public interface SingleConversationDetailComponent {
    void inject(SingleConversationDetailActivity activity);

    interface Builder {
        SingleConversationDetailComponent.Builder view(SingleConversationDetailContract$View view);

        SingleConversationDetailComponent.Builder appComponent(AppComponent appComponent);

        SingleConversationDetailComponent build();
    }
}

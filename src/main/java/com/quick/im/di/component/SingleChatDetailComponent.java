/*
 * Dependency component for SingleChatDetailActivity: a Builder receives the contract view plus the
 * app-wide AppComponent, build() returns the component, and inject is then handed the activity so
 * its dependencies can be supplied.
 */
package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.SingleChatDetailContract$View;
import com.quick.im.mvp.ui.activity.SingleChatDetailActivity;

public interface SingleChatDetailComponent {
    void inject(SingleChatDetailActivity activity);

    interface Builder {
        SingleChatDetailComponent.Builder view(SingleChatDetailContract$View view);

        SingleChatDetailComponent.Builder appComponent(AppComponent appComponent);

        SingleChatDetailComponent build();
    }
}

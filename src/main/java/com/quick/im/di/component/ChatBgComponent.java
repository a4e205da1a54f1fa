/*
 * Declares how ChatBgActivity is injected: a Builder must receive the activity's view and an
 * AppComponent before build returns a component that can run inject.
 */
package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.ChatBgContract$View;
import com.quick.im.mvp.ui.activity.ChatBgActivity;

public interface ChatBgComponent {
    void inject(ChatBgActivity activity);

    interface Builder {

        Builder view(ChatBgContract$View view);

        Builder appComponent(AppComponent appComponent);

        ChatBgComponent build();
    }
}

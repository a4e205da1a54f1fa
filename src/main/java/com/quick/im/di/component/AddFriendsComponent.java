package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.AddFriendsContract$View;
import com.quick.im.mvp.ui.activity.AddFriendsActivity;

/**
 * Injects AddFriendsActivity; the builder takes the view and the AppComponent.
 */
public interface AddFriendsComponent {

    void inject(AddFriendsActivity activity);

    interface Builder {
        Builder view(AddFriendsContract$View view);

        Builder appComponent(AppComponent appComponent);

        AddFriendsComponent build();
    }
}

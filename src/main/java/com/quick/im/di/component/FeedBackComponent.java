package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.FeedBackContract$View;
import com.quick.im.mvp.ui.activity.FeedBackActivity;

/**
 * Injects FeedBackActivity; the builder takes the view and the AppComponent.
 */
public interface FeedBackComponent {

    void inject(FeedBackActivity activity);

    interface Builder {
        Builder view(FeedBackContract$View view);

        Builder appComponent(AppComponent appComponent);

        FeedBackComponent build();
    }
}

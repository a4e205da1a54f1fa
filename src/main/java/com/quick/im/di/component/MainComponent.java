/*
 * Component contract for MainActivity: set the main view and AppComponent on the builder, build,
 * then inject the activity.
 */
package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.MainContract$View;
import com.quick.im.mvp.ui.activity.MainActivity;

public interface MainComponent {

    void inject(MainActivity activity);

    interface Builder {
        Builder view(MainContract$View view);

        Builder appComponent(AppComponent appComponent);

        MainComponent build();
    }
}

/*
 * Declares one component able to inject GroupMemberSelectActivity, GroupMemberSelect2Activity and
 * ContactMemberSelectActivity, built from a GroupMemberSelectContract$View and the AppComponent.
 */
package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.GroupMemberSelectContract$View;
import com.quick.im.mvp.ui.activity.ContactMemberSelectActivity;
import com.quick.im.mvp.ui.activity.GroupMemberSelect2Activity;
import com.quick.im.mvp.ui.activity.GroupMemberSelectActivity;

/**
 * The three selection activities share one contract, so each is built with its own
 * GroupMemberSelectContract$View.
 */
public interface GroupMemberSelectComponent {

    void inject(GroupMemberSelectActivity activity);
    void inject(GroupMemberSelect2Activity activity);
    void inject(ContactMemberSelectActivity activity);

    /**
     * Both setters return the Builder for chaining. The inject() overload that runs is picked by
     * the argument's static type.
     */
    interface Builder {
        Builder view(GroupMemberSelectContract$View view);

        Builder appComponent(AppComponent appComponent);

        GroupMemberSelectComponent build();
    }
}

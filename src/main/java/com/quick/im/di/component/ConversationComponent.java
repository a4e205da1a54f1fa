package com.quick.im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.quick.im.mvp.contract.ConversationContract$View;
import com.quick.im.mvp.ui.activity.GroupDetailActivity;
import com.quick.im.mvp.ui.conversation.ConversationActivity;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

/**
 * The chat screen, its fragment and the group detail screen share this component; each builds its
 * own instance with itself as the view.
 */
public interface ConversationComponent {

    void inject(ConversationActivity activity);

    void inject(ConversationFragment fragment);

    void inject(GroupDetailActivity activity);

    interface Builder {
        Builder view(ConversationContract$View view);

        Builder appComponent(AppComponent appComponent);

        ConversationComponent build();
    }
}

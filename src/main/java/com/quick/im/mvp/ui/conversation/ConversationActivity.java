/*
 * ConversationActivity hosts a ConversationFragment for one chat, which is chosen by a target id,
 * a chat type and an optional ConversationInfo taken from the launching intent. When no info is
 * passed, initData shows a loading dialog and fetches it through IMManager, and initConversation
 * then builds the fragment's arguments and either adds the fragment or refreshes the existing one.
 * The title's right button opens a single-chat or group detail screen. Back presses and results
 * from activities started through resultLauncher go to the fragment first. A new intent for the
 * same target refocuses the conversation, and one for any other target closes the activity.
 */
package com.quick.im.mvp.ui.conversation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kqndsb.eabiibar.R;
import com.quick.emojilibrary.IImageLoader;
import com.quick.emojilibrary.LQREmotionKit;
import com.quick.im.app.MyImageConfigImpl;
import com.quick.im.app.utils.UIUtils;
import com.quick.im.databinding.ActivityConversationBinding;
import com.quick.im.databinding.FragmentConversationBinding;
import com.quick.im.di.component.DaggerConversationComponent;
import com.quick.im.im.IMManager;
import com.quick.im.mvp.contract.ConversationContract$View;
import com.quick.im.mvp.model.entity.CommonEvent;
import com.quick.im.mvp.model.entity.ConversationInfo;
import com.quick.im.mvp.presenter.ConversationPresenter;
import com.quick.im.mvp.ui.activity.GroupDetailActivity;
import com.quick.im.mvp.ui.activity.SingleChatDetailActivity;
import com.quick.im.mvp.ui.conversation.message.listener.OnGetConversationInfoListener;
import com.quick.im.mvp.ui.conversation.message.model.GroupInfo;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;
import com.quick.im.mvp.ui.dialog.LoadingHelps;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

import java.util.List;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class ConversationActivity extends BaseActivity<ConversationPresenter>
        implements ConversationContract$View, ActivityResultCallback<ActivityResult> {
    /**
     * Kept so the emotion kit's image loader callback in initData can reach the app's image
     * loader.
     */
    AppComponent appComponent;
    public ActivityConversationBinding binding;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        this.appComponent = appComponent;
        DaggerConversationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created before anything else because showLoading, hideLoading and onDestroy all use it.
        loadingHelps = new LoadingHelps(this);
        // This activity is the result callback, and its onActivityResult passes each result to the
        // fragment.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),this);
        mPresenter.getCollect(false,false);
        // Emoji images are loaded by handing the path as a URL to the app's image loader.
        LQREmotionKit.init(getApplicationContext(), new IImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                appComponent.imageLoader().loadImage(context, MyImageConfigImpl.builder().url(path)
                        .imageView(imageView)
                        .build());
            }

        });

        String userId = getIntent().getStringExtra("user_id_target_id");
        // Defaults to -1 when the extra is absent, so the error below fires only when the id is
        // empty and a chat type was supplied.
        int chatType=getIntent().getIntExtra("chat_type", -1);
        ConversationInfo info = getIntent().getParcelableExtra("conversation_info_target_key");
        if (TextUtils.isEmpty(userId) && chatType > -1) {
            showMessage("聊天跳起界面出错，请重新选择聊天!");
            // Returning here leaves conversationFragment null, which makes onNewIntent return
            // early and drops activity results.
            return;
        }
        if (info != null) {
            initConversation(userId, chatType ,info);
        } else {
            showLoading();
            // The lookup answers through a callback, and the UI work inside it is wrapped in
            // UIUtils.postTaskSafely before it touches the dialog or the fragment.
            IMManager.INSTANCE.getConversationInfo(userId, chatType, new OnGetConversationInfoListener() {
                @Override
                public void onGetConversationInfo(ConversationInfo conversationInfo) {
                    UIUtils.postTaskSafely(new Runnable() {
                        @Override
                        public void run() {
                            // The dialog is hidden before branching so it closes whether or not
                            // the info was found.
                            hideLoading();
                            if (conversationInfo == null) {
                                showMessage("聊天跳起界面出错，请重新选择聊天!");
                            } else {
                                initConversation(userId, chatType, conversationInfo);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Stays null until initConversation runs; onNewIntent, onBackPressed and onActivityResult all
     * check it.
     */
    private ConversationFragment conversationFragment;

    private void initConversation(String userId,final int chatType, ConversationInfo info) {
        // The event type defaults to 0. It is copied together with the other values under the same
        // keys as the intent, so the fragment reads the same keys.
        int eventDispatcher = getIntent().getIntExtra("event_type_target_key", 0);
        Bundle args = new Bundle();
        args.putString("user_id_target_id", userId);
        args.putInt("event_type_target_key", eventDispatcher);
        args.putParcelable("conversation_info_target_key", info);
        args.putInt("chat_type",  chatType);

        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        // On the first call a new fragment is added into R.id.vTO. Later calls reuse the fragment
        // and pass the new arguments through setData. commitAllowingStateLoss lets the commit go
        // through even after state has been saved.
        if (conversationFragment == null) {
            conversationFragment = ConversationFragment.newInstance();
            conversationFragment.setArguments(args);
            tx.add(R.id.vTO, conversationFragment).commitAllowingStateLoss();
        } else {
            Timber.e("触发了重建，考虑不重新更新ConversationFragment");
            conversationFragment.setData(args);
            tx.show(conversationFragment).commitAllowingStateLoss();
        }

        // Chat type 0 opens the single-chat detail screen with the fragment's userInfo. Type 1
        // opens the group detail screen only once the fragment holds group info with a non-empty
        // id. Every other case does nothing, and chat_type is added to whichever intent is built.
        binding.ctvTitle.setBtnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=null;
                if (chatType ==0 ){
                     intent=new Intent(ConversationActivity.this, SingleChatDetailActivity.class).putExtra("user_id_target_id", conversationFragment.userInfo);
                }else if (chatType==1 && conversationFragment.groupInfo!=null && !TextUtils.isEmpty(conversationFragment.groupInfo.id)){
                    intent=new Intent(ConversationActivity.this, GroupDetailActivity.class);
                    intent.putExtra("user_id_target_id", userId);
                }
                if (intent!=null){
                    intent.putExtra("chat_type",chatType);
                    launchActivity(intent);
                }
            }
        });

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // With no fragment there is no open conversation to compare against, so the intent is
        // ignored.
        if (conversationFragment == null) {
            return;
        }
        String userId = intent.getStringExtra("user_id_target_id");
        // A missing id or a different target finishes the activity. The same target reruns
        // setupConversation with toFocusMessageId, which is null when that extra is absent.
        if (TextUtils.isEmpty(userId) || !TextUtils.equals(conversationFragment.conversation.target, userId)) {
            finish();
        } else {
            String toFocusMessageId = intent.getStringExtra("toFocusMessageId");
            conversationFragment.setupConversation(conversationFragment.conversation, toFocusMessageId);
        }
    }

    @Override
    public void returnOldMoreMessage(List<UiMessage> uiMessageList, boolean hasMoreOldMsg, boolean hasMoreNewMsg) {

    }

    @Override
    public FragmentConversationBinding getBinding() {
        return null;
    }

    public void getGroupInfo(GroupInfo info) {

    }

    private LoadingHelps loadingHelps;

    @Override
    public void showLoading() {
        loadingHelps.show();
    }

    @Override
    public void hideLoading() {
        loadingHelps.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    /**
     * Inflates the layout and stores the binding; initConversation reads binding.ctvTitle, so the
     * binding must exist before it runs.
     */
    @Override
    public View getBaseRootView() {
        binding=ActivityConversationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * The fragment's onBackPressed gets the press first, and a true result consumes it.
     */
    @Override
    public void onBackPressed() {
        // The fragment is missing when the conversation could not be opened
        if (conversationFragment == null || !conversationFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The loading helper is released first. A CommonEvent(0) tagged "CHANGE_TAB_KEY_10086" is
        // then posted to EventBus subscribers before the framework teardown.
        loadingHelps.onDestroy();
        EventBus.getDefault().post(new CommonEvent(0), "CHANGE_TAB_KEY_10086");
        super.onDestroy();
    }
    /**
     * Registered in initData with StartActivityForResult, so the activities it launches report
     * back through onActivityResult below.
     */
    public ActivityResultLauncher<Intent> resultLauncher;
    @Override
    public void onActivityResult(ActivityResult result) {
       // Results that arrive before a fragment exists are dropped.
       if (conversationFragment!=null){
           conversationFragment.onActivityResult(result);
       }
    }
}

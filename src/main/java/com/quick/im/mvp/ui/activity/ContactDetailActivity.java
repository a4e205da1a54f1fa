/*
 * Shows one contact's profile and the actions that depend on whether the contact is a friend.
 * initData reads the launch intent and either fetches the user through the presenter or renders
 * the passed UserInfo at once; both routes end in setUserInfo, which fills the header and wires
 * the buttons. Confirmations go through showTip to the presenter, whose results return through the
 * contract callbacks, and an event-bus subscription can swap in updated profile data at any time.
 * The userInfo field is shared state that each listener reads when it fires, not when it was
 * wired.
 */
package com.quick.im.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.kqndsb.eabiibar.R;
import com.quick.im.app.db.DbUtil;
import com.quick.im.app.db.bean.ConversationListBean;
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.app.utils.GsonUtil;
import com.quick.im.app.utils.ThreadManager;
import com.quick.im.app.utils.UIUtils;
import com.quick.im.app.utils.Utils;
import com.quick.im.databinding.ActivityContactDetailBinding;
import com.quick.im.di.component.DaggerContactDetailComponent;
import com.quick.im.im.IMManager;
import com.quick.im.im.MessageUtil;
import com.quick.im.mvp.contract.ContactDetailContract$View;
import com.quick.im.mvp.model.entity.CommonEvent;
import com.quick.im.mvp.model.entity.ConversationInfo;
import com.quick.im.mvp.presenter.ContactDetailPresenter;
import com.quick.im.mvp.ui.conversation.Conversation;
import com.quick.im.mvp.ui.conversation.ConversationActivity;
import com.quick.im.mvp.ui.dialog.LoadingHelps;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 联系人详情
 */
public class ContactDetailActivity extends BaseActivity<ContactDetailPresenter> implements ContactDetailContract$View {
    private LoadingHelps loadingHelps;
    /**
     * Launch mode taken from the intent in initData; -1 when the extra is missing.
     */
    private int eventType;
    /**
     * Current profile; null until loaded, replaced by getUserInfoSuccess and changeUserInfo, and
     * read by the click listeners only when they fire.
     */
    private UserInfo userInfo;
    private ActivityContactDetailBinding binding;
    /**
     * Kept so onDestroy can dismiss a confirmation that is still on screen.
     */
    private MaterialDialog materialDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerContactDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingHelps = new LoadingHelps(this);
        eventType = getIntent().getIntExtra("event_type_target_key", -1);
        // Mode 3 passes only an id string under the same key, so the profile must be fetched
        // before anything is drawn; setUserInfo then runs from getUserInfoSuccess.
        if (eventType == 3) {
            mPresenter.getUserInfo(getIntent().getStringExtra("user_id_target_id"));
            return;
        }
        userInfo = getIntent().getParcelableExtra("user_id_target_id");
        // Without a UserInfo in the intent nothing is rendered and no button gets a listener.
        if (userInfo == null) {
            return;
        }
        // Mode 1 refreshes the passed user from the presenter by id; any other mode, including -1,
        // renders the passed object as it is.
        if (eventType == 1) {
            mPresenter.getUserInfo(userInfo.getId());
        } else {
            setUserInfo();
        }
    }

    /**
     * 显示提示 1 删除好友 2 加入黑名单
     *
     * @param s
     */
    public void showTip(@StringRes int s, int type) {
        // On confirm, type 1 deletes the friend and type 2 blacklists; any other type makes no
        // presenter call. The id is read from userInfo at confirm time, so a profile swapped in by
        // changeUserInfo is the one acted on.
        materialDialog = new MaterialDialog.Builder(this)
                .content(s)
                .negativeText(R.string.i9)
                .positiveText(R.string.cXS)
                .onPositive((dialog, which) -> {
                    if (type == 1) {
                        mPresenter.deleteFriend(userInfo.getId());
                    } else if (type == 2) {
                        mPresenter.addBlackList(userInfo.getId());
                    }
                })
                .build();
        materialDialog.show();
    }

    /**
     * 设置数据
     */
    private void setUserInfo() {
        // May run more than once, since each getUserInfoSuccess calls it; setOnClickListener
        // replaces any listener from an earlier run rather than adding one.
        binding.btnStartConversation.setVisibility(View.VISIBLE);
        if (userInfo.isMyFriend()) {
            binding.btnSetRemark.setVisibility(View.VISIBLE);
            binding.btnDeleteContact.setVisibility(View.VISIBLE);
            binding.btnSetRemark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    launchActivity(new Intent(ContactDetailActivity.this, SetRemarkDescActivity.class)
                            .putExtra("user_id_target_id", userInfo));
                }
            });
            binding.btnDeleteContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showTip(R.string.I8, 1);
                }
            });
            binding.btnSetBlack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showTip(R.string.dXJ, 2);
                }
            });
        } else {
            // Strangers get no remark, delete or blacklist actions, and the start button is
            // relabelled because its click sends a friend request instead.
            binding.vLine2.setVisibility(View.INVISIBLE);
            binding.vLine3.setVisibility(View.INVISIBLE);
            binding.btnSetRemark.setVisibility(View.GONE);
            binding.btnDeleteContact.setVisibility(View.GONE);
            binding.btnSetBlack.setVisibility(View.GONE);
            binding.btnStartConversation.setText(R.string.zVR);
        }

        //开启会话
        binding.btnStartConversation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Friendship is checked again at click time, because userInfo may have been
                // replaced since the buttons were wired.
                if (userInfo.isMyFriend()) {
                    // The conversation lookup runs on a worker thread to keep the database read
                    // off the main thread; the activity launch is then posted back to the main
                    // handler.
                    ThreadManager.getInstance().runOnWorkThread(new Runnable() {
                        @Override
                        public void run() {
                            ConversationListBean conversation = DbUtil.INSTANCE.getInstance().conversationListDao().getConversation(userInfo.getId());
                            ConversationInfo conversationInfo;
                            // First chat with this user: a new single-chat entry is built from the
                            // profile, stamped with the current time and saved through MessageUtil
                            // before the chat opens.
                            if (conversation == null) {
                                conversationInfo = new ConversationInfo();
                                conversationInfo.setTargetId(userInfo.getId());
                                conversationInfo.setItemName(userInfo.getShowName());
                                conversationInfo.setItemUrl(userInfo.getHeadUrl());
                                conversationInfo.setChatType(Conversation.ConversationType.Single.getValue());
                                conversationInfo.setLastMessageTime(System.currentTimeMillis());
                                MessageUtil.saveConversation(conversationInfo, false);
                            } else {
                                // An existing conversation row is reused and paired with the
                                // current profile.
                                conversationInfo = new ConversationInfo();
                                conversationInfo.setConversationListBean(conversation);
                                conversationInfo.setUserInfo(userInfo);
                            }
                            IMManager.INSTANCE.getMainHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    launchActivity(new Intent(ContactDetailActivity.this, ConversationActivity.class)
                                            .putExtra("user_id_target_id", userInfo.getId())
                                            .putExtra("chat_type", Conversation.ConversationType.Single.getValue())
                                            .putExtra("event_type_target_key", 1001)
                                            .putExtra("conversation_info_target_key", conversationInfo)
                                    );
                                    // After the launch, activities are closed except instances of
                                    // ConversationActivity and MainActivity, which also finishes
                                    // this screen.
                                    AppManager.getAppManager().killAll(
                                            ConversationActivity.class,
                                            MainActivity.class
                                    );

                                }
                            });
                        }
                    });
                } else {
                    // For a stranger the same button sends a friend request through the presenter.
                    mPresenter.applyForFriend(userInfo.getId());
                }
            }
        });
        // Sex 0 selects one icon and any other value selects the other.
        binding.ivSex.setImageResource(userInfo.getSex() == 0 ? R.mipmap.zZD : R.mipmap.o2F);
        binding.tvName.setText(userInfo.getShowName());
        binding.ivVip.setVisibility(userInfo.getIsV() == 0 ? View.VISIBLE : View.GONE);
        Utils.INSTANCE.getAppComponent().imageLoader().loadImage(this, UIUtils.getHeadBuilder()
                .imageView(binding.ivHead)
                .url(userInfo.getHeadUrl())
                .build());
    }

    @Subscriber(tag = "CHANGE_USER_INFO_KEY_10086", mode = ThreadMode.MAIN)
    public void changeUserInfo(CommonEvent commonEvent) {
        // Events whose payload is not a UserInfo are ignored. Only the header views are refreshed
        // here; button visibility and labels keep the state set by the last setUserInfo, though
        // the listeners read the new userInfo when clicked.
        if (commonEvent.data instanceof UserInfo) {
            Timber.i("changeUserInfo:" + GsonUtil.toJson(commonEvent.data));
            userInfo = (UserInfo) commonEvent.data;
            Utils.INSTANCE.getAppComponent().imageLoader().loadImage(this, UIUtils.getHeadBuilder()
                    .url(userInfo.getHeadUrl())
                    .imageView(binding.ivHead)
                    .build());
            binding.tvName.setText(userInfo.getShowName());
            binding.ivSex.setImageResource(userInfo.getSex() == 0 ? R.mipmap.zZD : R.mipmap.o2F);
            binding.ivVip.setVisibility(userInfo.getIsV() == 0 ? View.VISIBLE : View.GONE);

        }
    }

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

    @Override
    public View getBaseRootView() {
        // binding is assigned only here, so setUserInfo and changeUserInfo depend on this having
        // run before them.
        binding = ActivityContactDetailBinding.inflate(getLayoutInflater());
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


    @Override
    protected void onDestroy() {
        loadingHelps.onDestroy();
        // A dialog left showing when the activity is destroyed would leak its window, so it is
        // dismissed before the superclass teardown.
        if (materialDialog != null && materialDialog.isShowing()) {
            materialDialog.dismiss();
            materialDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void getUserInfoSuccess(UserInfo data) {
        userInfo = data;
        setUserInfo();
    }

    @Override
    public void deleteFriendSuccess() {
        showMessage(getString(R.string.f6T));
        // The local copy is marked as no longer a friend and posted to the friend-state LiveData
        // so observers elsewhere can react; postValue accepts this from any thread.
        userInfo.setMyFriend(false);
        IMManager.INSTANCE.registerFriendStateChangeLiveData().postValue(userInfo);
        // Closes every activity except MainActivity, this screen included.
        AppManager.getAppManager().killAll(MainActivity.class);
    }

    @Override
    public void deleteFriendError(String msg) {
        showMessage(msg);
    }

    @Override
    public void addBlackSuccess() {
        showMessage(getString(R.string.pYK));
    }

    @Override
    public void addBlackError(String msg) {
        showMessage(msg);
    }
}

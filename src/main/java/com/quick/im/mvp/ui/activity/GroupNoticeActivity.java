/*
 * Shows a group's announcement and lets the leader or an admin edit and save it. The text comes
 * from the GroupInfo extra, and start_type 1 opens the screen read-only. Editors get a
 * 1000-character cap with a live counter. Saving goes through the presenter's changeGroupInfo, and
 * a true value on changeGroupInfoLiveData ends the screen with RESULT_OK.
 */
package com.quick.im.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kqndsb.eabiibar.R;
import com.quick.im.databinding.ActivityGroupNoticerBinding;
import com.quick.im.di.component.DaggerGroupCreateComponent;
import com.quick.im.mvp.contract.GroupCreateContract$View;
import com.quick.im.mvp.presenter.GroupCreatePresenter;
import com.quick.im.mvp.ui.conversation.message.model.GroupInfo;
import com.quick.im.mvp.ui.dialog.LoadingHelps;
import com.quick.im.mvp.ui.view.SimpleTextWatcher;

public class GroupNoticeActivity extends BaseActivity<GroupCreatePresenter> implements GroupCreateContract$View {

    private ActivityGroupNoticerBinding binding;
    private LoadingHelps loadingHelps;
    /**
     * Cap on announcement length, used for truncating input, for the counter and in the warning.
     */
    private final int defaultMaxNoticeLength = 1000;
    private Observer<Boolean> observerChangeResult;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGroupCreateComponent //如找不到该类,请注意先 Make Project 生成一下代理类
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    GroupInfo groupInfo;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingHelps = new LoadingHelps(this);
        groupInfo = getIntent().getParcelableExtra("groupInfo");
        int start_type = getIntent().getIntExtra("start_type", 0);
        if (start_type == 1) {
            // start_type 1 hides the title bar's R.id.c1F child and locks the text field, whatever
            // the user's role.
            binding.ctvTitle.findViewById(R.id.c1F).setVisibility(View.GONE);
            binding.etContent.setEnabled(false);
            binding.etContent.setFocusable(false);
            binding.etContent.setCursorVisible(false);
        } else {
            binding.ctvTitle.setVisibility(View.VISIBLE);
            binding.etContent.setEnabled(true);
        }
        if (groupInfo != null) {
            String announcement = groupInfo.announcement;
            if (!TextUtils.isEmpty(announcement)) {
                binding.etContent.setText(announcement);
                setCountText(announcement.length());
            }
            // Only a group leader or admin gets the save handler, the result observer and the
            // length watcher; other members see the announcement read-only.
            if (!groupInfo.isAdminUser && !groupInfo.isLeaderUser) {
                binding.etContent.setEnabled(false);
                binding.etContent.setFocusable(false);
                binding.etContent.setCursorVisible(false);
            } else {
                // Only a true result closes the screen; the original intent is reused as result
                // data with result=true added.
                observerChangeResult = new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if (aBoolean) {
                            Intent intent = getIntent();
                            intent.putExtra("result", true);
                            setResult(Activity.RESULT_OK, intent);
                            killMyself();
                        }
                    }
                };
                if (mPresenter != null) {
                    // Registered with observeForever, so it has no lifecycle owner; onDestroy must
                    // remove it or the presenter's LiveData keeps calling into this finished
                    // activity.
                    mPresenter.changeGroupInfoLiveData.observeForever(observerChangeResult);
                }
                binding.ctvTitle.setBtnRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String content = binding.etContent.getText().toString().trim();
                        // An empty or all-whitespace announcement is ignored, so the save button
                        // cannot clear the notice.
                        if (!TextUtils.isEmpty(content)) {
                            groupInfo.announcement = content;
                            mPresenter.changeGroupInfo(groupInfo);
                        }
                    }
                });
                binding.etContent.addTextChangedListener(new SimpleTextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Input past the cap is cut back and the cursor moved to the end; for a
                        // paste making 1005 characters, setText fires this watcher again with
                        // length 1000, which updates the counter to 1000/1000.
                        if (s.length() > defaultMaxNoticeLength) {
                            binding.etContent.setText(s.subSequence(0, defaultMaxNoticeLength));
                            binding.etContent.setSelection(defaultMaxNoticeLength);
                            showMessage("公告最多输入" + defaultMaxNoticeLength + "个字符");
                            return;
                        }
                        setCountText(s.length());
                    }
                });
            }
        }
    }

    private void setCountText(int length) {
        // Counter text as current/limit, for example 37/1000.
        binding.tvCount.setText(String.format("%s/%s", length, defaultMaxNoticeLength));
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
        binding = ActivityGroupNoticerBinding.inflate(getLayoutInflater());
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
        // Removes the observer only when it was created, which happens only for a leader or admin
        // with group info present.
        if (observerChangeResult != null) {
            if (mPresenter != null) {
                mPresenter.changeGroupInfoLiveData.removeObserver(observerChangeResult);
            }
        }
        loadingHelps.onDestroy();
        super.onDestroy();
    }

    @Override
    public void createSuccess(String data) {

    }

    @Override
    public void uploadSuccess(String url) {

    }
}

/*
 * Lets the user search one conversation's messages by keyword and jump to a hit. The conversation
 * id arrives in the launch intent and is passed to the presenter with each search. The presenter
 * answers through searchResult, which refills the list that backs the adapter. Tapping a result
 * opens ConversationActivity focused on that message and closes this screen. The cancel button
 * clears both the query and the shown results.
 */
package com.quick.im.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.kqndsb.eabiibar.R;
import com.quick.im.databinding.ActivitySearchMessageBinding;
import com.quick.im.di.component.DaggerSearchMessageComponent;
import com.quick.im.mvp.contract.SearchMessageContract$View;
import com.quick.im.mvp.presenter.SearchMessagePresenter;
import com.quick.im.mvp.ui.adapter.SearchMessageAdapter;
import com.quick.im.mvp.ui.conversation.ConversationActivity;
import com.quick.im.mvp.ui.conversation.message.model.Message;
import com.quick.im.mvp.ui.dialog.LoadingHelps;

import java.util.ArrayList;
import java.util.List;

//搜索指定聊天信息
public class SearchMessageActivity extends BaseActivity<SearchMessagePresenter> implements SearchMessageContract$View {

    /**
     * Set in getBaseRootView; initData and every listener read it, so they depend on that
     * inflation having run first.
     */
    private ActivitySearchMessageBinding binding;
    /**
     * Backs the adapter and is also read directly by the item click handler, so it is only mutated
     * in place and never reassigned.
     */
    private List<Message> data = new ArrayList<>();
    private SearchMessageAdapter adapter;
    private String targetId;
    private LoadingHelps loadingHelps;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchMessageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingHelps = new LoadingHelps(this);
        targetId = getIntent().getStringExtra("user_id_target_id");
        // Typing only toggles the cancel button; no search runs until the search button is
        // pressed.
        binding.etSearchUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                handleCancelView(s.toString());
            }
        });
        binding.searchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClick();
            }
        });
        binding.rvContact.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchMessageAdapter(data);
        binding.rvContact.setAdapter(adapter);

        View emptyView = LayoutInflater.from(this).inflate(R.layout.n6I, null);
        adapter.setStateView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<Message>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<Message, ?> adapter, @NonNull View view, int position) {

                //跳转到指定消息
                Intent intent = getLocalIntent(ConversationActivity.class);
                // The position indexes the activity's own list, which lines up with the adapter
                // rows because searchResult updates the list before notifying the adapter.
                intent.putExtra("toFocusMessageId",data.get(position).messageId);
                intent.putExtra("user_id_target_id",targetId);
                launchActivity(intent);
                // Finishing here means that going back from the conversation does not return to
                // the search screen.
                killMyself();
            }
        });

        binding.btnSearch.setOnClickListener(v->{
            // Whitespace-only input trims to empty and skips the search, but the keyboard is
            // hidden either way.
            String searchContent = binding.etSearchUser.getText().toString().trim();
            if (!TextUtils.isEmpty(searchContent)){
                search(searchContent);
            }
            DeviceUtils.hideSoftKeyboard(SearchMessageActivity.this, binding.etSearchUser);
        });
    }

    /**
     * The cancel button is visible only while the field holds text, including whitespace, since
     * the content is not trimmed here.
     */
    private void handleCancelView(String content) {
        if (TextUtils.isEmpty(content)) {
            binding.searchCancel.setVisibility(View.GONE);
        } else {
            binding.searchCancel.setVisibility(View.VISIBLE);
        }
    }

    private void search(String searchContent) {
        // Every search is scoped to the conversation from the launch intent, and the third
        // argument is fixed at 100.
        mPresenter.SearchMessage(targetId, searchContent, 100);
    }

    public void onCancelClick() {
        // Clearing the text also fires afterTextChanged, which hides the cancel button.
        binding.etSearchUser.setText("");
        data.clear();
        adapter.notifyDataSetChanged();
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
        binding = ActivitySearchMessageBinding.inflate(getLayoutInflater());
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
        super.onDestroy();
    }

    @Override
    public void searchResult(List<Message> data) {
        // The loading dialog is dismissed whenever a result arrives.
        hideLoading();
        this.data.clear();
        // A null result leaves the list empty, the same as zero hits.
        if (data != null) {
            this.data.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }
}

/*
 * Registers a new user from a form whose mode comes from TabUtils.getSmsStyle(): in mode 1 it
 * shows the phone and SMS code fields and sends type 1, otherwise it takes an account and sends
 * type 0. The code button asks the presenter for a code, and getValidResult starts a 60-second
 * countdown that Handler messages drive once per second. backLogin hands the credentials back to
 * the caller with RESULT_OK and finishes. Avatar launchers registered in onCreate load the picked
 * image into the head view.
 */
package com.quick.im.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.hjq.permissions.XXPermissions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kqndsb.eabiibar.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.quick.im.app.utils.GsonUtil;
import com.quick.im.app.utils.PictureSelectorHelp;
import com.quick.im.app.utils.TabUtils;
import com.quick.im.databinding.ActivityRegisterBinding;
import com.quick.im.di.component.DaggerRegisterComponent;
import com.quick.im.mvp.contract.RegisterContract$View;
import com.quick.im.mvp.presenter.RegisterPresenter;
import com.quick.im.mvp.ui.dialog.LoadingHelps;
import com.quick.im.mvp.ui.view.popwindow.PopItemAction;
import com.quick.im.mvp.ui.view.popwindow.PopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract$View {
    private ActivityRegisterBinding binding;
    private LoadingHelps loadingHelps;
    /**
     * Starts at 1; the male icon sets 1 and the female icon sets 0. Sent as the "sex" parameter.
     */
    private int sex = 1;
    /**
     * Only messages with this what value advance the countdown.
     */
    private final int MSG_WHAT = 1;
    /**
     * Seconds left; set back to 60 when the countdown ends so the next request starts from the
     * top.
     */
    private AtomicInteger nextCount = new AtomicInteger(60);
    /**
     * getAndDecrement returns the value before decrementing: after getValidResult shows "60s",
     * ticks display 60, 59, down to 1; the next tick reads 0, re-enables the button, restores its
     * label and resets the counter. Each non-zero tick posts the next one a second later.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if(msg.what == MSG_WHAT){
                int next = nextCount.getAndDecrement();
                if(next <= 0){
                    binding.btnGetValid.setEnabled(true);
                    binding.btnGetValid.setText(getString(R.string.tNS));
                    nextCount.set(60);
                }else{
                    binding.btnGetValid.setText(next + "s");
                    handler.sendEmptyMessageDelayed(MSG_WHAT, 1000);
                }

            }
            // Returning false lets Handler.handleMessage run as well, which does nothing since the
            // Handler is not subclassed.
            return false;
        }
    });

    XXPermissions xxPermissions;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRegisterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Builds a new permission request bound to this activity on every call.
     */
    public XXPermissions getXxPermissions(){
        return XXPermissions.with(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingHelps = new LoadingHelps(this);
        int smsType = TabUtils.getSmsStyle();
        // Mode 1 hides the account field and shows phone, code label and code row; in any other
        // mode the layout's own visibility is kept.
        if(smsType == 1){
            binding.tvRegisterAccount.setVisibility(View.GONE);
            binding.edRegisterAcc.setVisibility(View.GONE);
            binding.tvRegisterPhone.setVisibility(View.VISIBLE);
            binding.edRegisterPhone.setVisibility(View.VISIBLE);
            binding.tvRegisterValid.setVisibility(View.VISIBLE);
            binding.llValid.setVisibility(View.VISIBLE);

        }
        binding.btnRegisterNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All fields are read and trimmed whatever the mode; only the ones the mode needs
                // are checked.
                String acc = binding.edRegisterAcc.getText().toString().trim();
                String pwd = binding.edRegisterPwd.getText().toString().trim();
                String phone = binding.edRegisterPhone.getText().toString().trim();
                String code = binding.edRegisterVerCode.getText().toString().trim();
                String nickName = binding.edRegisterNickName.getText().toString().trim();
                String inviteCode = binding.edRegisterInviteCode.getText().toString().trim();
                // Mode is read again at click time. Checks run in order (phone then code, or
                // account; then password, then nickname); the first empty one shows a snackbar and
                // stops. The invite code is optional and sent even when empty.
                if(TabUtils.getSmsStyle() == 1){
                    if(TextUtils.isEmpty(phone)){
                        ArmsUtils.snackbarText(getString(R.string.eTH));
                        return;
                    }
                    if(TextUtils.isEmpty(code)){
                        ArmsUtils.snackbarText(getString(R.string.sDU));
                        return;
                    }
                }else{
                    if(TextUtils.isEmpty(acc)){
                        ArmsUtils.snackbarText(getString(R.string.dCF));
                        return;
                    }
                }
                if(TextUtils.isEmpty(pwd)){
                    ArmsUtils.snackbarText(getString(R.string.vUR));
                    return;
                }
                if(TextUtils.isEmpty(nickName)){
                    ArmsUtils.snackbarText(getString(R.string.mEZ));
                    return;
                }

                Map<String, Object> params = new HashMap<>();
                params.put("password", pwd);
                params.put("nickName", nickName);

                params.put("sex", sex);
                params.put("inviteCode", inviteCode);

                // In phone mode the phone acts as the login name passed to register; account mode
                // passes the account. The same name and password are also in params.
                if(TabUtils.getSmsStyle() == 1){
                    params.put("phone", phone);
                    params.put("code", code);
                    params.put("type", 1);
                    mPresenter.register(phone, pwd, params);
                }else{
                    params.put("account", acc);
                    params.put("type", 0);
                    mPresenter.register(acc, pwd, params);
                }
            }
        });

        binding.flRegisterHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePic();
            }
        });

        binding.ivFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Swaps both icons to mark female as selected.
                binding.ivMale.setImageResource(R.mipmap.eST);
                binding.ivFemale.setImageResource(R.mipmap.nWP);
                sex = 0;
            }
        });

        binding.ivMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Swaps both icons to mark male as selected.
                binding.ivFemale.setImageResource(R.mipmap.v1H);
                binding.ivMale.setImageResource(R.mipmap.h8J);
                sex = 1;
            }
        });
        binding.btnGetValid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = binding.edRegisterPhone.getText().toString().trim();
                // A code can only be requested with a non-empty phone.
                if(TextUtils.isEmpty(phone)){
                    showMessage(getString(R.string.eTH));
                    return;
                }
                mPresenter.getValidCode(phone);
            }
        });
    }

    public void submitRegister(String phone){
    }

    public void choosePic(){
        PictureSelectorHelp.selectHead(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                Timber.i(GsonUtil.toJson(result));
                for(LocalMedia media: result){

                }
            }


            @Override
            public void onCancel() {

            }
        });
    }

    public void chooseHeadPic(){
        new PopWindow.Builder(this)
                .setStyle(PopWindow.PopWindowStyle.PopUp)
                .setTitle("选取方式")
                .addItemAction(new PopItemAction("拍照", PopItemAction.PopItemStyle.Normal, new PopItemAction.OnClickListener() {
                    @Override
                    public void onClick() {
                        RegisterActivity.this.takePhotoRegisterResult.launch(null);
                    }
                }))
                .addItemAction(new PopItemAction("图库", PopItemAction.PopItemStyle.Normal, new PopItemAction.OnClickListener() {
                    @Override
                    public void onClick() {

                        RegisterActivity.this.picContentRegisterResult.launch("image/*");
                    }
                }))
                .addItemAction(new PopItemAction(R.string.i9, PopItemAction.PopItemStyle.Cancel))
                .create()
                .show();
    }

    @Override
    public void getValidResult(boolean b) {
        // true disables the button, shows "60s" and posts the first tick a second later; false
        // re-enables it with the default label.
        if(b){
            binding.btnGetValid.setEnabled(false);
            binding.btnGetValid.setText("60s");
            handler.sendEmptyMessageDelayed(MSG_WHAT, 1000);
        }else{
            binding.btnGetValid.setEnabled(true);
            binding.btnGetValid.setText(getText(R.string.tNS));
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
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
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
        // Drops pending ticks so the callback does not touch the views after destroy.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void backLogin(String acc, String pwd) {
        // The caller receives the account or phone under "acc" and the password under "pwd".
        Intent intent = new Intent();
        intent.putExtra("acc", acc);
        intent.putExtra("pwd", pwd);
        setResult(RESULT_OK, intent);

        killMyself();
    }

    /**
     * Assigned in onCreate; AndroidX requires registerForActivityResult before the activity
     * reaches STARTED.
     */
    private ActivityResultLauncher<String> picContentRegisterResult;
    private ActivityResultLauncher<Void> takePhotoRegisterResult;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        takePhotoRegisterResult = registerForActivityResult(new ActivityResultContracts.TakePicturePreview(), new ActivityResultCallback<Bitmap>() {
            @Override
            public void onActivityResult(Bitmap result) {
                // The preview Bitmap is circle-cropped into the head view, with z_N as the error
                // image.
                Glide.with(RegisterActivity.this).load(result).circleCrop().error(R.mipmap.z_N).into(binding.ivRegisterHead);
            }
        });
        picContentRegisterResult = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityResultCallback<Uri>() {
            @Override
            public void onActivityResult(Uri result) {
                // The chosen image Uri is loaded the same way as the camera result.
                Glide.with(RegisterActivity.this).load(result).circleCrop().error(R.mipmap.z_N).into(binding.ivRegisterHead);
            }
        });
    }
}

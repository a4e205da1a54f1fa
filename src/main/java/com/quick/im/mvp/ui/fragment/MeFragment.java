/*
 * Shows the signed-in user's profile page and routes taps on its rows to other screens. initData
 * reads the cached UserInfo from SpUtil and fills the name, account, avatar, sex and badge views.
 * It also hides or shows the money and sign rows by TabUtils flags and shows the app version.
 * Picking a new avatar hands the file path to MePresenter; its changeHead callback updates the
 * view and every local copy of the user, then posts the event that changeUserInfo listens for. The
 * wallet balance is refreshed through the presenter's getMyUserInfo, triggered by a row tap or a
 * wallet event.
 */
package com.quick.im.mvp.ui.fragment;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.kqndsb.eabiibar.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.quick.im.app.Constants;
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.app.utils.GsonUtil;
import com.quick.im.app.utils.PictureSelectorHelp;
import com.quick.im.app.utils.SpUtil;
import com.quick.im.app.utils.TabUtils;
import com.quick.im.app.utils.UIUtils;
import com.quick.im.app.utils.Utils;
import com.quick.im.databinding.FragmentMeBinding;
import com.quick.im.di.component.DaggerMeComponent;
import com.quick.im.im.IMManager;
import com.quick.im.im.MessageUtil;
import com.quick.im.mvp.contract.MeContract$View;
import com.quick.im.mvp.model.entity.BalanceRecords;
import com.quick.im.mvp.model.entity.CommonEvent;
import com.quick.im.mvp.presenter.MePresenter;
import com.quick.im.mvp.ui.activity.AccountSettingActivity;
import com.quick.im.mvp.ui.activity.FeedBackActivity;
import com.quick.im.mvp.ui.activity.IdRealNameActivity;
import com.quick.im.mvp.ui.activity.ManageFundActivity;
import com.quick.im.mvp.ui.activity.MyInfoActivity;
import com.quick.im.mvp.ui.activity.QRCodeActivity;
import com.quick.im.mvp.ui.activity.SignActivity;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

public class MeFragment extends BaseFragment<MePresenter> implements MeContract$View, View.OnClickListener {
    private FragmentMeBinding binding;

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Building and injecting the component sets mPresenter, which later click and event
        // handlers call.
        DaggerMeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The wallet and money-manage rows share one flag, so they are both hidden or both shown.
        if (TabUtils.unShowMoneyAll()) {
            binding.meSivWallet.setVisibility(View.GONE);
            binding.meSivMoneyManage.setVisibility(View.GONE);
        } else {
            binding.meSivWallet.setVisibility(View.VISIBLE);
            binding.meSivMoneyManage.setVisibility(View.VISIBLE);
        }
        if (TabUtils.isSignEnable()) {
            binding.meSivSign.setVisibility(View.VISIBLE);
        } else {
            binding.meSivSign.setVisibility(View.GONE);
        }


        binding.meSivRealName.setVisibility(View.VISIBLE);


        // Nine views route to onClick here, but the user row's listener is replaced further down.
        binding.meSivSetting.setOnClickListener(this);
        binding.meRlUser.setOnClickListener(this);
        binding.meSivMoneyManage.setOnClickListener(this);
        binding.meSivOpinion.setOnClickListener(this);
        binding.meSivWallet.setOnClickListener(this);
        binding.meSivSign.setOnClickListener(this);
        binding.meSivVersion.setOnClickListener(this);
        binding.meSivQrcode.setOnClickListener(this);
        binding.meSivRealName.setOnClickListener(this);

        // userInfoFromLocal keeps this object so changeHead can update and save it later.
        UserInfo userInfo = SpUtil.getUserInfoFromLocal();
        userInfoFromLocal = userInfo;



        // With no nickname the account goes into the nickname view, the username view keeps its
        // layout visibility and the wallet value is not set; only a nickname makes both lines and
        // the balance appear.
        if (TextUtils.isEmpty(userInfo.getNickName())) {
            binding.meTvNickname.setText(userInfo.getAccount());

        } else {
            binding.meTvNickname.setText(userInfo.getNickName());
            binding.meTvUsername.setText(userInfo.getAccount());
            binding.meTvUsername.setVisibility(View.VISIBLE);
            binding.meSivWallet.setValue(userInfo.getBalance());
        }

        Utils.INSTANCE.getAppComponent().imageLoader().loadImage(
                mContext, UIUtils.getHeadBuilder().url(userInfo.getHeadUrl()).imageView(binding.meIvHead).build());

        //设置性别
        if (userInfo.getSex() == 0) {
            binding.meIvSex.setImageResource(R.mipmap.nWP);
        } else {
            binding.meIvSex.setImageResource(R.mipmap.h8J);
        }
        // The badge shows when getIsV() returns 0 and hides for any other value.
        binding.ivVip.setVisibility(userInfo.getIsV() == 0 ? View.VISIBLE : View.GONE);
        binding.meIvHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePic();
            }
        });

        // This replaces the listener set above, so taps on the user row open MyInfoActivity with
        // the cached UserInfo and never reach onClick.
        binding.meRlUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyInfoActivity.class);
                intent.putExtra("user_id_target_id", userInfoFromLocal);
                launchActivity(intent);
            }
        });
        setAppVersion();

    }

    /**
     * Cached current user: set by initData and changeUserInfo, changed in place by changeHead, and
     * passed to MyInfoActivity.
     */
    UserInfo userInfoFromLocal;

    /**
     * Runs on the main thread for events posted with this tag, including the one changeHead posts.
     */
    @Subscriber(tag = "CHANGE_USER_INFO_KEY_10086", mode = ThreadMode.MAIN)
    public void changeUserInfo(CommonEvent event) {
        //更新用户信息
        if (event.data instanceof UserInfo) {
            UserInfo userInfo = (UserInfo) event.data;
            boolean isCurrentSend = MessageUtil.isCurrentSend(userInfo.getId());
            // Events for other users are ignored; only the current user's data replaces the cache
            // and the header, and the sex icon and wallet are left as they were.
            if (isCurrentSend) {
                userInfoFromLocal = userInfo;
                Utils.INSTANCE.getAppComponent().imageLoader().loadImage(
                        mContext, UIUtils.getHeadBuilder().url(userInfo.getHeadUrl()).imageView(binding.meIvHead).build());
                if (TextUtils.isEmpty(userInfo.getNickName())) {
                    binding.meTvNickname.setText(userInfo.getAccount());
                } else {
                    binding.meTvNickname.setText(userInfo.getNickName());
                    binding.meTvUsername.setText(userInfo.getAccount());
                    binding.meTvUsername.setVisibility(View.VISIBLE);
                }
                binding.ivVip.setVisibility(userInfo.getIsV() == 0 ? View.VISIBLE : View.GONE);
            }
        }


    }

    @Override
    public void setData(@Nullable Object data) {

    }

    private void setAppVersion() {
        // Needs an attached activity, since getActivity() is dereferenced.
        PackageManager manager = getActivity().getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup is rethrown unchecked, so info is never null past this point.
            throw new RuntimeException(e);
        }
        String version = info.versionName;
        binding.meSivVersion.setValue(version);
    }


    @Override
    public void showLoading() {
        if (getActivity() instanceof IView) {
            IView iView = (IView) getActivity();
            iView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof IView) {
            IView iView = (IView) getActivity();
            iView.hideLoading();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        if (getActivity() instanceof IView) {
            IView iView = (IView) getActivity();
            iView.showMessage(message);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        if (getActivity() instanceof IView) {
            IView iView = (IView) getActivity();
            iView.launchActivity(intent);
        }
    }

    @Override
    public void killMyself() {
        if (getActivity() instanceof IView) {
            IView iView = (IView) getActivity();
            iView.killMyself();
        }
    }


    public void choosePic() {

        // Opens the head picker through PictureSelectorHelp; a cancel does nothing.
        PictureSelectorHelp.selectHead(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                //获取到结果,上传头像
                Timber.i(GsonUtil.toJson(result));
                // Each returned item gets its own upload call.
                for (LocalMedia localMedia : result) {
                    String path = null;
                    // Path preference is the compressed file, then the sandbox copy, then
                    // getAvailablePath; for example, an empty compress path and a set sandbox path
                    // uploads the sandbox path.
                    if (!TextUtils.isEmpty(localMedia.getCompressPath())) {
                        path = localMedia.getCompressPath();
                    } else if (!TextUtils.isEmpty(localMedia.getSandboxPath())) {
                        path = localMedia.getSandboxPath();
                    } else {
                        path = localMedia.getAvailablePath();
                    }
                    // The upload is skipped silently if no presenter was injected.
                    if (mPresenter != null) {
                        mPresenter.changeUserHead(path);
                    }
                }
            }

            @Override
            public void onCancel() {
            }

        });


    }

    @Override
    public void onClick(View v) {
        // Each id maps to one action: most launch an activity through the host, one shows a
        // snackbar, and one asks the presenter to reload the user info.
        switch (v.getId()) {
            case R.id.pND:
                launchActivity(new Intent(getActivity(), ManageFundActivity.class));
                break;
            case R.id.g1R:
                //意见反馈

                Intent intent = new Intent(getActivity(), FeedBackActivity.class);
                launchActivity(intent);
                break;
            case R.id.mOI:
                Intent intent3 = new Intent(getActivity(), QRCodeActivity.class);
                launchActivity(intent3);
                break;

            case R.id.j_M:
                Intent intent2 = new Intent(getActivity(), IdRealNameActivity.class);
                launchActivity(intent2);
                break;

            case R.id.bZQ:
                launchActivity(new Intent(getActivity(), AccountSettingActivity.class));
                break;
            case R.id.h6I:
                launchActivity(new Intent(getActivity(), SignActivity.class));
                break;
            case R.id.mFF:
                ArmsUtils.snackbarText("已是最新版本");
                break;
            case R.id.eVD:
                // The reply arrives in getMyUserInfo, which writes the balance into the wallet
                // row.
                mPresenter.getMyUserInfo();
                break;

        }
    }


    @Override
    public void changeHead(boolean result, String head) {
        // result is only logged; the avatar is loaded and saved whatever its value.
        Timber.i("result=" + result + " head=" + head);
        Utils.INSTANCE.getAppComponent().imageLoader().loadImage(
                mContext, UIUtils.getHeadBuilder().url(head).imageView(binding.meIvHead).build());
        //更新本地用户信息
        userInfoFromLocal.setHeadUrl(head);
        //更新本地数据，发送消息
        SpUtil.saveUserInfo2Local(userInfoFromLocal);
        // The cached object was changed first, so the saved copy, the global user, IMManager's
        // entry and the posted event all carry the new head.
        Constants.localUserInfo = userInfoFromLocal;
        IMManager.INSTANCE.putUserInfo(userInfoFromLocal.getId(), userInfoFromLocal);
        // Subscribers to this tag, changeUserInfo here among them, receive the updated user.
        EventBus.getDefault().post(new CommonEvent(userInfoFromLocal), "CHANGE_USER_INFO_KEY_10086");
    }


    public void getRecordSuccess(BalanceRecords info) {
        // Only the first record's balance is shown, and an empty list leaves the value unchanged;
        // getRecords() must not return null.
        if (info.getRecords().size() > 0) {
            binding.meSivWallet.setValue(info.getRecords().get(0).getBalance() + "");

        }
    }

    @Override
    public void getMyUserInfo(UserInfo data) {
        // Null data leaves the shown balance as it was.
        if (data != null) {

            binding.meSivWallet.setValue(data.getBalance());
        }
    }


    @Subscriber(tag = "CHANGE_USER_INFO_Wallet_KEY_10086", mode = ThreadMode.MAIN)
    public void changeSivWallet(CommonEvent event) {
        //更新钱包余额
        if (event.data instanceof Boolean) {
            boolean data = (boolean) event.data;
            if (data) {
                mPresenter.getMyUserInfo();
            }

        }


    }


}

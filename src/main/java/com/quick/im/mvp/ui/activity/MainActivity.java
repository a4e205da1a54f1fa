/*
 * Hosts the main screen, where a bottom TabLayout with four custom-view tabs swaps four fragments
 * inside one container. Each fragment is created on first use and cached in fragmentMap, so later
 * switches only hide one fragment and show another. initData builds the tabs, shows tab 0, then
 * asks the presenter for user info, web settings, an ad and, when TabUtils allows, sign-in data;
 * the presenter answers through the getXxxSuccess callbacks, which open dialogs or store settings.
 * A forever-observer on friend notifications and a default-network callback are registered in
 * initData and removed in onDestroy. Friend notifications put a badge on tab 1, which the tab
 * listener clears and which showFragment passes on to ContactFragment.
 */
package com.quick.im.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.king.camera.scan.CameraScan;
import com.kqndsb.eabiibar.R;
import com.luck.picture.lib.utils.ToastUtils;
import com.quick.im.app.Constants;
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.app.utils.ServiceUtil;
import com.quick.im.app.utils.TabUtils;
import com.quick.im.app.utils.UIUtils;
import com.quick.im.app.utils.Utils;
import com.quick.im.app.utils.ViewHelp;
import com.quick.im.databinding.ActivityMainBinding;
import com.quick.im.di.component.DaggerMainComponent;
import com.quick.im.im.IMManager;
import com.quick.im.mvp.contract.MainContract$View;
import com.quick.im.mvp.model.entity.AdBean;
import com.quick.im.mvp.model.entity.CommonEvent;
import com.quick.im.mvp.model.entity.SignMsgBean;
import com.quick.im.mvp.model.entity.WebSettingInfo;
import com.quick.im.mvp.presenter.MainPresenter;
import com.quick.im.mvp.ui.dialog.LoadingHelps;
import com.quick.im.mvp.ui.dialog.NoticeDialog;
import com.quick.im.mvp.ui.dialog.SignDialog;
import com.quick.im.mvp.ui.fragment.ContactFragment;
import com.quick.im.mvp.ui.fragment.ConversationListFragment;
import com.quick.im.mvp.ui.fragment.DiscoverFragment;
import com.quick.im.mvp.ui.fragment.MeFragment;
import com.quick.im_lib.entity.NotificationFriendMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract$View, View.OnClickListener {

    /**
     * Maps each tab position to its fragment and is filled only by newFragment. An entry therefore
     * means the fragment was already added to the container and must be shown, not added again.
     */
    private final Map<Integer, BaseFragment> fragmentMap = new HashMap<>();
    /**
     * Position whose fragment is currently visible. It starts at 0, so the first showFragment(0)
     * takes the plain add branch. getAndSet in showFragment reads the outgoing tab and stores the
     * new one in a single step.
     */
    private final AtomicInteger curPosition = new AtomicInteger(0);

    /**
     * Set when a friend badge appears while tab 1 is not selected. The next switch to tab 1 in
     * showFragment uses it to call setData(true) on the contact fragment, then clears it.
     */
    private boolean whileShowRed;
    private ActivityMainBinding binding;
    private MaterialDialog materialDialog;
    private PopupWindow popupWindow;
    private NoticeDialog noticeDialog;
    private LoadingHelps loadingHelps;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // initData calls mPresenter, so this injection has to have run before it.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingHelps = new LoadingHelps(this);
        //移除tab 弹框
        ViewHelp.INSTANCE.hideToolTipText(binding.tabBottom);
        // The tabs must exist before showFragment(0) runs. With curPosition still 0, that call
        // creates the conversation list fragment and adds it without hiding anything.
        initTab();
        showFragment(0);
        mPresenter.getMyUserInfo();
        mPresenter.getWebSetting();
        mPresenter.getAd();
        // Sign-in data is fetched only when TabUtils reports sign-in as enabled; getSignMsgSuccess
        // can also set that flag.
        if(TabUtils.isSignEnable())mPresenter.getSignMessage();

        // Both registrations keep their callback in a field so onDestroy can undo them.
        doNetWorkCheck();
        registerFriendState();

    }

    private void initTab() {
        final TabLayout.Tab tabHome = binding.tabBottom.newTab().setCustomView(R.layout.rET);
        final TabLayout.Tab tabContact = binding.tabBottom.newTab().setCustomView(R.layout.kNA);
        final TabLayout.Tab tabMsg = binding.tabBottom.newTab().setCustomView(R.layout.aFX);
        final TabLayout.Tab tabMe = binding.tabBottom.newTab().setCustomView(R.layout.aOR);

        // The label TextViews are looked up inside each tab's own custom layout, so each id must
        // exist in the matching layout.
        TextView textView = tabMsg.getCustomView().findViewById(R.id.vSA);
        TextView textView3 = tabHome.getCustomView().findViewById(R.id.h9V);
        TextView textView4 = tabContact.getCustomView().findViewById(R.id.yQB);
        TextView textView5 = tabMe.getCustomView().findViewById(R.id.r6I);
        // Labels are read by index 0 to 3, in the order home, contact, message, me, so the array
        // needs at least four entries.
        String[] tabBottomText = TabUtils.getTabBottomText();
        textView3.setText(tabBottomText[0]);
        textView4.setText(tabBottomText[1]);
        textView.setText(tabBottomText[2]);
        textView5.setText(tabBottomText[3]);
        // The order of these adds fixes positions 0 to 3, which showFragment and newFragment map
        // to fragments.
        binding.tabBottom.addTab(tabHome);
        binding.tabBottom.addTab(tabContact);
        binding.tabBottom.addTab(tabMsg);
        binding.tabBottom.addTab(tabMe);

        // The listener is attached only after the tabs are added, so TabLayout's automatic
        // selection of the first added tab never reaches showFragment; the explicit
        // showFragment(0) in initData covers it.
        binding.tabBottom.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                showFragment(position);
                // Selecting tab 0 or 1 detaches any badge on that tab, while tabs 2 and 3 keep
                // theirs.
                if (position == 0 || position == 1) {
                    removeTabNum(tab);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    /**
     * 设置红点
     */
    @SuppressLint("UnsafeOptInUsageError")
    private void setTabNum(TabLayout.Tab tabHome, int number) {
        // getOrCreateBadge reuses an existing badge, so repeated calls keep a single badge per
        // tab. A number of -1 gives a plain dot: no count or text color is set, which is how
        // showRedPoint calls it.
        BadgeDrawable badgeDrawable = tabHome.getOrCreateBadge();
        if (number != -1) {
            badgeDrawable.setNumber(number);
            badgeDrawable.setBadgeTextColor(getResources().getColor(R.color.hSE));
        }
        // The offset and background are applied on every call. The badge is attached to the custom
        // view from initTab, so it is positioned on that layout.
        badgeDrawable.setVerticalOffset(UIUtils.dip2Px(5));
        badgeDrawable.setBackgroundColor(getResources().getColor(R.color.k0P));
        // Attach the badge to the tab's custom view
        if (tabHome.getCustomView() != null) {
            BadgeUtils.attachBadgeDrawable(badgeDrawable, tabHome.getCustomView());
        }
    }


    /**
     * 移除红点
     */
    @SuppressLint("UnsafeOptInUsageError")
    private void removeTabNum(TabLayout.Tab tabHome) {
        // getBadge returns null when no badge was ever created, so those tabs are skipped. Only
        // the view attachment is removed, so a later setTabNum gets the same badge back from
        // getOrCreateBadge.
        BadgeDrawable badgeDrawable = tabHome.getBadge();
        if (badgeDrawable != null) {
            if (tabHome.getCustomView() != null) {
                BadgeUtils.detachBadgeDrawable(badgeDrawable, tabHome.getCustomView());
            }
        }
    }

    public void setCurrentTab(int position) {
        // Selecting a tab other than the current one fires onTabSelected, which runs showFragment;
        // changeTab clamps the index first so getTabAt finds a tab.
        binding.tabBottom.selectTab(binding.tabBottom.getTabAt(position));
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "CHANGE_TAB_KEY_10086")
    public void changeTab(CommonEvent commonEvent) {
        // The event data must be an Integer because it is cast and unboxed directly: another type
        // throws ClassCastException and null throws NullPointerException.
        int changePosition = (Integer) commonEvent.data;
        //0为会话，1为通讯录，2为发现，3为我
        int tabCount = binding.tabBottom.getTabCount() - 1;
        if (changePosition < 0) {
            changePosition = 0;
        } else if (changePosition > tabCount) {
            changePosition = tabCount;
        }
        setCurrentTab(changePosition);
    }

    public void showRedPoint() {
        // Two cases follow. If another tab is showing, a dot badge goes on tab 1, whileShowRed is
        // set, and an existing ContactFragment gets setData(true). If tab 1 is already showing,
        // its ContactFragment refreshes its new-friend state directly and no badge is drawn.
        int selectedTabPosition = binding.tabBottom.getSelectedTabPosition();
        TabLayout.Tab tabHome = binding.tabBottom.getTabAt(1);
        //通讯录
        BaseFragment baseFragment = fragmentMap.get(1);
        if (selectedTabPosition != 1 && tabHome != null) {
            setTabNum(tabHome, -1);
            whileShowRed = true;
            if (baseFragment instanceof ContactFragment) {
                baseFragment.setData(true);
            }
        } else if (selectedTabPosition == 1 && baseFragment instanceof ContactFragment) {
            ((ContactFragment) baseFragment).dealNewFriendFresh(true);
        }
    }

    @Override
    public void getAdSuccess(AdBean adBean) {
        // A null ad shows nothing. Otherwise the dialog is kept in noticeDialog so onDestroy can
        // dismiss it.
        if (adBean != null) {
            noticeDialog = new NoticeDialog(adBean);
            noticeDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.jXU);
            noticeDialog.show(getSupportFragmentManager(), "NOTICE_DIALOG");
        }
    }

    @Override
    public void getWebSettingSuccess(WebSettingInfo webSetting) {
        if (webSetting != null) {
            // Stored in a static field on Constants; a null result keeps the previous value.
            Constants.webSettingInfo = webSetting;
        }
    }

    @Override
    public void getSignMsgSuccess(SignMsgBean signMsgBean) {
        if(signMsgBean!=null){
            // An enabled value of 0 marks sign-in as on and sets TabUtils.signEnable.
            if(signMsgBean.getEnabled()==0){
                TabUtils.signEnable = true;
                // The dialog appears only when getIsPopup is the string "0" and today has not been
                // signed. getIsPopup must be non-null, since equals is called on it.
                if (signMsgBean.getIsPopup().equals("0") && !signMsgBean.isTodaySign()) {
                    SignDialog signDialog = new SignDialog(signMsgBean, new SignDialog.OnSignNowClickListener() {
                        @Override
                        public void onItemClickListener() {
                            // The sign-in button asks the presenter to sign, and success comes
                            // back through signSuccess.
                            mPresenter.getSign();
                        }
                    });
                    signDialog.setCancelable(true);
                    signDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.jXU);
                    signDialog.show(getSupportFragmentManager(), "SIGN_DIALOG");
                }
            }
        }
    }

    @Override
    public void signSuccess() {
        ToastUtils.showToast(this, "已签到");
    }


    /**
     * Last position passed to showFragment; onBackPressed reads it to find the visible fragment.
     */
    private int position;

    /**
     * 展示fragment
     * @param position 底部tab位置
     */
    private void showFragment(int position) {
        MainActivity.this.position = position;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // A higher index than the current one uses one pair of animations and a lower or equal
        // index uses the other, so the slide follows the tab order.
        if (position > curPosition.get()) {
            fragmentTransaction.setCustomAnimations(R.anim.p_M, R.anim.k6L);
        } else {
            fragmentTransaction.setCustomAnimations(R.anim.e9J, R.anim.tVE);
        }
        BaseFragment fragment;
        // On a first visit, newFragment creates and caches the fragment. Only the initial call,
        // where position equals curPosition (0 at start), adds without hiding; any later first
        // visit hides the outgoing fragment in the same transaction.
        if ((fragment = fragmentMap.get(position)) == null) {
            fragment = newFragment(position); //通过这个方法拿到
            if (position == curPosition.get()) {
                fragmentTransaction.add(R.id.y8Z, fragment).commit();
            } else {
                // getAndSet returns the old position and stores the new one. For example, moving
                // from 0 to 2 hides fragmentMap.get(0) and leaves curPosition at 2.
                BaseFragment fromFragment = fragmentMap.get(curPosition.getAndSet(position));
                if (fromFragment != null) {
                    fragmentTransaction.hide(fromFragment).add(R.id.y8Z, fragment).commit();
                }
            }
        } else {
            // For a cached fragment, a hide and show pair reuses both instances, so their views
            // and state stay alive between switches.
            BaseFragment fromFragment = fragmentMap.get(curPosition.getAndSet(position));
            if (fromFragment != null) {
                fragmentTransaction.hide(fromFragment).show(fragment).commit();
            }
        }

        // Deferred refresh from showRedPoint: opening tab 1 after a friend notification calls
        // setData(true) once and clears the flag.
        if (position == 1 && whileShowRed) {
            fragment.setData(true);
            whileShowRed = false;
        }
    }

    /**
     * Positions 1 to 3 map to contact, discover and me. Every other index, including 0, falls
     * through to a conversation list fragment labelled with its index. Each new fragment is stored
     * in fragmentMap before it is returned, and showFragment relies on that.
     */
    private BaseFragment newFragment(int tabIndex) {
        switch (tabIndex) {
            case 1:
                ContactFragment contactFragment = ContactFragment.newInstance();
                fragmentMap.put(tabIndex, contactFragment);
                return contactFragment;
            case 2:
                DiscoverFragment discoverFragment = DiscoverFragment.newInstance();
                fragmentMap.put(tabIndex, discoverFragment);
                return discoverFragment;
            case 3:
                MeFragment meFragment = MeFragment.newInstance();
                fragmentMap.put(tabIndex, meFragment);
                return meFragment;

        }
        ConversationListFragment conversationListFragment = ConversationListFragment.newInstance();
        conversationListFragment.setData("当前是" + tabIndex + "个");
        fragmentMap.put(tabIndex, conversationListFragment);
        return conversationListFragment;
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
        // binding is assigned here, and initData and the tab methods read it, so this has to run
        // before them.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    public void showMorePop(View view) {
        // A new PopupWindow is built on each call and replaces the field that onClick and
        // onDestroy dismiss.
        popupWindow = new PopupWindow(this);
        View conentView = LayoutInflater.from(this).inflate(R.layout.eBQ, null);
        popupWindow.setContentView(conentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        /*设置这两个，点击窗口以外的区域消失*/
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // A transparent background drawable goes with the touch flags. showAsDropDown places the
        // popup at an offset of -20 by 30 pixels from the anchor.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.showAsDropDown(view, -20, 30);

        // All four menu items route to this activity's onClick, which dispatches on view id.
        conentView.findViewById(R.id.bPC).setOnClickListener(this);
        conentView.findViewById(R.id.t3V).setOnClickListener(this);
        conentView.findViewById(R.id.vEL).setOnClickListener(this);
        conentView.findViewById(R.id.dVP).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Only the popup items get this listener in this class, so popupWindow is set whenever a
        // branch dismisses it after starting its action.
        switch (v.getId()) {
            case R.id.bPC:
                launchActivity(new Intent(this, AddFriendsActivity.class));
                popupWindow.dismiss();
                break;
            case R.id.t3V:
                launchActivity(new Intent(this, GroupMemberSelectActivity.class));
                popupWindow.dismiss();
                break;
            case R.id.vEL:
                Intent intent = new Intent(this, QRCodeScanActivity.class);
                // Request code 1001 ties the scan result to onActivityResult.
                startActivityForResult(intent, 1001);
                popupWindow.dismiss();
                break;
            case R.id.dVP:
                ArmsUtils.snackbarText("其他");
                popupWindow.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Continues only for a successful result with request code 1001. The scanned text under
        // CameraScan.SCAN_RESULT becomes the target id for ContactDetailActivity, with event type
        // 3.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            String result = data.getStringExtra(CameraScan.SCAN_RESULT);
            Intent intent = new Intent(this, ContactDetailActivity.class)
                    .putExtra("event_type_target_key", 3)
                    .putExtra("user_id_target_id", result);
            launchActivity(intent);
        }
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
     * Kept so unRegisterFriendState can remove the same observer instance.
     */
    Observer<NotificationFriendMessage> notificationFriendMessageObserver;

    private void registerFriendState() {
        // observeForever ignores the lifecycle, so the observer stays active, and keeps this
        // activity referenced, until it is removed in onDestroy.
        IMManager.INSTANCE.registerFriendNotifyStateChangeLiveData().observeForever(notificationFriendMessageObserver = new Observer<NotificationFriendMessage>() {
            @Override
            public void onChanged(NotificationFriendMessage notificationFriendMessage) {
                NotificationFriendMessage.JsonObjectBean jsonObject = notificationFriendMessage.getJsonObject();
                // Only notifications with a JSON body whose friend type is the string "0" raise
                // the badge.
                if (jsonObject != null && TextUtils.equals("0", jsonObject.getFriendType()))
                    showRedPoint();
            }
        });
    }

    private void unRegisterFriendState() {
        if (notificationFriendMessageObserver != null) {
            IMManager.INSTANCE.registerFriendNotifyStateChangeLiveData().removeObserver(notificationFriendMessageObserver);
        }
    }

    private ConnectivityManager.NetworkCallback networkCallback;

    private void doNetWorkCheck() {
        // 监听全网络状态
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ConnectivityManager connectivityManager = ServiceUtil.getConnectivityManager(this); // 获取连接管理服务

            connectivityManager.registerDefaultNetworkCallback(networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(@NonNull Network network) {
                    super.onAvailable(network);
                    Timber.i("网络连接成功");
                    // Gaining a default network starts the Netty service and losing it stops it,
                    // so that service follows connectivity while this activity is alive.
                    Utils.INSTANCE.startNettyService();
                }

                @Override
                public void onLost(@NonNull Network network) {
                    super.onLost(network);
                    Timber.i("网络连接断开");
                    Utils.INSTANCE.stopNettyService();
                }
            });
        }
    }


    public void showUpHead(UserInfo userInfo) {
        // The dialog is built once and reused, and later calls only show it again if it is hidden.
        // The userInfo captured by the positive callback is therefore the one from the first call.
        if (materialDialog == null) {
            materialDialog = new MaterialDialog.Builder(this)
                    .content("为了更好的体验请先上传头像")
                    .negativeText(R.string.i9)
                    .positiveText(R.string.cXS)
                    .onPositive((dialog, which) -> {
                        // The positive button opens MyInfoActivity with the user info, and the
                        // negative button closes this activity. With cancelable(false), these
                        // buttons are the only way out.
                        dialog.dismiss();
                        Intent intent = new Intent(this,MyInfoActivity.class);
                        intent.putExtra("user_id_target_id", userInfo);
                        launchActivity(intent);
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            killMyself();
                        }
                    })
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .build();
        }

        if(!materialDialog.isShowing())
            materialDialog.show();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so coming back without a head image shows the prompt again;
        // TabUtils.unNeedHead turns the check off.
        if(!TabUtils.unNeedHead()){
            if(TextUtils.isEmpty(Constants.localUserInfo.getHeadUrl()))
                showUpHead(Constants.localUserInfo);
        }
    }

    @Override
    protected void onDestroy() {
        // The popup and dialogs are dismissed before super.onDestroy. noticeDialog uses
        // dismissAllowingStateLoss because state may already be saved by now.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (noticeDialog != null) {
            noticeDialog.dismissAllowingStateLoss();
        }
        if (materialDialog != null) {
            materialDialog.dismiss();
        }

        loadingHelps.onDestroy();
        unRegisterFriendState();
        if (networkCallback != null) {
            ServiceUtil.getConnectivityManager(this).unregisterNetworkCallback(networkCallback);
            // Cleared after unregistering so the same callback is not unregistered twice.
            networkCallback = null;
        }

        super.onDestroy();
    }

    /**
     * Time of the last back press that showed the hint. With timeExpired at 2000 ms, two presses
     * within two seconds exit the app.
     */
    long lastPressTime;
    int timeExpired = 2000;

    @Override
    public void onBackPressed() {
        // The discover fragment can take back presses for itself: backPress runs only when its
        // shouldBack returns true. Any other tab goes straight to backPress.
        BaseFragment baseFragment = fragmentMap.get(position);
        if (baseFragment instanceof DiscoverFragment){
            if(((DiscoverFragment)fragmentMap.get(position)).shouldBack()){
                backPress();
            }
        }else {
            backPress();
        }

    }

    private void backPress() {
        // Example: a first press at time t shows the hint and stores t. A press at t+1500 exits
        // through AppManager.appExit, while a press at t+2500 shows the hint again and starts a
        // new window.
        if(System.currentTimeMillis()- lastPressTime>timeExpired) {
            ToastUtils.showToast(this, "再按一次退出程序");
            lastPressTime = System.currentTimeMillis();
        }else {
            AppManager.getAppManager().appExit();
        }
    }

}

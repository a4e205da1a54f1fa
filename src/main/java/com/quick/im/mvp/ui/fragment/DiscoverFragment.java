/*
 * Shows a list of configured links and opens the chosen one in an embedded WebView, with back,
 * refresh and home buttons over the page. After injection, initData picks a grid or a list layout
 * from Constants.webSettingInfo and asks the presenter for links. The links arrive through loadUrl
 * and are added to the shared mList. Tapping an item goes through onItemClick, which may ask for a
 * password, and then showWebView configures and loads the page. When a page asks for a file, its
 * WebView callback is stored, image permission is requested and a picker starts; the stored
 * callback is answered in onActivityResult or onDenied and then cleared.
 */
package com.quick.im.mvp.ui.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.just.agentweb.WebViewClient;
import com.luck.picture.lib.utils.ToastUtils;
import com.quick.im.app.Constants;
import com.quick.im.app.utils.GsonUtil;
import com.quick.im.databinding.FragmentDiscoverBinding;
import com.quick.im.di.component.DaggerDiscoverComponent;
import com.quick.im.mvp.contract.DiscoverContract$View;
import com.quick.im.mvp.model.entity.LinkedSettingBean;
import com.quick.im.mvp.presenter.DiscoverPresenter;
import com.quick.im.mvp.ui.adapter.DiscoveryAdapter;
import com.quick.im.mvp.ui.adapter.DiscoveryAdapter2;
import com.quick.im.mvp.ui.dialog.InputDialog;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class DiscoverFragment extends BaseFragment<DiscoverPresenter> implements DiscoverContract$View {

    private FragmentDiscoverBinding binding;

    /**
     * Backs whichever adapter initData creates. It is only appended to by loadUrl and never
     * cleared in this class, so a second loadUrl call adds its links after the earlier ones.
     */
    private List<LinkedSettingBean> mList = new ArrayList<>();

    /**
     * Only one of these two adapters is created in initData; the other stays null, and later code
     * checks which one is non-null to pick the adapter to use.
     */
    private DiscoveryAdapter discoveryAdapter;
    private DiscoveryAdapter2 discoveryAdapter2;

    //file chooser
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending chooser callbacks set by the WebView hooks in WebChromeClients. Each is set back to
     * null once it is answered, so every request gets one reply.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Request code that onActivityResult matches to recognise the image picker's result.
     */
    private final static int FILE_CHOOSER_RESULT_CODE = 1001;

    public static DiscoverFragment newInstance() {
        return new DiscoverFragment();
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects it, which sets
        // the mPresenter used in initData.
        DaggerDiscoverComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDiscoverBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A sort value of 1 selects the two-column grid with DiscoveryAdapter2. A null setting or
        // any other value falls back to the single-column list with DiscoveryAdapter.
        if (Constants.webSettingInfo != null && Constants.webSettingInfo.getFindPageSort() == 1) {
            discoveryAdapter2 = new DiscoveryAdapter2(mList);
            binding.lvDiscovery.setAdapter(discoveryAdapter2);
            binding.lvDiscovery.setLayoutManager(new GridLayoutManager(getActivity(),2));
        } else {
            discoveryAdapter = new DiscoveryAdapter(mList);
            binding.lvDiscovery.setAdapter(discoveryAdapter);
            binding.lvDiscovery.setLayoutManager(new LinearLayoutManager(getActivity()));
        }

        // Both branches send clicks to onItemClick, so password checks and page opening work the
        // same in either layout.
        if (discoveryAdapter != null) {
            discoveryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<LinkedSettingBean>() {
                @Override
                public void onClick(@NonNull final BaseQuickAdapter<LinkedSettingBean, ?> adapter, @NonNull View view, int position) {
                    onItemClick(adapter, position);
                }
            });
        }else if (discoveryAdapter2 != null) {
            discoveryAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<LinkedSettingBean>() {
                @Override
                public void onClick(@NonNull final BaseQuickAdapter<LinkedSettingBean, ?> adapter, @NonNull View view, int position) {
                    onItemClick(adapter, position);
                }
            });
        }

        //开始获取列表信息
        mPresenter.getDiscoverUrl();

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The returned flag is ignored here; the button only steps the WebView back when
                // it has history.
                shouldBack();
            }
        });

        binding.ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.wbDiscovery.reload();
            }
        });

        binding.ivHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a single link the list stays hidden, so home reloads that link. Otherwise
                // it drops the WebView history and cache, shows the list again, and hides the page
                // and its progress bar.
                if (mList.size() == 1) {
                    binding.wbDiscovery.loadUrl(mList.get(0).getAndroidUrl());
                } else {
                    binding.wbDiscovery.clearHistory();
                    binding.wbDiscovery.clearCache(true);
                    binding.lvDiscovery.setVisibility(View.VISIBLE);
                    binding.wbDiscovery.setVisibility(View.GONE);
                    binding.webviewProgressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Opens the tapped link. When the bean's isPasswordRequired value is 0 it first shows a
     * password dialog; any other value opens the page directly.
     */
    private void onItemClick(@NonNull BaseQuickAdapter<LinkedSettingBean, ?> adapter, int position) {
        final LinkedSettingBean bean = adapter.getItem(position);
        if (bean.getIsPasswordRequired() == 0) {
            InputDialog inputDialog = new InputDialog(getActivity(), "密码", "请输入密码",
                    new InputDialog.onConfirmClickListener() {
                        @Override
                        public void getContent(String data) {
                            // The typed text must equal the stored password exactly, including
                            // case. A mismatch only shows a toast, and the page is not opened.
                            if (data.equals(bean.getPassword())) {
                                showWebView(bean);
                            } else {
                                ToastUtils.showToast(getContext(), "密码错误");
                            }
                        }
                    });
            inputDialog.show();
        } else {
            showWebView(bean);
        }
    }

    private void openImageChooserActivity() {
        // Android 13 (TIRAMISU) and later request READ_MEDIA_IMAGES; earlier versions request
        // READ_EXTERNAL_STORAGE.
        XXPermissions.with(mContext).permission(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Permission.READ_MEDIA_IMAGES : Permission.READ_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                // The picker starts only when every requested permission has been granted.
                if (allGranted) {
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.setType("image/*");
                    // Opens a chooser for any openable image. The result returns to
                    // onActivityResult under FILE_CHOOSER_RESULT_CODE.
                    startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
                }
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                showMessage("需要权限才能发送图片");
                // Answering null tells the WebView that no file was chosen. Clearing the fields
                // lets the page open the chooser again later.
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(null);
                    uploadMessageAboveL = null;
                }
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // Nothing is waiting for a result, for example because the callback was already
            // answered on denial, so the result is ignored.
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // A cancelled pick or a missing intent gives null, which the single-Uri callback
            // receives as no file.
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            // The array callback is checked first and gets the full handling, including
            // multi-select clip data.
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        // Stays null when the pick is cancelled or the intent is empty, which the WebView treats
        // as no file chosen.
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Multi-select pickers return their items in ClipData. Each item's Uri is copied
                // in order, so three picked images give a three-element array.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // When the intent also carries a data Uri, that single Uri replaces the clip
                // results with a one-element array.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    @Override
    public void showLoading() {
        // Forwards the call to the host activity when it implements IView; otherwise nothing
        // happens. The other view methods below follow the same pattern.
        if (getActivity() instanceof IView) {
            ((IView) getActivity()).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof IView) {
            ((IView) getActivity()).hideLoading();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        if (getActivity() instanceof IView) {
            ((IView) getActivity()).showMessage(message);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        if (getActivity() instanceof IView) {
            ((IView) getActivity()).launchActivity(intent);
        }
    }

    @Override
    public void killMyself() {
        if (getActivity() instanceof IView) {
            ((IView) getActivity()).killMyself();
        }
    }

    /**
     * Ignores its argument; this screen receives its links through loadUrl instead.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Receives the fetched links. An empty list returns early and leaves the screen unchanged.
     * Otherwise the links are appended to mList and whichever adapter exists is refreshed.
     */
    @Override
    public void loadUrl(List<LinkedSettingBean> bean) {
        Timber.i("获取到的发现链接2："+GsonUtil.toJson(bean));
        if (bean.isEmpty()) {
            return;
        }
        if (bean.size() > 0) {
            mList.addAll(bean);
        }
        Timber.i("获取到的发现链接3："+GsonUtil.toJson(mList));
        if (discoveryAdapter != null) {
            discoveryAdapter.notifyDataSetChanged();
        } else {
            if (discoveryAdapter2 != null) {
                discoveryAdapter2.notifyDataSetChanged();
            }
        }

        //如果只有一个连接就直接显示
        if (mList.size() == 1) {
            // With exactly one link the list is skipped and the link opens at once through
            // onItemClick, so any password prompt still applies.
            binding.lvDiscovery.setVisibility(View.GONE);
            // Passes the adapter that initData created, so getItem(0) reads the only entry in
            // mList.
            onItemClick(discoveryAdapter != null ? discoveryAdapter : discoveryAdapter2, 0);
        } else {
            binding.lvDiscovery.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Swaps the list for the WebView, applies the settings and clients, and loads the bean's
     * Android URL. Every call reapplies them, replacing the clients set before.
     */
    private void showWebView(LinkedSettingBean bean) {
        String mUrl = bean.getAndroidUrl();
        binding.lvDiscovery.setVisibility(View.GONE);
        binding.wbDiscovery.setVisibility(View.VISIBLE);
        // JavaScript and DOM storage are turned on for pages that need scripts and local storage.
        binding.wbDiscovery.getSettings().setJavaScriptEnabled(true);
        binding.wbDiscovery.getSettings().setSupportZoom(true);
        binding.wbDiscovery.getSettings().setAllowFileAccess(true);
        binding.wbDiscovery.getSettings().setLoadWithOverviewMode(true);
        binding.wbDiscovery.getSettings().setDomStorageEnabled(true);
        binding.wbDiscovery.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // WebChromeClients updates the progress bar and sends file-chooser requests to this
        // fragment.
        binding.wbDiscovery.setWebChromeClient(new WebChromeClients());
        // The progress bar appears when a page starts loading and hides when it finishes; in
        // between, WebChromeClients updates its value.
        binding.wbDiscovery.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.webviewProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.webviewProgressBar.setVisibility(View.VISIBLE);
            }
        });
        //如果需要在 WebView 中下载的话, 实现一个 DownloadListener
        binding.wbDiscovery.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                // 下载Url处理
                Uri uri = Uri.parse(url);
                // Downloads are handed to another app through an ACTION_VIEW intent on the URL,
                // not saved by the WebView.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        binding.wbDiscovery.loadUrl(mUrl);
    }

    /**
     * Returns false when it handled back by moving the WebView one page back. Returns true when
     * there is no history, so the caller can handle back itself.
     */
    public Boolean shouldBack() {
        if (binding.wbDiscovery.canGoBack()) {
            binding.wbDiscovery.goBack(); // goBack()表示返回WebView的上一页面
            return false;
        } else {
            return true;
        }
    }
    /**
     * WebChromeClient 处理加载进度和文件选择
     */
    public class WebChromeClients extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The WebView reports progress from 0 to 100, and the value goes straight to the
            // progress bar.
            binding.webviewProgressBar.setProgress(newProgress);
        }

        // 旧版 WebView 通过这些未公开的方法选择文件
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            // All three overloads store the single-Uri callback the same way and ignore acceptType
            // and capture, so the picker always asks for images.
            uploadMessage = uploadMsg;
            openImageChooserActivity();
        }

        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            uploadMessage = uploadMsg;
            openImageChooserActivity();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            uploadMessage = uploadMsg;
            openImageChooserActivity();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true tells the WebView that this fragment will answer filePathCallback.
            // That happens in onActivityResultAboveL, or in onDenied when permission is refused.
            uploadMessageAboveL = filePathCallback;
            openImageChooserActivity();
            return true;
        }
    }
}

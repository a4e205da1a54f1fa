/*
 * Uploads a local file to BunnyHelp's storage zone with a raw HTTP PUT and reports the public URL
 * through a MediaMessageUploadCallback. The upload runs on a ThreadManager worker thread. There,
 * checkCos fetches the storage config once through requestCosSts, waits for it on a ResultWaiter
 * and caches it in bunnyBean. A non-201 response or any thrown error clears that cache, so the
 * next upload fetches the config again.
 */
package com.quick.im.im.cos;

import com.jess.arms.utils.ArmsUtils;
import com.kqndsb.eabiibar.R;
import com.quick.im.app.Config;
import com.quick.im.app.utils.ResultWaiter;
import com.quick.im.app.utils.ThreadManager;
import com.quick.im.app.utils.Utils;
import com.quick.im.mvp.model.api.service.CommonService;
import com.quick.im.mvp.model.entity.BaseResponse;
import com.quick.im.mvp.model.entity.BunnyBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import timber.log.Timber;

public enum BunnyHelp {
    INSTANCE;
    /**
     * Cached storage config shared by all uploads. It has no expiry and stays until an upload
     * fails.
     */
    BunnyBean bunnyBean = null;

    /**
     * Subscribes on the io scheduler, so the result reaches resultWaiter from another thread. A
     * non-success response and a network error both end as the same failure string.
     */
    private void requestCosSts(final ResultWaiter<BaseResponse<BunnyBean>> resultWaiter) {
        Utils.INSTANCE.getAppComponent().repositoryManager().obtainRetrofitService(CommonService.class)
                .getBunnyConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<BaseResponse<BunnyBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<BunnyBean> response) {
                        if (response.isSuccess()) {
                            resultWaiter.onReceiveSuccess(response);
                        } else {
                            resultWaiter.onReceiveFail(ArmsUtils.getString(Utils.INSTANCE.getContext(), R.string.w0O));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        resultWaiter.onReceiveFail(ArmsUtils.getString(Utils.INSTANCE.getContext(), R.string.w0O));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Bunny上传
     *
     * @param pathname 本地文件路径
     */
    public void upload(String pathname, MediaMessageUploadCallback callback) {
        // Uses the text after the last slash as the target name, so "/sdcard/a/b.jpg" uploads as
        // "b.jpg". With no slash, lastIndexOf gives -1, the start index becomes 0 and the whole
        // path is used.
        upload(pathname.substring(pathname.lastIndexOf("/") + 1), pathname, callback);
    }

    /**
     * Bunny上传
     *
     * @param targetFileName 上传后文件名
     * @param pathname       本地文件路径
     */
    public void upload(String targetFileName, String pathname, MediaMessageUploadCallback callback) {
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    // checkCos may wait on a network request, which is why this runs inside the
                    // worker runnable and not on the caller's thread.
                    BunnyBean bean = checkCos() ? bunnyBean : null;
                    if (bean == null) {
                        Timber.i("当前无法正常获取Bunny");
                        ArmsUtils.snackbarText("当前无法正常获取Bunny");
                        callback.onUploadFail();
                        return;
                    }
                    String rawUrl;
                    // An empty region falls back to the configured base storage URL; otherwise the
                    // region is prefixed to the storage host. Both forms then append the zone and
                    // the target name.
                    if(bean.bunnyRegion.isEmpty()){
                        rawUrl = Config.BUNNY_STORAGE_URL + "/" + bean.bunnyStorageZone + "/" + targetFileName;
                    }else{
                        rawUrl = "https://" + bean.bunnyRegion + ".storage.bunnycdn.com/" + bean.bunnyStorageZone + "/" + targetFileName;
                    }

                    URL url = new URL(rawUrl);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("PUT");
                    // The secret key goes in the AccessKey header on each request; no other
                    // authentication is sent.
                    conn.setRequestProperty("AccessKey", bean.bunnySecretKey);
                    conn.setRequestProperty("Content-Type", "application/octet-stream");
                    conn.setDoOutput(true);

                    File archivo = new File(pathname);
                    int fileSize = (int) archivo.length();
                    // try-with-resources closes the output stream before getResponseCode is read,
                    // which finishes sending the body. The file is copied in 4096-byte chunks.
                    try (BufferedInputStream in = new BufferedInputStream(new FileInputStream(archivo));
                         BufferedOutputStream out = new BufferedOutputStream(conn.getOutputStream())) {

                        byte[] buffer = new byte[4096];
                        int bytesRead;
                        while ((bytesRead = in.read(buffer)) != -1) {
                            out.write(buffer, 0, bytesRead);
                        }
                    }

                    int responseCode = conn.getResponseCode();
                    String responseMessage = conn.getResponseMessage();
                    Timber.e("Response: " + responseCode + " " + responseMessage);
                    // Only 201 counts as success. The public URL is built from the app domain and
                    // the same target name, not from the storage URL.
                    if(responseCode == 201){
                        String result = String.format("https://%s/%s", bean.bunnyAppDomain, targetFileName);
                        callback.onUploadSuccess(result);
                    }else{
                        ArmsUtils.snackbarText("上传图片超时失败");
                        // Clearing the cache forces checkCos to fetch a fresh config on the next
                        // upload.
                        bunnyBean = null;
                        callback.onUploadFail();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    Timber.e(e);
                    ArmsUtils.snackbarText("上传图片异常失败");
                    bunnyBean = null;
                    callback.onUploadFail();
                } finally {
                    // conn is still null if the config check or URL building failed, so only an
                    // opened connection is disconnected.
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        });
    }

    /**
     * Returns true at once when a config is cached. Otherwise it requests one and waits, returning
     * true only when the wait succeeded, the waiter recorded success and the response carried
     * data, which is then cached.
     */
    public boolean checkCos() {
        if (bunnyBean == null) {
            final ResultWaiter<BaseResponse<BunnyBean>> resultWaiter = ResultWaiter.create();
            requestCosSts(resultWaiter);
            if (resultWaiter.waitForResult() && resultWaiter.isResSuccess()) {
                BaseResponse<BunnyBean> response = resultWaiter.data;
                if (response.getData() != null) {
                    bunnyBean = response.getData();
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}

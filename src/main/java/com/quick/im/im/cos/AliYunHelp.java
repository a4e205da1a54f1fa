/*
 * Uploads local files to an OSS bucket with temporary STS credentials fetched through
 * CommonService. The single INSTANCE caches the credentials in aliyunBean; checkCos reuses them
 * while current and otherwise fetches new ones through requestCosSts and a ResultWaiter. Each
 * upload checks credentials, builds an OSSClient and a PutObjectRequest, and reports progress, the
 * object URL on success, or failure to MediaMessageUploadCallback, invalidating the cache whenever
 * an upload fails.
 */
package com.quick.im.im.cos;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jess.arms.utils.ArmsUtils;
import com.kqndsb.eabiibar.R;
import com.quick.im.app.utils.ResultWaiter;
import com.quick.im.app.utils.Utils;
import com.quick.im.mvp.model.api.service.CommonService;
import com.quick.im.mvp.model.entity.AliyunBean;
import com.quick.im.mvp.model.entity.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public enum AliYunHelp {
    INSTANCE;


    /**
     * Null until checkCos succeeds. It is marked expired after any failed upload, so the next upload
     * fetches fresh credentials.
     */
    AliyunBean aliyunBean = null;


    /**
     * Runs on Schedulers.io(), so the waiter carries the asynchronous result back to checkCos; an
     * unsuccessful response and a network error both fail with the same R.string.w0O message.
     */
    private void requestCosSts(ResultWaiter<BaseResponse<AliyunBean>> resultWaiter) {
        ((CommonService) Utils.INSTANCE.getAppComponent().repositoryManager().obtainRetrofitService(CommonService.class))
                .getAliyunConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<BaseResponse<AliyunBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<AliyunBean> response) {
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
     * Derives the object key from the file path with Utils.getLocalEndName.
     */
    public void upload(String filePath, MediaMessageUploadCallback callback) {
        upload(Utils.getLocalEndName(filePath), filePath, callback);
    }

    public void upload(String fileName, String filePath, MediaMessageUploadCallback callback) {
        upload(fileName, filePath, null, callback);
    }

    public void upload(String objectKey, String filePath, final String mediaType, final MediaMessageUploadCallback callback) {
        /*
         * objectKey 上传到阿里云后保存文件的key值
         * filePath 上传文件
         */
        try {
            // If credentials cannot be obtained, a snackbar is shown and onUploadFail is called
            // before any client is created; callback must be non-null on this path.
            if (!checkCos()) {
                Timber.i("当前无法正常获取alosToken");
                ArmsUtils.snackbarText("当前无法正常获取alosToken");
                callback.onUploadFail();
                return;
            }
            String region = aliyunBean.region;
            String accessKeyId = aliyunBean.response.accessKeyId;//STS临时accessKeyId. （必填参数）
            String accessKeySecret = aliyunBean.response.accessKeySecret;//STS临时accessKeySecret. （必填参数）
            String securityToken = aliyunBean.response.securityToken;//securityToken
            final String uploadUrl = "http://" + aliyunBean.bucket + "." + region + "/" + objectKey;
            OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
            // A new OSSClient is built for every upload from the cached STS values;
            // OSSStsTokenCredentialProvider carries the key pair together with the security token.
            OSSClient ossClient = new OSSClient(Utils.INSTANCE.getContext(), region, credentialProvider);

            PutObjectRequest request = new PutObjectRequest(aliyunBean.bucket, objectKey, filePath);
            request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    Timber.d("PutObject currentSize: " + currentSize + " totalSize: " + totalSize);
                    if (callback != null) {
                        callback.onProgress(currentSize, totalSize);
                    }
                }
            });
            // asyncPutObject returns at once and reports the outcome later through these
            // callbacks, so the surrounding try only catches setup errors.
            ossClient.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // Success passes the hand-built uploadUrl, not a URL taken from the SDK
                    // result.
                    if (callback != null) {
                        callback.onUploadSuccess(uploadUrl);
                    }

                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // 请求异常
                    if (clientException != null) {
                        // 本地异常如网络异常等
                        Timber.e(clientException);
                        ArmsUtils.snackbarText(clientException.getMessage());
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Timber.e("ErrorCode%s", serviceException.getErrorCode());
                        Timber.e("RequestId%s", serviceException.getRequestId());
                        Timber.e("HostId%s", serviceException.getHostId());
                        Timber.e("RawMessage%s", serviceException.getRawMessage());
                        // Only the service error code, not the full message, is shown to the user.
                        ArmsUtils.snackbarText(serviceException.getErrorCode());
                    }
                    // Any failure, even a local network error, marks the cached credentials expired so
                    // the next checkCos refetches them.
                    aliyunBean.response.expirationTime = 0;
                    if (callback != null) {
                        callback.onUploadFail();
                    }
                }
            });

        } catch (Exception e) {
            // Reached for exceptions thrown while building the client or request, for example a
            // null field inside aliyunBean; the upload is then reported as failed.
            if (callback != null) {
                callback.onUploadFail();
            }
            Timber.e(e);
        }
    }

    public boolean checkCos() {
        // Expiration times are whole seconds since the epoch, matching currentTimeMillis divided
        // by 1000.
        long currentTime = System.currentTimeMillis() / 1000;
        if (aliyunBean != null && currentTime <= aliyunBean.response.expirationTime) {
            return true;
        } else {
            ResultWaiter<BaseResponse<AliyunBean>> waiter = ResultWaiter.create();
            requestCosSts(waiter);
            // No result, an unsuccessful result and a result without data all return false and
            // keep the previous aliyunBean.
            if (waiter.waitForResult()) {
                if (waiter.isResSuccess()) {
                    BaseResponse<AliyunBean> res = waiter.data;
                    if (res.getData() != null) {
                        aliyunBean = res.getData();
                        // For example, credentials fetched at 1000 s count as valid through 1060
                        // s, and once a failed upload sets expirationTime to 0 the next checkCos
                        // refetches at once.
                        aliyunBean.response.expirationTime = System.currentTimeMillis() / 1000 + 60;    //手动将时间调整到当前的后60S
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }

        }
    }
}

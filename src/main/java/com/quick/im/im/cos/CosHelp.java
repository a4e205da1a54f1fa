/*
 * Uploads a local file to a COS bucket through the COS transfer SDK, using temporary credentials
 * fetched from the app server. Each upload call runs checkCos under the enum's monitor to reuse or
 * refresh the cached cosStsBean. It then builds a new service client and TransferManager whose
 * credential provider hands out that bean's keys. The SDK task reports the multipart upload id,
 * progress, and then either success with the access URL or failure to the callback. A failure also
 * clears the cached credentials, so the next upload requests new ones.
 */
package com.quick.im.im.cos;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.jess.arms.utils.ArmsUtils;
import com.kqndsb.eabiibar.R;
import com.quick.im.app.utils.GsonUtil;
import com.quick.im.app.utils.ResultWaiter;
import com.quick.im.app.utils.Utils;
import com.quick.im.mvp.model.api.service.CommonService;
import com.quick.im.mvp.model.entity.BaseResponse;
import com.quick.im.mvp.model.entity.CosStsBean;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.tag.InitiateMultipartUpload;
import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.cos.xml.transfer.InitMultipleUploadListener;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public enum CosHelp {
    INSTANCE;
    /**
     * Cached temporary credentials with bucket and region. The field is read and cleared under the
     * enum's monitor, and checkCos rewrites its expiry locally.
     */
    CosStsBean cosStsBean = null;

    /**
     * Runs the request on the io scheduler and reports to resultWaiter from there. Non-success
     * responses and errors produce the same failure string.
     */
    private void requestCosSts(final ResultWaiter<BaseResponse<CosStsBean>> resultWaiter) {
        Utils.INSTANCE.getAppComponent().repositoryManager().obtainRetrofitService(CommonService.class)
                .getCosSts()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<BaseResponse<CosStsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<CosStsBean> response) {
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
     * 腾讯cos上传
     *
     * @param pathname 本地文件路径
     */
    public void upload(String pathname, MediaMessageUploadCallback callback) {
        // The target key is whatever Utils.getLocalEndName returns for the path.
        upload(Utils.getLocalEndName(pathname), pathname, callback);
    }

    public void upload(String targetFileName, String pathname, MediaMessageUploadCallback callback) {
        // A null uploadId means a fresh upload, not the continuation of an earlier multipart one.
        upload(targetFileName, pathname, null, callback);
    }

    /**
     * 腾讯cos上传
     *
     * @param targetFileName cos路径
     * @param pathname       本地文件路径
     */
    public void upload(String targetFileName, String pathname, String uploadId, MediaMessageUploadCallback callback) {
        try {
            final CosStsBean sts;
            // Holding the monitor makes a second caller wait for the first caller's fetch and then
            // find the fresh bean, instead of requesting again. Copying the bean into sts keeps
            // this upload on one bean even if onFail clears the field later.
            synchronized (this) {
                if (!checkCos()) {
                    Timber.i("当前无法正常获取cosToken");
                    ArmsUtils.snackbarText("当前无法正常获取cosToken");
                    callback.onUploadFail();
                    return;
                }
                sts = cosStsBean;
            }
            CosStsBean.ResponseDTO response = sts.getResponse();
            final CosStsBean.ResponseDTO.CredentialsDTO credentials = response.getCredentials();
            // A new client is built for each upload and carries only the region; the bucket is
            // given per request below.
            CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                    .setRegion(sts.getRegion())
                    .builder();
            CosXmlSimpleService cosXmlSimpleService = new CosXmlSimpleService(Utils.INSTANCE.getContext(), serviceConfig, new QCloudCredentialProvider() {
                @Override
                public QCloudCredentials getCredentials() {
                    // Each call builds new credentials from the values captured from this upload's
                    // bean.
                    return new SessionQCloudCredentials(
                            credentials.getTmpSecretId(),
                            credentials.getTmpSecretKey(),
                            credentials.getSessionToken(),
                            response.getStartTime(), // 单位是秒
                            response.getExpiredTime()  // 单位是秒
                    );
                }

                // refresh does nothing, so the SDK cannot renew keys itself. New keys arrive only
                // through checkCos on a later upload.
                @Override
                public void refresh() {
                }
            });

            TransferConfig transferConfig = new TransferConfig.Builder().build();
            TransferManager transferManager = new TransferManager(cosXmlSimpleService, transferConfig);

            // Empty and null are both passed as null, so only a real id continues an earlier
            // multipart upload.
            COSXMLTask cosxmlTask = transferManager.upload(
                    sts.getBucket(),
                    targetFileName,
                    pathname,
                    TextUtils.isEmpty(uploadId) ? null : uploadId);
            cosxmlTask.setInitMultipleUploadListener(new InitMultipleUploadListener() {
                @Override
                public void onSuccess(InitiateMultipartUpload initiateMultipartUpload) {
                    // Reporting the id lets a caller keep it and later pass it back through the
                    // four-argument upload to continue the same transfer.
                    final String uploadId = initiateMultipartUpload.uploadId;
                    if(callback != null){
                        callback.onUploadPrepared(uploadId);
                    }
                }
            });
            //设置任务状态回调, 可以查看任务过程
            cosxmlTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                @Override
                public void onProgress(long complete, long target) {
                    if(callback != null){
                        callback.onProgress(complete, target);
                    }
                    Timber.i("onProgress==== complete:" + complete + "  target:" + target);
                }
            });
            //设置返回结果回调
            cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                    if(callback != null){
                        callback.onUploadSuccess(result.accessUrl);
                    }
                    Timber.i("onSuccess:  request:" + GsonUtil.toJson(request) + "   result:" + GsonUtil.toJson(result));
                }

                @Override
                public void onFail(CosXmlRequest request, @Nullable CosXmlClientException clientException, @Nullable CosXmlServiceException serviceException) {
                    if(callback != null){
                        callback.onUploadFail();
                    }
                    Timber.i("onFail:%s", GsonUtil.toJson(request));
                    // Dropping the cached bean under the same monitor as checkCos makes the next
                    // upload fetch new credentials, whatever caused this failure.
                    synchronized (CosHelp.this) {
                        cosStsBean = null;
                    }
                    ArmsUtils.snackbarText("onFail:" + GsonUtil.toJson(request));
                }
            });
        } catch (Exception e) {
            // Reached for errors thrown while setting up the client or task; failures during the
            // transfer itself go through onFail instead.
            if (callback != null) {
                callback.onUploadFail();
            }
            Timber.e(e);
        }
    }

    private boolean checkCos() {
        boolean needRequestCos = false;
        // Times are compared in seconds. A bean is refreshed when it is missing or when the
        // current time is past its stored expiry; a time equal to the expiry still counts as
        // valid.
        long currentTime = System.currentTimeMillis() / 1000;
        if (cosStsBean == null) {
            needRequestCos = true;
        } else if (currentTime - cosStsBean.getResponse().getExpiredTime() > 0) {
            needRequestCos = true;
        }
        if (needRequestCos) {
            final ResultWaiter<BaseResponse<CosStsBean>> resultWaiter = ResultWaiter.create();
            requestCosSts(resultWaiter);
            if (resultWaiter.waitForResult() && resultWaiter.isResSuccess()) {
                BaseResponse<CosStsBean> response = resultWaiter.data;
                if (response.getData() != null) {
                    cosStsBean = response.getData();
                    // The server's expiry is replaced with fetch time plus 30 seconds. A bean
                    // fetched at second 1000 is reused through 1030 and refetched from 1031 on.
                    cosStsBean.getResponse().setExpiredTime(System.currentTimeMillis() / 1000 + 30);
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }
}

/*
 * Uploads local files to an S3 bucket using short-lived session credentials fetched through
 * CommonService. The enum's single INSTANCE keeps the last credentials in awsBean; checkCos reuses
 * them while the clock in seconds is at or before their expiration, and otherwise fetches new ones
 * through requestCosSts and a ResultWaiter. Each upload checks credentials first, then builds a
 * fresh AmazonS3Client and TransferUtility and starts the transfer, reporting progress, the object
 * URL on success, or failure to MediaMessageUploadCallback.
 */
package com.quick.im.im.cos;

import com.amazonaws.auth.AWSSessionCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3Client;
import com.jess.arms.utils.ArmsUtils;
import com.kqndsb.eabiibar.R;
import com.quick.im.app.utils.ResultWaiter;
import com.quick.im.app.utils.Utils;
import com.quick.im.mvp.model.api.service.CommonService;
import com.quick.im.mvp.model.entity.AwsBean;
import com.quick.im.mvp.model.entity.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.json.JSONObject;

import timber.log.Timber;

public enum AWSHelp {
    INSTANCE;
    /**
     * Shared by every upload call; null until the first successful checkCos and replaced on each
     * refetch.
     */
    AwsBean awsBean = null;

    /**
     * The request runs on Schedulers.io(), so its result arrives asynchronously and the waiter is
     * what carries success or failure back to checkCos; an unsuccessful response and a network
     * error both fail with the same R.string.w0O message.
     */
    private void requestCosSts(ResultWaiter<BaseResponse<AwsBean>> resultWaiter) {
        ((CommonService) Utils.INSTANCE.getAppComponent().repositoryManager().obtainRetrofitService(CommonService.class))
                .getAwsConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<BaseResponse<AwsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<AwsBean> response) {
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
     * Uses Utils.getLocalEndName(filePath) as the object key.
     */
    public void upload(String filePath, MediaMessageUploadCallback callback) {
        upload(Utils.getLocalEndName(filePath), filePath, callback);
    }

    public void upload(String fileName, String filePath, MediaMessageUploadCallback callback) {
        upload(fileName, filePath, null, callback);

    }

    /**
     * fileName is the S3 object key, and the success URL is built from the same bucket and key.
     */
    public void upload(String fileName, String filePath, String mediaType, MediaMessageUploadCallback callback) {

        try {
            // Failure to obtain credentials ends the call before any client is built: a snackbar
            // is shown and onUploadFail is called, so callback must be non-null on this path.
            if (!checkCos()) {
                Timber.i("当前无法正常获取AWSToken");
                ArmsUtils.snackbarText("当前无法正常获取AWSToken");
                callback.onUploadFail();
                return;
            }
            String region = awsBean.region;
            String bucketName = awsBean.bucketName;
            String sessionToken = awsBean.sessionCredentials.sessionToken;
            String accessKeyId = awsBean.sessionCredentials.accessKeyId;
            String secretAccessKey = awsBean.sessionCredentials.secretAccessKey;
            JSONObject jsonObject = new JSONObject();
            JSONObject jsonObject1 = new JSONObject();
            jsonObject.putOpt("S3TransferUtility", jsonObject1);
            jsonObject1.put("Region", region);
            jsonObject1.put("Bucket", bucketName);

            AWSSessionCredentials mAWSSessionCredentials = new AWSSessionCredentials() {

                @Override
                public String getSessionToken() {
                    return sessionToken;
                }

                @Override
                public String getAWSAccessKeyId() {
                    return accessKeyId;
                }

                @Override
                public String getAWSSecretKey() {
                    return secretAccessKey;
                }
            };


            // A new client and TransferUtility are built per upload from the cached credentials;
            // the anonymous AWSSessionCredentials simply returns the three captured strings.
            AmazonS3Client s3 = new AmazonS3Client(mAWSSessionCredentials, Region.getRegion(region));
            TransferUtility transferUtility = TransferUtility.builder()
                    .context(Utils.INSTANCE.getContext())
                    .s3Client(s3)
                    .build();

            // The transfer runs inside TransferUtility. The listener below reports progress and
            // the object's URL on completion, and on error it shows the message in a snackbar and
            // reports the failure.
            TransferObserver uploadObserver =
                    transferUtility.upload(bucketName, fileName, new File(filePath));

            uploadObserver.setTransferListener(new TransferListener() {

                @Override
                public void onStateChanged(int id, TransferState state) {
                    Timber.e("id=  %s onStateChanged: %s", id, state);
                    // Only COMPLETED triggers success; every other state is just logged.
                    if (state == TransferState.COMPLETED && callback != null) {
                        callback.onUploadSuccess(s3.getUrl(bucketName, fileName).toString());
                    }
                }

                @Override
                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                    Timber.e("id=  %s onProgressChanged: %s   bytesTotal %s", id, bytesCurrent, bytesTotal);
                    if (callback != null) {
                        callback.onProgress(bytesCurrent, bytesTotal);
                    }

                }

                @Override
                public void onError(int id, Exception ex) {
                    Timber.e("id=  %s onError: %s", id, ex.getMessage());
                    Timber.e(ex);
                    ArmsUtils.snackbarText(ex.getMessage());
                    if (callback != null) {
                        callback.onUploadFail();
                    }
                }

            });
        } catch (Exception e) {
            if (callback != null) {
                callback.onUploadFail();
            }
            Timber.e(e);
        }

    }

    public boolean checkCos() {
        // Times are whole seconds: expiration is compared with currentTimeMillis divided by 1000.
        long currentTime = System.currentTimeMillis() / 1000;
        if (awsBean != null && currentTime <= awsBean.sessionCredentials.expiration) {
            return true;
        } else {
            ResultWaiter<BaseResponse<AwsBean>> waiter = ResultWaiter.create();
            requestCosSts(waiter);
            // No result, an unsuccessful result and a result without data each return false and
            // leave awsBean unchanged.
            if (waiter.waitForResult()) {
                if (waiter.isResSuccess()) {
                    BaseResponse<AwsBean> res = waiter.data;
                    if (res.getData() != null) {
                        awsBean = res.getData();
                        // The server's expiration is overwritten with now plus 60 seconds, so
                        // credentials fetched at 1000 s stay valid through 1060 s, and a checkCos
                        // at 1061 s fetches again.
                        awsBean.sessionCredentials.expiration = System.currentTimeMillis() / 1000 + 60L;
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

/*
 * Hooks every outgoing HTTP request to attach the stored login token and fixed client headers, and
 * passes responses through unchanged.
 */
package com.quick.im.app;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.http.GlobalHttpHandler;
import com.quick.im.app.utils.SpUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
     private Context context;

    public GlobalHttpHandlerImpl(Context context){
        this.context = context;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        // Reads the token from locally stored user info on every request, so a token saved after
        // login is picked up without rebuilding the client.
        String token = SpUtil.getUserInfoFromLocal().getToken();
        Request originalRequest = chain.request();
        Map<String, String> headersParams = new HashMap();
        Request.Builder builder = originalRequest.newBuilder();
        // An empty or null token sends the request with no Authorization header at all.
        if (!TextUtils.isEmpty(token)) {
            headersParams.put("Authorization", token);
        }

        // 设备类型
        headersParams.put("deviceType", "android");
        headersParams.put("clientVersion", "1.1.0");

        Set<Map.Entry<String, String>> headersParamsEntry = headersParams.entrySet();
        // OkHttp's addHeader appends rather than replaces, so a header of the same name already on
        // the request is kept alongside the new one.
        for (Map.Entry<String, String> entry : headersParamsEntry) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    /**
     * 不处理服务器返回结果, 直接返回原响应
     *
     * @param httpResult 服务器返回的结果Json字符串
     * @param chain      {@link Interceptor.Chain}
     * @param response   {@link Response}
     * @return 原响应
     */
    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        return response;
    }
}

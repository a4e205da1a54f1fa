// Stand-in for MVPArms' AppComponent (not served by any registry; no Dagger here): builds the app-wide objects once from the ConfigModule's options.
package com.jess.arms.di.component;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSource;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppComponent {
    private final Application application;
    private final Gson gson;
    private final ImageLoader imageLoader;
    private final RxErrorHandler rxErrorHandler;
    private final IRepositoryManager repositoryManager;

    public AppComponent(@NonNull Application application, @NonNull GlobalConfigModule config) {
        this.application = application;
        this.gson = new Gson();
        this.imageLoader = new ImageLoader(config.getImageLoaderStrategy());
        this.rxErrorHandler = RxErrorHandler.builder().with(application)
                .responseErrorListener(config.getResponseErrorListener()).build();
        OkHttpClient.Builder okhttp = new OkHttpClient.Builder();
        GlobalHttpHandler handler = config.getGlobalHttpHandler();
        if (handler != null) {
            okhttp.addInterceptor(chain -> {
                Request request = handler.onHttpRequestBefore(chain, chain.request());
                Response response = chain.proceed(request);
                BufferedSource source = response.body().source();
                source.request(Long.MAX_VALUE);
                // Every response body is buffered whole and decoded as UTF-8, whatever its type,
                // while MVPArms passes a body string only for text-like content types (null
                // otherwise) and uses the declared charset.
                return handler.onHttpResultResponse(source.buffer().clone().readUtf8(), chain, response);
            });
        }
        if (config.getOkhttpConfiguration() != null) {
            config.getOkhttpConfiguration().configOkhttp(application, okhttp);
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(config.getBaseUrl())
                .client(okhttp.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        Map<Class<?>, Object> services = new ConcurrentHashMap<>();
        this.repositoryManager = new IRepositoryManager() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T> T obtainRetrofitService(@NonNull Class<T> service) {
                return (T) services.computeIfAbsent(service, retrofit::create);
            }
        };
    }

    public Application application() {
        return application;
    }

    public AppManager appManager() {
        return AppManager.getAppManager();
    }

    public Gson gson() {
        return gson;
    }

    public ImageLoader imageLoader() {
        return imageLoader;
    }

    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }
}

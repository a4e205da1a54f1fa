// Stand-in for MVPArms' GlobalConfigModule (not served by any registry): the options a ConfigModule sets, read when the AppComponent is built.
package com.jess.arms.di.module;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class GlobalConfigModule {
    private final String baseUrl;
    private final GlobalHttpHandler handler;
    private final BaseImageLoaderStrategy loaderStrategy;
    private final ResponseErrorListener errorListener;
    private final ClientModule.OkhttpConfiguration okhttpConfiguration;

    private GlobalConfigModule(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.handler = builder.handler;
        this.loaderStrategy = builder.loaderStrategy;
        this.errorListener = builder.errorListener;
        this.okhttpConfiguration = builder.okhttpConfiguration;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public GlobalHttpHandler getGlobalHttpHandler() {
        return handler;
    }

    public BaseImageLoaderStrategy getImageLoaderStrategy() {
        return loaderStrategy;
    }

    /**
     * Null when unset, whereas MVPArms falls back to ResponseErrorListener.EMPTY.
     */
    public ResponseErrorListener getResponseErrorListener() {
        return errorListener;
    }

    public ClientModule.OkhttpConfiguration getOkhttpConfiguration() {
        return okhttpConfiguration;
    }

    public static final class Builder {
        private String baseUrl;
        private GlobalHttpHandler handler;
        private BaseImageLoaderStrategy loaderStrategy;
        private ResponseErrorListener errorListener;
        private ClientModule.OkhttpConfiguration okhttpConfiguration;

        private Builder() {
        }

        /**
         * Any value, empty or null included, is stored, while MVPArms throws here on an empty base
         * URL; in this case the failure comes later, from Retrofit's baseUrl when AppComponent is
         * built.
         */
        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder imageLoaderStrategy(BaseImageLoaderStrategy loaderStrategy) {
            this.loaderStrategy = loaderStrategy;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public Builder okhttpConfiguration(ClientModule.OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}

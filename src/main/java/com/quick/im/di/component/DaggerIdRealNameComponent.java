/*
 * Wires the identity real-name screen. A Builder takes an AppComponent and an
 * IdRealNameContract$View, and build() rejects either one if it is missing. initialize chains
 * providers so that AppComponent services feed a single memoized model, which together with the
 * view feeds a single memoized presenter. inject writes that presenter into IdRealNameActivity's
 * mPresenter field, and repeated injections through the same component reuse the same presenter.
 */
package com.quick.im.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.quick.im.mvp.contract.IdRealNameContract$View;
import com.quick.im.mvp.model.IdRealNameModel;
import com.quick.im.mvp.model.IdRealNameModel_Factory;
import com.quick.im.mvp.presenter.IdRealNamePresenter;
import com.quick.im.mvp.presenter.IdRealNamePresenter_Factory;
import com.quick.im.mvp.ui.activity.IdRealNameActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerIdRealNameComponent implements IdRealNameComponent {
    /**
     * Set once in initialize; injectIdRealNameActivity reads it on every injection.
     */
    private Provider<IdRealNamePresenter> idRealNamePresenterProvider;
    private Provider<IdRealNameModel> idRealNameModelProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<IdRealNameContract$View> viewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;

    /**
     * Reachable only through Builder.build(), so both arguments are known to be non-null here.
     */
    private DaggerIdRealNameComponent(AppComponent appComponentParam, IdRealNameContract$View viewParam) {
        initialize(appComponentParam, viewParam);
    }

    public static IdRealNameComponent.Builder builder() {
        return new DaggerIdRealNameComponent.Builder();
    }

    /**
     * Providers are created in dependency order, because each factory keeps references to the
     * fields it is given at creation time. Creating the presenter factory before the model
     * provider, for example, would pass it a null field.
     */
    private void initialize(AppComponent appComponentParam, IdRealNameContract$View viewParam) {
        this.repositoryManagerProvider = new AppComponentRepositoryManager(appComponentParam);
        this.gsonProvider = new AppComponentGson(appComponentParam);
        this.applicationProvider = new AppComponentApplication(appComponentParam);
        // Wrapped in DoubleCheck, the model is created lazily on first use and then kept for as
        // long as this component exists.
        this.idRealNameModelProvider = DoubleCheck.provider(IdRealNameModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Exposes the Builder's view as a provider so the presenter factory can take it alongside
        // the other dependencies.
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);
        this.imageLoaderProvider = new AppComponentImageLoader(appComponentParam);
        this.appManagerProvider = new AppComponentAppManager(appComponentParam);
        // The argument order matches IdRealNamePresenter_Factory.create: model, view, error
        // handler, application, image loader, app manager. The presenter is memoized too.
        this.idRealNamePresenterProvider = DoubleCheck.provider(IdRealNamePresenter_Factory.create(this.idRealNameModelProvider, this.viewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    public void inject(IdRealNameActivity idRealNameActivityParam) {
        this.injectIdRealNameActivity(idRealNameActivityParam);
    }

    /**
     * The first call builds the model and presenter; later calls on this component hand back the
     * same presenter.
     */
    private IdRealNameActivity injectIdRealNameActivity(IdRealNameActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, (IdRealNamePresenter)this.idRealNamePresenterProvider.get());
        return instance;
    }

    /**
     * Holds the two required inputs until build() is called.
     */
    private static final class Builder implements IdRealNameComponent.Builder {
        private AppComponent appComponent;
        private IdRealNameContract$View view;

        private Builder() {
        }

        public DaggerIdRealNameComponent.Builder view(IdRealNameContract$View viewParam) {
            // Fails fast with a NullPointerException on a null view; calling view twice keeps only
            // the last value.
            this.view = (IdRealNameContract$View)Preconditions.checkNotNull(viewParam);
            return this;
        }

        public DaggerIdRealNameComponent.Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = (AppComponent)Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * Throws IllegalStateException for whichever of view or appComponent is unset; the view is
         * checked first.
         */
        public IdRealNameComponent build() {
            Preconditions.checkBuilderRequirement(this.view, IdRealNameContract$View.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerIdRealNameComponent(this.appComponent, this.view);
        }
    }

    /**
     * Adapters like this one look up the AppComponent on each get() and throw a
     * NullPointerException with the quoted message if it returns null.
     */
    private static class AppComponentAppManager implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppComponentAppManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public AppManager get() {
            return (AppManager)Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppComponentApplication implements Provider<Application> {
        private final AppComponent appComponent;

        AppComponentApplication(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Application get() {
            // One Application provider is shared by the model and presenter factories.
            return (Application)Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppComponentGson implements Provider<Gson> {
        private final AppComponent appComponent;

        AppComponentGson(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Gson get() {
            // Consumed only when the model is first built.
            return (Gson)Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppComponentImageLoader implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        AppComponentImageLoader(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public ImageLoader get() {
            // Used only by the presenter factory.
            return (ImageLoader)Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppComponentRepositoryManager implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        AppComponentRepositoryManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public IRepositoryManager get() {
            // Supplies the model's repository manager; null is rejected here as well.
            return (IRepositoryManager)Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppComponentRxErrorHandler implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        AppComponentRxErrorHandler(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public RxErrorHandler get() {
            // Queried at most once per component in practice, because the presenter it feeds is
            // memoized.
            return (RxErrorHandler)Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}

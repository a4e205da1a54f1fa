/*
 * Assembles the dependencies for the location search screen. The Builder must receive both an
 * AppComponent and a LocationSearchContract$View before build() will create the component.
 * initialize links adapter providers over the AppComponent to a memoized LocationSearchModel and a
 * memoized LocationSearchPresenter. inject sets LocationSearchActivity's mPresenter from that
 * presenter provider, so one component always yields one presenter no matter how many injections
 * it performs.
 */
package com.quick.im.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.quick.im.mvp.contract.LocationSearchContract$View;
import com.quick.im.mvp.model.LocationSearchModel;
import com.quick.im.mvp.model.LocationSearchModel_Factory;
import com.quick.im.mvp.presenter.LocationSearchPresenter;
import com.quick.im.mvp.presenter.LocationSearchPresenter_Factory;
import com.quick.im.mvp.ui.location.LocationSearchActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLocationSearchComponent implements LocationSearchComponent {
    /**
     * Together these providers form a chain from AppComponent services through the model to the
     * presenter; each field is written once, in initialize.
     */
    private Provider<LocationSearchPresenter> locationSearchPresenterProvider;
    private Provider<LocationSearchModel> locationSearchModelProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<LocationSearchContract$View> viewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;

    /**
     * Only Builder.build() calls this, after verifying that neither argument is missing.
     */
    private DaggerLocationSearchComponent(AppComponent appComponentParam, LocationSearchContract$View viewParam) {
        initialize(appComponentParam, viewParam);
    }

    public static LocationSearchComponent.Builder builder() {
        return new DaggerLocationSearchComponent.Builder();
    }

    /**
     * Each factory captures the provider objects passed to it when it is created, so the
     * statements run leaves-first. The presenter line must stay last, after every provider it
     * consumes has been assigned.
     */
    private void initialize(AppComponent appComponentParam, LocationSearchContract$View viewParam) {
        this.repositoryManagerProvider = new AppComponentRepositoryManager(appComponentParam);
        this.gsonProvider = new AppComponentGson(appComponentParam);
        this.applicationProvider = new AppComponentApplication(appComponentParam);
        // DoubleCheck defers model construction until the presenter first needs it and then
        // returns that same model every time.
        this.locationSearchModelProvider = DoubleCheck.provider(LocationSearchModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Turns the single view object into a provider, so the view handed to the presenter is
        // always the one given to the Builder.
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);
        this.imageLoaderProvider = new AppComponentImageLoader(appComponentParam);
        this.appManagerProvider = new AppComponentAppManager(appComponentParam);
        // Six inputs in the order the presenter factory declares them. Memoizing here means the
        // activity and any later injection share one presenter.
        this.locationSearchPresenterProvider = DoubleCheck.provider(LocationSearchPresenter_Factory.create(this.locationSearchModelProvider, this.viewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * Public entry point; the work happens in the private helper below.
     */
    public void inject(LocationSearchActivity locationSearchActivityParam) {
        this.injectLocationSearchActivity(locationSearchActivityParam);
    }

    /**
     * The first call constructs the model and presenter; subsequent calls reuse the cached
     * presenter.
     */
    private LocationSearchActivity injectLocationSearchActivity(LocationSearchActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, (LocationSearchPresenter)this.locationSearchPresenterProvider.get());
        return instance;
    }

    /**
     * The setters accept only non-null values and return this for chaining; build() verifies that
     * both were supplied.
     */
    private static final class Builder implements LocationSearchComponent.Builder {
        private AppComponent appComponent;
        private LocationSearchContract$View view;

        private Builder() {
        }

        public DaggerLocationSearchComponent.Builder view(LocationSearchContract$View viewParam) {
            // A null view triggers a NullPointerException here, before build() is reached.
            this.view = (LocationSearchContract$View)Preconditions.checkNotNull(viewParam);
            return this;
        }

        public DaggerLocationSearchComponent.Builder appComponent(AppComponent appComponentParam) {
            // A repeated call overwrites the earlier AppComponent; only the last one is used.
            this.appComponent = (AppComponent)Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * Missing inputs cause an IllegalStateException naming the absent type. Each successful
         * call yields an independent component with its own presenter.
         */
        public LocationSearchComponent build() {
            Preconditions.checkBuilderRequirement(this.view, LocationSearchContract$View.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerLocationSearchComponent(this.appComponent, this.view);
        }
    }

    /**
     * Adapters such as this one delegate each get() straight to the AppComponent and turn a null
     * result into a NullPointerException with the quoted message.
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
            // The Application reaches both the model and the presenter through this one provider.
            return (Application)Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppComponentGson implements Provider<Gson> {
        private final AppComponent appComponent;

        AppComponentGson(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Gson get() {
            // Gson is needed only for building the model.
            return (Gson)Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppComponentImageLoader implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        AppComponentImageLoader(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public ImageLoader get() {
            // The image loader goes only to the presenter factory.
            return (ImageLoader)Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppComponentRepositoryManager implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        AppComponentRepositoryManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public IRepositoryManager get() {
            // The repository manager is required by the model factory; a null return stops model
            // construction here.
            return (IRepositoryManager)Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppComponentRxErrorHandler implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        AppComponentRxErrorHandler(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public RxErrorHandler get() {
            // Supplies the presenter's error handler under the same null rule.
            return (RxErrorHandler)Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}

/*
 * Builds the object graph for the member-selection screens. A Builder collects an AppComponent and
 * a GroupMemberSelectContract$View, and build() checks both before it constructs the component.
 * initialize then wires providers that pull shared services from the AppComponent into one model
 * and one presenter. Each inject method places that presenter into the activity's mPresenter
 * field. The model and presenter are memoized per component instance, so every activity injected
 * through one component receives the same presenter, bound to the one view given to the Builder.
 */
package com.quick.im.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.quick.im.mvp.contract.GroupMemberSelectContract$View;
import com.quick.im.mvp.model.GroupMemberSelectModel;
import com.quick.im.mvp.model.GroupMemberSelectModel_Factory;
import com.quick.im.mvp.presenter.GroupMemberSelectPresenter;
import com.quick.im.mvp.presenter.GroupMemberSelectPresenter_Factory;
import com.quick.im.mvp.ui.activity.ContactMemberSelectActivity;
import com.quick.im.mvp.ui.activity.GroupMemberSelect2Activity;
import com.quick.im.mvp.ui.activity.GroupMemberSelectActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerGroupMemberSelectComponent implements GroupMemberSelectComponent {
    /**
     * Every provider field is assigned once, in initialize, and is afterwards only read by other
     * providers or by the inject helpers.
     */
    private Provider<GroupMemberSelectPresenter> groupMemberSelectPresenterProvider;
    private Provider<GroupMemberSelectModel> groupMemberSelectModelProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<GroupMemberSelectContract$View> viewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;

    /**
     * Private, so instances come only from Builder.build(), which has already rejected a missing
     * view or AppComponent.
     */
    private DaggerGroupMemberSelectComponent(AppComponent appComponentParam, GroupMemberSelectContract$View viewParam) {
        initialize(appComponentParam, viewParam);
    }

    public static GroupMemberSelectComponent.Builder builder() {
        return new DaggerGroupMemberSelectComponent.Builder();
    }

    /**
     * Order matters here: each factory captures the provider fields as they are when it is
     * created. The repository manager, Gson and Application providers must exist before the model
     * factory, and the model, view and service providers must exist before the presenter factory.
     * Moving a line earlier would hand a null provider to a factory.
     */
    private void initialize(AppComponent appComponentParam, GroupMemberSelectContract$View viewParam) {
        this.repositoryManagerProvider = new AppComponentRepositoryManager(appComponentParam);
        this.gsonProvider = new AppComponentGson(appComponentParam);
        this.applicationProvider = new AppComponentApplication(appComponentParam);
        // DoubleCheck makes the model lazy: it is built on the first get() and that same instance
        // is returned for the life of this component.
        this.groupMemberSelectModelProvider = DoubleCheck.provider(GroupMemberSelectModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The view was already null-checked by the Builder; this provider simply returns that one
        // object on every get().
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);
        this.imageLoaderProvider = new AppComponentImageLoader(appComponentParam);
        this.appManagerProvider = new AppComponentAppManager(appComponentParam);
        // The arguments follow the parameter order of the presenter factory's create method. The
        // presenter is memoized like the model, so it is constructed at most once per component.
        this.groupMemberSelectPresenterProvider = DoubleCheck.provider(GroupMemberSelectPresenter_Factory.create(this.groupMemberSelectModelProvider, this.viewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * Each public overload delegates to a private helper; Java chooses the overload from the
     * argument's static type.
     */
    public void inject(GroupMemberSelectActivity groupMemberSelectActivityParam) {
        this.injectGroupMemberSelectActivity(groupMemberSelectActivityParam);
    }

    public void inject(GroupMemberSelect2Activity groupMemberSelect2ActivityParam) {
        this.injectGroupMemberSelect2Activity(groupMemberSelect2ActivityParam);
    }

    public void inject(ContactMemberSelectActivity contactMemberSelectActivityParam) {
        this.injectContactMemberSelectActivity(contactMemberSelectActivityParam);
    }

    /**
     * The first injection through this component, whichever activity it is for, constructs the
     * model and then the presenter; later injections reuse both.
     */
    private GroupMemberSelectActivity injectGroupMemberSelectActivity(GroupMemberSelectActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, (GroupMemberSelectPresenter)this.groupMemberSelectPresenterProvider.get());
        return instance;
    }

    /**
     * Uses the same steps as the GroupMemberSelectActivity case, so two activities injected by one
     * component end up holding the same presenter instance.
     */
    private GroupMemberSelect2Activity injectGroupMemberSelect2Activity(GroupMemberSelect2Activity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, (GroupMemberSelectPresenter)this.groupMemberSelectPresenterProvider.get());
        return instance;
    }

    /**
     * ContactMemberSelectActivity is also given a GroupMemberSelectPresenter, the same shared
     * instance as the other two activities.
     */
    private ContactMemberSelectActivity injectContactMemberSelectActivity(ContactMemberSelectActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, (GroupMemberSelectPresenter)this.groupMemberSelectPresenterProvider.get());
        return instance;
    }

    /**
     * Both fields start null; build() refuses to proceed until each setter has been called.
     */
    private static final class Builder implements GroupMemberSelectComponent.Builder {
        private AppComponent appComponent;
        private GroupMemberSelectContract$View view;

        private Builder() {
        }

        public DaggerGroupMemberSelectComponent.Builder view(GroupMemberSelectContract$View viewParam) {
            // checkNotNull throws a NullPointerException immediately, so a null view fails here
            // rather than at build(); a second call replaces the earlier view.
            this.view = (GroupMemberSelectContract$View)Preconditions.checkNotNull(viewParam);
            return this;
        }

        public DaggerGroupMemberSelectComponent.Builder appComponent(AppComponent appComponentParam) {
            // A null AppComponent is rejected here in the same way; the stored AppComponent is the
            // source of every shared service below.
            this.appComponent = (AppComponent)Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing type if view or appComponent was never
         * set. Each call returns a new component with its own model and presenter.
         */
        public GroupMemberSelectComponent build() {
            Preconditions.checkBuilderRequirement(this.view, GroupMemberSelectContract$View.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerGroupMemberSelectComponent(this.appComponent, this.view);
        }
    }

    /**
     * Each AppComponent adapter below forwards get() to the matching AppComponent method on every
     * call, with no caching at this level.
     */
    private static class AppComponentAppManager implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppComponentAppManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public AppManager get() {
            // A null from appManager() becomes a NullPointerException carrying the quoted message
            // instead of reaching the presenter.
            return (AppManager) Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppComponentApplication implements Provider<Application> {
        private final AppComponent appComponent;

        AppComponentApplication(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Application get() {
            // The Application feeds both the model factory and the presenter factory through this
            // single provider.
            return (Application) Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppComponentGson implements Provider<Gson> {
        private final AppComponent appComponent;

        AppComponentGson(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Gson get() {
            // Gson is consumed only by the model factory here.
            return (Gson) Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppComponentImageLoader implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        AppComponentImageLoader(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public ImageLoader get() {
            // Checked for null on every call, like the other adapters.
            return (ImageLoader) Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppComponentRepositoryManager implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        AppComponentRepositoryManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public IRepositoryManager get() {
            // The repository manager is passed only to the model factory.
            return (IRepositoryManager) Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppComponentRxErrorHandler implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        AppComponentRxErrorHandler(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public RxErrorHandler get() {
            // The error handler is passed only to the presenter factory; a null result fails here
            // with the same message.
            return (RxErrorHandler) Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}

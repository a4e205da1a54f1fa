/*
 * Builds the object graph for the group create, manage and notice activities from an AppComponent
 * and a GroupCreateContract$View. builder() collects both inputs, build() checks them, and the
 * private constructor runs initialize, which chains provider objects. Three AppComponent adapters
 * feed a single-instance model provider, and that model, the view and four more adapters feed a
 * single-instance presenter provider. Each inject overload then pulls the presenter and hands it
 * to the activity. The presenter is made on the first get of its provider, and every later inject
 * on the same component reuses it.
 */
package com.quick.im.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.quick.im.mvp.contract.GroupCreateContract$View;
import com.quick.im.mvp.model.GroupCreateModel_Factory;
import com.quick.im.mvp.presenter.GroupCreatePresenter;
import com.quick.im.mvp.presenter.GroupCreatePresenter_Factory;
import com.quick.im.mvp.ui.activity.GroupCreateActivity;
import com.quick.im.mvp.ui.activity.GroupManageActivity;
import com.quick.im.mvp.ui.activity.GroupNoticeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the GroupCreate model and presenter for the create, manage and notice screens; one model
 * and one presenter per component instance, reporting to the view given to the builder.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerGroupCreateComponent implements GroupCreateComponent {
  // Wraps the builder's view so that every get returns that same object.
  private Provider viewProvider;

  private Provider repositoryManagerProvider;

  private Provider gsonProvider;

  private Provider applicationProvider;

  // DoubleCheck makes the first get build the model from the repository manager, Gson and
  // Application adapters; later gets return that same object.
  private Provider groupCreateModelProvider;

  private Provider rxErrorHandlerProvider;

  private Provider imageLoaderProvider;

  private Provider appManagerProvider;

  // Also DoubleCheck-wrapped: the presenter is built once from the model, the view and four
  // adapters, then shared by all three inject overloads.
  private Provider groupCreatePresenterProvider;

  // Only Builder.build calls this, after both inputs have been checked for null.
  private DaggerGroupCreateComponent(AppComponent appComponentParam,
      GroupCreateContract$View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static GroupCreateComponent.Builder builder() {
    return new Builder();
  }

  // Assignment order matters: each create call receives the field values as they stand, so every
  // provider a factory takes is assigned on an earlier line.
  private void initialize(final AppComponent appComponentParam,
      final GroupCreateContract$View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.groupCreateModelProvider = DoubleCheck.provider(GroupCreateModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // applicationProvider goes to both the model and the presenter factories; the adapter does not
    // cache, so each get asks AppComponent again.
    this.groupCreatePresenterProvider = DoubleCheck.provider(GroupCreatePresenter_Factory.create(groupCreateModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(GroupCreateActivity activity) {
    injectGroupCreateActivity(activity);
  }

  // Uses the same presenter provider as the other overloads, so every activity injected through
  // one component instance gets one presenter, wired to the view given to the builder rather than
  // to the activity passed here.
  @Override
  public void inject(GroupManageActivity activity) {
    injectGroupManageActivity(activity);
  }

  @Override
  public void inject(GroupNoticeActivity activity) {
    injectGroupNoticeActivity(activity);
  }

  // The cast is needed because the field is a raw Provider; the first call to get builds the
  // presenter.
  private GroupCreateActivity injectGroupCreateActivity(GroupCreateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, (GroupCreatePresenter) groupCreatePresenterProvider.get());
    return instance;
  }

  private GroupManageActivity injectGroupManageActivity(GroupManageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, (GroupCreatePresenter) groupCreatePresenterProvider.get());
    return instance;
  }

  private GroupNoticeActivity injectGroupNoticeActivity(GroupNoticeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, (GroupCreatePresenter) groupCreatePresenterProvider.get());
    return instance;
  }

  // Holds the two required inputs until build(); calling a setter again replaces the earlier
  // value.
  private static final class Builder implements GroupCreateComponent.Builder {
    private GroupCreateContract$View view;

    private AppComponent appComponent;

    @Override
    public Builder view(GroupCreateContract$View view) {
      // A null view fails here with NullPointerException, at the call site rather than at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public GroupCreateComponent build() {
      // Throws IllegalStateException naming the type if a setter was never called; view is checked
      // first, so with both missing the message names GroupCreateContract$View.
      Preconditions.checkBuilderRequirement(view, GroupCreateContract$View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every build returns a new component with its own model and presenter, even for the same
      // view and AppComponent.
      return new DaggerGroupCreateComponent(appComponent, view);
    }
  }

  // Looks up the repository manager from AppComponent on each get, with no caching; a null result
  // throws NullPointerException carrying the message below.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same uncached lookup and null check, for the Gson instance.
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same pattern for the Application, which both the model and the presenter factories take.
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same pattern for the RxErrorHandler that only the presenter factory takes.
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same pattern for the ImageLoader that only the presenter factory takes.
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same pattern for the AppManager that only the presenter factory takes.
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

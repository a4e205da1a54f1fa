/*
 * Builds one presenter graph that an activity and two fragments share: the Builder collects a view
 * and an AppComponent, initialize links them into providers, and the three inject overloads place
 * the presenter in whichever screen is passed. Services come from AppComponent through six
 * wrappers that ask the component on each get(). The model draws on the repository manager, Gson
 * and application, the presenter on the model, the view and four services. Because the presenter
 * provider caches, every screen injected through the same instance receives the same presenter,
 * bound to the single view given to the builder.
 */
package com.quick.im.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.quick.im.mvp.contract.ForwardSelectContract$View;
import com.quick.im.mvp.model.ForwardSelectModel_Factory;
import com.quick.im.mvp.presenter.ForwardSelectPresenter;
import com.quick.im.mvp.presenter.ForwardSelectPresenter_Factory;
import com.quick.im.mvp.ui.activity.ForwardSelectActivity;
import com.quick.im.mvp.ui.fragment.ForwardContactSelectFragment;
import com.quick.im.mvp.ui.fragment.ForwardGroupSelectFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the ForwardSelect model and presenter from AppComponent services and the supplied view.
 * The Provider fields are raw, hence the suppressions; the casts at injection restore the types.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerForwardSelectComponent implements ForwardSelectComponent {
  // Only one view is held, so the activity and both fragments injected here are served by a
  // presenter tied to this one view, whichever screen it is.
  private Provider viewProvider;

  private Provider repositoryManagerProvider;

  private Provider gsonProvider;

  private Provider applicationProvider;

  private Provider forwardSelectModelProvider;

  private Provider rxErrorHandlerProvider;

  private Provider imageLoaderProvider;

  private Provider appManagerProvider;

  private Provider forwardSelectPresenterProvider;

  // Reached only from Builder.build(), after both inputs were checked.
  private DaggerForwardSelectComponent(AppComponent appComponentParam,
      ForwardSelectContract$View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static ForwardSelectComponent.Builder builder() {
    return new Builder();
  }

  // Keep the order: each factory stores the provider fields as they are at the moment it is
  // created, so assigning a provider after its factory would leave the factory with null.
  // appComponent is only stored in the wrappers, not called.
  private void initialize(final AppComponent appComponentParam,
      final ForwardSelectContract$View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // One model and one presenter per component instance.
    this.forwardSelectModelProvider = DoubleCheck.provider(ForwardSelectModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Given the cached model provider, so there is one model under the one presenter that all
    // three inject methods hand out.
    this.forwardSelectPresenterProvider = DoubleCheck.provider(ForwardSelectPresenter_Factory.create(forwardSelectModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ForwardSelectActivity activity) {
    // The activity takes the presenter through the activity injector; the two fragment overloads
    // use the fragment injector with the same presenter.
    injectForwardSelectActivity(activity);
  }

  @Override
  public void inject(ForwardContactSelectFragment fragment) {
    // Same presenter as the activity and the group fragment, provided they use this component
    // instance.
    injectForwardContactSelectFragment(fragment);
  }

  @Override
  public void inject(ForwardGroupSelectFragment fragment) {
    injectForwardGroupSelectFragment(fragment);
  }

  private ForwardSelectActivity injectForwardSelectActivity(ForwardSelectActivity instance) {
    // The raw provider yields Object, hence the cast; whichever of the three helpers runs first
    // triggers construction, and the others get the cached result.
    BaseActivity_MembersInjector.injectMPresenter(instance, (ForwardSelectPresenter) forwardSelectPresenterProvider.get());
    return instance;
  }

  private ForwardContactSelectFragment injectForwardContactSelectFragment(ForwardContactSelectFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, (ForwardSelectPresenter) forwardSelectPresenterProvider.get());
    return instance;
  }

  private ForwardGroupSelectFragment injectForwardGroupSelectFragment(ForwardGroupSelectFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, (ForwardSelectPresenter) forwardSelectPresenterProvider.get());
    return instance;
  }

  // Setters run in any order, may be repeated to overwrite, and return this; the result is only
  // exposed as the interface type.
  private static final class Builder implements ForwardSelectComponent.Builder {
    private ForwardSelectContract$View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ForwardSelectContract$View view) {
      // A null view throws NullPointerException here, before any provider is wired.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ForwardSelectComponent build() {
      // Missing inputs make build() throw IllegalStateException that names the unset type.
      Preconditions.checkBuilderRequirement(view, ForwardSelectContract$View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerForwardSelectComponent(appComponent, view);
    }
  }

  // Keeps only appComponent: each get() fetches the repository manager anew, and a null result
  // throws NullPointerException with the message below.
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

  // Feeds both the model and presenter factories; being uncached, it queries appComponent on every
  // use.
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

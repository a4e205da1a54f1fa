/*
 * Lets SplashActivity receive a presenter without building its dependencies by hand. Control runs
 * builder(), then view and appComponent, then build, which validates the inputs and constructs the
 * component. The constructor's initialize links the providers together, and inject later asks the
 * presenter provider for its object. The AppComponent is the only outside source of services; it
 * is reached through six adapter classes whose get methods each forward one accessor and turn a
 * null answer into a NullPointerException.
 */
package com.quick.im.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.quick.im.mvp.contract.SplashContract$View;
import com.quick.im.mvp.model.SplashModel_Factory;
import com.quick.im.mvp.presenter.SplashPresenter;
import com.quick.im.mvp.presenter.SplashPresenter_Factory;
import com.quick.im.mvp.ui.activity.SplashActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the Splash model and presenter from AppComponent services and the supplied view; one model
 * and one presenter per component instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSplashComponent implements SplashComponent {
  // Built from the non-null view given to the builder and used only by the presenter factory.
  private Provider viewProvider;

  private Provider repositoryManagerProvider;

  private Provider gsonProvider;

  private Provider applicationProvider;

  // Lazy: no model exists until the first get, and after that the same model is returned.
  private Provider splashModelProvider;

  private Provider rxErrorHandlerProvider;

  private Provider imageLoaderProvider;

  private Provider appManagerProvider;

  // Same caching as the model provider, applied to the presenter.
  private Provider splashPresenterProvider;

  private DaggerSplashComponent(AppComponent appComponentParam,
      SplashContract$View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  // Static entry point; the returned builder is typed as the interface.
  public static SplashComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam,
      final SplashContract$View viewParam) {
    // Each adapter constructor only stores the AppComponent, so initialize cannot fail on anything
    // the AppComponent returns.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Needs repositoryManagerProvider, gsonProvider and applicationProvider to be set already,
    // which the three lines above ensure.
    this.splashModelProvider = DoubleCheck.provider(SplashModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Placed after the model because only the presenter factory uses it.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Must be the last assignment, because it reads every other provider field.
    this.splashPresenterProvider = DoubleCheck.provider(SplashPresenter_Factory.create(splashModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(SplashActivity activity) {
    // Can be called for several activities, and all of them receive the presenter cached by this
    // component.
    injectSplashActivity(activity);
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // Nothing is built before the first inject, so a failure while constructing the presenter
    // surfaces here.
    BaseActivity_MembersInjector.injectMPresenter(instance, (SplashPresenter) splashPresenterProvider.get());
    return instance;
  }

  // Fields start null, and build reports whichever required one is still null.
  private static final class Builder implements SplashComponent.Builder {
    private SplashContract$View view;

    private AppComponent appComponent;

    @Override
    public Builder view(SplashContract$View view) {
      // Throws NullPointerException for a null view, so a bad value never reaches build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SplashComponent build() {
      // checkBuilderRequirement throws IllegalStateException, not NullPointerException, for a
      // value that was never set.
      Preconditions.checkBuilderRequirement(view, SplashContract$View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Both values are known to be non-null at this point.
      return new DaggerSplashComponent(appComponent, view);
    }
  }

  // One of six adapters with the same shape: each holds the AppComponent and forwards one accessor
  // on each get.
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

  // gson() is called again on every get, because this adapter keeps no result.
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

  // Forwards to imageLoader(); a null result stops with NullPointerException and the fixed
  // message.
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

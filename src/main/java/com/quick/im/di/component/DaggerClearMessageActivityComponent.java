/*
 * Assembles the objects a ClearMessageActivity needs. The Builder collects a view and an
 * AppComponent, build checks that both were set, and initialize turns them into a chain of
 * providers. Six small adapter providers read services from the AppComponent on each get. The
 * model provider combines three of them, and the presenter provider combines the model with the
 * view and the other services. inject is the only place the chain is pulled, and it writes the
 * presenter into the activity's mPresenter. DoubleCheck calls its factory only on the first get,
 * so the model and presenter are created at the first inject and reused after that.
 */
package com.quick.im.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.quick.im.mvp.contract.ClearMessageActivityContract$View;
import com.quick.im.mvp.model.ClearMessageActivityModel_Factory;
import com.quick.im.mvp.presenter.ClearMessageActivityPresenter;
import com.quick.im.mvp.presenter.ClearMessageActivityPresenter_Factory;
import com.quick.im.mvp.ui.activity.ClearMessageActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the ClearMessageActivity model and presenter from AppComponent services and the supplied view; one model
 * and one presenter per component instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerClearMessageActivityComponent implements ClearMessageActivityComponent {
  // Wraps the view passed to the builder; the presenter factory is its only consumer.
  private Provider viewProvider;

  private Provider repositoryManagerProvider;

  private Provider gsonProvider;

  private Provider applicationProvider;

  // Only the presenter factory reads this provider, so the model is built when the presenter is.
  private Provider clearMessageActivityModelProvider;

  private Provider rxErrorHandlerProvider;

  private Provider imageLoaderProvider;

  private Provider appManagerProvider;

  private Provider clearMessageActivityPresenterProvider;

  // Reached only from Builder.build, which has already rejected a missing view or AppComponent.
  private DaggerClearMessageActivityComponent(AppComponent appComponentParam,
      ClearMessageActivityContract$View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static ClearMessageActivityComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam,
      final ClearMessageActivityContract$View viewParam) {
    // Each provider field is assigned before any factory that takes it as an argument; a factory
    // created earlier would capture a null field value.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck makes every get on this provider after the first return the same model object.
    this.clearMessageActivityModelProvider = DoubleCheck.provider(ClearMessageActivityModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory returns the very view object from the builder on every get and never creates
    // a new one.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The Application provider goes to both this factory and the model factory, but each of its
    // get calls reads the AppComponent again.
    this.clearMessageActivityPresenterProvider = DoubleCheck.provider(ClearMessageActivityPresenter_Factory.create(clearMessageActivityModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ClearMessageActivity activity) {
    injectClearMessageActivity(activity);
  }

  private ClearMessageActivity injectClearMessageActivity(ClearMessageActivity instance) {
    // The cast is needed because the field is a raw Provider; calling inject twice on one
    // component sets the same presenter object both times.
    BaseActivity_MembersInjector.injectMPresenter(instance, (ClearMessageActivityPresenter) clearMessageActivityPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements ClearMessageActivityComponent.Builder {
    private ClearMessageActivityContract$View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ClearMessageActivityContract$View view) {
      // Null is refused here with NullPointerException, so build's check only catches a setter
      // that was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ClearMessageActivityComponent build() {
      // Throws IllegalStateException naming the missing type when view or appComponent was not
      // set, before any provider exists.
      Preconditions.checkBuilderRequirement(view, ClearMessageActivityContract$View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerClearMessageActivityComponent(appComponent, view);
    }
  }

  // Not cached: each get asks the AppComponent again and throws NullPointerException with the
  // message below if it returns null.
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

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The model and presenter factories both use this same provider instance.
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
      // Like the other adapters, this does a fresh AppComponent lookup on each get, followed by a
      // null check.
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

/*
 * Supplies AddFriendsActivity with an AddFriendsPresenter. builder returns a Builder that must be
 * given the view and the AppComponent, and build then constructs the component, which sets up its
 * providers in initialize. Adapter classes fetch repository manager, Gson, Application, error
 * handler, image loader and app manager from AppComponent. The model depends on the first three,
 * and the presenter depends on the model, the view and the rest. Since the model and presenter
 * providers keep their first instance, repeated inject calls on one component share a single
 * presenter.
 */
package com.quick.im.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.quick.im.mvp.contract.AddFriendsContract$View;
import com.quick.im.mvp.model.AddFriendsModel_Factory;
import com.quick.im.mvp.presenter.AddFriendsPresenter;
import com.quick.im.mvp.presenter.AddFriendsPresenter_Factory;
import com.quick.im.mvp.ui.activity.AddFriendsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAddFriendsComponent implements AddFriendsComponent {
  // Untyped Provider references, assigned once in initialize while the constructor runs and never
  // reassigned. This raw use is what the warning suppressions above cover.
  private Provider viewProvider;

  private Provider repositoryManagerProvider;

  private Provider gsonProvider;

  private Provider applicationProvider;

  private Provider addFriendsModelProvider;

  private Provider rxErrorHandlerProvider;

  private Provider imageLoaderProvider;

  private Provider appManagerProvider;

  private Provider addFriendsPresenterProvider;

  private DaggerAddFriendsComponent(AppComponent appComponentParam,
      AddFriendsContract$View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static AddFriendsComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam,
      final AddFriendsContract$View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The DoubleCheck wrapper builds the model on the first get and returns that instance
    // afterwards. It must exist before the presenter factory below is created, since that factory
    // receives it.
    this.addFriendsModelProvider = DoubleCheck.provider(AddFriendsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Always hands back the view given to the builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Cached the same way as the model: each component holds at most one presenter.
    this.addFriendsPresenterProvider = DoubleCheck.provider(AddFriendsPresenter_Factory.create(addFriendsModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AddFriendsActivity activity) {
    injectAddFriendsActivity(activity);
  }

  private AddFriendsActivity injectAddFriendsActivity(AddFriendsActivity instance) {
    // The presenter is created on the first get, so later injections from this component receive
    // the same object.
    BaseActivity_MembersInjector.injectMPresenter(instance, (AddFriendsPresenter) addFriendsPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements AddFriendsComponent.Builder {
    private AddFriendsContract$View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AddFriendsContract$View view) {
      // Fails fast with a NullPointerException when given null.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddFriendsComponent build() {
      // Checks that both setters ran. A missing view or AppComponent makes build throw
      // IllegalStateException naming its type.
      Preconditions.checkBuilderRequirement(view, AddFriendsContract$View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddFriendsComponent(appComponent, view);
    }
  }

  // These adapters query AppComponent on every get and cache nothing. If AppComponent returns
  // null, get throws a NullPointerException with the message shown.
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

  // Used by both the model and the presenter factories, so they receive the same Application that
  // AppComponent supplies.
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

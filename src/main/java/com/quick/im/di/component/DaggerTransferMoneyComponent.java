/*
 * Builds the object graph behind TransferMoneyActivity and injects its presenter. The Builder
 * gathers the screen's TransferMoneyContract$View and the app-wide AppComponent, and the
 * constructor links them into providers. Shared services come from AppComponent through small
 * adapter classes, while the model and presenter are wrapped so each is created only once.
 * inject() is the only outward use: it pulls the presenter, creating the model and presenter on
 * the first call, and stores it in the activity. Callers must go through builder(), set both
 * inputs, then call build().
 */
package com.quick.im.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.quick.im.mvp.contract.TransferMoneyContract$View;
import com.quick.im.mvp.model.TransferMoneyModel;
import com.quick.im.mvp.model.TransferMoneyModel_Factory;
import com.quick.im.mvp.presenter.TransferMoneyPresenter;
import com.quick.im.mvp.presenter.TransferMoneyPresenter_Factory;
import com.quick.im.mvp.ui.activity.TransferMoneyActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTransferMoneyComponent implements TransferMoneyComponent {
  /**
   * The six AppComponent-backed providers cache nothing: each get() asks AppComponent again, so
   * they return whatever it hands back at that moment.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * After initialize() this returns one TransferMoneyModel per component instance, built from the
   * repository manager, Gson and Application providers.
   */
  private Provider transferMoneyModelProvider;

  private Provider<TransferMoneyContract$View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<TransferMoneyPresenter> transferMoneyPresenterProvider;

  /**
   * Reached only from Builder.build(), which has already rejected a null view or AppComponent.
   */
  private DaggerTransferMoneyComponent(AppComponent appComponentParam, TransferMoneyContract$View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static TransferMoneyComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam, final TransferMoneyContract$View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // DoubleCheck memoizes the factory: the first get() builds the model, and later calls return
    // that same object. The three providers it reads must be assigned above, because create()
    // captures the fields' current values, and a field still unset would be passed as null.
    this.transferMoneyModelProvider =
        DoubleCheck.provider(
            TransferMoneyModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // Returns the exact view object given to the builder on every get().
    this.viewProvider = InstanceFactory.create(viewParam);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

    this.appManagerProvider = new AppManagerProvider(appComponentParam);

    // Assigned last because it reads the model, view and service providers set above. With
    // DoubleCheck there is one presenter per component, created lazily on the first injection
    // rather than at build time.
    this.transferMoneyPresenterProvider =
        DoubleCheck.provider(
            TransferMoneyPresenter_Factory.create(
                transferMoneyModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(TransferMoneyActivity activity) {
    injectTransferMoneyActivity(activity);
  }

  private TransferMoneyActivity injectTransferMoneyActivity(TransferMoneyActivity instance) {
    // Sets the presenter into the activity through BaseActivity_MembersInjector. On the first call
    // this also triggers creation of the model and the presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, transferMoneyPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements TransferMoneyComponent.Builder {
    private TransferMoneyContract$View view;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public DaggerTransferMoneyComponent.Builder view(TransferMoneyContract$View view) {
      // A null view fails here with a NullPointerException rather than later in build(); calling
      // view() again replaces the earlier value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerTransferMoneyComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TransferMoneyComponent build() {
      // Both inputs are required. For example, builder().view(v).build() throws
      // IllegalStateException naming AppComponent, because appComponent() was never called.
      Preconditions.checkBuilderRequirement(view, TransferMoneyContract$View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTransferMoneyComponent(appComponent, view);
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Asks AppComponent on every call. A null result raises NullPointerException with the
      // message below instead of passing null on to the presenter.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

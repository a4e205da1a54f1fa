/*
 * Assembles the dependencies behind TransferMoneyDetailActivity and places a presenter into it. A
 * caller supplies a TransferMoneyDetailContract$View and an AppComponent through the Builder.
 * initialize() turns these into a chain of providers, in which app-wide services are read from
 * AppComponent on demand while the model and presenter are each memoized. After construction the
 * only public work is inject(), which requests the presenter and writes it into the activity, so
 * no model or presenter exists until the first inject call.
 */
package com.quick.im.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.quick.im.mvp.contract.TransferMoneyDetailContract$View;
import com.quick.im.mvp.model.TransferMoneyDetailModel;
import com.quick.im.mvp.model.TransferMoneyDetailModel_Factory;
import com.quick.im.mvp.presenter.TransferMoneyDetailPresenter;
import com.quick.im.mvp.presenter.TransferMoneyDetailPresenter_Factory;
import com.quick.im.mvp.ui.activity.TransferMoneyDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTransferMoneyDetailComponent implements TransferMoneyDetailComponent {
  /**
   * Like the other AppComponent adapters, this provider keeps only the AppComponent reference and
   * looks the service up anew on each get().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized after initialize(): every get() on one component yields the same
   * TransferMoneyDetailModel.
   */
  private Provider transferMoneyDetailModelProvider;

  private Provider<TransferMoneyDetailContract$View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<TransferMoneyDetailPresenter> transferMoneyDetailPresenterProvider;

  /**
   * Private, so instances come only from Builder.build() after both arguments have been checked.
   */
  private DaggerTransferMoneyDetailComponent(AppComponent appComponentParam, TransferMoneyDetailContract$View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static TransferMoneyDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Statement order matters. Each factory receives the provider objects held in the fields at the
   * moment create() is called, so the model needs its three inputs set first and the presenter
   * needs everything set before it.
   */
  private void initialize(final AppComponent appComponentParam, final TransferMoneyDetailContract$View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // Example: two get() calls on this provider run TransferMoneyDetailModel_Factory once and
    // return the same object both times.
    this.transferMoneyDetailModelProvider =
        DoubleCheck.provider(
            TransferMoneyDetailModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // A fixed provider around the builder's view; it never creates a new view.
    this.viewProvider = InstanceFactory.create(viewParam);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

    this.appManagerProvider = new AppManagerProvider(appComponentParam);

    // Wrapped in DoubleCheck, so the component owns a single presenter that is shared by every
    // activity it injects.
    this.transferMoneyDetailPresenterProvider =
        DoubleCheck.provider(
            TransferMoneyDetailPresenter_Factory.create(
                transferMoneyDetailModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(TransferMoneyDetailActivity activity) {
    injectTransferMoneyDetailActivity(activity);
  }

  private TransferMoneyDetailActivity injectTransferMoneyDetailActivity(
      TransferMoneyDetailActivity instance) {
    // Runs presenter creation on the first call, then stores the result through
    // BaseActivity_MembersInjector. The returned activity is the same object that was passed in.
    BaseActivity_MembersInjector.injectMPresenter(
        instance, transferMoneyDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build(). Its private constructor leaves builder() as the
   * only way to get one.
   */
  private static final class Builder implements TransferMoneyDetailComponent.Builder {
    private TransferMoneyDetailContract$View view;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public DaggerTransferMoneyDetailComponent.Builder view(TransferMoneyDetailContract$View view) {
      // Null is refused at once with NullPointerException, and a later call simply overwrites the
      // stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerTransferMoneyDetailComponent.Builder appComponent(AppComponent appComponent) {
      // Same rule as view(): null fails immediately, and the last non-null AppComponent passed is
      // the one used.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TransferMoneyDetailComponent build() {
      // An unset view or AppComponent makes build() throw IllegalStateException. The view is
      // checked first, so with neither set the error names the view.
      Preconditions.checkBuilderRequirement(view, TransferMoneyDetailContract$View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTransferMoneyDetailComponent(appComponent, view);
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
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
      // Each get() delegates to AppComponent.application(); a null answer is turned into a
      // NullPointerException carrying this message.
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

/*
 * Builds the dependency graph that gives ContactDetailActivity its presenter. The builder takes
 * the screen's view and an AppComponent; build verifies both, and the constructor calls
 * initialize, which creates every provider once. inject then gets the presenter and sets it on the
 * activity through BaseActivity_MembersInjector. Providers backed by AppComponent look their
 * service up on each get, whereas the model and presenter sit behind DoubleCheck and are made once
 * per component.
 */
package com.quick.im.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.quick.im.mvp.contract.ContactDetailContract$View;
import com.quick.im.mvp.model.ContactDetailModel_Factory;
import com.quick.im.mvp.presenter.ContactDetailPresenter;
import com.quick.im.mvp.presenter.ContactDetailPresenter_Factory;
import com.quick.im.mvp.ui.activity.ContactDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * These suppressions cover the raw Provider fields, and the casts at injection restore the types.
 * The component wires the ContactDetail model and presenter from AppComponent services and the
 * supplied view.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerContactDetailComponent implements ContactDetailComponent {
  // Holds the view passed to the builder; each get yields that same instance.
  private Provider viewProvider;

  private Provider repositoryManagerProvider;

  private Provider gsonProvider;

  private Provider applicationProvider;

  // DoubleCheck makes the ContactDetailModel a per-component singleton, created on first get.
  private Provider contactDetailModelProvider;

  private Provider rxErrorHandlerProvider;

  private Provider imageLoaderProvider;

  private Provider appManagerProvider;

  private Provider contactDetailPresenterProvider;

  // Only Builder.build calls this, after both arguments are known to be non-null.
  private DaggerContactDetailComponent(AppComponent appComponentParam,
      ContactDetailContract$View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static ContactDetailComponent.Builder builder() {
    return new Builder();
  }

  // Order of assignment follows the dependencies, since a factory takes the provider objects
  // present when it is created. The three service providers therefore precede the model provider,
  // and the model, view and remaining service providers precede the presenter provider. Nothing is
  // fetched from AppComponent yet.
  private void initialize(final AppComponent appComponentParam,
      final ContactDetailContract$View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.contactDetailModelProvider = DoubleCheck.provider(ContactDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck means one presenter per component; injecting two activities with the same
    // component gives both this presenter.
    this.contactDetailPresenterProvider = DoubleCheck.provider(ContactDetailPresenter_Factory.create(contactDetailModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ContactDetailActivity activity) {
    injectContactDetailActivity(activity);
  }

  private ContactDetailActivity injectContactDetailActivity(ContactDetailActivity instance) {
    // The cast is needed because the field is a raw Provider. The first get creates the presenter
    // and its model, and later ones return the cached presenter, which is stored in the activity's
    // mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, (ContactDetailPresenter) contactDetailPresenterProvider.get());
    return instance;
  }

  // A null argument to either setter fails at once with NullPointerException, and a repeated call
  // replaces the earlier value. build fails with IllegalStateException when view or appComponent
  // was never supplied.
  private static final class Builder implements ContactDetailComponent.Builder {
    private ContactDetailContract$View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ContactDetailContract$View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ContactDetailComponent build() {
      Preconditions.checkBuilderRequirement(view, ContactDetailContract$View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Passes appComponent first to match the constructor's parameter order, whatever order the
      // setters were called in.
      return new DaggerContactDetailComponent(appComponent, view);
    }
  }

  // These service providers keep only the AppComponent and read the service anew on each get. They
  // throw NullPointerException with the message when AppComponent gives null.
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
      // Not called during initialize; the presenter factory holds this provider rather than a
      // loader, so AppComponent.imageLoader is read only on get.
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

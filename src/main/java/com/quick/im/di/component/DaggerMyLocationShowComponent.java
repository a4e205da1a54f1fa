/*
 * Assembles the dependencies of the location-showing screen and hands its presenter to the
 * activity. The Builder gathers a view and an AppComponent, build checks both, and initialize
 * links them into providers. Six nested classes read services from the AppComponent, the model
 * provider draws on three of them, and the presenter provider draws on the model, the view and
 * four services. Build must run before inject, and one component gives the same presenter to every
 * activity it injects.
 */
package com.quick.im.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.quick.im.mvp.contract.MyLocationShowContract$View;
import com.quick.im.mvp.model.MyLocationShowModel_Factory;
import com.quick.im.mvp.presenter.MyLocationShowPresenter;
import com.quick.im.mvp.presenter.MyLocationShowPresenter_Factory;
import com.quick.im.mvp.ui.location.MyLocationShowActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the MyLocationShow model and the MyLocationShow presenter from AppComponent services and the given view.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMyLocationShowComponent implements MyLocationShowComponent {
  // Raw type, like every Provider field here; the cast in injectMyLocationShowActivity restores
  // the presenter type.
  private Provider viewProvider;

  private Provider repositoryManagerProvider;

  private Provider gsonProvider;

  private Provider applicationProvider;

  private Provider myLocationShowModelProvider;

  private Provider rxErrorHandlerProvider;

  private Provider imageLoaderProvider;

  private Provider appManagerProvider;

  private Provider myLocationShowPresenterProvider;

  // Reached only from Builder.build, after both arguments have passed their checks.
  private DaggerMyLocationShowComponent(AppComponent appComponentParam,
      MyLocationShowContract$View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static MyLocationShowComponent.Builder builder() {
    return new Builder();
  }

  // Only builds providers and calls get on none of them, so no AppComponent service is read before
  // the first inject.
  private void initialize(final AppComponent appComponentParam,
      final MyLocationShowContract$View viewParam) {
    // The three services the model factory takes are wrapped first, because Java passes the field
    // values at the create call and a factory created earlier would receive null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck keeps the first model it produces, so however often the presenter factory asks,
    // this component has one model.
    this.myLocationShowModelProvider = DoubleCheck.provider(MyLocationShowModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Comes last because it consumes the model and view providers plus the services set just
    // above; applicationProvider also feeds the model factory.
    this.myLocationShowPresenterProvider = DoubleCheck.provider(MyLocationShowPresenter_Factory.create(myLocationShowModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MyLocationShowActivity activity) {
    injectMyLocationShowActivity(activity);
  }

  private MyLocationShowActivity injectMyLocationShowActivity(MyLocationShowActivity instance) {
    // The first get builds and caches the presenter; a later inject, even for another activity,
    // gets that same object as its mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, (MyLocationShowPresenter) myLocationShowPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements MyLocationShowComponent.Builder {
    private MyLocationShowContract$View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MyLocationShowContract$View view) {
      // Null fails here with NullPointerException, so build can only find a view that was never
      // set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MyLocationShowComponent build() {
      // Throws IllegalStateException naming the missing type, and checks view before appComponent.
      Preconditions.checkBuilderRequirement(view, MyLocationShowContract$View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyLocationShowComponent(appComponent, view);
    }
  }

  // Calls AppComponent.repositoryManager on each get and caches nothing; the five provider classes
  // below follow the same pattern with another AppComponent method.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null service becomes a NullPointerException with this message instead of reaching the
      // model factory.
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

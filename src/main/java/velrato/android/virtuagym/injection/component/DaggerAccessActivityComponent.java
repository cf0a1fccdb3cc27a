/*
 * Builds the provider graph that fills an AccessActivity's fields and exposes it only through
 * inject. The builder collects the application component and the screen's module. build checks
 * both, and the constructor hands the builder to initialize. initialize wires every provider as a
 * local variable and keeps only the final activity injector. Application-level objects come
 * through thin providers that call the application component again on each get and reject null.
 * Everything else is assembled bottom-up from generated factories and member injectors, ending in
 * the login presenter, the shared callback manager and the image loader that the activity
 * receives.
 */
package velrato.android.virtuagym.injection.component;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.CallbackManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import javax.inject.Provider;

import velrato.android.common.structure.component.AppComponent;
import velrato.android.common.structure.data.api.ApiRequest;
import velrato.android.common.structure.data.api.service.ApiRepositoryMembersInjector;
import velrato.android.common.structure.data.auth.AuthProvider;
import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.SpeedUnit;
import velrato.android.common.structure.data.units.WeightUnit;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.UserProfileFactory;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionCounterProvider;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQuery;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQueryInjector;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQueryProvider;
import velrato.android.common.structure.domain.activityinstance.ActivityDurationUpdaterMembersInjector;
import velrato.android.common.structure.domain.activityinstance.ActivityDurationUpdaterProvider;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueriesMembersInjector;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueriesProvider;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStoreMembersInjector;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStoreProvider;
import velrato.android.common.structure.domain.api.auth.contract.AuthApi;
import velrato.android.common.structure.domain.api.user.requester.UserService;
import velrato.android.common.structure.domain.api.user.requester.UserServiceFactory;
import velrato.android.common.structure.domain.api.user.requester.UserServiceMembersInjector;
import velrato.android.common.structure.domain.api.user.response.UserCurrentApiRequestFactory;
import velrato.android.common.structure.domain.auth.credentials.BasicAuthLogin;
import velrato.android.common.structure.domain.auth.credentials.BasicAuthLoginFactory;
import velrato.android.common.structure.domain.auth.credentials.BasicAuthLoginInjector;
import velrato.android.common.structure.domain.auth.email.EmailRegistrationFactory;
import velrato.android.common.structure.domain.auth.email.EmailRegistrationMembersInjector;
import velrato.android.common.structure.domain.auth.email.RegisterRequesterFactory;
import velrato.android.common.structure.domain.auth.email.RegisterRequesterMembersInjector;
import velrato.android.common.structure.domain.auth.facebook.FacebookLogin;
import velrato.android.common.structure.domain.auth.facebook.FacebookLoginFactory;
import velrato.android.common.structure.domain.auth.facebook.FacebookLoginHelperFactory;
import velrato.android.common.structure.domain.auth.facebook.FacebookLoginHelperInjector;
import velrato.android.common.structure.domain.auth.facebook.FacebookLoginInjector;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoaderFactory;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoaderMembersInjector;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;
import velrato.android.common.structure.domain.model.activity.ActivityMapperFactory;
import velrato.android.common.structure.domain.model.activity.ActivityMapperMembersInjector;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionCursorMapper;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapperFactory;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapperFactory;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapperFactory;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapperInjector;
import velrato.android.common.structure.domain.model.user.UserMapperFactory;
import velrato.android.common.structure.domain.model.workout.WorkoutCalculator;
import velrato.android.common.structure.domain.model.workout.WorkoutCalculatorFactory;
import velrato.android.common.structure.domain.model.workout.WorkoutCalculatorMembersInjector;
import velrato.android.common.structure.domain.plan.PlanDao;
import velrato.android.common.structure.domain.plan.PlanDaoFactory;
import velrato.android.common.structure.domain.plan.PlanDaoInjector;
import velrato.android.common.structure.domain.plan.PlanSqlFactory;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncBusFactory;
import velrato.android.common.structure.domain.sync.SyncLauncher;
import velrato.android.common.structure.domain.sync.SyncLauncherFactory;
import velrato.android.common.structure.domain.tier.Tier;
import velrato.android.common.structure.injection.providers.ActivityFactory;
import velrato.android.common.structure.injection.providers.ActivityHolder;
import velrato.android.common.structure.injection.providers.CallbackManagerProvider;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.common.structure.presentation.d.ImageLoaderFactory;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.injection.module.AccessActivityModule;
import velrato.android.virtuagym.injection2.AccessViewFactory;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTrackerFactory;
import velrato.android.virtuagym.structure.domain.preload.ActivityDefinitionPreloaderFactory;
import velrato.android.virtuagym.structure.domain.preload.ActivityDefinitionPreloaderMembersInjector;
import velrato.android.virtuagym.structure.domain.preload.BodyMetricDefinitionPreloaderFactory;
import velrato.android.virtuagym.structure.domain.preload.BodyMetricDefinitionPreloaderMembersInjector;
import velrato.android.virtuagym.structure.domain.preload.PlanDefinitionPreloaderFactory;
import velrato.android.virtuagym.structure.domain.preload.PlanDefinitionPreloaderMembersInjector;
import velrato.android.virtuagym.structure.domain.preload.PreloadTimer;
import velrato.android.virtuagym.structure.domain.preload.PreloadTimerFactory;
import velrato.android.virtuagym.structure.domain.preload.PreloadTimerMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.access.controller.AuthSyncController;
import velrato.android.virtuagym.structure.presentation.screen.access.controller.AuthSyncControllerFactory;
import velrato.android.virtuagym.structure.presentation.screen.access.controller.AuthSyncControllerMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.access.presenter.LoginPresenter;
import velrato.android.virtuagym.structure.presentation.screen.access.presenter.LoginPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.access.presenter.LoginPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessActivity;
import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessActivityMembersInjector;

/**
 * The login and registration screen's component. The screen's presenter logs in with e-mail and
 * password or with Facebook through the application's auth API, then preloads the definitions and
 * starts the sync. One callback manager serves the screen and the Facebook login, so the screen's
 * activity result reaches the login.
 */
public final class DaggerAccessActivityComponent {
  /**
   * Set once, by initialize during construction. It is the only state the component keeps, so
   * every inject call reuses the same provider graph.
   */
  private MembersInjector<AccessActivity> accessActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked both required
   * parts before initialize reads them.
   */
  private DaggerAccessActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Set both parts on the returned builder, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Dagger's shared no-op injector is untyped, so it is cast through the raw type to the T each
   * call site needs. It is passed wherever a factory or injector takes a members injector that
   * should do nothing.
   */
  @SuppressWarnings("unchecked")
  private static <T> MembersInjector<T> noOp() {
    return (MembersInjector<T>) (MembersInjector) MembersInjectors.noOp();
  }

  /**
   * Providers are local variables, so each must be created after every provider it takes. Moving a
   * line above one of its dependencies stops the code from compiling. The suppression covers
   * passing the raw Facebook helper provider where a typed one is expected.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Captured as final so the anonymous providers below can call it. None of them caches: each
    // get asks the application component again.
    final AppComponent app = builder.applicationComponent;
    // Feeds the image loader, the tracker, the sync launcher and the three preloader factories.
    Provider<Context> contextProvider = new Factory<Context>() {
      @Override
      public Context get() {
        return checked(app.provideContext());
      }
    };
    // Used only by the plan DAO.
    Provider<SQLiteDatabase> databaseProvider = new Factory<SQLiteDatabase>() {
      @Override
      public SQLiteDatabase get() {
        return checked(app.database());
      }
    };
    // The three unit providers feed only the activity mapper. The plan mapper, the instance
    // queries, the store and the plan DAO all build on that mapper.
    Provider<SpeedUnit> speedUnitProvider = new Factory<SpeedUnit>() {
      @Override
      public SpeedUnit get() {
        return checked(app.speedUnit());
      }
    };
    Provider<DistanceUnit> distanceUnitProvider = new Factory<DistanceUnit>() {
      @Override
      public DistanceUnit get() {
        return checked(app.distanceUnit());
      }
    };
    Provider<WeightUnit> weightUnitProvider = new Factory<WeightUnit>() {
      @Override
      public WeightUnit get() {
        return checked(app.weightUnit());
      }
    };
    // Only the user profile is built from the tier.
    Provider<Tier> tierProvider = new Factory<Tier>() {
      @Override
      public Tier get() {
        return checked(app.tier());
      }
    };
    // The colour and resource providers go only to the login presenter.
    Provider<ColorProvider> colorProvider = new Factory<ColorProvider>() {
      @Override
      public ColorProvider get() {
        return checked(app.colorProvider());
      }
    };
    Provider<ResourceProvider> resourceProvider = new Factory<ResourceProvider>() {
      @Override
      public ResourceProvider get() {
        return checked(app.resourceProvider());
      }
    };
    // Shared by the user service's repository injection and the e-mail register requester.
    Provider<ApiRequest> apiRequestProvider = new Factory<ApiRequest>() {
      @Override
      public ApiRequest get() {
        return checked(app.apiRequest());
      }
    };
    // The same auth API provider goes to the Facebook login, the e-mail and password login and the
    // e-mail registration.
    Provider<AuthApi> authApiProvider = new Factory<AuthApi>() {
      @Override
      public AuthApi get() {
        return checked(app.authApi());
      }
    };
    // Used only by the login presenter.
    Provider<AuthProvider> authProvider = new Factory<AuthProvider>() {
      @Override
      public AuthProvider get() {
        return checked(app.authProvider());
      }
    };

    // The screen and its one callback manager.
    Provider<Activity> activityProvider = ActivityFactory.create(builder.accessActivityModule);
    // The scope is what keeps the manager single: ScopedProvider keeps the first instance it
    // creates and returns it on every later get, to both the Facebook helper and the activity. The
    // module's activity field is read here, once, when the component is built, while the helper's
    // activity comes through activityProvider instead.
    Provider<CallbackManager> callbackManagerProvider =
        ScopedProvider.create(CallbackManagerProvider.create(new ActivityHolder(builder.accessActivityModule.activity)));
    // Used only by the activity injector.
    Provider<ImageLoader> imageLoaderProvider = ImageLoaderFactory.create(contextProvider);
    // Analytics go only to the login presenter.
    Provider<AnalyticsTracker> analyticsTrackerProvider = AnalyticsTrackerFactory.create(contextProvider);
    // Given an explicitly typed no-op injector, so the sync bus gets nothing injected; only the
    // presenter receives it.
    Provider<SyncBus> syncBusProvider = SyncBusFactory.create(MembersInjectors.<SyncBus>noOp());
    // Only the auth sync controller starts syncs through this launcher.
    Provider<SyncLauncher> syncLauncherProvider = SyncLauncherFactory.create(contextProvider);
    // Shared by the workout calculator and the login presenter.
    Provider<UserProfile2> userProfileProvider = UserProfileFactory.create(tierProvider);

    // Login: the user service reads the current user after an auth call.
    Provider<UserService> userServiceProvider = UserServiceFactory.create(UserServiceMembersInjector.create(
        ApiRepositoryMembersInjector.create(apiRequestProvider),
        UserCurrentApiRequestFactory.create(noOp()),
        UserMapperFactory.create(noOp())));
    // The helper's type is not visible outside its package, hence the raw provider.
    Provider facebookLoginHelperProvider = FacebookLoginHelperFactory.create(
        FacebookLoginHelperInjector.create(activityProvider, callbackManagerProvider));
    // Facebook login combines the helper, which holds the activity and the shared callback
    // manager, with the same user service and auth API providers that the e-mail login uses.
    Provider<FacebookLogin> facebookLoginProvider = FacebookLoginFactory.create(
        FacebookLoginInjector.create(facebookLoginHelperProvider, userServiceProvider, authApiProvider));
    // E-mail and password login needs no activity or callback manager, only the auth API and the
    // user service.
    Provider<BasicAuthLogin> basicAuthLoginProvider = BasicAuthLoginFactory.create(
        BasicAuthLoginInjector.create(authApiProvider, userServiceProvider));

    // Preloading the bundled definitions: activities, body metrics and plans.
    Provider<ActivityDefinitionCursorMapper> activityDefinitionMapperProvider = ActivityDefinitionMapperFactory.create(noOp());
    // The base of the definition chain: the activity mapper takes the speed, distance and weight
    // unit providers and nothing from a supertype.
    Provider<ActivityMapper> activityMapperProvider = ActivityMapperFactory.create(ActivityMapperMembersInjector.create(
        noOp(), speedUnitProvider, distanceUnitProvider, weightUnitProvider));
    // Plan definitions are mapped on top of the activity mapper.
    Provider<PlanDefinitionMapper> planDefinitionMapperProvider = PlanDefinitionMapperFactory.create(
        PlanDefinitionMapperInjector.create(activityMapperProvider));
    // The definition query reads through the cursor mapper created above.
    Provider<ActivityDefinitionQuery> activityDefinitionQueryProvider = ActivityDefinitionQueryProvider.create(
        ActivityDefinitionQueryInjector.create(noOp(), activityDefinitionMapperProvider));
    // Instance queries reuse the same activity mapper provider.
    Provider<ActivityInstanceQueries> activityInstanceQueriesProvider = ActivityInstanceQueriesProvider.create(
        ActivityInstanceQueriesMembersInjector.create(noOp(), activityMapperProvider));
    // The workout calculator combines instance queries, the definition query and the user profile.
    Provider<WorkoutCalculator> workoutCalculatorProvider = WorkoutCalculatorFactory.create(
        WorkoutCalculatorMembersInjector.create(activityInstanceQueriesProvider, activityDefinitionQueryProvider, userProfileProvider));
    // The store takes the mapper, the definition query and the calculator, plus a duration updater
    // built on the instance PlanSqlFactory returns.
    Provider<ActivityInstanceStore> activityInstanceStoreProvider = ActivityInstanceStoreProvider.create(
        ActivityInstanceStoreMembersInjector.create(noOp(), activityMapperProvider, activityDefinitionQueryProvider,
            workoutCalculatorProvider,
            ActivityDurationUpdaterProvider.create(ActivityDurationUpdaterMembersInjector.create(PlanSqlFactory.instance()))));
    // The plan DAO is the only consumer of the database provider and is used only by the plan
    // preloader.
    Provider<PlanDao> planDaoProvider = PlanDaoFactory.create(PlanDaoInjector.create(
        noOp(), databaseProvider, planDefinitionMapperProvider, activityMapperProvider, activityInstanceStoreProvider));
    // The timer gets three preloaders, each created with the context provider. Activity
    // definitions use the counter and the cursor mapper. The body metric mapper factory is passed
    // twice, to the loader and to the preloader. Plans go through the DAO and the plan mapper.
    Provider<PreloadTimer> preloadTimerProvider = PreloadTimerFactory.create(PreloadTimerMembersInjector.create(
        ActivityDefinitionPreloaderFactory.create(ActivityDefinitionPreloaderMembersInjector.create(
            noOp(), ActivityDefinitionCounterProvider.create(noOp()), activityDefinitionMapperProvider), contextProvider),
        BodyMetricDefinitionPreloaderFactory.create(BodyMetricDefinitionPreloaderMembersInjector.create(
            noOp(),
            BodyMetricDefinitionLoaderFactory.create(BodyMetricDefinitionLoaderMembersInjector.create(
                noOp(), BodyMetricDefinitionMapperFactory.factory())),
            BodyMetricDefinitionMapperFactory.factory()), contextProvider),
        PlanDefinitionPreloaderFactory.create(PlanDefinitionPreloaderMembersInjector.create(
            noOp(), planDaoProvider, planDefinitionMapperProvider), contextProvider)));

    // Gathers both logins, the preload timer, the sync launcher and the e-mail registration. That
    // registration pairs a register requester over the API request with the auth API.
    Provider<AuthSyncController> authSyncControllerProvider = AuthSyncControllerFactory.create(
        AuthSyncControllerMembersInjector.create(facebookLoginProvider, basicAuthLoginProvider, preloadTimerProvider, syncLauncherProvider,
            EmailRegistrationFactory.create(EmailRegistrationMembersInjector.create(
                RegisterRequesterFactory.create(RegisterRequesterMembersInjector.create(apiRequestProvider)), authApiProvider))));
    // AccessViewFactory is created from the same screen module that the activity providers use.
    Provider<LoginPresenter> loginPresenterProvider = LoginPresenterFactory.create(LoginPresenterMembersInjector.create(
        authSyncControllerProvider, AccessViewFactory.create(builder.accessActivityModule), colorProvider, resourceProvider,
        syncBusProvider, analyticsTrackerProvider, userProfileProvider, authProvider));
    // The activity receives the presenter, the scoped callback manager and the image loader. Its
    // supertype gets nothing from this component.
    this.accessActivityMembersInjector = AccessActivityMembersInjector.create(
        noOp(), loginPresenterProvider, callbackManagerProvider, imageLoaderProvider);
  }

  /**
   * Returns its argument unchanged. A null from the application component becomes a
   * NullPointerException when a provider's get is called, not when the component is built.
   */
  private static <T> T checked(T provided) {
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

  /**
   * Each call runs the same injector. The callback manager is the same object on every call
   * because of its scope.
   */
  public void inject(AccessActivity activity) {
    accessActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The application component and the screen's module are both required.
   */
  public static final class Builder {
    /**
     * Its component methods back all the application-level providers in initialize.
     */
    private AppComponent applicationComponent;
    /**
     * Supplies the activity to the activity, callback manager and view providers.
     */
    private AccessActivityModule accessActivityModule;

    /**
     * Private, so builders come only from builder().
     */
    private Builder() {
    }

    /**
     * Rejects null at once, so build's later check only catches a part that was never set.
     */
    public Builder applicationComponent(AppComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }

    /**
     * Same rule as applicationComponent: null fails immediately with the field's name as the
     * message.
     */
    public Builder accessActivityModule(AccessActivityModule accessActivityModule) {
      if (accessActivityModule == null) {
        throw new NullPointerException("accessActivityModule");
      }
      this.accessActivityModule = accessActivityModule;
      return this;
    }

    /**
     * Both checks run before construction, so a missing part fails here with IllegalStateException
     * rather than somewhere inside initialize.
     */
    public DaggerAccessActivityComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      if (accessActivityModule == null) {
        throw new IllegalStateException("accessActivityModule must be set");
      }
      return new DaggerAccessActivityComponent(this);
    }
  }
}

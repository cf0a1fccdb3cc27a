/*
 * Wires the dependencies for fifteen operation types, all drawn from one AppComponent, and serves
 * them through the FragmentInjector inject overloads. Builder.appModule stores the AppComponent.
 * Builder.build passes the builder to the private constructor, which runs initialize exactly once.
 * initialize wraps seven AppComponent accessors in null-checking Factory objects. It then chains
 * create calls, and each call receives only fields assigned earlier or static factory results, so
 * shared providers such as userRepository reach many consumers. Each inject call only hands its
 * argument to the members injector built for that type, so all providers and injectors already
 * exist when inject runs.
 */
package velrato.android.common.structure.component;

import android.database.sqlite.SQLiteDatabase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import velrato.android.common.structure.domain.activityinstance.ActivityDurationUpdaterProvider;
import velrato.android.common.structure.domain.activityinstance.ActivityDurationUpdaterMembersInjector;
import javax.inject.Provider;

/**
 * Instances can only come from Builder.build, because the constructor is private; callers see the
 * object only through the FragmentInjector type that build returns.
 */
public final class ApplicationComponentImpl implements FragmentInjector {
  /**
   * A Factory that returns the data.units SpeedUnit from AppComponent.speedUnit(); the
   * ActivityMapper members injector is its only reader here.
   */
  private Provider<velrato.android.common.structure.data.units.SpeedUnit> settingsProvider;

  /**
   * A Factory that returns the data.units DistanceUnit from AppComponent.distanceUnit(). This is a
   * different type from the domain.unitsystem DistanceUnit that domainDistanceUnitProvider
   * supplies, so the two are not interchangeable.
   */
  private Provider<velrato.android.common.structure.data.units.DistanceUnit> databaseProvider;

  /**
   * A Factory that returns the WeightUnit from AppComponent.weightUnit(); like the two fields
   * above, it feeds only the ActivityMapper members injector.
   */
  private Provider<velrato.android.common.structure.data.units.WeightUnit> userProvider;

  /**
   * The members injector for ActivityMapper, built from the three unit providers above;
   * ActivityMapperFactory.create is its only reader.
   */
  private MembersInjector<velrato.android.common.structure.domain.model.activity.ActivityMapper>
      userDataSource;

  /**
   * The Provider of ActivityMapper. Six create calls share it: PlanDefinitionMapper,
   * PlanSaveOperation, InsertActivityInstance, ActivityInstanceQueries, ActivityInstanceStore and
   * PlanDao. A change to how ActivityMapper is produced therefore reaches all six.
   */
  private Provider<velrato.android.common.structure.domain.model.activity.ActivityMapper>
      userRepository;

  private MembersInjector<velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper>
      planDefinitionMapperMembersInjector;

  /**
   * Shared by the PlanSaveOperation and PlanDao members injectors.
   */
  private Provider<velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper>
      planDefinitionMapperProvider;

  private MembersInjector<velrato.android.common.structure.domain.sync.plan.store.PlanSaveOperation>
      planSaveOperationMembersInjector;

  private MembersInjector<velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoader>
      bodyMetricDefinitionLoaderMembersInjector;

  /**
   * Read by both the UnitConverter and the BodyMetricMapper injectors, so body metric mapping and
   * unit conversion get their definitions from the same provider.
   */
  private Provider<velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoader>
      bodyMetricDefinitionLoaderProvider;

  /**
   * Supplies the domain.unitsystem DistanceUnit from AppComponent.domainDistanceUnit(); only the
   * UnitConverter injector uses it.
   */
  private Provider<velrato.android.common.structure.domain.unitsystem.DistanceUnit>
      domainDistanceUnitProvider;

  /**
   * Supplies the UnitSystem from AppComponent.unitSystem(); only the UnitConverter injector uses
   * it.
   */
  private Provider<velrato.android.common.structure.domain.unitsystem.UnitSystem> unitSystemProvider;

  private MembersInjector<velrato.android.common.structure.domain.model.bodymetric.UnitConverter>
      unitConverterMembersInjector;

  /**
   * Its only consumer is the BodyMetricMapper members injector.
   */
  private Provider<velrato.android.common.structure.domain.model.bodymetric.UnitConverter>
      unitConverterProvider;

  private MembersInjector<velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper>
      bodyMetricMapperMembersInjector;

  private Provider<velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper>
      bodyMetricMapperProvider;

  private MembersInjector<velrato.android.common.structure.domain.db.bodymetric.operation.InsertMetric>
      insertMetricMembersInjector;

  private MembersInjector<velrato.android.common.structure.domain.bodymetricdefinition.write.BodyMetricDefinitionInsert>
      bodyMetricDefinitionInsertMembersInjector;

  private Provider<velrato.android.common.structure.domain.model.user.UserMapper> userMapperProvider;

  private MembersInjector<velrato.android.common.structure.domain.profile.cache.ProfileCacheWriter>
      profileCacheWriterMembersInjector;

  private MembersInjector<velrato.android.common.structure.domain.activityinstance.write.InsertActivityInstance>
      insertActivityInstanceMembersInjector;

  /**
   * Shared by three injectors: the ClubMapper, ClubFeaturesHolder and ClubFeatureWriter ones.
   */
  private Provider<velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapper>
      clubFeatureMapperProvider;

  private MembersInjector<velrato.android.common.structure.domain.model.club.ClubMapper>
      clubMapperMembersInjector;

  private Provider<velrato.android.common.structure.domain.model.club.ClubMapper>
      clubMapperProvider;

  private MembersInjector<velrato.android.common.structure.domain.club.writers.ClubWriter>
      clubWriterMembersInjector;

  private MembersInjector<velrato.android.common.structure.domain.navigationitem.NavigationItemInsert>
      navigationItemInsertMembersInjector;

  private Provider<velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionCursorMapper>
      activityDefinitionCursorMapperProvider;

  private MembersInjector<velrato.android.common.structure.domain.activitydefinition.store.ActivityDefinitionPut>
      activityDefinitionPutMembersInjector;

  private MembersInjector<velrato.android.common.structure.domain.clubfeature.ClubFeaturesHolder>
      clubFeaturesHolderMembersInjector;

  private Provider<velrato.android.common.structure.domain.clubfeature.ClubFeaturesHolder>
      clubFeaturesHolderProvider;

  private MembersInjector<velrato.android.common.structure.domain.club.ClubReader>
      clubReaderMembersInjector;

  private Provider<velrato.android.common.structure.domain.club.ClubReader> clubReaderProvider;

  /**
   * Shared by the HomeScreenSource and HomeScreenPut injectors.
   */
  private Provider<velrato.android.common.structure.domain.model.club.style.ClubStyleMapper>
      clubStyleMapperProvider;

  private MembersInjector<velrato.android.common.structure.domain.db.homescreen.HomeScreenSource>
      homeScreenSourceMembersInjector;

  private Provider<velrato.android.common.structure.domain.db.homescreen.HomeScreenSource>
      homeScreenSourceProvider;

  /**
   * Combines the ClubFeaturesHolder, ClubReader and HomeScreenSource providers with the static
   * ClubPreferenceWriterFactory instance.
   */
  private MembersInjector<velrato.android.common.structure.domain.club2.ClubLoader>
      clubLoaderMembersInjector;

  private Provider<velrato.android.common.structure.domain.model.banner.BannerMapper>
      bannerMapperProvider;

  private MembersInjector<velrato.android.common.structure.domain.banner.InsertBanners>
      insertBannersMembersInjector;

  private MembersInjector<velrato.android.common.structure.domain.db.homescreen.operation.HomeScreenPut>
      homeScreenPutMembersInjector;

  private MembersInjector<velrato.android.common.structure.domain.clubfeature.writers.ClubFeatureWriter>
      clubFeatureWriterMembersInjector;

  private MembersInjector<velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper>
      foodInstanceMapperMembersInjector;

  /**
   * Shared by the FoodInstanceInserter and FoodInstanceStore injectors.
   */
  private Provider<velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper>
      foodInstanceMapperProvider;

  private MembersInjector<velrato.android.common.structure.domain.foodinstance.db.FoodInstanceInserter>
      foodInstanceInserterMembersInjector;

  private Provider<velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinitionMapper>
      achievementDefinitionMapperProvider;

  private MembersInjector<velrato.android.common.structure.domain.db.achievementdefinition.operation.AchievementDefinitionInsert>
      achievementDefinitionInsertMembersInjector;

  private Provider<velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapper>
      achievementInstanceMapperProvider;

  private MembersInjector<velrato.android.common.structure.domain.achievement.store.AchievementInstanceStore>
      achievementInstanceStoreMembersInjector;

  private Provider<velrato.android.common.structure.domain.model.foodplan.FoodPlanMapper>
      foodPlanMapperProvider;

  private MembersInjector<velrato.android.common.structure.domain.foodplan.db.FoodPlanInserter>
      foodPlanInserterMembersInjector;

  private MembersInjector<velrato.android.common.structure.domain.foodportion.db.FoodPortionInserter>
      foodPortionInserterMembersInjector;

  /**
   * Shared by the BarcodePut and FoodPut injectors.
   */
  private Provider<velrato.android.common.structure.domain.model.foodbarcode.FoodBarcodeMapper>
      foodBarcodeMapperProvider;

  private MembersInjector<velrato.android.common.structure.domain.db.barcode.operation.BarcodePut>
      barcodePutMembersInjector;

  private MembersInjector<velrato.android.common.structure.domain.model.fooddefinition.FoodDefinitionMapper>
      foodDefinitionMapperMembersInjector;

  private Provider<velrato.android.common.structure.domain.model.fooddefinition.FoodDefinitionMapper>
      foodDefinitionMapperProvider;

  private MembersInjector<velrato.android.common.structure.domain.foodinstance.FoodInstanceStore>
      foodInstanceStoreMembersInjector;

  /**
   * The FoodPortionStore injector is built from this provider, so food portion storage depends on
   * food instance storage.
   */
  private Provider<velrato.android.common.structure.domain.foodinstance.FoodInstanceStore>
      foodInstanceStoreProvider;

  private MembersInjector<velrato.android.common.structure.domain.foodportion.FoodPortionStore>
      foodPortionStoreMembersInjector;

  private Provider<velrato.android.common.structure.domain.foodportion.FoodPortionStore>
      foodPortionStoreProvider;

  private Provider<velrato.android.common.structure.domain.db.barcode.BarcodeHolder>
      barcodeHolderProvider;

  private MembersInjector<velrato.android.common.structure.domain.db.food.operation.FoodPut>
      foodPutMembersInjector;

  private Provider<velrato.android.common.structure.domain.model.coachclient.CoachClientMapper>
      coachClientMapperProvider;

  private MembersInjector<velrato.android.common.structure.domain.db.coach.client.operation.CoachClientPut>
      coachClientPutMembersInjector;

  private MembersInjector<velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQuery>
      activityDefinitionQueryMembersInjector;

  /**
   * Shared by the WorkoutCalculator and ActivityInstanceStore injectors.
   */
  private Provider<velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQuery>
      activityDefinitionQueryProvider;

  private MembersInjector<velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries>
      activityInstanceQueriesMembersInjector;

  private Provider<velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries>
      activityInstanceQueriesProvider;

  /**
   * Supplies the Tier from AppComponent.tier(); its only consumer is the UserProfile2 provider.
   */
  private Provider<velrato.android.common.structure.domain.tier.Tier> tierProvider;

  /**
   * Built from tierProvider alone.
   */
  private Provider<velrato.android.common.structure.domain.UserProfile2> userProfile2Provider;

  private MembersInjector<velrato.android.common.structure.domain.model.workout.WorkoutCalculator>
      workoutCalculatorMembersInjector;

  /**
   * Consumed only by the ActivityInstanceStore injector.
   */
  private Provider<velrato.android.common.structure.domain.model.workout.WorkoutCalculator>
      workoutCalculatorProvider;

  private MembersInjector<velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore>
      activityInstanceStoreMembersInjector;

  /**
   * Shared by the SaveActivityInstancesFunc and PlanDao injectors.
   */
  private Provider<velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore>
      activityInstanceStoreProvider;

  private MembersInjector<velrato.android.common.structure.domain.activityinstance.write.SaveActivityInstancesFunc>
      saveActivityInstancesFuncMembersInjector;

  /**
   * Supplies the SQLiteDatabase returned by AppComponent.database(); the PlanDao injector is its
   * only reader.
   */
  private Provider<SQLiteDatabase> sqliteDatabaseProvider;

  private MembersInjector<velrato.android.common.structure.domain.plan.PlanDao>
      planDaoMembersInjector;

  /**
   * The sole input of the PlanFetchFunc members injector.
   */
  private Provider<velrato.android.common.structure.domain.plan.PlanDao> planDaoProvider;

  /**
   * The members injector for PlanFetchFunc, built from planDaoProvider; inject(PlanFetchFunc) uses
   * it.
   */
  private MembersInjector<velrato.android.common.structure.domain.sync.plan.fetch.PlanFetchFunc>
      trainingPlanProvider;
  // Holds the bindings that live in the activityinstance package
  private final velrato.android.common.structure.domain.activityinstance.ActivityDurationUpdaterRequests
      sessionHolder =
      new velrato.android.common.structure.domain.activityinstance.ActivityDurationUpdaterRequests();

  /**
   * build always passes itself, so the builder is never null here. The assert only runs when JVM
   * assertions are enabled.
   */
  private ApplicationComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * This is the only way to obtain a Builder. appModule must be called on it before build, or
   * build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked suppression covers the raw MembersInjector casts applied to
   * MembersInjectors.noOp() throughout this method. noOp gives an injector that does nothing, and
   * the raw cast lets that single call fit whatever typed injector slot each create call declares.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The first of seven anonymous Factory objects, one each for speedUnit, distanceUnit,
    // weightUnit, domainDistanceUnit, unitSystem, tier and database. Each adapts one AppComponent
    // accessor to a Provider so the create calls below can accept it.
    this.settingsProvider =
        new Factory<velrato.android.common.structure.data.units.SpeedUnit>() {
          // Copies builder.applicationComponent when the Factory is built. A later appModule call
          // on the same builder therefore does not change what this provider returns. build has
          // already checked the value is non-null.
          private final AppComponent appComponent = builder.applicationComponent;

          @Override
          public final velrato.android.common.structure.data.units.SpeedUnit get() {
            // Every get() call asks the AppComponent again; this Factory keeps no copy of the
            // result.
            velrato.android.common.structure.data.units.SpeedUnit rc =
                appComponent.speedUnit();
            // Turns a null from the AppComponent into an immediate NullPointerException instead of
            // passing it downstream. For example, if speedUnit() returned null, the failure would
            // show up at the moment a consumer calls get(), not at build time.
            if (rc == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return rc;
          }
        };
    // Same pattern as settingsProvider, but it reads distanceUnit() and yields the data.units
    // DistanceUnit.
    this.databaseProvider =
        new Factory<velrato.android.common.structure.data.units.DistanceUnit>() {
          private final AppComponent appComponent = builder.applicationComponent;

          @Override
          public final velrato.android.common.structure.data.units.DistanceUnit get() {
            velrato.android.common.structure.data.units.DistanceUnit rc =
                appComponent.distanceUnit();
            // The same null guard, so a null distance unit fails when get() is called.
            if (rc == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return rc;
          }
        };
    // Same pattern, reading weightUnit().
    this.userProvider =
        new Factory<velrato.android.common.structure.data.units.WeightUnit>() {
          private final AppComponent appComponent = builder.applicationComponent;

          @Override
          public final velrato.android.common.structure.data.units.WeightUnit get() {
            velrato.android.common.structure.data.units.WeightUnit rc =
                appComponent.weightUnit();
            // The same null guard, here for weightUnit().
            if (rc == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return rc;
          }
        };
    // Has to come after the three unit Factories, because it captures those fields. Had they not
    // been assigned yet, it would receive nulls.
    this.userDataSource =
        velrato.android.common.structure.domain.model.activity.ActivityMapperMembersInjector.create(
            (MembersInjector)
                MembersInjectors.noOp(),
            settingsProvider,
            databaseProvider,
            userProvider);

    // Wraps the ActivityMapper injector into the provider that six later create calls read, so
    // this assignment must stay ahead of all of them.
    this.userRepository =
        velrato.android.common.structure.domain.model.activity.ActivityMapperFactory.create(
            userDataSource);

    // Reads userRepository, which was assigned just above.
    this.planDefinitionMapperMembersInjector =
        velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapperInjector.create(
            userRepository);

    this.planDefinitionMapperProvider =
        velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapperFactory.create(
            planDefinitionMapperMembersInjector);

    // Both of its providers were assigned above. inject(PlanSaveOperation) uses the result.
    this.planSaveOperationMembersInjector =
        velrato.android.common.structure.domain.sync.plan.store.PlanSaveOperationInjector.create(
            (MembersInjector)
                MembersInjectors.noOp(),
            planDefinitionMapperProvider,
            userRepository);

    // The body metric definition mapper comes from the static
    // BodyMetricDefinitionMapperFactory.factory() call, not from a field; the same call appears
    // again for BodyMetricDefinitionInsert.
    this.bodyMetricDefinitionLoaderMembersInjector =
        velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoaderMembersInjector
            .create(
                (MembersInjector)
                    MembersInjectors.noOp(),
                velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapperFactory
                    .factory());

    this.bodyMetricDefinitionLoaderProvider =
        velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoaderFactory
            .create(bodyMetricDefinitionLoaderMembersInjector);

    // A separate Factory that reads domainDistanceUnit(). Its result type is in the
    // domain.unitsystem package, not the data.units one used by databaseProvider.
    this.domainDistanceUnitProvider =
        new Factory<velrato.android.common.structure.domain.unitsystem.DistanceUnit>() {
          private final AppComponent appComponent = builder.applicationComponent;

          @Override
          public final velrato.android.common.structure.domain.unitsystem.DistanceUnit get() {
            velrato.android.common.structure.domain.unitsystem.DistanceUnit rc =
                appComponent.domainDistanceUnit();
            // Same null guard as the other AppComponent Factories.
            if (rc == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return rc;
          }
        };
    // Reads unitSystem() on each get() call.
    this.unitSystemProvider =
        new Factory<velrato.android.common.structure.domain.unitsystem.UnitSystem>() {
          private final AppComponent appComponent = builder.applicationComponent;

          @Override
          public final velrato.android.common.structure.domain.unitsystem.UnitSystem get() {
            velrato.android.common.structure.domain.unitsystem.UnitSystem rc = appComponent.unitSystem();
            // Same null guard; a null UnitSystem surfaces when a consumer calls get().
            if (rc == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return rc;
          }
        };
    // Unlike most create calls here, this one takes no no-op injector argument. It receives two
    // AppComponent-backed providers, three static conversion factories and the body metric
    // definition loader provider.
    this.unitConverterMembersInjector =
        velrato.android.common.structure.domain.model.bodymetric.UnitConverterMembersInjector.create(
            domainDistanceUnitProvider,
            unitSystemProvider,
            velrato.android.common.structure.domain.conversion.WeightConverterFactory.create(),
            velrato.android.common.structure.domain.conversion.EmptyValueFactory.create(),
            velrato.android.common.structure.domain.conversion.KmToMilesFactory.create(),
            bodyMetricDefinitionLoaderProvider);

    // The only reader of this provider is the BodyMetricMapper injector just below.
    this.unitConverterProvider =
        velrato.android.common.structure.domain.model.bodymetric.UnitConverterFactory.create(
            unitConverterMembersInjector);

    // Takes the loader and converter providers, so those two must be assigned first.
    this.bodyMetricMapperMembersInjector =
        velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapperMembersInjector.create(
            (MembersInjector)
                MembersInjectors.noOp(),
            bodyMetricDefinitionLoaderProvider,
            unitConverterProvider);

    // Assigned before the InsertMetric injector reads it on the next statement.
    this.bodyMetricMapperProvider =
        velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapperFactory.create(
            bodyMetricMapperMembersInjector);

    // Trace for inject(InsertMetric): insertMetricMembersInjector reads bodyMetricMapperProvider.
    // That provider uses bodyMetricDefinitionLoaderProvider and unitConverterProvider, and the
    // converter in turn draws on AppComponent.domainDistanceUnit() and unitSystem().
    this.insertMetricMembersInjector =
        velrato.android.common.structure.domain.db.bodymetric.operation.InsertMetric_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.noOp(),
            bodyMetricMapperProvider);

    // Uses the same static mapper factory call as the loader injector above.
    this.bodyMetricDefinitionInsertMembersInjector =
        velrato.android.common.structure.domain.bodymetricdefinition.write.BodyMetricDefinitionInsertMembersInjector
            .create(
                (MembersInjector)
                    MembersInjectors.noOp(),
                velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapperFactory
                    .factory());

    // Built from a no-op injector alone, with no provider inputs.
    this.userMapperProvider =
        velrato.android.common.structure.domain.model.user.UserMapperFactory.create(
            (MembersInjector)
                MembersInjectors.noOp());

    // Reads userMapperProvider; inject(ProfileCacheWriter) uses the result.
    this.profileCacheWriterMembersInjector =
        velrato.android.common.structure.domain.profile.cache.ProfileCacheWriterInjector.create(
            (MembersInjector)
                MembersInjectors.noOp(),
            userMapperProvider);

    // Reuses the shared userRepository rather than building a new ActivityMapper chain.
    this.insertActivityInstanceMembersInjector =
        velrato.android.common.structure.domain.activityinstance.write.InsertActivityInstanceInjector
            .create(
                (MembersInjector)
                    MembersInjectors.noOp(),
                userRepository);

    this.clubFeatureMapperProvider =
        velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapperFactory.create(
            (MembersInjector)
                MembersInjectors.noOp());

    // Builds the ClubMapper injector from the club feature mapper provider.
    this.clubMapperMembersInjector =
        velrato.android.common.structure.domain.model.club.ClubMembersInjector.create(
            (MembersInjector)
                MembersInjectors.noOp(),
            clubFeatureMapperProvider);

    // Shared by the ClubWriter and ClubReader injectors.
    this.clubMapperProvider =
        velrato.android.common.structure.domain.model.club.ClubMapperFactory.create(
            clubMapperMembersInjector);

    this.clubWriterMembersInjector =
        velrato.android.common.structure.domain.club.writers.ClubWriterMembersInjector.create(
            (MembersInjector)
                MembersInjectors.noOp(),
            clubMapperProvider);

    // The navigation item mapper comes from a static NavigationItemMapperFactory.create() call,
    // not a field.
    this.navigationItemInsertMembersInjector =
        velrato.android.common.structure.domain.navigationitem.NavigationItemInsertInjector.create(
            (MembersInjector)
                MembersInjectors.noOp(),
            velrato.android.common.structure.domain.model.club.navigationitem.NavigationItemMapperFactory
                .create());

    // Shared by ActivityDefinitionPut and ActivityDefinitionQuery, so storing and querying
    // activity definitions go through the same mapper provider.
    this.activityDefinitionCursorMapperProvider =
        velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapperFactory
            .create(
                (MembersInjector)
                    MembersInjectors.noOp());

    // inject(ActivityDefinitionPut) uses this injector.
    this.activityDefinitionPutMembersInjector =
        velrato.android.common.structure.domain.activitydefinition.store.ActivityDefinitionPutInjector
            .create(
                (MembersInjector)
                    MembersInjectors.noOp(),
                activityDefinitionCursorMapperProvider);

    // One of the few injectors here built without a no-op argument.
    this.clubFeaturesHolderMembersInjector =
        velrato.android.common.structure.domain.clubfeature.ClubFeaturesHolderMembersInjector.create(
            clubFeatureMapperProvider);

    // Feeds the ClubLoader injector.
    this.clubFeaturesHolderProvider =
        velrato
            .android
            .common
            .structure
            .domain
            .clubfeature
            .ClubFeaturesHolderFactory
            .create(clubFeaturesHolderMembersInjector);

    this.clubReaderMembersInjector =
        velrato.android.common.structure.domain.club.ClubReaderMembersInjector.create(
            clubMapperProvider);

    this.clubReaderProvider =
        velrato.android.common.structure.domain.club.ClubReaderFactory.create(
            clubReaderMembersInjector);

    // Shared by HomeScreenSource and HomeScreenPut.
    this.clubStyleMapperProvider =
        velrato.android.common.structure.domain.model.club.style.ClubStyleMapperFactory.create(
            (MembersInjector)
                MembersInjectors.noOp());

    // Needs clubStyleMapperProvider, which was assigned on the previous statement.
    this.homeScreenSourceMembersInjector =
        velrato.android.common.structure.domain.db.homescreen.HomeScreenSourceInjector.create(
            clubStyleMapperProvider);

    this.homeScreenSourceProvider =
        velrato.android.common.structure.domain.db.homescreen.HomeScreenSourceFactory.create(
            homeScreenSourceMembersInjector);

    // Reads three providers, all assigned above, plus a static ClubPreferenceWriterFactory
    // instance.
    this.clubLoaderMembersInjector =
        velrato.android.common.structure.domain.club2.ClubLoaderMembersInjector.create(
            clubFeaturesHolderProvider,
            clubReaderProvider,
            homeScreenSourceProvider,
            velrato
                .android
                .common
                .structure
                .domain
                .clubsettings
                .ClubPreferenceWriterFactory
                .instance());

    // Its only consumer is the InsertBanners injector.
    this.bannerMapperProvider =
        velrato.android.common.structure.domain.model.banner.BannerMapperFactory.create(
            (MembersInjector)
                MembersInjectors.noOp());

    this.insertBannersMembersInjector =
        velrato.android.common.structure.domain.banner.InsertBanners_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.noOp(),
            bannerMapperProvider);

    // Reuses clubStyleMapperProvider, the same provider HomeScreenSource reads.
    this.homeScreenPutMembersInjector =
        velrato.android.common.structure.domain.db.homescreen.operation.HomeScreenPutInjector.create(
            (MembersInjector)
                MembersInjectors.noOp(),
            clubStyleMapperProvider);

    // Reuses clubFeatureMapperProvider; inject(ClubFeatureWriter) uses the result.
    this.clubFeatureWriterMembersInjector =
        velrato
            .android
            .common
            .structure
            .domain
            .clubfeature
            .writers
            .ClubFeatureWriterMembersInjector
            .create(
                (MembersInjector)
                    MembersInjectors.noOp(),
                clubFeatureMapperProvider);

    this.foodInstanceMapperMembersInjector =
        velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapperMembersInjector.create(
            (MembersInjector)
                MembersInjectors.noOp(),
            velrato.android.common.structure.domain.model.foodportion.FoodPortionMapperFactory.getInstance());

    this.foodInstanceMapperProvider =
        velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapperFactory.create(
            foodInstanceMapperMembersInjector);

    this.foodInstanceInserterMembersInjector =
        velrato.android.common.structure.domain.foodinstance.db.FoodInstanceInserterMembersInjector
            .create(
                (MembersInjector)
                    MembersInjectors.noOp(),
                foodInstanceMapperProvider);

    // Its only consumer is the AchievementDefinitionInsert injector.
    this.achievementDefinitionMapperProvider =
        velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinitionMapperFactory
            .create(
                (MembersInjector)
                    MembersInjectors.noOp());

    this.achievementDefinitionInsertMembersInjector =
        velrato.android.common.structure.domain.db.achievementdefinition.operation.AchievementDefinitionInsertMembersInjector.create(
            (MembersInjector)
                MembersInjectors.noOp(),
            achievementDefinitionMapperProvider);

    // Its only consumer is the AchievementInstanceStore injector.
    this.achievementInstanceMapperProvider =
        velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapperFactory.create(
            (MembersInjector)
                MembersInjectors.noOp());

    this.achievementInstanceStoreMembersInjector =
        velrato.android.common.structure.domain.achievement.store.AchievementInstanceStoreMembersInjector.create(
            (MembersInjector)
                MembersInjectors.noOp(),
            achievementInstanceMapperProvider);

    // Its only consumer is the FoodPlanInserter injector.
    this.foodPlanMapperProvider =
        velrato.android.common.structure.domain.model.foodplan.FoodPlanMapperFactory.create(
            (MembersInjector)
                MembersInjectors.noOp());

    this.foodPlanInserterMembersInjector =
        velrato.android.common.structure.domain.foodplan.db.FoodPlanInserterMembersInjector.create(
            (MembersInjector)
                MembersInjectors.noOp(),
            foodPlanMapperProvider);

    this.foodPortionInserterMembersInjector =
        velrato.android.common.structure.domain.foodportion.db.FoodPortionInserterMembersInjector
            .create(
                (MembersInjector)
                    MembersInjectors.noOp(),
                velrato.android.common.structure.domain.model.foodportion.FoodPortionMapperFactory
                    .getInstance());

    this.foodBarcodeMapperProvider =
        velrato.android.common.structure.domain.model.foodbarcode.FoodBarcodeMapperFactory.create(
            (MembersInjector)
                MembersInjectors.noOp());

    this.barcodePutMembersInjector =
        velrato.android.common.structure.domain.db.barcode.operation.BarcodePutInjector.create(
            (MembersInjector)
                MembersInjectors.noOp(),
            foodBarcodeMapperProvider);

    // Uses the same static food portion mapper call as FoodInstanceMapper.
    this.foodDefinitionMapperMembersInjector =
        velrato.android.common.structure.domain.model.fooddefinition.FoodDefinitionMapperMembersInjector.create(
            (MembersInjector)
                MembersInjectors.noOp(),
            velrato.android.common.structure.domain.model.foodportion.FoodPortionMapperFactory.getInstance());

    this.foodDefinitionMapperProvider =
        velrato.android.common.structure.domain.model.fooddefinition.FoodDefinitionMapperFactory.create(
            foodDefinitionMapperMembersInjector);

    this.foodInstanceStoreMembersInjector =
        velrato.android.common.structure.domain.foodinstance.FoodInstanceStoreMembersInjector.create(
            (MembersInjector)
                MembersInjectors.noOp(),
            foodInstanceMapperProvider);

    // Must be assigned before the FoodPortionStore injector on the next statement reads it.
    this.foodInstanceStoreProvider =
        velrato.android.common.structure.domain.foodinstance.FoodInstanceStoreFactory.create(
            foodInstanceStoreMembersInjector);

    this.foodPortionStoreMembersInjector =
        velrato.android.common.structure.domain.foodportion.FoodPortionStoreMembersInjector.create(
            (MembersInjector)
                MembersInjectors.noOp(),
            foodInstanceStoreProvider);

    // Must exist before FoodPut, which reads it.
    this.foodPortionStoreProvider =
        velrato.android.common.structure.domain.foodportion.FoodPortionStoreFactory.create(
            foodPortionStoreMembersInjector);

    this.barcodeHolderProvider =
        velrato.android.common.structure.domain.db.barcode.BarcodeHolderFactory.create(
            (MembersInjector)
                MembersInjectors.noOp());

    this.foodPutMembersInjector =
        velrato.android.common.structure.domain.db.food.operation.FoodPutInjector.create(
            (MembersInjector)
                MembersInjectors.noOp(),
            foodDefinitionMapperProvider,
            velrato.android.common.structure.domain.model.foodportion.FoodPortionMapperFactory.getInstance(),
            foodBarcodeMapperProvider,
            foodPortionStoreProvider,
            barcodeHolderProvider);

    // Its only consumer is the CoachClientPut injector.
    this.coachClientMapperProvider =
        velrato.android.common.structure.domain.model.coachclient.CoachClientMapperFactory.create(
            (MembersInjector)
                MembersInjectors.noOp());

    this.coachClientPutMembersInjector =
        velrato.android.common.structure.domain.db.coach.client.operation.CoachClientPutInjector.create(
            (MembersInjector)
                MembersInjectors.noOp(),
            coachClientMapperProvider);

    this.activityDefinitionQueryMembersInjector =
        velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQueryInjector
            .create(
                (MembersInjector)
                    MembersInjectors.noOp(),
                activityDefinitionCursorMapperProvider);

    // Assigned before WorkoutCalculator and ActivityInstanceStore, the two places that read it.
    this.activityDefinitionQueryProvider =
        velrato
            .android
            .common
            .structure
            .domain
            .activitydefinition
            .read
            .ActivityDefinitionQueryProvider
            .create(activityDefinitionQueryMembersInjector);

    // Reuses the shared userRepository.
    this.activityInstanceQueriesMembersInjector =
        velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueriesMembersInjector
            .create(
                (MembersInjector)
                    MembersInjectors.noOp(),
                userRepository);

    // Feeds only the WorkoutCalculator injector.
    this.activityInstanceQueriesProvider =
        velrato
            .android
            .common
            .structure
            .domain
            .activityinstance
            .ActivityInstanceQueriesProvider
            .create(activityInstanceQueriesMembersInjector);

    // Reads tier() from the AppComponent on every get() call.
    this.tierProvider =
        new Factory<velrato.android.common.structure.domain.tier.Tier>() {
          private final AppComponent appComponent = builder.applicationComponent;

          @Override
          public final velrato.android.common.structure.domain.tier.Tier get() {
            velrato.android.common.structure.domain.tier.Tier rc = appComponent.tier();
            // Same null guard; a null Tier fails when get() is called.
            if (rc == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return rc;
          }
        };
    // Derives the UserProfile2 provider solely from tierProvider.
    this.userProfile2Provider =
        velrato.android.common.structure.domain.UserProfileFactory.create(tierProvider);

    this.workoutCalculatorMembersInjector =
        velrato.android.common.structure.domain.model.workout.WorkoutCalculatorMembersInjector
            .create(
                activityInstanceQueriesProvider,
                activityDefinitionQueryProvider,
                userProfile2Provider);

    this.workoutCalculatorProvider =
        velrato.android.common.structure.domain.model.workout.WorkoutCalculatorFactory.create(
            workoutCalculatorMembersInjector);

    sessionHolder.membersInjector =
        ActivityDurationUpdaterMembersInjector.create(
            velrato.android.common.structure.domain.plan.PlanSqlFactory.instance());
    sessionHolder.provider = ActivityDurationUpdaterProvider.create(sessionHolder.membersInjector);

    // Takes four dependencies: userRepository, activityDefinitionQueryProvider,
    // workoutCalculatorProvider and sessionHolder.provider. Every one of them is assigned above.
    this.activityInstanceStoreMembersInjector =
        velrato.android.common.structure.domain.activityinstance.ActivityInstanceStoreMembersInjector
            .create(
                (MembersInjector)
                    MembersInjectors.noOp(),
                userRepository,
                activityDefinitionQueryProvider,
                workoutCalculatorProvider,
                sessionHolder.provider);

    // Shared by SaveActivityInstancesFunc and PlanDao.
    this.activityInstanceStoreProvider =
        velrato
            .android
            .common
            .structure
            .domain
            .activityinstance
            .ActivityInstanceStoreProvider
            .create(activityInstanceStoreMembersInjector);

    // Takes a single provider and no no-op argument; inject(SaveActivityInstancesFunc) uses this
    // injector.
    this.saveActivityInstancesFuncMembersInjector =
        velrato.android.common.structure.domain.activityinstance.write.SaveActivityInstancesFuncInjector
            .create(
                activityInstanceStoreProvider);

    // The database Factory is assigned late but before PlanDao, its only reader.
    this.sqliteDatabaseProvider =
        new Factory<SQLiteDatabase>() {
          private final AppComponent appComponent = builder.applicationComponent;

          @Override
          public final SQLiteDatabase get() {
            // Each get() call asks the AppComponent for the database again.
            SQLiteDatabase rc = appComponent.database();
            // Same null guard, so a null database fails when get() is called.
            if (rc == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return rc;
          }
        };

    // PlanDao reads four fields assigned above: the database, the plan definition mapper,
    // userRepository and the activity instance store.
    this.planDaoMembersInjector =
        velrato.android.common.structure.domain.plan.PlanDaoInjector.create(
            (MembersInjector)
                MembersInjectors.noOp(),
            sqliteDatabaseProvider,
            planDefinitionMapperProvider,
            userRepository,
            activityInstanceStoreProvider);

    // The only input of the PlanFetchFunc injector below.
    this.planDaoProvider =
        velrato.android.common.structure.domain.plan.PlanDaoFactory.create(planDaoMembersInjector);

    // Trace for inject(PlanFetchFunc): this injector reads planDaoProvider, and PlanDao draws on
    // AppComponent.database(). It also draws on the activity instance store, which in turn depends
    // on the workout calculator, the activity definition query, userRepository and
    // sessionHolder.provider.
    this.trainingPlanProvider =
      velrato.android.common.structure.domain.sync.plan.fetch.PlanFetchFuncInjector.create(
          planDaoProvider);
  }

  /**
   * Every inject overload only forwards its argument to the members injector that initialize built
   * for that type.
   */
  @Override
  public final void inject(velrato.android.common.structure.domain.sync.plan.store.PlanSaveOperation planSaveOperation) {
    // Forwards the instance to the PlanSaveOperation injector.
    planSaveOperationMembersInjector.injectMembers(planSaveOperation);
  }

  @Override
  public final void inject(velrato.android.common.structure.domain.db.bodymetric.operation.InsertMetric insertMetric) {
    insertMetricMembersInjector.injectMembers(insertMetric);
  }

  @Override
  public final void inject(velrato.android.common.structure.domain.bodymetricdefinition.write.BodyMetricDefinitionInsert bodyMetricDefinitionInsert) {
    // Forwards to the BodyMetricDefinitionInsert injector.
    bodyMetricDefinitionInsertMembersInjector.injectMembers(bodyMetricDefinitionInsert);
  }

  @Override
  public final void inject(velrato.android.common.structure.domain.profile.cache.ProfileCacheWriter profileCacheWriter) {
    // Forwards to the ProfileCacheWriter injector.
    profileCacheWriterMembersInjector.injectMembers(profileCacheWriter);
  }

  @Override
  public final void inject(velrato.android.common.structure.domain.activityinstance.write.InsertActivityInstance insertActivityInstance) {
    // Forwards to the InsertActivityInstance injector.
    insertActivityInstanceMembersInjector.injectMembers(insertActivityInstance);
  }

  @Override
  public final void inject(velrato.android.common.structure.domain.club.writers.ClubWriter clubWriter) {
    // Forwards to the ClubWriter injector.
    clubWriterMembersInjector.injectMembers(clubWriter);
  }

  @Override
  public final void inject(velrato.android.common.structure.domain.navigationitem.NavigationItemInsert navigationItemInsert) {
    // Forwards to the NavigationItemInsert injector.
    navigationItemInsertMembersInjector.injectMembers(navigationItemInsert);
  }

  @Override
  public final void inject(velrato.android.common.structure.domain.activitydefinition.store.ActivityDefinitionPut activityDefinitionPut) {
    // Forwards to the ActivityDefinitionPut injector.
    activityDefinitionPutMembersInjector.injectMembers(activityDefinitionPut);
  }

  @Override
  public final void inject(velrato.android.common.structure.domain.banner.InsertBanners insertBanners) {
    // Forwards to the InsertBanners injector.
    insertBannersMembersInjector.injectMembers(insertBanners);
  }

  @Override
  public final void inject(velrato.android.common.structure.domain.db.homescreen.operation.HomeScreenPut homeScreenPut) {
    // Forwards to the HomeScreenPut injector.
    homeScreenPutMembersInjector.injectMembers(homeScreenPut);
  }

  @Override
  public final void inject(velrato.android.common.structure.domain.clubfeature.writers.ClubFeatureWriter clubFeatureWriter) {
    // Forwards to the ClubFeatureWriter injector.
    clubFeatureWriterMembersInjector.injectMembers(clubFeatureWriter);
  }

  @Override
  public final void inject(velrato.android.common.structure.domain.db.achievementdefinition.operation.AchievementDefinitionInsert achievementDefinitionInsert) {
    // Forwards to the AchievementDefinitionInsert injector.
    achievementDefinitionInsertMembersInjector.injectMembers(achievementDefinitionInsert);
  }

  @Override
  public final void inject(velrato.android.common.structure.domain.achievement.store.AchievementInstanceStore achievementInstanceStore) {
    // Forwards to the AchievementInstanceStore injector.
    achievementInstanceStoreMembersInjector.injectMembers(achievementInstanceStore);
  }

  @Override
  public final void inject(velrato.android.common.structure.domain.activityinstance.write.SaveActivityInstancesFunc saveActivityInstancesFunc) {
    // Forwards to the SaveActivityInstancesFunc injector.
    saveActivityInstancesFuncMembersInjector.injectMembers(saveActivityInstancesFunc);
  }

  @Override
  public final void inject(velrato.android.common.structure.domain.sync.plan.fetch.PlanFetchFunc planFetchFunc) {
    // Goes through trainingPlanProvider, the PlanFetchFunc members injector.
    trainingPlanProvider.injectMembers(planFetchFunc);
  }

  /**
   * Collects the single AppComponent the component needs. Its private constructor means it can
   * only be obtained through ApplicationComponentImpl.builder().
   */
  public static final class Builder {
    /**
     * Package-private so that initialize and its anonymous Factories can read it through
     * builder.applicationComponent.
     */
    AppComponent applicationComponent;

    private Builder() {}

    /**
     * Each call creates a new component with its own set of providers. Two builds from the same
     * builder share the AppComponent but nothing else.
     */
    public final FragmentInjector build() {
      // Fails when appModule was never called, because every AppComponent-backed Factory depends
      // on this field.
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new ApplicationComponentImpl(this);
    }

    /**
     * Returns the builder for chaining. A second call replaces the stored AppComponent for any
     * later build.
     */
    public final Builder appModule(AppComponent applicationComponent) {
      // Rejects null immediately, so build never sees a null that was set explicitly.
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}

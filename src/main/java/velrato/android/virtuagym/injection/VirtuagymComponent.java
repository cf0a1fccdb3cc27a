/*
 * Builds the object graph for the workout detail screens and fills the fields of objects handed to
 * its inject methods. A caller gets a Builder from builder(), sets an AppComponent and calls
 * build(), which runs the private constructor. The constructor creates every provider and members
 * injector once, in dependency order, and stores them in fields; each later create call takes
 * fields assigned above it. Values from the application level (database, units, tier, resource
 * provider) are fetched from the AppComponent on every lookup rather than cached here. After
 * construction, the inject methods only read these fields, passing each target object to its
 * matching injector.
 */
package velrato.android.virtuagym.injection;

import android.database.sqlite.SQLiteDatabase;
import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.data.db.DatabaseRepository;
import velrato.android.common.structure.data.db.DbEntity;
import velrato.android.common.structure.data.db.query.TransactionTask;
import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.SpeedUnit;
import velrato.android.common.structure.data.units.WeightUnit;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.UserProfileFactory;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQuery;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQueryInjector;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQueryProvider;
import velrato.android.common.structure.domain.activityinstance.ActivityDurationUpdaterCallbacks;
import velrato.android.common.structure.domain.activityinstance.ActivityDurationUpdaterMembersInjector;
import velrato.android.common.structure.domain.activityinstance.ActivityDurationUpdaterProvider;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueriesMembersInjector;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueriesProvider;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStoreMembersInjector;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStoreProvider;
import velrato.android.common.structure.domain.banner.InsertBanners;
import velrato.android.common.structure.domain.banner.InsertBanners_MembersInjector;
import velrato.android.common.structure.domain.instruction.store.InstructionMapper;
import velrato.android.common.structure.domain.instruction.store.InstructionMapperProvider;
import velrato.android.common.structure.domain.instruction.store.InstructionQuery;
import velrato.android.common.structure.domain.instruction.store.InstructionQueryInjector;
import velrato.android.common.structure.domain.instruction.store.InstructionQueryProvider;
import velrato.android.common.structure.domain.plan.PlanDao;
import velrato.android.common.structure.domain.plan.PlanDaoFactory;
import velrato.android.common.structure.domain.plan.PlanDaoInjector;
import velrato.android.common.structure.domain.plan.PlanMembersInjector;
import velrato.android.common.structure.domain.plan.PlanRepository;
import velrato.android.common.structure.domain.plan.PlanRepositoryFactory;
import velrato.android.common.structure.domain.plan.PlanSqlFactory;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;
import velrato.android.common.structure.domain.model.activity.ActivityMapperFactory;
import velrato.android.common.structure.domain.model.activity.ActivityMapperMembersInjector;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceLoader;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceLoaderFactory;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceLoaderMembersInjector;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionCursorMapper;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapperFactory;
import velrato.android.common.structure.domain.model.banner.BannerMapper;
import velrato.android.common.structure.domain.model.banner.BannerMapperFactory;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionEditor;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionEditorFactory;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionEditorInjector;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapperFactory;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapperInjector;
import velrato.android.common.structure.domain.model.workout.WorkoutCalculator;
import velrato.android.common.structure.domain.model.workout.WorkoutCalculatorFactory;
import velrato.android.common.structure.domain.model.workout.WorkoutCalculatorMembersInjector;
import velrato.android.common.structure.domain.model.workout.WorkoutDataLoader;
import velrato.android.common.structure.domain.model.workout.WorkoutDataLoaderFactory;
import velrato.android.common.structure.domain.model.workout.WorkoutDataLoaderMembersInjector;
import velrato.android.common.structure.domain.model.workout.WorkoutHistory;
import velrato.android.common.structure.domain.model.workout.WorkoutHistoryFactory;
import velrato.android.common.structure.domain.model.workout.WorkoutHistoryMembersInjector;
import velrato.android.common.structure.domain.tier.Tier;
import velrato.android.common.structure.component.AppComponent;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInserter;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInserterMembersInjector;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityUpdater;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityUpdaterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.WorkoutDetailManager;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.WorkoutDetailManagerMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.WorkoutScheduleLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.WorkoutScheduleLoaderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.SingleWorkoutScheduler;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.WorkoutScheduler;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.WorkoutSchedulerMembersInjector;

/**
 * Implements WorkoutDetailComponent; instances come only from Builder.build(), because the
 * constructor is private.
 */
public final class VirtuagymComponent implements WorkoutDetailComponent {
    /**
     * Supplies WorkoutHistory; built over kProvider, and read only by the WorkoutDataLoader
     * injector.
     */
    private javax.inject.Provider<WorkoutHistory> kCacheProvider;
    private dagger.MembersInjector<WorkoutHistory> kProvider;
    /**
     * Supplies the WeightUnit from AppComponent; the ActivityMapper and ActivityInstanceLoader
     * injectors take it.
     */
    private javax.inject.Provider<WeightUnit> dbManagerProvider;
    private javax.inject.Provider<ActivityMapper> dCacheProvider;
    private dagger.MembersInjector<ActivityMapper> dProvider;
    private javax.inject.Provider<SpeedUnit> dbProvider;
    private javax.inject.Provider<DistanceUnit> dbHelperProvider;
    private dagger.MembersInjector<ActivityInstanceStore> dcProvider;
    private javax.inject.Provider<ActivityInstanceStore> dbProvider2;
    private dagger.MembersInjector<ActivityUpdater> workoutSaveProvider;
    private dagger.MembersInjector<ActivityInserter> workoutDeleteProvider;
    /**
     * Supplies the SQLiteDatabase from AppComponent; the ActivityUpdater, ActivityInserter and
     * PlanDao injectors take it.
     */
    private javax.inject.Provider<SQLiteDatabase> databaseProvider;
    private dagger.MembersInjector<ActivityInstanceLoader> daProvider;
    /**
     * Supplies ActivityInstanceQueries. It is the most widely shared provider here:
     * WorkoutHistory, WorkoutCalculator, WorkoutDataLoader, ActivityInstanceLoader,
     * PlanRepository, three screen injectors and injectSingleWorkoutScheduler all read it.
     */
    private javax.inject.Provider<ActivityInstanceQueries> dfCacheProvider;
    private dagger.MembersInjector<ActivityInstanceQueries> dfProvider;
    private javax.inject.Provider<ActivityInstanceLoader> dbProvider3;
    private javax.inject.Provider<ActivityDefinitionCursorMapper> activityDefinitionProvider;
    private dagger.MembersInjector<ActivityDefinitionQuery> eProvider;
    private javax.inject.Provider<ActivityDefinitionQuery> eCacheProvider;
    private javax.inject.Provider<PlanDefinitionMapper> phProvider;
    private dagger.MembersInjector<PlanDefinitionMapper> piProvider;
    private javax.inject.Provider<PlanDefinitionEditor> peProvider;
    private dagger.MembersInjector<PlanDefinitionEditor> pfProvider;
    private dagger.MembersInjector<PlanRepository> uiProvider;
    private javax.inject.Provider<PlanRepository> uhProvider;
    private javax.inject.Provider<UserProfile2> domainProvider;
    private javax.inject.Provider<InstructionMapper> fProvider;
    private dagger.MembersInjector<InstructionQuery> fRepositoryProvider;
    private javax.inject.Provider<InstructionQuery> fCacheProvider;
    private javax.inject.Provider<WorkoutDataLoader> eiProvider;
    private dagger.MembersInjector<WorkoutDataLoader> ehProvider;
    private javax.inject.Provider<WorkoutCalculator> ebProvider;
    private dagger.MembersInjector<WorkoutCalculator> eaProvider;
    private dagger.MembersInjector<InsertBanners> workoutRepositoryProvider;
    private javax.inject.Provider<BannerMapper> modelGProvider;
    private javax.inject.Provider<Tier> gProvider;
    private dagger.MembersInjector<WorkoutScheduleLoader> detailPresenterProvider;
    private dagger.MembersInjector<WorkoutScheduler> detailEditProvider;
    private dagger.MembersInjector<PlanDao> udProvider;
    private javax.inject.Provider<PlanDao> ucProvider;
    private javax.inject.Provider<ResourceProvider> presenterProvider;
    private dagger.MembersInjector<WorkoutDetailManager> workoutDetailManagerProvider;
    /**
     * Holds an injector/provider pair for the duration updater. It is created with the object, so
     * it is never null, but its two fields stay unset until the constructor fills them.
     */
    private final ActivityDurationUpdaterCallbacks durationUpdaterCallbacks = new ActivityDurationUpdaterCallbacks();

    /**
     * Runs only from Builder.build(), which has already rejected a null applicationComponent, so
     * the assert is a second check that Java skips unless assertions are enabled. Statements must
     * stay in this order: each create call receives whatever a field holds at that moment, so
     * moving a line above the one that assigns its input would pass null.
     */
    private VirtuagymComponent(final Builder builder) {
        assert builder != null;

        // Casting through the raw dagger.MembersInjector lets the single shared INSTANCE pass as any type argument.
        // The cast is unchecked, so the target type must be the one the factory actually takes.
        this.modelGProvider = BannerMapperFactory.create(dagger.internal.MembersInjectors.<BannerMapper>noOp());
        // The InsertBanners injector gets a no-op TransactionTask injector and the BannerMapper
        // provider; no inject method below uses it.
        this.workoutRepositoryProvider = InsertBanners_MembersInjector.create(
            dagger.internal.MembersInjectors.<TransactionTask>noOp(),
            this.modelGProvider
        );

        // get() calls database() on each call, not once here. The component is copied from the builder when
        // this provider is made, so later changes to the builder don't reach it. A null result
        // becomes a NullPointerException at lookup instead of being passed on.
        this.databaseProvider = new dagger.internal.Factory<SQLiteDatabase>() {
            // Read once, when this anonymous factory is made; get() always uses this captured
            // reference.
            private final AppComponent component = builder.applicationComponent;

            @Override
            public final SQLiteDatabase get() {
                // Asks AppComponent for the database on each get(), so every dependent lookup
                // returns whatever the app level currently provides.
                SQLiteDatabase database = this.component.database();
                if (database == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return database;
            }
        };

        // Same lookup-per-get pattern for SpeedUnit: speedUnit() is called on each get(), and a
        // null result throws NullPointerException.
        this.dbProvider = new dagger.internal.Factory<SpeedUnit>() {
            private final AppComponent component = builder.applicationComponent;

            @Override
            public final SpeedUnit get() {
                SpeedUnit speedUnit = this.component.speedUnit();
                if (speedUnit == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return speedUnit;
            }
        };

        // Same lookup-per-get pattern for DistanceUnit.
        this.dbHelperProvider = new dagger.internal.Factory<DistanceUnit>() {
            private final AppComponent component = builder.applicationComponent;

            @Override
            public final DistanceUnit get() {
                DistanceUnit distanceUnit = this.component.distanceUnit();
                if (distanceUnit == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return distanceUnit;
            }
        };

        // Same lookup-per-get pattern for WeightUnit. All three unit providers must exist before
        // dProvider and daProvider, which take them.
        this.dbManagerProvider = new dagger.internal.Factory<WeightUnit>() {
            private final AppComponent component = builder.applicationComponent;

            @Override
            public final WeightUnit get() {
                WeightUnit weightUnit = this.component.weightUnit();
                if (weightUnit == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return weightUnit;
            }
        };

        // The ActivityMapper injector takes the speed, distance and weight providers, in that
        // order, after a no-op injector typed as Mappers.
        this.dProvider = ActivityMapperMembersInjector.create(
            dagger.internal.MembersInjectors.<Mappers>noOp(),
            this.dbProvider,
            this.dbHelperProvider,
            this.dbManagerProvider
        );

        // dCacheProvider, built over dProvider, is the single ActivityMapper source for four
        // consumers: ActivityInstanceQueries, ActivityInstanceStore, PlanDefinitionMapper and
        // PlanDao.
        this.dCacheProvider = ActivityMapperFactory.create(this.dProvider);
        this.dfProvider = ActivityInstanceQueriesMembersInjector.create(
            dagger.internal.MembersInjectors.<DatabaseRepository>noOp(),
            this.dCacheProvider
        );

        // Wraps the queries injector in the provider that the rest of the graph reads.
        this.dfCacheProvider = ActivityInstanceQueriesProvider.create(this.dfProvider);
        // The ActivityDefinitionCursorMapper provider needs nothing but a no-op injector, so it
        // can be built before the definition query.
        this.activityDefinitionProvider = ActivityDefinitionMapperFactory.create(
            dagger.internal.MembersInjectors.<ActivityDefinitionCursorMapper>noOp());
        this.eProvider = ActivityDefinitionQueryInjector.create(
            dagger.internal.MembersInjectors.<DatabaseRepository>noOp(),
            this.activityDefinitionProvider
        );

        // eCacheProvider supplies ActivityDefinitionQuery to WorkoutCalculator, WorkoutDataLoader,
        // ActivityInstanceStore and ActivityInstanceLoader.
        this.eCacheProvider = ActivityDefinitionQueryProvider.create(this.eProvider);
        // Instruction chain: the mapper feeds the query injector, which feeds fCacheProvider; only
        // the WorkoutDataLoader injector reads fCacheProvider.
        this.fProvider = InstructionMapperProvider.create(dagger.internal.MembersInjectors.<InstructionMapper>noOp());
        this.fRepositoryProvider = InstructionQueryInjector.create(this.fProvider);
        this.fCacheProvider = InstructionQueryProvider.create(this.fRepositoryProvider);
        // WorkoutHistory depends only on ActivityInstanceQueries, so it can be built as soon as
        // dfCacheProvider exists.
        this.kProvider = WorkoutHistoryMembersInjector.create(this.dfCacheProvider);
        this.kCacheProvider = WorkoutHistoryFactory.create(this.kProvider);

        // Same pattern as databaseProvider: tier() is called on every lookup, and a null Tier throws
        // instead of reaching UserProfile.
        this.gProvider = new dagger.internal.Factory<Tier>() {
            // Captured once when the factory is made, like the other AppComponent-backed
            // factories.
            private final AppComponent component = builder.applicationComponent;

            @Override
            public final Tier get() {
                Tier tier = this.component.tier();
                if (tier == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return tier;
            }
        };

        // UserProfile2 is built from the Tier provider; the WorkoutCalculator and
        // ActivityInstanceLoader injectors take it.
        this.domainProvider = UserProfileFactory.create(this.gProvider);
        // WorkoutCalculator takes instance queries, definition query and user profile; all three
        // are assigned above.
        this.eaProvider = WorkoutCalculatorMembersInjector.create(
            this.dfCacheProvider,
            this.eCacheProvider,
            this.domainProvider
        );

        // ebProvider supplies WorkoutCalculator to WorkoutDataLoader, ActivityInstanceStore,
        // ActivityUpdater and ActivityInserter.
        this.ebProvider = WorkoutCalculatorFactory.create(this.eaProvider);
        // WorkoutDataLoader takes five providers. Each one, including fCacheProvider and
        // kCacheProvider, must be assigned before this line.
        this.ehProvider = WorkoutDataLoaderMembersInjector.create(
            this.dfCacheProvider,
            this.eCacheProvider,
            this.fCacheProvider,
            this.kCacheProvider,
            this.ebProvider
        );

        // eiProvider supplies WorkoutDataLoader to the ActivityUpdater and ActivityInserter
        // injectors.
        this.eiProvider = WorkoutDataLoaderFactory.create(this.ehProvider);
        // The duration updater injector gets PlanSqlFactory.instance(). The next line reads this
        // field, so the injector has to be stored first.
        this.durationUpdaterCallbacks.membersInjector = ActivityDurationUpdaterMembersInjector.create(PlanSqlFactory.instance());
        // The provider made from that injector goes into the store injector below.
        this.durationUpdaterCallbacks.provider = ActivityDurationUpdaterProvider.create(this.durationUpdaterCallbacks.membersInjector);
        // ActivityInstanceStore needs the activity mapper, definition query, calculator and
        // duration updater, so it comes after all four.
        this.dcProvider = ActivityInstanceStoreMembersInjector.create(
            dagger.internal.MembersInjectors.<DbEntity>noOp(),
            this.dCacheProvider,
            this.eCacheProvider,
            this.ebProvider,
            this.durationUpdaterCallbacks.provider
        );

        // dbProvider2 supplies ActivityInstanceStore to five injectors: ActivityUpdater,
        // ActivityInserter, WorkoutScheduler, PlanDao and WorkoutDetailManager.
        this.dbProvider2 = ActivityInstanceStoreProvider.create(this.dcProvider);
        // ActivityUpdater and ActivityInserter take the same four providers in the same order:
        // database, data loader, calculator, store. Only the target type differs.
        this.workoutSaveProvider = ActivityUpdaterMembersInjector.create(
            this.databaseProvider,
            this.eiProvider,
            this.ebProvider,
            this.dbProvider2
        );

        this.workoutDeleteProvider = ActivityInserterMembersInjector.create(
            this.databaseProvider,
            this.eiProvider,
            this.ebProvider,
            this.dbProvider2
        );

        // ActivityInstanceLoader takes six providers: definition query, instance queries, the
        // three units and the user profile.
        this.daProvider = ActivityInstanceLoaderMembersInjector.create(
            this.eCacheProvider,
            this.dfCacheProvider,
            this.dbProvider,
            this.dbHelperProvider,
            this.dbManagerProvider,
            this.domainProvider
        );

        // dbProvider3 supplies ActivityInstanceLoader to WorkoutScheduleLoader, WorkoutScheduler
        // and WorkoutDetailManager.
        this.dbProvider3 = ActivityInstanceLoaderFactory.create(this.daProvider);
        // PlanDefinitionMapper is built over the shared ActivityMapper provider.
        this.piProvider = PlanDefinitionMapperInjector.create(this.dCacheProvider);
        this.phProvider = PlanDefinitionMapperFactory.create(this.piProvider);
        // The PlanRepository injector takes the plan definition mapper and instance queries, after
        // a no-op typed as DatabaseRepository.
        this.uiProvider = PlanMembersInjector.create(
            dagger.internal.MembersInjectors.<DatabaseRepository>noOp(),
            this.phProvider,
            this.dfCacheProvider
        );

        // uhProvider supplies PlanRepository to WorkoutScheduleLoader, PlanDefinitionEditor and
        // WorkoutDetailManager.
        this.uhProvider = PlanRepositoryFactory.create(this.uiProvider);
        // Injector behind injectWorkoutDetailFragment; it takes queries, loader and plan
        // repository.
        this.detailPresenterProvider = WorkoutScheduleLoaderMembersInjector.create(
            this.dfCacheProvider,
            this.dbProvider3,
            this.uhProvider
        );

        // Injector behind injectWorkoutDetailAdapter; it takes only the store and the loader.
        this.detailEditProvider = WorkoutSchedulerMembersInjector.create(
            this.dbProvider2,
            this.dbProvider3
        );

        // Same pattern: resourceProvider() is called per lookup, and a null throws. This must be assigned before
        // pfProvider, which takes it.
        this.presenterProvider = new dagger.internal.Factory<ResourceProvider>() {
            // Captured once when the factory is made.
            private final AppComponent component = builder.applicationComponent;

            @Override
            public final ResourceProvider get() {
                ResourceProvider resourceProvider = this.component.resourceProvider();
                if (resourceProvider == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return resourceProvider;
            }
        };

        // PlanDefinitionEditor takes the plan repository and the resource provider.
        this.pfProvider = PlanDefinitionEditorInjector.create(this.uhProvider, this.presenterProvider);
        this.peProvider = PlanDefinitionEditorFactory.create(this.pfProvider);
        // PlanDao takes database, plan definition mapper, activity mapper and store, after a no-op
        // typed as DbEntity.
        this.udProvider = PlanDaoInjector.create(
            dagger.internal.MembersInjectors.<DbEntity>noOp(),
            this.databaseProvider,
            this.phProvider,
            this.dCacheProvider,
            this.dbProvider2
        );

        this.ucProvider = PlanDaoFactory.create(this.udProvider);
        // WorkoutDetailManager has the widest injector here: plan repository, editor, PlanDao,
        // queries, loader and store. It is the last assignment, so every input already exists.
        this.workoutDetailManagerProvider = WorkoutDetailManagerMembersInjector.create(
            this.uhProvider,
            this.peProvider,
            this.ucProvider,
            this.dfCacheProvider,
            this.dbProvider3,
            this.dbProvider2
        );

    }

    /**
     * Each call returns a new, empty Builder. For example,
     * builder().applicationComponent(app).build() yields a ready component.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fills the ActivityUpdater's fields in place; nothing is returned, and the caller keeps the
     * same object.
     */
    @Override
    public final void injectActivityUpdater(ActivityUpdater activityUpdater) {
        this.workoutSaveProvider.injectMembers(activityUpdater);
    }

    /**
     * Fills the ActivityInserter the same way, using its own injector with the same four inputs.
     */
    @Override
    public final void injectActivityInserter(ActivityInserter activityInserter) {
        this.workoutDeleteProvider.injectMembers(activityInserter);
    }

    /**
     * Takes a WorkoutScheduleLoader and passes it to detailPresenterProvider.
     */
    @Override
    public final void injectWorkoutDetailFragment(WorkoutScheduleLoader loader) {
        this.detailPresenterProvider.injectMembers(loader);
    }

    /**
     * Takes a WorkoutScheduler and passes it to detailEditProvider.
     */
    @Override
    public final void injectWorkoutDetailAdapter(WorkoutScheduler scheduler) {
        this.detailEditProvider.injectMembers(scheduler);
    }

    /**
     * Takes a WorkoutDetailManager and passes it to workoutDetailManagerProvider.
     */
    @Override
    public final void injectWorkoutDetailActivity(WorkoutDetailManager detailManager) {
        this.workoutDetailManagerProvider.injectMembers(detailManager);
    }

    /**
     * Unlike the other inject methods, this one uses no members injector. It sets only
     * activityRepository, from one dfCacheProvider lookup per call, and leaves the scheduler's
     * other fields unchanged.
     */
    @Override
    public final void injectSingleWorkoutScheduler(SingleWorkoutScheduler scheduler) {
        scheduler.activityRepository = this.dfCacheProvider.get();
    }

    /**
     * Collects the one required input before a component can be built.
     */
    public static final class Builder {
        /**
         * Package-private so the constructor's anonymous factories can read it; it stays null
         * until applicationComponent(...) is called.
         */
        AppComponent applicationComponent;

        /**
         * Private, so a Builder can only be made through VirtuagymComponent.builder().
         */
        private Builder() {}

        /**
         * Throws if no AppComponent was set. Otherwise each call builds a new component with its
         * own set of providers, so two calls give two separate graphs.
         */
        public final WorkoutDetailComponent build() {
            if (this.applicationComponent == null) {
                throw new IllegalStateException("applicationComponent must be set");
            }
            return new VirtuagymComponent(this);
        }

        /**
         * Rejects null at once instead of at build time. Calling it again replaces the earlier
         * value, and it returns this so calls can be chained.
         */
        public final Builder applicationComponent(AppComponent applicationComponent) {
            if (applicationComponent == null) {
                throw new NullPointerException(("applicationComponent"));
            }
            this.applicationComponent = applicationComponent;
            return this;
        }

    }

}

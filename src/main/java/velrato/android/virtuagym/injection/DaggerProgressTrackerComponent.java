/*
 * Builds, once at construction, a graph of Dagger providers and members injectors for the
 * progress-tracker screens, then exposes four inject methods that fill the fields of the body
 * composition, overview, graph and list fragments. App-wide objects (tier, colors, database,
 * units, context, package manager, resources, brand) come from the AppComponent through anonymous
 * factories that query it again on every get() and reject null. Activity-bound objects come from
 * the ActivityModule. Three bindings are wrapped in ScopedProvider, so one activity context, one
 * SelectedMetricStore and one list presenter are shared by every fragment injected through the
 * same component instance.
 */
package velrato.android.virtuagym.injection;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.data.db.DatabaseRepository;
import velrato.android.common.structure.data.db.DbEntity;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.UserProfileFactory;
import velrato.android.common.structure.domain.branding.Brand;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.conversion.EmptyValueFactory;
import velrato.android.common.structure.domain.conversion.KmToMilesFactory;
import velrato.android.common.structure.domain.conversion.SecondsToDurationFactory;
import velrato.android.common.structure.domain.conversion.WeightConverterFactory;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDao;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDaoFactory;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDao_MembersInjector;
import velrato.android.common.structure.domain.db.bodymetric.MetricListQuery;
import velrato.android.common.structure.domain.db.bodymetric.MetricListQueryFactory;
import velrato.android.common.structure.domain.db.bodymetric.MetricListQuery_MembersInjector;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoader;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoaderFactory;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoaderMembersInjector;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionReader;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionReaderFactory;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionReaderMembersInjector;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCreator;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCreatorFactory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCreatorMembersInjector;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapperFactory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapperMembersInjector;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverterFactory;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverterMembersInjector;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapperFactory;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.model.club.ClubFeaturesFactory;
import velrato.android.common.structure.domain.tier.Tier;
import velrato.android.common.structure.domain.unitsystem.DistanceUnit;
import velrato.android.common.structure.domain.unitsystem.UnitSystem;
import velrato.android.common.structure.component.AppComponent;
import velrato.android.common.structure.injection.providers.ActivityContextFactory;
import velrato.android.common.structure.injection.providers.ActivityFactory;
import velrato.android.common.structure.injection.providers.ActivityModule;
import velrato.android.common.structure.injection.providers.FragmentActivityProvider;
import velrato.android.common.structure.injection.providers.TimeframeListProvider;
import velrato.android.common.structure.presentation.progresstracker.presenter.MetricEntryHolderFactory;
import velrato.android.common.structure.presentation.progresstracker.presenter.MetricSelectionFactory;
import velrato.android.common.structure.presentation.progresstracker.presenter.SelectedMetricStore;
import velrato.android.common.structure.presentation.progresstracker.presenter.SelectedMetricStoreFactory;
import velrato.android.common.structure.presentation.progresstracker.presenter.SelectedMetricStoreMembersInjector;
import velrato.android.common.structure.presentation.progresstracker.metrics.BodyMetricPresenter;
import velrato.android.common.structure.presentation.progresstracker.metrics.BodyMetricPresenterFactory;
import velrato.android.common.structure.presentation.progresstracker.metrics.BodyMetricPresenterInjector;
import velrato.android.common.structure.presentation.progresstracker.timeframe.DateRangeFactory;
import velrato.android.common.structure.presentation.progresstracker.timeframe.DateRangeFactoryInjector;
import velrato.android.common.structure.presentation.progresstracker.timeframe.DateRangeFactoryProvider;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFrameList;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFramePresenter;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFramePresenterFactory;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFramePresenterInjector;
import velrato.android.common.structure.presentation.progresstracker.support.BodyMetricSummaryFormatter;
import velrato.android.common.structure.presentation.progresstracker.support.BodyMetricSummaryFormatterFactory;
import velrato.android.common.structure.presentation.progresstracker.support.BodyMetricSummaryFormatterMembersInjector;
import velrato.android.common.structure.presentation.progresstracker.support.DateFormatterProvider;
import velrato.android.common.structure.presentation.progresstracker.support.DurationFormatter;
import velrato.android.common.structure.presentation.progresstracker.support.DurationFormatterFactory;
import velrato.android.common.structure.presentation.progresstracker.support.DurationFormatterMembersInjector;
import velrato.android.common.structure.presentation.progresstracker.support.graph.DurationFormatterHolder;
import velrato.android.common.structure.presentation.progresstracker.support.graph.DurationFormatterHolder_Factory;
import velrato.android.common.structure.presentation.progresstracker.support.graph.DurationFormatterHolder_MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.support.graph.ProgressTrackerGraphPresenter;
import velrato.android.common.structure.presentation.progresstracker.support.graph.ProgressTrackerGraphPresenter_Factory;
import velrato.android.common.structure.presentation.progresstracker.support.graph.ProgressTrackerGraphPresenter_MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.support.graph.DurationYAxisFormatter;
import velrato.android.common.structure.presentation.progresstracker.support.graph.DurationYAxisFormatter_Factory;
import velrato.android.common.structure.presentation.progresstracker.support.graph.DurationYAxisFormatter_MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.support.list.ProgressTrackerPresenter_Factory;
import velrato.android.common.structure.presentation.progresstracker.support.list.ProgressTrackerPresenter_MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.view.BaseProgressTrackerFragment;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactory;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactoryCreator;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactoryMembersInjector;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricSelectorAdapter;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricSelectorAdapterFactory;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricTrackerAdapter;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricTrackerAdapterFactory;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricTrackerAdapterMembersInjector;
import velrato.android.common.structure.presentation.progresstracker.view.list.ProgressTrackerAdapter;
import velrato.android.common.structure.presentation.progresstracker.view.list.ProgressTrackerAdapterFactory;
import velrato.android.common.structure.presentation.progresstracker.view.list.ProgressTrackerAdapterMembersInjector;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.injection.module.ProgressTrackerModule;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTrackerFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model.OnyxScale;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model.OnyxScaleFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model.OnyxScaleMembersInjector;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigatorFactory;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigatorMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data.ColorResolver;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data.ColorResolverMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data.MetricValueFactoryProvider;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data.MetricValueLoader;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data.MetricValueLoaderFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data.MetricValueLoaderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data.MetricsStore;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data.MetricsStoreFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data.MetricsStoreMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.ProgressTrackerPresenter;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.ProgressTrackerPresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.ProgressTrackerPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.injection.BodyCompositionPresenter;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.injection.ChartMapperFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.injection.ChartMapperMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.injection.PresenterFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.injection.PresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.injection.PresenterProviders;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.DialogFactoryMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.DialogFactoryProvider;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.NeoHealthOnyxBodyMetricDialogFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragmentMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.BodyCompositionFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.BodyCompositionFragmentMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.graph.ProgressTrackerGraphFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.graph.ProgressTrackerGraphFragmentMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.list.ProgressTrackerListFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.list.ProgressTrackerListFragmentMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManagerFactory;

/**
 * Most fields pair a MembersInjector, which fills an existing object's fields, with a Provider
 * built from it, and other bindings receive the Provider. Every field but bodyCompositionHolder is
 * assigned once in the private constructor, and afterwards only the four inject methods read them.
 */
public final class DaggerProgressTrackerComponent implements ProgressTrackerInjector {
  /**
   * Supplies the Tier from AppComponent to the tracker adapter, UserProfileFactory, the time-frame
   * presenter and the body metric presenter, so all of them see whatever getTier() returns when
   * they are resolved.
   */
  private Provider<Tier> userProvider;
  /**
   * Supplies the ColorProvider from AppComponent to the tracker adapter, the base dialog factory
   * injector, presenterProvider and the graph fragment injector.
   */
  private Provider<ColorProvider> clubProvider;
  private MembersInjector<BodyMetricTrackerAdapter> progressTrackerAdapter;
  private Provider<BodyMetricTrackerAdapter> progressTrackerAdapterFactory;
  /**
   * Built from a no-op injector alone, with no other binding passed in, and handed to the
   * ProgressTrackerFragment injector.
   */
  private Provider<BodyMetricSelectorAdapter> progressTrackerGraphAdapter;
  /**
   * Activity context from the ActivityModule, wrapped in ScopedProvider: the first get() caches
   * it, and the dialog factory, DateRangeFactory and ColorResolver injectors all receive that same
   * instance.
   */
  private Provider<Context> contextProvider;
  /**
   * Fetched from AppComponent on every get() and used by the DAO, the definition reader and the
   * metric list query.
   */
  private Provider<SQLiteDatabase> databaseProvider;
  private MembersInjector<BodyMetricDefinitionLoader> bodyMetricDefinitionLoaderMembersInjector;
  /**
   * The UnitConverter, mapper, SelectedMetricStore, MetricsStore, chart mapper and metric value
   * loader bindings all take this provider, so it must be assigned before any of them.
   */
  private Provider<BodyMetricDefinitionLoader> bodyMetricDefinitionLoaderProvider;
  private Provider<DistanceUnit> distanceUnitProvider;
  private Provider<UnitSystem> unitSystemProvider;
  private MembersInjector<UnitConverter> bodyMetricRepository;
  /**
   * The most widely shared binding here: it reaches the mapper, the dialog factory injector, the
   * creator, presenterProvider, the time-frame presenter, the summary formatter, the metrics
   * store, the chart mapper and the value loader. This class does not wrap it in ScopedProvider.
   */
  private Provider<UnitConverter> bodyMetricRepositoryProvider;
  private MembersInjector<BodyMetricMapper> bodyMetricMapperMembersInjector;
  private Provider<BodyMetricMapper> bodyMetricMapperProvider;
  private MembersInjector<BodyMetricsDao> bodyMetricsDaoMembersInjector;
  private Provider<BodyMetricsDao> bodyMetricsDaoProvider;
  /**
   * Despite its name this is the MembersInjector for BodyMetricDialogFactory, and both dialog
   * factory bindings reuse it.
   */
  private MembersInjector<BodyMetricDialogFactory> bodyMetricDialogPresenter;
  /**
   * FragmentActivity from the ActivityModule, read only by the Onyx dialog factory injector;
   * unlike the activity context, it is not scoped here.
   */
  private Provider<FragmentActivity> activityProvider;
  private MembersInjector<NeoHealthOnyxBodyMetricDialogFactory> dialogFactoryMembersInjector;
  private Provider<NeoHealthOnyxBodyMetricDialogFactory> dialogFactoryProvider;
  /**
   * Application context from AppComponent, separate from the scoped activity context; only the
   * analytics tracker and club features factories take it.
   */
  private Provider<Context> appContextProvider;
  private Provider<AnalyticsTracker> analyticsTrackerProvider;
  private Provider<ClubFeatures> clubFeaturesProvider;
  /**
   * Plain Activity from the ActivityModule, used only by the navigator injector.
   */
  private Provider<Activity> activityInstanceProvider;
  private Provider<UserProfile2> userDetailsProvider;
  private MembersInjector<ActivityNavigator> activityNavigatorMembersInjector;
  private Provider<ActivityNavigator> activityNavigatorProvider;
  /**
   * Injector for the ProgressTrackerPresenter imported from screen.progressTracker.presenter.
   * Three other types with the same simple name are wired below and can be told apart only by
   * their fully qualified names.
   */
  private MembersInjector<ProgressTrackerPresenter> presenterMembersInjector;
  // Holds the chart mapper injector and provider used by the body composition presenter
  private final PresenterProviders bodyCompositionHolder = new PresenterProviders();
  private Provider<BodyMetricDialogFactory> bodyMetricDialogFactoryProvider;
  private MembersInjector<BodyMetricCreator> bodyMetricCreatorMembersInjector;
  private Provider<BodyMetricCreator> bodyMetricCreatorProvider;
  private MembersInjector<BodyMetricDefinitionReader> bodyMetricDefinitionReaderMembersInjector;
  private Provider<BodyMetricDefinitionReader> bodyMetricDefinitionReaderProvider;
  private MembersInjector<SelectedMetricStore> selectedMetricStoreMembersInjector;
  /**
   * Scoped: the selection presenter injector, the time-frame presenter and the body metric
   * presenter all receive the one SelectedMetricStore cached by the first get(). Overview, graph
   * and list fragments injected by one component therefore share it.
   */
  private Provider<SelectedMetricStore> selectedMetricStoreProvider;
  /**
   * Never turned into a Provider here; it is used only as the first argument of the overview
   * presenter injector.
   */
  private MembersInjector<velrato.android.common.structure.presentation.progresstracker.presenter.ProgressTrackerPresenter> selectionPresenterMembersInjector;
  private Provider<PackageManager> packageManagerProvider;
  private Provider<ResourceProvider> resourceProvider;
  private MembersInjector<OnyxScale> onyxScaleMembersInjector;
  private Provider<OnyxScale> onyxScaleProvider;
  /**
   * Presenter from the overview package; its provider is one input of presenterProvider.
   */
  private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.ProgressTrackerPresenter> overviewPresenterMembersInjector;
  private Provider<velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.ProgressTrackerPresenter> overviewPresenterProvider;
  private Provider<Brand> brandProvider;
  /**
   * Feeds the ProgressTrackerFragment injector and is built from presenterMembersInjector plus
   * five more providers.
   */
  private Provider<ProgressTrackerPresenter> presenterProvider;
  /**
   * Despite its name this is the MembersInjector for ProgressTrackerFragment, called by
   * inject(ProgressTrackerFragment).
   */
  private MembersInjector<ProgressTrackerFragment> progressTrackerPresenter;
  private MembersInjector<MetricListQuery> metricListQueryMembersInjector;
  private Provider<MetricListQuery> metricListQueryProvider;
  private MembersInjector<DateRangeFactory> dateRangeFactoryMembersInjector;
  private Provider<DateRangeFactory> dateRangeFactoryProvider;
  /**
   * Time frames come from the ActivityModule combined with DateRangeFactory, whose injector uses
   * the scoped activity context.
   */
  private Provider<TimeFrameList> timeFrameListProvider;
  private MembersInjector<TimeFramePresenter> timeFramePresenterMembersInjector;
  private Provider<TimeFramePresenter> timeFramePresenterProvider;
  private MembersInjector<DurationFormatter> durationFormatterMembersInjector;
  private Provider<DurationFormatter> durationFormatterProvider;
  private MembersInjector<BodyMetricSummaryFormatter> bodyMetricSummaryFormatterMembersInjector;
  private Provider<BodyMetricSummaryFormatter> bodyMetricSummaryFormatterProvider;
  private MembersInjector<DurationFormatterHolder> durationFormatterHolderMembersInjector;
  private Provider<DurationFormatterHolder> durationFormatterHolderProvider;
  /**
   * Injector and provider for DurationYAxisFormatter; like DurationFormatterHolder, it receives
   * only durationFormatterProvider.
   */
  private MembersInjector<DurationYAxisFormatter> summaryHolderMembersInjector;
  private Provider<DurationYAxisFormatter> summaryHolderProvider;
  private MembersInjector<ProgressTrackerGraphPresenter> graphPresenterMembersInjector;
  private Provider<ProgressTrackerGraphPresenter> graphPresenterProvider;
  private MembersInjector<ProgressTrackerGraphFragment> progressTrackerGraphFragmentMembersInjector;
  private MembersInjector<BodyMetricPresenter> bodyMetricPresenterMembersInjector;
  private Provider<BodyMetricPresenter> bodyMetricPresenterProvider;
  private MembersInjector<velrato.android.common.structure.presentation.progresstracker.support.list.ProgressTrackerPresenter> metricsPresenterMembersInjector;
  /**
   * List presenter from support.list, wrapped in ScopedProvider, so every list fragment injected
   * through one component gets the same instance.
   */
  private Provider<velrato.android.common.structure.presentation.progresstracker.support.list.ProgressTrackerPresenter> metricsPresenterProvider;
  private MembersInjector<ProgressTrackerAdapter> listAdapterMembersInjector;
  private Provider<ProgressTrackerAdapter> listAdapterProvider;
  private MembersInjector<ProgressTrackerListFragment> progressTrackerListFragmentMembersInjector;
  private MembersInjector<MetricsStore> metricsStoreMembersInjector;
  private Provider<MetricsStore> metricsStoreProvider;
  /**
   * Has no Provider of its own; it is handed to both the chart mapper injector and the metric
   * value loader injector.
   */
  private MembersInjector<ColorResolver> colorResolverMembersInjector;
  private MembersInjector<MetricValueLoader> metricValueLoaderMembersInjector;
  private Provider<MetricValueLoader> metricValueLoaderProvider;
  private MembersInjector<BodyCompositionPresenter> bodyCompositionPresenterMembersInjector;
  private Provider<BodyCompositionPresenter> bodyCompositionPresenterProvider;
  /**
   * Despite its name this is the MembersInjector for BodyCompositionFragment, called by
   * inject(BodyCompositionFragment).
   */
  private MembersInjector<BodyCompositionFragment> bodyCompositionPresenter;

  /**
   * Bindings are wired in dependency order. Each create call receives the current value of fields
   * assigned above it. Moving a line above one of its inputs passes null without any error here,
   * and the failure shows up only when that binding is first resolved during an inject call.
   */
  // Entry point for callers that fill in the builder themselves; the byte is unused.
  public DaggerProgressTrackerComponent(Builder builder, byte unused) {
    // The byte only keeps this signature apart from the private one-argument constructor, which
    // does all the wiring.
    this(builder);
  }

  private DaggerProgressTrackerComponent(Builder builder){
    // This check runs only when assertions are enabled. Otherwise a null builder fails with a
    // NullPointerException at the first anonymous factory, when it reads builder.applicationComponent.
    assert builder != null;
    // Each get() asks AppComponent again, so nothing is cached, and a null result becomes a
    // NullPointerException during injection rather than a null field. A null applicationComponent
    // is not detected here; it surfaces as a NullPointerException on the first get().
    this.userProvider = new Factory<Tier>() {
        // The component reference is copied once, when this factory is created. Assigning
        // builder.applicationComponent after construction has no effect on this binding.
        private final AppComponent appComponent = builder.applicationComponent;
        @Override
        public final Tier get() {
          Tier tier = appComponent.getTier();
          if (tier == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return tier;
        }
      }
    
    ;
    // Same pattern as the Tier factory. The later AppComponent factories repeat it for the
    // database, units, context, package manager, resources and brand.
    this.clubProvider = new Factory<ColorProvider>() {
        private final AppComponent appComponent = builder.applicationComponent;
        @Override
        public final ColorProvider get() {
          ColorProvider colorProvider = appComponent.getColorProvider();
          if (colorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return colorProvider;
        }
      }
    
    ;
    // The first argument is Dagger's no-op injector, which injects nothing; the Tier and
    // ColorProvider providers make up the rest.
    this.progressTrackerAdapter = BodyMetricTrackerAdapterMembersInjector.create((MembersInjector) MembersInjectors.noOp(), userProvider, clubProvider);
    this.progressTrackerAdapterFactory = BodyMetricTrackerAdapterFactory.create(progressTrackerAdapter);
    this.progressTrackerGraphAdapter = BodyMetricSelectorAdapterFactory.create(MembersInjectors.<BodyMetricSelectorAdapter>noOp());
    // ScopedProvider caches the first Context the module factory returns, and later get() calls
    // reuse it for this component instance.
    this.contextProvider = ScopedProvider.create(ActivityContextFactory.create(builder.baseProgressTrackerModule));
    this.databaseProvider = new Factory<SQLiteDatabase>() {
        private final AppComponent appComponent = builder.applicationComponent;
        @Override
        public final SQLiteDatabase get() {
          SQLiteDatabase database = appComponent.getDatabase();
          if (database == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return database;
        }
      }
    
    ;
    // Takes only DbEntity's no-op injector and a mapper factory fetched statically, so it depends
    // on no other field. It sits early because six later bindings take its provider.
    this.bodyMetricDefinitionLoaderMembersInjector = BodyMetricDefinitionLoaderMembersInjector.create(MembersInjectors.<DbEntity>noOp(), BodyMetricDefinitionMapperFactory.factory());
    this.bodyMetricDefinitionLoaderProvider = BodyMetricDefinitionLoaderFactory.create(bodyMetricDefinitionLoaderMembersInjector);
    this.distanceUnitProvider = new Factory<DistanceUnit>() {
        private final AppComponent appComponent = builder.applicationComponent;
        @Override
        public final DistanceUnit get() {
          DistanceUnit distanceUnit = appComponent.getDistanceUnit();
          if (distanceUnit == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return distanceUnit;
        }
      }
    
    ;
    this.unitSystemProvider = new Factory<UnitSystem>() {
        private final AppComponent appComponent = builder.applicationComponent;
        @Override
        public final UnitSystem get() {
          UnitSystem unitSystem = appComponent.getUnitSystem();
          if (unitSystem == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return unitSystem;
        }
      }
    
    ;
    // UnitConverter gets the distance unit, the unit system, the weight, empty-value and
    // km-to-miles factories, and the definition loader. The three converter factories are created
    // inline rather than kept in fields.
    this.bodyMetricRepository = UnitConverterMembersInjector.create(distanceUnitProvider, unitSystemProvider, WeightConverterFactory.create(), EmptyValueFactory.create(), KmToMilesFactory.create(), bodyMetricDefinitionLoaderProvider);
    this.bodyMetricRepositoryProvider = UnitConverterFactory.create(bodyMetricRepository);
    // The chain runs loader, then UnitConverter, then mapper, then DAO. If the mapper injector
    // were created before bodyMetricRepositoryProvider was assigned, it would hold null and fail
    // only at its first injection.
    this.bodyMetricMapperMembersInjector = BodyMetricMapperMembersInjector.create(MembersInjectors.<Mappers>noOp(), bodyMetricDefinitionLoaderProvider, bodyMetricRepositoryProvider);
    this.bodyMetricMapperProvider = BodyMetricMapperFactory.create(bodyMetricMapperMembersInjector);
    this.bodyMetricsDaoMembersInjector = BodyMetricsDao_MembersInjector.create(MembersInjectors.<DbEntity>noOp(), databaseProvider, bodyMetricMapperProvider);
    this.bodyMetricsDaoProvider = BodyMetricsDaoFactory.create(bodyMetricsDaoMembersInjector);
    // Takes the scoped activity context, colors, the DAO and UnitConverter. The same injector
    // object is passed to DialogFactoryMembersInjector below and to
    // BodyMetricDialogFactoryCreator, so both dialog bindings share these inputs.
    this.bodyMetricDialogPresenter = BodyMetricDialogFactoryMembersInjector.create(contextProvider, clubProvider, bodyMetricsDaoProvider, bodyMetricRepositoryProvider);
    this.activityProvider = FragmentActivityProvider.create(builder.baseProgressTrackerModule);
    // The Onyx dialog factory injector combines the base dialog factory injector with the
    // FragmentActivity.
    this.dialogFactoryMembersInjector = DialogFactoryMembersInjector.create(bodyMetricDialogPresenter, activityProvider);
    this.dialogFactoryProvider = DialogFactoryProvider.create(dialogFactoryMembersInjector);
    // Distinct from contextProvider: this context comes from AppComponent on every get(), while
    // the other comes from the module and is cached.
    this.appContextProvider = new Factory<Context>() {
        private final AppComponent appComponent = builder.applicationComponent;
        @Override
        public final Context get() {
          Context context = appComponent.getContext();
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return context;
        }
      }
    
    ;
    // Both the analytics tracker and the club features are built from the application context, not
    // from the activity context.
    this.analyticsTrackerProvider = AnalyticsTrackerFactory.create(appContextProvider);
    this.clubFeaturesProvider = ClubFeaturesFactory.create(appContextProvider);
    this.activityInstanceProvider = ActivityFactory.create(builder.baseProgressTrackerModule);
    // UserProfile2 is derived from the Tier provider; the navigator, the selection presenter and
    // OnyxScale take this provider.
    this.userDetailsProvider = UserProfileFactory.create(userProvider);
    this.activityNavigatorMembersInjector = ActivityNavigatorMembersInjector.create(activityInstanceProvider, userDetailsProvider);
    this.activityNavigatorProvider = ActivityNavigatorFactory.create(activityNavigatorMembersInjector);
    // The first slot holds a no-op injector typed for the support-package presenter; the dialog
    // factory, analytics, club features and navigator providers follow.
    this.presenterMembersInjector = ProgressTrackerPresenterMembersInjector.create(MembersInjectors.<velrato.android.common.structure.presentation.progresstracker.support.ProgressTrackerPresenter>noOp(), dialogFactoryProvider, analyticsTrackerProvider, clubFeaturesProvider, activityNavigatorProvider);
    // Second binding built from the base dialog factory injector; it goes into presenterProvider.
    this.bodyMetricDialogFactoryProvider = BodyMetricDialogFactoryCreator.create(bodyMetricDialogPresenter);
    this.bodyMetricCreatorMembersInjector = BodyMetricCreatorMembersInjector.create(bodyMetricRepositoryProvider);
    this.bodyMetricCreatorProvider = BodyMetricCreatorFactory.create(bodyMetricCreatorMembersInjector);
    // Unlike the loader, the reader takes the database provider directly, along with the static
    // mapper factory.
    this.bodyMetricDefinitionReaderMembersInjector = BodyMetricDefinitionReaderMembersInjector.create(databaseProvider, BodyMetricDefinitionMapperFactory.factory());
    this.bodyMetricDefinitionReaderProvider = BodyMetricDefinitionReaderFactory.create(bodyMetricDefinitionReaderMembersInjector);
    this.selectedMetricStoreMembersInjector = SelectedMetricStoreMembersInjector.create(bodyMetricDefinitionReaderProvider, bodyMetricDefinitionLoaderProvider);
    // ScopedProvider makes this the single SelectedMetricStore for the component. It must exist
    // before the selection presenter, time-frame presenter and body metric presenter injectors are
    // created.
    this.selectedMetricStoreProvider = ScopedProvider.create(SelectedMetricStoreFactory.create(selectedMetricStoreMembersInjector));
    // The common-package presenter injector takes the DAO, the creator, the reader, the shared
    // store, a metric selection factory and the user profile.
    this.selectionPresenterMembersInjector = velrato.android.common.structure.presentation.progresstracker.presenter.ProgressTrackerPresenterMembersInjector.create(bodyMetricsDaoProvider, bodyMetricCreatorProvider, bodyMetricDefinitionReaderProvider, selectedMetricStoreProvider, MetricSelectionFactory.create(), userDetailsProvider);
    this.packageManagerProvider = new Factory<PackageManager>() {
        private final AppComponent appComponent = builder.applicationComponent;
        @Override
        public final PackageManager get() {
          PackageManager manager = appComponent.getPackageManager();
          if (manager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return manager;
        }
      }
    
    ;
    this.resourceProvider = new Factory<ResourceProvider>() {
        private final AppComponent appComponent = builder.applicationComponent;
        @Override
        public final ResourceProvider get() {
          ResourceProvider resourceProvider = appComponent.getResourceProvider();
          if (resourceProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return resourceProvider;
        }
      }
    
    ;
    // OnyxScale takes club features, the package manager, the user profile and resources. Its
    // provider goes to both the overview presenter injector and the body composition presenter
    // injector.
    this.onyxScaleMembersInjector = OnyxScaleMembersInjector.create(MembersInjectors.<NeoHealthDevice>noOp(), clubFeaturesProvider, packageManagerProvider, userDetailsProvider, resourceProvider);
    this.onyxScaleProvider = OnyxScaleFactory.create(onyxScaleMembersInjector);
    // The selection presenter injector goes in the first slot, followed by OnyxScale.
    this.overviewPresenterMembersInjector = velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.ProgressTrackerPresenterMembersInjector.create(selectionPresenterMembersInjector, onyxScaleProvider);
    this.overviewPresenterProvider = velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.ProgressTrackerPresenterFactory.create(overviewPresenterMembersInjector);
    this.brandProvider = new Factory<Brand>() {
        private final AppComponent appComponent = builder.applicationComponent;
        @Override
        public final Brand get() {
          Brand brand = appComponent.getBrand();
          if (brand == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return brand;
        }
      }
    
    ;
    // Assembles the fragment presenter from its injector and five providers. One of them is the
    // overview presenter provider assigned just above, so the whole overview chain must be
    // complete first.
    this.presenterProvider = ProgressTrackerPresenterFactory.create(presenterMembersInjector, bodyMetricDialogFactoryProvider, bodyMetricRepositoryProvider, overviewPresenterProvider, brandProvider, clubProvider);
    // Takes the tracker and selector adapter providers, presenterProvider, and a tooltip manager
    // factory obtained through getInstance() rather than from a field.
    this.progressTrackerPresenter = ProgressTrackerFragmentMembersInjector.create(MembersInjectors.<BaseProgressTrackerFragment>noOp(), progressTrackerAdapterFactory, progressTrackerGraphAdapter, presenterProvider, TooltipManagerFactory.getInstance());
    // Uses a DatabaseRepository no-op injector, the database and the mapper. The time-frame
    // presenter, the body metric presenter and the metrics store all take the resulting provider.
    this.metricListQueryMembersInjector = MetricListQuery_MembersInjector.create(MembersInjectors.<DatabaseRepository>noOp(), databaseProvider, bodyMetricMapperProvider);
    this.metricListQueryProvider = MetricListQueryFactory.create(metricListQueryMembersInjector);
    this.dateRangeFactoryMembersInjector = DateRangeFactoryInjector.create(contextProvider);
    this.dateRangeFactoryProvider = DateRangeFactoryProvider.create(dateRangeFactoryMembersInjector);
    // Depends on the ActivityModule and on the DateRangeFactory provider from the line before, so
    // the two must stay in this order.
    this.timeFrameListProvider = TimeframeListProvider.create(builder.baseProgressTrackerModule, dateRangeFactoryProvider);
    // The time-frame presenter takes seven providers, including the scoped SelectedMetricStore and
    // the Tier provider.
    this.timeFramePresenterMembersInjector = TimeFramePresenterInjector.create(metricListQueryProvider, bodyMetricMapperProvider, bodyMetricsDaoProvider, bodyMetricRepositoryProvider, selectedMetricStoreProvider, timeFrameListProvider, userProvider);
    this.timeFramePresenterProvider = TimeFramePresenterFactory.create(timeFramePresenterMembersInjector);
    // DurationFormatter takes a seconds-to-duration factory and the ResourceProvider. Its provider
    // then goes to the summary formatter, the duration formatter holder and the y-axis formatter.
    this.durationFormatterMembersInjector = DurationFormatterMembersInjector.create(SecondsToDurationFactory.create(), resourceProvider);
    this.durationFormatterProvider = DurationFormatterFactory.create(durationFormatterMembersInjector);
    this.bodyMetricSummaryFormatterMembersInjector = BodyMetricSummaryFormatterMembersInjector.create(durationFormatterProvider, bodyMetricRepositoryProvider);
    this.bodyMetricSummaryFormatterProvider = BodyMetricSummaryFormatterFactory.create(bodyMetricSummaryFormatterMembersInjector);
    this.durationFormatterHolderMembersInjector = DurationFormatterHolder_MembersInjector.create(durationFormatterProvider);
    this.durationFormatterHolderProvider = DurationFormatterHolder_Factory.create(durationFormatterHolderMembersInjector);
    this.summaryHolderMembersInjector = DurationYAxisFormatter_MembersInjector.create(durationFormatterProvider);
    this.summaryHolderProvider = DurationYAxisFormatter_Factory.create(summaryHolderMembersInjector);
    // The graph presenter takes the time-frame presenter, the summary formatter, the y-axis
    // formatter, the duration formatter holder, and a DateFormatterProvider fetched with
    // getInstance().
    this.graphPresenterMembersInjector = ProgressTrackerGraphPresenter_MembersInjector.create(timeFramePresenterProvider, bodyMetricSummaryFormatterProvider, summaryHolderProvider, durationFormatterHolderProvider, DateFormatterProvider.getInstance());
    this.graphPresenterProvider = ProgressTrackerGraphPresenter_Factory.create(graphPresenterMembersInjector);
    // The no-op supertype injector is typed with the common-package graph fragment. That name is
    // written out in full because the simple name ProgressTrackerGraphFragment refers to the
    // imported virtuagym class.
    this.progressTrackerGraphFragmentMembersInjector = ProgressTrackerGraphFragmentMembersInjector.create(MembersInjectors.<velrato.android.common.structure.presentation.progresstracker.view.graph.ProgressTrackerGraphFragment>noOp(), graphPresenterProvider, clubProvider);
    this.bodyMetricPresenterMembersInjector = BodyMetricPresenterInjector.create(metricListQueryProvider, bodyMetricsDaoProvider, selectedMetricStoreProvider, MetricEntryHolderFactory.create(), userProvider);
    this.bodyMetricPresenterProvider = BodyMetricPresenterFactory.create(bodyMetricPresenterMembersInjector);
    this.metricsPresenterMembersInjector = ProgressTrackerPresenter_MembersInjector.create(bodyMetricPresenterProvider);
    // Scoped: the first list fragment injection creates the list presenter, and later injections
    // on this component reuse it.
    this.metricsPresenterProvider = ScopedProvider.create(ProgressTrackerPresenter_Factory.create(metricsPresenterMembersInjector));
    // The no-op supertype injector is typed with RecyclerView.Adapter. The adapter shares
    // bodyMetricSummaryFormatterProvider and DateFormatterProvider.getInstance() with the graph
    // presenter.
    this.listAdapterMembersInjector = ProgressTrackerAdapterMembersInjector.create(MembersInjectors.<RecyclerView.Adapter<RecyclerView.ViewHolder>>noOp(), bodyMetricSummaryFormatterProvider, DateFormatterProvider.getInstance());
    this.listAdapterProvider = ProgressTrackerAdapterFactory.create(listAdapterMembersInjector);
    this.progressTrackerListFragmentMembersInjector = ProgressTrackerListFragmentMembersInjector.create(MembersInjectors.<velrato.android.common.structure.presentation.progresstracker.view.list.ProgressTrackerListFragment>noOp(), metricsPresenterProvider, listAdapterProvider);
    // MetricsStore reuses the metric list query, the definition loader and the UnitConverter
    // providers.
    this.metricsStoreMembersInjector = MetricsStoreMembersInjector.create(metricListQueryProvider, bodyMetricDefinitionLoaderProvider, bodyMetricRepositoryProvider);
    this.metricsStoreProvider = MetricsStoreFactory.create(metricsStoreMembersInjector);
    this.colorResolverMembersInjector = ColorResolverMembersInjector.create(contextProvider);
    // The holder's injector must be assigned before the next line reads it; swapping the two lines
    // would build the chart mapper provider from null.
    this.bodyCompositionHolder.membersInjector = ChartMapperMembersInjector.create(colorResolverMembersInjector, bodyMetricRepositoryProvider, bodyMetricDefinitionLoaderProvider);
    this.bodyCompositionHolder.provider = ChartMapperFactory.create(bodyCompositionHolder.membersInjector);
    // Takes the same ColorResolver injector as the chart mapper, plus the loader, the summary
    // formatter and UnitConverter.
    this.metricValueLoaderMembersInjector = MetricValueLoaderMembersInjector.create(colorResolverMembersInjector, bodyMetricDefinitionLoaderProvider, bodyMetricSummaryFormatterProvider, bodyMetricRepositoryProvider);
    this.metricValueLoaderProvider = MetricValueLoaderFactory.create(metricValueLoaderMembersInjector);
    // Gathers the metrics store, the chart mapper provider from the holder, the value loader, the
    // summary formatter, a MetricValueFactoryProvider instance and OnyxScale.
    this.bodyCompositionPresenterMembersInjector = PresenterMembersInjector.create(metricsStoreProvider, bodyCompositionHolder.provider, metricValueLoaderProvider, bodyMetricSummaryFormatterProvider, MetricValueFactoryProvider.getInstance(), onyxScaleProvider);
    this.bodyCompositionPresenterProvider = PresenterFactory.create(bodyCompositionPresenterMembersInjector);
    // Needs the provider from the line before, so any new input to the body composition presenter
    // must be assigned above this line.
    this.bodyCompositionPresenter = BodyCompositionFragmentMembersInjector.create(MembersInjectors.<Fragment>noOp(), bodyCompositionPresenterProvider);
  }

  /**
   * Returns an empty Builder with public fields and no build step. The caller assigns
   * applicationComponent and baseProgressTrackerModule, then passes the Builder to the public
   * two-argument constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void inject(BodyCompositionFragment fragment) {
    bodyCompositionPresenter.injectMembers(fragment);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void inject(ProgressTrackerFragment fragment) {
    progressTrackerPresenter.injectMembers(fragment);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void inject(ProgressTrackerGraphFragment fragment) {
    progressTrackerGraphFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void inject(ProgressTrackerListFragment fragment) {
    progressTrackerListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The fields are read only inside the constructor: the AppComponent is copied into each factory
   * there, and the module is handed to its factories there. Editing the Builder afterwards does
   * not change a built component.
   */
  public static final class Builder {
    /**
     * Nine anonymous factories read this value once during construction and call it on every
     * get().
     */
    public AppComponent applicationComponent;
    /**
     * Passed to the activity context, FragmentActivity, Activity and time-frame list factories.
     */
    public ActivityModule baseProgressTrackerModule;
    public ProgressTrackerModule progressTrackerModule;

    /**
     * Private, so Builder instances are created only inside this class, as builder() does.
     */
    private Builder() {
    }
  }
}

/*
 * Builds a graph of providers and members injectors for the activity and workout model, and
 * exposes it through one inject method for ActivityInstanceQuery. The graph is rooted in unit and
 * Tier values that are read from an AppComponent. A caller gets a Builder from newBuilder, sets
 * its public appComponent field and passes it to the public constructor, which wires everything in
 * dependency order. The unit and Tier factories ask AppComponent again on every get(). The later
 * factories and injectors take those providers as inputs, and the activity-instance queries
 * provider is shared by the history, calculator, data loader and query injectors.
 */
package velrato.android.common.structure.component;

import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.SpeedUnit;
import velrato.android.common.structure.data.units.WeightUnit;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.UserProfileFactory;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQuery;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQueryInjector;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQueryProvider;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueriesMembersInjector;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueriesProvider;
import velrato.android.common.structure.domain.instruction.store.InstructionMapper;
import velrato.android.common.structure.domain.instruction.store.InstructionMapperProvider;
import velrato.android.common.structure.domain.instruction.store.InstructionQuery;
import velrato.android.common.structure.domain.instruction.store.InstructionQueryInjector;
import velrato.android.common.structure.domain.instruction.store.InstructionQueryProvider;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;
import velrato.android.common.structure.domain.model.activity.ActivityMapperFactory;
import velrato.android.common.structure.domain.model.activity.ActivityMapperMembersInjector;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceQuery;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceQueryMembersInjector;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionCursorMapper;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapperFactory;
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

/**
 * Every field is assigned once, in the private constructor. Only
 * activityInstanceQueryMembersInjector is read afterwards, through inject; the other fields are
 * inputs to later steps of the wiring.
 */
public final class ModelComponent implements ModelInjector {
	private javax.inject.Provider<DistanceUnit> provideDistanceUnitProvider;
	private javax.inject.Provider<SpeedUnit> provideSpeedUnitProvider;
	private javax.inject.Provider<WeightUnit> provideWeightUnitProvider;
	private dagger.MembersInjector<ActivityMapper> activityMapperMembersInjector;
	private javax.inject.Provider<ActivityMapper> activityMapperProvider;
	private dagger.MembersInjector<ActivityInstanceQueries> activityInstanceQueriesMembersInjector;
	private javax.inject.Provider<ActivityInstanceQueries> activityInstanceQueriesProvider;
	private javax.inject.Provider<ActivityDefinitionCursorMapper> activityDefinitionCursorMapperProvider;
	private dagger.MembersInjector<ActivityDefinitionQuery> activityDefinitionQueryMembersInjector;
	private javax.inject.Provider<ActivityDefinitionQuery> activityDefinitionQueryProvider;
	private javax.inject.Provider<InstructionMapper> instructionMapperProvider;
	private dagger.MembersInjector<InstructionQuery> instructionQueryMembersInjector;
	private javax.inject.Provider<InstructionQuery> instructionQueryProvider;
	private dagger.MembersInjector<WorkoutHistory> workoutHistoryMembersInjector;
	private javax.inject.Provider<WorkoutHistory> workoutHistoryProvider;
	/**
	 * Yields the Tier from AppComponent.provideUserProfile. Its only consumer here is
	 * UserProfileFactory, which builds userDetailsProvider from it.
	 */
	private javax.inject.Provider<Tier> provideUserProfileProvider;
	private javax.inject.Provider<UserProfile2> userDetailsProvider;
	private dagger.MembersInjector<WorkoutCalculator> workoutCalculatorMembersInjector;
	private javax.inject.Provider<WorkoutCalculator> workoutCalculatorProvider;
	private dagger.MembersInjector<WorkoutDataLoader> workoutDataLoaderMembersInjector;
	private javax.inject.Provider<WorkoutDataLoader> workoutDataLoaderProvider;
	private dagger.MembersInjector<ActivityInstanceQuery> activityInstanceQueryMembersInjector;

	// Entry point for callers that fill in the builder themselves; the byte is unused.
	public ModelComponent(Builder builder, byte unused) {
		this(builder);
	}

	/**
	 * Reachable only through the public overload. Each step reads fields set by earlier steps, so
	 * moving a create call above the assignment of a provider it takes would hand it null instead
	 * of that provider.
	 */
	private ModelComponent(Builder builder) {
		// The assert runs only when assertions are enabled. Otherwise a null builder fails with a
		// NullPointerException on the next statement, when the first anonymous factory's field
		// initializer reads builder.appComponent.
		assert builder != null;
		// Wraps AppComponent.provideDistanceUnit without caching. Every get() asks AppComponent
		// again and turns a null answer into a NullPointerException instead of handing null to the
		// injectors.
		this.provideDistanceUnitProvider = new dagger.internal.Factory<DistanceUnit>() {
      // This is read when the provider object is built, so appComponent must be set on the builder
      // before the component is constructed, and setting it later has no effect. If it was null,
      // the NullPointerException comes on the first get() call, not here.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public DistanceUnit get() {
        DistanceUnit distanceUnit = appComponent.provideDistanceUnit();
        if (distanceUnit == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return distanceUnit;
      }
    };
		// Same pattern as the distance-unit factory, for SpeedUnit. Each of these anonymous
		// factories keeps its own copy of the appComponent reference.
		this.provideSpeedUnitProvider = new dagger.internal.Factory<SpeedUnit>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public SpeedUnit get() {
        SpeedUnit speedUnit = appComponent.provideSpeedUnit();
        if (speedUnit == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return speedUnit;
      }
    };
		// WeightUnit counterpart. Together the three unit factories are the only providers passed
		// to the activity mapper injector below.
		this.provideWeightUnitProvider = new dagger.internal.Factory<WeightUnit>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public WeightUnit get() {
        WeightUnit weightUnit = appComponent.provideWeightUnit();
        if (weightUnit == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return weightUnit;
      }
    };
		// The no-op members injector fills the first argument slot, cast to the raw
		// MembersInjector type so that it fits whatever generic parameter create declares. The
		// three unit providers follow it, so all three must already be assigned at this point.
		this.activityMapperMembersInjector = ActivityMapperMembersInjector.create((dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), provideSpeedUnitProvider, provideDistanceUnitProvider, provideWeightUnitProvider);
		// The mapper provider is built from that injector, which makes the mapper depend on the
		// unit providers above.
		this.activityMapperProvider = ActivityMapperFactory.create(activityMapperMembersInjector);
		// Instance queries take the mapper provider. The resulting activityInstanceQueriesProvider
		// is reused by the workout history, calculator, data loader and activity instance query
		// injectors.
		this.activityInstanceQueriesMembersInjector = ActivityInstanceQueriesMembersInjector.create((dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), activityMapperProvider);
		this.activityInstanceQueriesProvider = ActivityInstanceQueriesProvider.create(activityInstanceQueriesMembersInjector);
		// The cursor mapper gets only the no-op injector here, and it feeds the activity
		// definition query injector on the next step.
		this.activityDefinitionCursorMapperProvider = ActivityDefinitionMapperFactory.create((dagger.MembersInjector) dagger.internal.MembersInjectors.noOp());
		this.activityDefinitionQueryMembersInjector = ActivityDefinitionQueryInjector.create((dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), activityDefinitionCursorMapperProvider);
		this.activityDefinitionQueryProvider = ActivityDefinitionQueryProvider.create(activityDefinitionQueryMembersInjector);
		this.instructionMapperProvider = InstructionMapperProvider.create((dagger.MembersInjector) dagger.internal.MembersInjectors.noOp());
		// Unlike most injectors in this constructor, InstructionQueryInjector.create takes no
		// no-op argument, only the instruction mapper provider.
		this.instructionQueryMembersInjector = InstructionQueryInjector.create(instructionMapperProvider);
		this.instructionQueryProvider = InstructionQueryProvider.create(instructionQueryMembersInjector);
		// Workout history depends only on the activity instance queries provider.
		this.workoutHistoryMembersInjector = WorkoutHistoryMembersInjector.create(activityInstanceQueriesProvider);
		this.workoutHistoryProvider = WorkoutHistoryFactory.create(workoutHistoryMembersInjector);
		// Asks AppComponent.provideUserProfile for a Tier on each get() and rejects null, in the
		// same way as the unit factories.
		this.provideUserProfileProvider = new dagger.internal.Factory<Tier>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Tier get() {
        Tier userProfile = appComponent.provideUserProfile();
        if (userProfile == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return userProfile;
      }
    };
		// Turns the Tier provider into a UserProfile2 provider, which only the workout calculator
		// injector consumes.
		this.userDetailsProvider = UserProfileFactory.create(provideUserProfileProvider);
		// The calculator needs instance queries, definition queries and user details, so all three
		// providers must exist by this point.
		this.workoutCalculatorMembersInjector = WorkoutCalculatorMembersInjector.create(activityInstanceQueriesProvider, activityDefinitionQueryProvider, userDetailsProvider);
		this.workoutCalculatorProvider = WorkoutCalculatorFactory.create(workoutCalculatorMembersInjector);
		// The data loader takes five providers, including the history and calculator built just
		// above, which is why it comes near the end of the wiring.
		this.workoutDataLoaderMembersInjector = WorkoutDataLoaderMembersInjector.create(activityInstanceQueriesProvider, activityDefinitionQueryProvider, instructionQueryProvider, workoutHistoryProvider, workoutCalculatorProvider);
		this.workoutDataLoaderProvider = WorkoutDataLoaderFactory.create(workoutDataLoaderMembersInjector);
		// Built last because it consumes the data loader and calculator providers. This is the
		// injector that inject() delegates to.
		this.activityInstanceQueryMembersInjector = ActivityInstanceQueryMembersInjector.create(activityInstanceQueriesProvider, workoutDataLoaderProvider, workoutCalculatorProvider);
	}

	/**
	 * The Builder constructor is private, so this is the only way for code outside ModelComponent
	 * to obtain a Builder.
	 */
	public static Builder newBuilder() {
    return new Builder();
  }

	@Override
	public void inject(ActivityInstanceQuery activityInstanceQuery) {
	  activityInstanceQueryMembersInjector.injectMembers(activityInstanceQuery);
	}

	/**
	 * Plain holder with a public field and no build method. The public constructor takes the
	 * builder as it is, and nothing checks appComponent at that point.
	 */
	public static final class Builder {
	  public AppComponent appComponent;

		private Builder() {
		}
	}
}

/*
 * Fills an ActivityInstanceLoader's fields from six Dagger providers. create wraps the providers
 * in an injector. injectMembers then calls each provider and assigns the result straight to the
 * matching loader field. This works because those fields are public or package-private in this
 * same package. A loader is ready for its load methods only after this has run on it.
 */
package velrato.android.common.structure.domain.model.activityinstance;

import dagger.MembersInjector;
import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.SpeedUnit;
import velrato.android.common.structure.data.units.WeightUnit;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQuery;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;

import javax.inject.Provider;

public final class ActivityInstanceLoaderMembersInjector implements MembersInjector<ActivityInstanceLoader> {
    private final Provider<ActivityDefinitionQuery> activityDefinitionRepositoryProvider;
    private final Provider<ActivityInstanceQueries> activityInstanceRepositoryProvider;
    private final Provider<SpeedUnit> speedUnitProvider;
    private final Provider<DistanceUnit> distanceUnitProvider;
    private final Provider<WeightUnit> weightUnitProvider;
    private final Provider<UserProfile2> userProfileProvider;

    @Override
    public final void injectMembers(ActivityInstanceLoader activityInstanceLoader) {
        if (activityInstanceLoader == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        activityInstanceLoader.activityDefinitionRepository = this.activityDefinitionRepositoryProvider.get();
        activityInstanceLoader.activityInstanceRepository = this.activityInstanceRepositoryProvider.get();
        activityInstanceLoader.speedUnit = this.speedUnitProvider.get();
        activityInstanceLoader.distanceUnit = this.distanceUnitProvider.get();
        activityInstanceLoader.weightUnit = this.weightUnitProvider.get();
        activityInstanceLoader.userProfile = this.userProfileProvider.get();
    }

    /**
     * These asserts run only when Java assertions are enabled; without them, a null provider is
     * stored and throws later inside injectMembers.
     */
    private ActivityInstanceLoaderMembersInjector(Provider<ActivityDefinitionQuery> activityDefinitionRepositoryProvider, Provider<ActivityInstanceQueries> activityInstanceRepositoryProvider, Provider<SpeedUnit> speedUnitProvider, Provider<DistanceUnit> distanceUnitProvider, Provider<WeightUnit> weightUnitProvider, Provider<UserProfile2> userProfileProvider) {
        assert activityDefinitionRepositoryProvider != null;
        this.activityDefinitionRepositoryProvider = activityDefinitionRepositoryProvider;
        assert activityInstanceRepositoryProvider != null;
        this.activityInstanceRepositoryProvider = activityInstanceRepositoryProvider;
        assert speedUnitProvider != null;
        this.speedUnitProvider = speedUnitProvider;
        assert distanceUnitProvider != null;
        this.distanceUnitProvider = distanceUnitProvider;
        assert weightUnitProvider != null;
        this.weightUnitProvider = weightUnitProvider;
        assert userProfileProvider != null;
        this.userProfileProvider = userProfileProvider;
    }

    /**
     * The constructor is private, so injectors are made only through this method.
     */
    public static MembersInjector<ActivityInstanceLoader> create(Provider<ActivityDefinitionQuery> activityDefinitionRepositoryProvider, Provider<ActivityInstanceQueries> activityInstanceRepositoryProvider, Provider<SpeedUnit> speedUnitProvider, Provider<DistanceUnit> distanceUnitProvider, Provider<WeightUnit> weightUnitProvider, Provider<UserProfile2> userProfileProvider) {
        return new ActivityInstanceLoaderMembersInjector(activityDefinitionRepositoryProvider, activityInstanceRepositoryProvider, speedUnitProvider, distanceUnitProvider, weightUnitProvider, userProfileProvider);
    }
}

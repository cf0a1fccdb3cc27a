/*
 * Completes an ActivityMapper after construction. It first runs the injector for the Mappers base
 * class, then assigns the speed, distance and weight units from their providers, with each
 * provider asked once per call.
 */
package velrato.android.common.structure.domain.model.activity;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.SpeedUnit;
import velrato.android.common.structure.data.units.WeightUnit;

public final class ActivityMapperMembersInjector implements MembersInjector<ActivityMapper> {
    private final MembersInjector<Mappers> baseMembersInjector;
    private final Provider<SpeedUnit> speedUnitProvider;
    private final Provider<DistanceUnit> distanceUnitProvider;
    private final Provider<WeightUnit> weightUnitProvider;

    @Override
    public final void injectMembers(ActivityMapper activityMapper) {
        // A null mapper is rejected with a NullPointerException before any provider is asked.
        if (activityMapper == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The base class members are injected first, before the unit fields.
            baseMembersInjector.injectMembers(activityMapper);
            activityMapper.speedUnit = speedUnitProvider.get();
            activityMapper.distanceUnit = distanceUnitProvider.get();
            activityMapper.weightUnit = weightUnitProvider.get();
            return;
        }
    }

    private ActivityMapperMembersInjector(MembersInjector<Mappers> baseMembersInjector,
            Provider<SpeedUnit> speedUnitProvider,
            Provider<DistanceUnit> distanceUnitProvider,
            Provider<WeightUnit> weightUnitProvider) {
        // These checks run only when Java assertions are enabled; otherwise null providers are
        // stored without complaint.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert speedUnitProvider != null;
        this.speedUnitProvider = speedUnitProvider;
        assert distanceUnitProvider != null;
        this.distanceUnitProvider = distanceUnitProvider;
        assert weightUnitProvider != null;
        this.weightUnitProvider = weightUnitProvider;
    }

    public static MembersInjector<ActivityMapper> create(MembersInjector<Mappers> baseMembersInjector,
            Provider<SpeedUnit> speedUnitProvider,
            Provider<DistanceUnit> distanceUnitProvider,
            Provider<WeightUnit> weightUnitProvider) {
        return new ActivityMapperMembersInjector(baseMembersInjector,
                speedUnitProvider,
                distanceUnitProvider,
                weightUnitProvider);
    }
}

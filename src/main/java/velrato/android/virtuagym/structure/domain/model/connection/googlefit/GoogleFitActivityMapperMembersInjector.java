/*
 * Dagger members injector for GoogleFitActivityMapper. It first lets the injector for the Mappers
 * base class fill inherited members, then sets the converter, unit system and both unit fields
 * from their providers. GoogleFitActivityMapperFactory calls it on every new mapper.
 */
package velrato.android.virtuagym.structure.domain.model.connection.googlefit;

import dagger.MembersInjector;
import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.SpeedUnit;
import velrato.android.common.structure.domain.unitsystem.UnitSystem;
import velrato.android.common.structure.domain.conversion.KmToMiles;

import javax.inject.Provider;

public final class GoogleFitActivityMapperMembersInjector implements MembersInjector {
    private final MembersInjector<Mappers> parentMembersInjector;
    private final Provider<KmToMiles> unitConverter;
    private final Provider<UnitSystem> settings;
    private final Provider<SpeedUnit> speedUnit;
    private final Provider<DistanceUnit> distanceUnit;

    @Override
    public final void injectMembers(Object instance) {
        GoogleFitActivityMapper member = (GoogleFitActivityMapper)instance;
        if(member == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.parentMembersInjector.injectMembers(member);
            member.converter = this.unitConverter.get();
            member.settings = this.settings.get();
            member.speedUnit = this.speedUnit.get();
            member.distanceUnit = this.distanceUnit.get();
        }
    }

    /**
     * The five non-null checks are Java asserts and do nothing unless assertions are enabled. Only
     * create reaches this private constructor.
     */
    private GoogleFitActivityMapperMembersInjector(MembersInjector<Mappers> parentMembersInjector, Provider<KmToMiles> unitConverter, Provider<UnitSystem> settings, Provider<SpeedUnit> speedUnit, Provider<DistanceUnit> distanceUnit) {
        assert parentMembersInjector != null;
        this.parentMembersInjector = parentMembersInjector;
        assert unitConverter != null;
        this.unitConverter = unitConverter;
        assert settings != null;
        this.settings = settings;
        assert speedUnit != null;
        this.speedUnit = speedUnit;
        assert distanceUnit != null;
        this.distanceUnit = distanceUnit;
    }

    public static MembersInjector<GoogleFitActivityMapper> create(MembersInjector<Mappers> parentMembersInjector, Provider<KmToMiles> unitConverter, Provider<UnitSystem> settings, Provider<SpeedUnit> speedUnit, Provider<DistanceUnit> distanceUnit) {
        return new GoogleFitActivityMapperMembersInjector(parentMembersInjector, unitConverter, settings, speedUnit, distanceUnit);
    }
}

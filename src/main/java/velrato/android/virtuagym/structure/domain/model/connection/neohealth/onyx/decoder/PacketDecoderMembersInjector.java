/*
 * Fills the public user and clock fields of a PacketDecoder from a DistanceUnit provider and a
 * WeightConverter provider. The user field receives the DistanceUnit and clock receives the
 * WeightConverter, so pair any new field with its provider by type rather than by name. A null
 * instance throws NullPointerException before either provider is read.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.decoder;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.conversion.WeightConverter;
import velrato.android.common.structure.domain.unitsystem.DistanceUnit;

public final class PacketDecoderMembersInjector
        implements MembersInjector<PacketDecoder> {
    private final Provider<DistanceUnit> userProvider;
    private final Provider<WeightConverter> clockProvider;

    private PacketDecoderMembersInjector(Provider<DistanceUnit> userProvider, Provider<WeightConverter> clockProvider) {
        // These asserts check anything only when assertions are enabled at run time.
        assert userProvider != null;
        this.userProvider = userProvider;
        assert clockProvider != null;
        this.clockProvider = clockProvider;
    }

    public static MembersInjector<PacketDecoder> create(Provider<DistanceUnit> userProvider,
                                                        Provider<WeightConverter> clockProvider) {
        return new PacketDecoderMembersInjector(userProvider, clockProvider);
    }

    @Override
    public final void injectMembers(PacketDecoder instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.user = userProvider.get();
        instance.clock = clockProvider.get();
    }
}

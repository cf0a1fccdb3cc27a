/*
 * Creates OnyxScale instances for Dagger: each get call constructs a new scale and passes it
 * through the members injector, which sets both the inherited device fields and the scale's own
 * fields.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class OnyxScaleFactory implements Factory<OnyxScale> {
    private final MembersInjector<OnyxScale> injector;

    private OnyxScaleFactory(MembersInjector<OnyxScale> injector) {
        assert injector != null;
        this.injector = injector;
    }

    public static Factory<OnyxScale> create(MembersInjector<OnyxScale> injector) {
        return new OnyxScaleFactory(injector);
    }

    @Override
    public final OnyxScale get() {
        OnyxScale instance = new OnyxScale();
        injector.injectMembers(instance);
        return instance;
    }
}

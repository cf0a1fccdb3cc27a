/*
 * Supplies PacketDecoder instances to Dagger: every get call creates a new decoder and runs the
 * members injector on it, so its two public fields are set before the decoder is handed out.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.decoder;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PacketDecoderFactory implements Factory<PacketDecoder> {
    private final MembersInjector<PacketDecoder> injector;

    private PacketDecoderFactory(MembersInjector<PacketDecoder> injector) {
        assert injector != null;
        this.injector = injector;
    }

    public static Factory<PacketDecoder> create(MembersInjector<PacketDecoder> injector) {
        return new PacketDecoderFactory(injector);
    }

    @Override
    public final PacketDecoder get() {
        PacketDecoder instance = new PacketDecoder();
        injector.injectMembers(instance);
        return instance;
    }
}

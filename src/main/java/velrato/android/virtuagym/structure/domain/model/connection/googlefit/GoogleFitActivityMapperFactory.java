/*
 * Dagger factory for GoogleFitActivityMapper. Each get call constructs a new mapper and runs the
 * members injector on it, so every returned mapper already has its converter, unit system and unit
 * fields set. Instances come only from the static create method.
 */
package velrato.android.virtuagym.structure.domain.model.connection.googlefit;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GoogleFitActivityMapperFactory implements Factory {

    private final MembersInjector<GoogleFitActivityMapper> memberInjector;

    @Override
    public final Object get() {
        GoogleFitActivityMapper instance = new GoogleFitActivityMapper();
        this.memberInjector.injectMembers(instance);
        return instance;
    }

    private GoogleFitActivityMapperFactory(MembersInjector<GoogleFitActivityMapper> memberInjector) {
        assert memberInjector != null;
        this.memberInjector = memberInjector;
    }

    public static Factory<GoogleFitActivityMapper> create(MembersInjector<GoogleFitActivityMapper> memberInjector) {
        return new GoogleFitActivityMapperFactory(memberInjector);
    }
}

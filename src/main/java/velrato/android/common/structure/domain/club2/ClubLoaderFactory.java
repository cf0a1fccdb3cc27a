/*
 * Creates ClubLoader instances for Dagger. Each get call builds a new loader and fills its fields
 * through the stored MembersInjector, so every caller receives its own injected instance.
 */
package velrato.android.common.structure.domain.club2;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubLoaderFactory implements Factory {
    private final MembersInjector<ClubLoader> membersInjector;

    @Override
    public final Object get() {
        ClubLoader clubLoader = new ClubLoader();
        this.membersInjector.injectMembers(clubLoader);
        return clubLoader;
    }

    private ClubLoaderFactory(MembersInjector<ClubLoader> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * The constructor is private, so this is the only way to create the factory.
     */
    public static Factory<ClubLoader> create(MembersInjector<ClubLoader> membersInjector) {
        return new ClubLoaderFactory(membersInjector);
    }
}

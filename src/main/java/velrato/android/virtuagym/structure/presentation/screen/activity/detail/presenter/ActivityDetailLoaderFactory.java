/*
 * Supplies ActivityDetailLoader instances. Each get call makes a new loader and injects its
 * settings field through the wrapped MembersInjector, while activity stays null until the load
 * pipeline's ActivityStore stores an entry.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityDetailLoaderFactory implements Factory<ActivityDetailLoader> {
    private final MembersInjector<ActivityDetailLoader> membersInjector;

    @Override
    public final ActivityDetailLoader get() {
        ActivityDetailLoader instance = new ActivityDetailLoader();
        // Injection must finish before returning, because onCreate calls loader.settings straight
        // away to start the load.
        membersInjector.injectMembers(instance);
        return instance;
    }

    private ActivityDetailLoaderFactory(MembersInjector<ActivityDetailLoader> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<ActivityDetailLoader> create(MembersInjector<ActivityDetailLoader> membersInjector) {
        return new ActivityDetailLoaderFactory(membersInjector);
    }
}

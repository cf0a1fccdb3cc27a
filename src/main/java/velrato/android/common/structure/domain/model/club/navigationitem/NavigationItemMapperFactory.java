/*
 * A single enum constant acts as the factory, and each get() call returns a new
 * NavigationItemMapper.
 */
package velrato.android.common.structure.domain.model.club.navigationitem;

import dagger.internal.Factory;

public enum NavigationItemMapperFactory implements Factory<NavigationItemMapper> {
    INSTANCE;

    @Override
    public final NavigationItemMapper get() {
        return new NavigationItemMapper();
    }

    public static Factory<NavigationItemMapper> create() {
        return INSTANCE;
    }
}

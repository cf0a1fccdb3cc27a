/*
 * Holds no state; its @Inject constructor lets the injector build it without any dependencies.
 */
package velrato.android.common.structure.domain.db.homescreen;

import javax.inject.Inject;

public final class HomeScreenHolder {
    @Inject
    public HomeScreenHolder() {}
}

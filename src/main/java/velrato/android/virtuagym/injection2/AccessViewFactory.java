/*
 * Builds the access screen's ExpandablePanel on demand from the container and form held by an
 * AccessScreenModule; create is the only way in, since the constructor is private.
 */
package velrato.android.virtuagym.injection2;

import dagger.internal.Factory;
import velrato.android.virtuagym.structure.presentation.screen.access.view.ExpandablePanel;

public final class AccessViewFactory implements Factory {
    private final AccessScreenModule module;

    private AccessViewFactory(AccessScreenModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public final Object get() {
        // Each call makes a fresh panel and nothing is cached.
        return new ExpandablePanel(this.module.container, this.module.form);
    }

    public static Factory<ExpandablePanel> create(AccessScreenModule module) {
        return new AccessViewFactory(module);
    }
}

/*
 * Dagger factory for FitGroupTable. Each get() creates a new instance and runs the members
 * injector on it before returning, so injected fields are filled by the time callers see it.
 */
package velrato.android.virtuagym.structure.domain.f.c.fitgroup;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FitGroupTableProvider implements Factory {
    private final MembersInjector<FitGroupTable> membersInjector;

    @Override
    public final Object get() {
        FitGroupTable fitGroupTable = new FitGroupTable();
        // Injection must happen before return, or the caller would receive an instance with unset
        // injected fields.
        this.membersInjector.injectMembers(fitGroupTable);
        return fitGroupTable;
    }

    private FitGroupTableProvider(MembersInjector<FitGroupTable> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<FitGroupTable> create(MembersInjector<FitGroupTable> membersInjector) {
        return new FitGroupTableProvider(membersInjector);
    }
}

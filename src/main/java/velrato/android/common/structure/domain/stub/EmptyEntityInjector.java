/*
 * Builds EmptyEntity objects. Each get() creates a new instance and passes it through the members
 * injector before returning it, and instances of the factory itself come only from create.
 */
package velrato.android.common.structure.domain.stub;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class EmptyEntityInjector implements Factory<EmptyEntity> {
    private final MembersInjector<EmptyEntity> membersInjector;

    public static Factory<EmptyEntity> create(MembersInjector<EmptyEntity> membersInjector) {
        return new EmptyEntityInjector(membersInjector);
    }

    @Override
    public final EmptyEntity get() {
        EmptyEntity emptyEntity = new EmptyEntity();
        this.membersInjector.injectMembers(emptyEntity);
        return emptyEntity;
    }

    private EmptyEntityInjector(MembersInjector<EmptyEntity> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }
}

/*
 * Dagger members injector for InsertActivityInstance. It runs the ListCountTask<Activity2> members
 * injector first so the inherited task fields are filled, then sets valueMapper from its provider.
 * Instances come only from create(), and both asserts are active only when assertions are enabled,
 * so a null dependency otherwise surfaces in injectMembers().
 */
package velrato.android.common.structure.domain.activityinstance.write;

import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;

public final class InsertActivityInstanceInjector implements dagger.MembersInjector<InsertActivityInstance> {
    /**
     * Members injector for the ListCountTask<Activity2> superclass, applied to the same object.
     */
    private final dagger.MembersInjector<ListCountTask<Activity2>> superInjector;
    private final javax.inject.Provider<ActivityMapper> valueMapperProvider;

    private InsertActivityInstanceInjector(dagger.MembersInjector<ListCountTask<Activity2>> membersInjector, javax.inject.Provider<ActivityMapper> provider) {
        assert membersInjector != null;
        this.superInjector = membersInjector;
        assert provider != null;
        this.valueMapperProvider = provider;
    }

    public static dagger.MembersInjector<InsertActivityInstance> create(dagger.MembersInjector<ListCountTask<Activity2>> membersInjector, javax.inject.Provider<ActivityMapper> provider) {
        return new InsertActivityInstanceInjector(membersInjector, provider);
    }

    @Override
    public final void injectMembers(InsertActivityInstance insertActivityInstance) {
        if (insertActivityInstance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields are injected before the subclass field.
        this.superInjector.injectMembers(insertActivityInstance);
        // A new get() runs per injection, so sharing one mapper depends on the provider's scope.
        insertActivityInstance.valueMapper = this.valueMapperProvider.get();
    }
}

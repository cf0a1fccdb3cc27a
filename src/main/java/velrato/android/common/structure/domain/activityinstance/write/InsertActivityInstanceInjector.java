package velrato.android.common.structure.domain.activityinstance.write;

import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;

/**
 * Injects InsertActivityInstance in two steps: first its inherited ListCountTask fields, then
 * valueMapper.
 */
public final class InsertActivityInstanceInjector implements b.a_2<InsertActivityInstance> {
    private final b.a_2<ListCountTask<Activity2>> superInjector;
    private final c.a.a_2<ActivityMapper> valueMapperProvider;

    private InsertActivityInstanceInjector(b.a_2<ListCountTask<Activity2>> membersInjector, c.a.a_2<ActivityMapper> provider) {
        assert membersInjector != null;
        this.superInjector = membersInjector;
        assert provider != null;
        this.valueMapperProvider = provider;
    }

    public static b.a_2<InsertActivityInstance> create(b.a_2<ListCountTask<Activity2>> membersInjector, c.a.a_2<ActivityMapper> provider) {
        return new InsertActivityInstanceInjector(membersInjector, provider);
    }

    @Override
    public final void a(InsertActivityInstance insertActivityInstance) {
        if (insertActivityInstance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Runs the parent injector first, so the inherited fields are set before this class's own
        // field.
        this.superInjector.a(insertActivityInstance);
        // Asks the provider again on every injection.
        insertActivityInstance.valueMapper = (ActivityMapper) this.valueMapperProvider.a();
    }
}

package velrato.android.common.structure.domain.activityinstance.write;

import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;

/**
 * Fills SaveActivityInstancesFunc.repository from the given provider.
 */
public final class SaveActivityInstancesFuncInjector implements b.a_2<SaveActivityInstancesFunc> {
    private final c.a.a_2<ActivityInstanceStore> repositoryProvider;

    private SaveActivityInstancesFuncInjector(c.a.a_2<ActivityInstanceStore> provider) {
        // Java assertions only run when enabled, so a null provider can get through and fail later
        // in a().
        assert provider != null;
        this.repositoryProvider = provider;
    }

    public static b.a_2<SaveActivityInstancesFunc> create(c.a.a_2<ActivityInstanceStore> provider) {
        return new SaveActivityInstancesFuncInjector(provider);
    }

    @Override
    public final void a(SaveActivityInstancesFunc saveActivityInstancesFunc) {
        if (saveActivityInstancesFunc == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Asks the provider again on every injection instead of keeping one instance.
        saveActivityInstancesFunc.repository = (ActivityInstanceStore) this.repositoryProvider.a();
    }
}

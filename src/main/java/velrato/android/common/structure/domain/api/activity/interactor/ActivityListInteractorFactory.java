/*
 * Dagger factory that builds a new ActivityListInteractor on every get call and then injects its
 * members with the MembersInjector it was given.
 */
package velrato.android.common.structure.domain.api.activity.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityListInteractorFactory implements Factory<ActivityListInteractor> {
    private final MembersInjector<ActivityListInteractor> provider;

    /**
     * Injection runs before the interactor is returned, so its response and jsonModel fields are
     * set once get returns.
     */
    @Override
    public final ActivityListInteractor get() {
        ActivityListInteractor activityListInteractor = new ActivityListInteractor();
        provider.injectMembers(activityListInteractor);
        return activityListInteractor;
    }

    private ActivityListInteractorFactory(MembersInjector<ActivityListInteractor> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<ActivityListInteractor> create(MembersInjector<ActivityListInteractor> provider) {
        return new ActivityListInteractorFactory(provider);
    }
}

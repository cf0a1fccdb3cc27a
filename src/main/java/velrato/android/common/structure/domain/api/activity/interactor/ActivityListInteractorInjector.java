/*
 * Dagger MembersInjector for ActivityListInteractor. It first runs the ApiRepository injector for
 * the inherited members, then sets the interactor's response class provider and its mapper from
 * the two Providers. The three collaborators are fixed when create builds the injector, and
 * injectMembers can be called on any number of interactors.
 */
package velrato.android.common.structure.domain.api.activity.interactor;

import dagger.MembersInjector;

import velrato.android.common.structure.data.api.service.ApiRepository;
import velrato.android.common.structure.domain.api.activity.response.ActivityApiResponseClassProvider;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;

import javax.inject.Provider;

public final class ActivityListInteractorInjector implements MembersInjector<ActivityListInteractor> {
    private final MembersInjector<ApiRepository> baseInjector;

    private final Provider<ActivityApiResponseClassProvider> responseProvider;

    private final Provider<ActivityMapper> jsonModelProvider;

    @Override
    public final void injectMembers(ActivityListInteractor activityListInteractor) {
        // Rejects null right away with a clear message, so the failure is not a
        // NullPointerException raised later inside the base injector.
        if (activityListInteractor == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base class members go first, then the members of the subclass.
        baseInjector.injectMembers(activityListInteractor);
        // A new get on each provider for every injection. Whether that returns a shared object is
        // up to the provider's binding.
        activityListInteractor.response = this.responseProvider.get();
        activityListInteractor.jsonModel = this.jsonModelProvider.get();
    }

    /**
     * Like the factories, these asserts check for nulls only when assertions are enabled.
     */
    private ActivityListInteractorInjector(MembersInjector<ApiRepository> baseInjector, Provider<ActivityApiResponseClassProvider> responseProvider, Provider<ActivityMapper> jsonModelProvider) {
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert responseProvider != null;
        this.responseProvider = responseProvider;
        assert jsonModelProvider != null;
        this.jsonModelProvider = jsonModelProvider;
    }

    public static MembersInjector<ActivityListInteractor> create(MembersInjector<ApiRepository> baseInjector, Provider<ActivityApiResponseClassProvider> responseProvider, Provider<ActivityMapper> jsonModelProvider) {
        return new ActivityListInteractorInjector(baseInjector, responseProvider, jsonModelProvider);
    }
}

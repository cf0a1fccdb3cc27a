/*
 * Dagger members injector for PlanDefinitionEditor that assigns its repository and resources
 * fields from two providers. Each injectMembers call asks both providers again, so whether editors
 * share a repository or resource provider depends on how those providers were bound. The factory
 * calls it right after construction, before the editor is handed out.
 */
package velrato.android.common.structure.domain.model.plandefinition;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.plan.PlanRepository;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

public final class PlanDefinitionEditorInjector implements MembersInjector<PlanDefinitionEditor> {
    private final Provider<PlanRepository> repositoryProvider;
    private final Provider<ResourceProvider> resourcesProvider;

    @Override
    public void injectMembers(PlanDefinitionEditor instance) {
        // A null target is rejected with NullPointerException rather than skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.repository = repositoryProvider.get();
            instance.resources = resourcesProvider.get();
        }
    }

    private PlanDefinitionEditorInjector(Provider<PlanRepository> repositoryProvider,
                                         Provider<ResourceProvider> resourcesProvider) {
        // Null providers are caught here only when assertions are enabled; otherwise the failure
        // appears later, when injectMembers calls get() on them.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
    }

    public static MembersInjector<PlanDefinitionEditor> create(Provider<PlanRepository> repositoryProvider,
                                                               Provider<ResourceProvider> resourcesProvider) {
        return new PlanDefinitionEditorInjector(repositoryProvider, resourcesProvider);
    }
}

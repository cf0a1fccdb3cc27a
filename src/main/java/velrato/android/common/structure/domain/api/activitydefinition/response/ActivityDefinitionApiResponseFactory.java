package velrato.android.common.structure.domain.api.activitydefinition.response;

/**
 * Creates an ActivityDefinitionApiResponseProvider and injects its members.
 */
public final class ActivityDefinitionApiResponseFactory implements dagger.internal.Factory<ActivityDefinitionApiResponseProvider> {
    private final dagger.MembersInjector<ActivityDefinitionApiResponseProvider> membersInjector;

    private ActivityDefinitionApiResponseFactory(dagger.MembersInjector<ActivityDefinitionApiResponseProvider> membersInjector) {
        // Checked only when assertions are enabled. Otherwise a null injector fails only when get()
        // is called.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * Builds a new provider on every call and injects its members before handing it out.
     */
    @Override
    public final ActivityDefinitionApiResponseProvider get() {
        ActivityDefinitionApiResponseProvider provider = new ActivityDefinitionApiResponseProvider();
        membersInjector.injectMembers(provider);
        return provider;
    }

    public static dagger.internal.Factory<ActivityDefinitionApiResponseProvider> create(dagger.MembersInjector<ActivityDefinitionApiResponseProvider> membersInjector) {
        return new ActivityDefinitionApiResponseFactory(membersInjector);
    }
}

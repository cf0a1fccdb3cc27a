package velrato.android.common.structure.domain.api.activitydefinition.response;

/**
 * Creates an ActivityDefinitionApiResponseProvider and injects its members.
 */
public final class ActivityDefinitionApiResponseFactory implements b.a.a_2<ActivityDefinitionApiResponseProvider> {
    private final b.a_2<ActivityDefinitionApiResponseProvider> membersInjector;

    private ActivityDefinitionApiResponseFactory(b.a_2<ActivityDefinitionApiResponseProvider> membersInjector) {
        // Checked only when assertions are enabled. Otherwise a null injector fails only when a()
        // is called.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * Builds a new provider on every call and injects its members before handing it out.
     */
    @Override
    public final ActivityDefinitionApiResponseProvider a() {
        ActivityDefinitionApiResponseProvider provider = new ActivityDefinitionApiResponseProvider();
        membersInjector.a(provider);
        return provider;
    }

    public static b.a.a_2<ActivityDefinitionApiResponseProvider> create(b.a_2<ActivityDefinitionApiResponseProvider> membersInjector) {
        return new ActivityDefinitionApiResponseFactory(membersInjector);
    }
}

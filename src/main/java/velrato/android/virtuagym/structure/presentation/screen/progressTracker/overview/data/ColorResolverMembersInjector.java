package velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data;

import android.content.Context;

public final class ColorResolverMembersInjector implements b.a_2<ColorResolver> {
    private final c.a.a_2<Context> contextProvider;

    /**
     * Only sets context. It must be set before colorForMetric resolves a resource color, or that
     * call throws NullPointerException.
     */
    @Override public void a(ColorResolver instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.context = contextProvider.a();
    }

    private ColorResolverMembersInjector(c.a.a_2<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static b.a_2<ColorResolver> create(c.a.a_2<Context> contextProvider) {
        return new ColorResolverMembersInjector(contextProvider);
    }
}

/*
 * Hands out the ColorProvider stored as a UseCaseHolder's first use case.
 */
package velrato.android.common.structure.injection.providers;

import dagger.internal.Factory;

public final class FirstUseCaseProvider implements Factory<velrato.android.common.structure.domain.branding.ColorProvider> {
    private final UseCaseHolder module;

    private FirstUseCaseProvider(UseCaseHolder module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public velrato.android.common.structure.domain.branding.ColorProvider get() {
        // The field is read at call time. A holder built with the no-argument UseCaseHolder
        // constructor leaves it null, so every call throws NullPointerException below.
        final velrato.android.common.structure.domain.branding.ColorProvider provided = module.firstUseCase;

        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<velrato.android.common.structure.domain.branding.ColorProvider> create(UseCaseHolder module) {
        return new FirstUseCaseProvider(module);
    }
}

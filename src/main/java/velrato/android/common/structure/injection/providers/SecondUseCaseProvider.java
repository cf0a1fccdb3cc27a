/*
 * Hands out the Brand stored as a UseCaseHolder's second use case.
 */
package velrato.android.common.structure.injection.providers;

import dagger.internal.Factory;

public final class SecondUseCaseProvider implements Factory<velrato.android.common.structure.domain.branding.Brand> {
    private final UseCaseHolder module;

    private SecondUseCaseProvider(UseCaseHolder module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public velrato.android.common.structure.domain.branding.Brand get() {
        // Read at call time. With the no-argument UseCaseHolder constructor this field stays null,
        // and every call then throws NullPointerException.
        final velrato.android.common.structure.domain.branding.Brand provided = module.secondUseCase;

        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<velrato.android.common.structure.domain.branding.Brand> create(UseCaseHolder module) {
        return new SecondUseCaseProvider(module);
    }
}

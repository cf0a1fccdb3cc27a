/*
 * Hands out the Analytics object stored as a UseCaseHolder's third use case.
 */
package velrato.android.common.structure.injection.providers;

import dagger.internal.Factory;

public final class ThirdUseCaseProvider implements Factory<velrato.android.common.structure.domain.branding.Analytics> {
    private final UseCaseHolder module;

    private ThirdUseCaseProvider(UseCaseHolder module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public velrato.android.common.structure.domain.branding.Analytics get() {
        // Read at call time. A holder made with the no-argument constructor leaves this null, so
        // get() throws NullPointerException instead of returning it.
        final velrato.android.common.structure.domain.branding.Analytics provided = module.thirdUseCase;

        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<velrato.android.common.structure.domain.branding.Analytics> create(UseCaseHolder module) {
        return new ThirdUseCaseProvider(module);
    }
}

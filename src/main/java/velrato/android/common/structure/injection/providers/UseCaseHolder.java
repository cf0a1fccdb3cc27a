/*
 * Holds the three branding objects that FirstUseCaseProvider, SecondUseCaseProvider and
 * ThirdUseCaseProvider hand out, each in its own package-private field. Any field may be null, and
 * the matching provider then throws NullPointerException on get().
 */
package velrato.android.common.structure.injection.providers;

public class UseCaseHolder {
    velrato.android.common.structure.domain.branding.ColorProvider firstUseCase;
    velrato.android.common.structure.domain.branding.Brand secondUseCase;
    velrato.android.common.structure.domain.branding.Analytics thirdUseCase;

    /**
     * The holder the Application makes when none is given; its use cases stay unset.
     */
    public UseCaseHolder() {
        // Delegates with three nulls so that both constructors assign every field through the same
        // path.
        this(null, null, null);
    }

    public UseCaseHolder(
            velrato.android.common.structure.domain.branding.ColorProvider firstUseCase,
            velrato.android.common.structure.domain.branding.Brand secondUseCase,
            velrato.android.common.structure.domain.branding.Analytics thirdUseCase
    ) {
        this.firstUseCase = firstUseCase;
        this.secondUseCase = secondUseCase;
        this.thirdUseCase = thirdUseCase;
    }
}

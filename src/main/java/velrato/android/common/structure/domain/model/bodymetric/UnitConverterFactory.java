/*
 * Dagger factory that builds a new UnitConverter on every get() call and injects its six
 * dependencies before returning it.
 */
package velrato.android.common.structure.domain.model.bodymetric;

public final class UnitConverterFactory implements dagger.internal.Factory<UnitConverter> {
    private final dagger.MembersInjector<UnitConverter> membersInjector;

    @Override
    public final UnitConverter get() {
        UnitConverter unitConverter = new UnitConverter();
        // Without this step the unit-system fields stay null, and converting weight or length
        // values would fail.
        membersInjector.injectMembers(unitConverter);
        return unitConverter;
    }

    private UnitConverterFactory(dagger.MembersInjector<UnitConverter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<UnitConverter> create(dagger.MembersInjector<UnitConverter> membersInjector) {
        return new UnitConverterFactory(membersInjector);
    }
}

package velrato.android.common.structure.domain.model.bodymetric;

/**
 * Builds UnitConverter instances; each call returns a new one.
 */
public final class UnitConverterFactory implements b.a.a_2<UnitConverter> {
    private final b.a_2<UnitConverter> membersInjector;

    @Override
    public final UnitConverter a() {
        // The instance is passed to membersInjector before it is returned.
        UnitConverter unitConverter = new UnitConverter();
        membersInjector.a(unitConverter);
        return unitConverter;
    }

    private UnitConverterFactory(b.a_2<UnitConverter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static b.a.a_2<UnitConverter> create(b.a_2<UnitConverter> membersInjector) {
        return new UnitConverterFactory(membersInjector);
    }
}

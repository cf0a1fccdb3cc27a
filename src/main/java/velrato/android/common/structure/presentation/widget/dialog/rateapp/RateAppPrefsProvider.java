package velrato.android.common.structure.presentation.widget.dialog.rateapp;

public enum RateAppPrefsProvider implements b.a.a_2<RateAppPrefs> {
    INSTANCE;

    @Override
    public RateAppPrefs a() {
        // Each call returns a new RateAppPrefs; it has no state, so instances are interchangeable.
        return new RateAppPrefs();
    }

    public static b.a.a_2<RateAppPrefs> create() {
        return INSTANCE;
    }
}

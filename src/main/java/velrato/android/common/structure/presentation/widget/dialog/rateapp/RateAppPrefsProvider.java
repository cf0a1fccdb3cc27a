/*
 * A single-instance factory that returns a new RateAppPrefs on every get call.
 */
package velrato.android.common.structure.presentation.widget.dialog.rateapp;

public enum RateAppPrefsProvider implements dagger.internal.Factory<RateAppPrefs> {
    INSTANCE;

    @Override
    public RateAppPrefs get() {
        return new RateAppPrefs();
    }

    public static dagger.internal.Factory<RateAppPrefs> create() {
        return INSTANCE;
    }
}

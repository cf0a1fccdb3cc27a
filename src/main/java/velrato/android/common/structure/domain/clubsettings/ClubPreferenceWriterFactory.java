/*
 * Dagger factory held in a single enum constant. Each get call returns a new ClubPreferenceWriter.
 */
package velrato.android.common.structure.domain.clubsettings;

import dagger.internal.Factory;

public enum ClubPreferenceWriterFactory implements Factory {
    INSTANCE;

    @Override
    public final Object get() {
        return new ClubPreferenceWriter();
    }

    public static Factory<ClubPreferenceWriter> instance() {
        return INSTANCE;
    }
}

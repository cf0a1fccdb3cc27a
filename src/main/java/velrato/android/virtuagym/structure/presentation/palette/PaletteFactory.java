/*
 * Enum singleton factory whose get() builds a new PaletteHelper on every call.
 */
package velrato.android.virtuagym.structure.presentation.palette;

import dagger.internal.Factory;

public enum PaletteFactory implements Factory {
    INSTANCE;

    @Override
    public final Object get() {
        return new PaletteHelper();
    }

    public static Factory<PaletteHelper> getInstance() {
        return INSTANCE;
    }
}

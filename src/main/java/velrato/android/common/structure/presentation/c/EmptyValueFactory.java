/*
 * Dagger factory for EmptyValue: the single enum constant serves as the factory, yet get builds a
 * new EmptyValue on each call.
 */
package velrato.android.common.structure.presentation.c;

import dagger.internal.Factory;

public enum EmptyValueFactory implements Factory<EmptyValue> {
    INSTANCE;

    @Override public EmptyValue get() {
        return new EmptyValue();
    }

    public static Factory<EmptyValue> instance() {
        return INSTANCE;
    }
}

/*
 * Singleton enum factory whose get() returns a new EmptyModel on every call.
 */
package velrato.android.common.structure.domain.stub;

import dagger.internal.Factory;

public enum EmptyModelFactory implements Factory<EmptyModel> {
    INSTANCE;

    @Override
    public final EmptyModel get() {
        return new EmptyModel();
    }

    public static Factory<EmptyModel> instance() {
        return INSTANCE;
    }
}

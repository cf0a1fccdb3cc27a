/*
 * Hands out the ActivityHolder's activity typed as a Context, reading the field anew on each call.
 * A null activity makes get() throw NullPointerException instead of returning null.
 */
package velrato.android.common.structure.injection.providers;

import android.content.Context;

import dagger.internal.Factory;

public final class ContextProvider implements Factory<Context> {
    private final ActivityHolder holder;

    private ContextProvider(ActivityHolder holder) {
        assert holder != null;
        this.holder = holder;
    }

    @Override
    public Context get() {
        Context provided = holder.activity;
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<Context> create(ActivityHolder holder) {
        return new ContextProvider(holder);
    }
}

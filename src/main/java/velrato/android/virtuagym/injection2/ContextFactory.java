/*
 * Supplies the activity from an ActivityHolder as a Context, reading the holder afresh on each get
 * call.
 */
package velrato.android.virtuagym.injection2;

import android.content.Context;

import dagger.internal.Factory;

public final class ContextFactory implements Factory {
    private final ActivityHolder holder;

    private ContextFactory(ActivityHolder activityHolder) {
        assert activityHolder != null;
        this.holder = activityHolder;
    }

    @Override
    public final Object get() {
        Context context = this.holder.activity;
        if (context != null) {
            return context;
        }
        // Reached when the holder's activity is null, so a missing activity fails at the point of
        // injection rather than later.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Context> create(ActivityHolder activityHolder) {
        return new ContextFactory(activityHolder);
    }
}

/*
 * Hands out the ActivityHolder's activity typed as a plain Activity. The field is read on every
 * call, so a later change to it is seen, and a null activity throws NullPointerException.
 */
package velrato.android.common.structure.injection.providers;

import android.app.Activity;

import dagger.internal.Factory;

public final class ActivityProvider implements Factory<Activity> {
    private final ActivityHolder holder;

    private ActivityProvider(ActivityHolder holder) {
        assert holder != null;
        this.holder = holder;
    }

    @Override
    public Activity get() {
        Activity provided = holder.activity;
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<Activity> create(ActivityHolder holder) {
        return new ActivityProvider(holder);
    }
}

/*
 * Supplies the activity stored in an ActivityHolder as a plain Activity. The holder is read on
 * each get call rather than at creation, so it can be filled or changed after the factory exists.
 */
package velrato.android.virtuagym.injection2;

import android.app.Activity;

import dagger.internal.Factory;

public final class ActivityFactory implements Factory {
    private final ActivityHolder holder;

    private ActivityFactory(ActivityHolder activityHolder) {
        assert activityHolder != null;
        this.holder = activityHolder;
    }

    @Override
    public final Object get() {
        Activity activity = this.holder.activity;
        if (activity != null) {
            return activity;
        }
        // An empty holder makes get throw here instead of returning null.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Activity> create(ActivityHolder activityHolder) {
        return new ActivityFactory(activityHolder);
    }
}

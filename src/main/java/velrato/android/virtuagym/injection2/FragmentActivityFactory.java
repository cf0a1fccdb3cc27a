/*
 * Supplies the activity from an ActivityHolder as a FragmentActivity, its exact stored type, so no
 * cast is needed; the holder is read on every get call.
 */
package velrato.android.virtuagym.injection2;

import android.support.v4.app.FragmentActivity;

import dagger.internal.Factory;

public final class FragmentActivityFactory implements Factory {
    private final ActivityHolder holder;

    private FragmentActivityFactory(ActivityHolder activityHolder) {
        assert activityHolder != null;
        this.holder = activityHolder;
    }

    @Override
    public final Object get() {
        FragmentActivity fragmentActivity = this.holder.activity;
        if (fragmentActivity != null) {
            return fragmentActivity;
        }
        // Raised when the holder's activity is null, so injection fails immediately instead of
        // passing null on to a dependent object.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FragmentActivity> create(ActivityHolder activityHolder) {
        return new FragmentActivityFactory(activityHolder);
    }
}

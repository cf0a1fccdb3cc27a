/*
 * Supplies the activity from an ActivityHolder typed as AppCompatActivity, reading the holder on
 * every get call.
 */
package velrato.android.virtuagym.injection2;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;

public final class AppCompatActivityFactory implements Factory {
    private final ActivityHolder holder;

    private AppCompatActivityFactory(ActivityHolder activityHolder) {
        assert activityHolder != null;
        this.holder = activityHolder;
    }

    @Override
    public final Object get() {
        // The holder stores a FragmentActivity, so this cast throws ClassCastException if the
        // stored activity is not an AppCompatActivity; a null passes the cast and reaches the
        // check below.
        AppCompatActivity appCompatActivity = (AppCompatActivity) this.holder.activity;
        if (appCompatActivity != null) {
            return appCompatActivity;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppCompatActivity> create(ActivityHolder activityHolder) {
        return new AppCompatActivityFactory(activityHolder);
    }
}

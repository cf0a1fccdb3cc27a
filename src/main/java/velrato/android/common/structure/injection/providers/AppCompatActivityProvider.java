/*
 * Hands out the ActivityHolder's activity typed as an AppCompatActivity, reading the field on each
 * call.
 */
package velrato.android.common.structure.injection.providers;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;

public final class AppCompatActivityProvider implements Factory<AppCompatActivity> {
    private final ActivityHolder holder;

    private AppCompatActivityProvider(ActivityHolder holder) {
        assert holder != null;
        this.holder = holder;
    }

    @Override
    public AppCompatActivity get() {
        // A held FragmentActivity that is not an AppCompatActivity throws ClassCastException here.
        // A null one passes the cast and reaches the null check below.
        AppCompatActivity provided = (AppCompatActivity) holder.activity;
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<AppCompatActivity> create(ActivityHolder holder) {
        return new AppCompatActivityProvider(holder);
    }
}

/*
 * Hands out the ActivityHolder's activity as a FragmentActivity, the field's declared type, so no
 * cast is needed as in AppCompatActivityProvider. The field is read on each call, and a null one
 * throws NullPointerException.
 */
package velrato.android.common.structure.injection.providers;

import android.support.v4.app.FragmentActivity;

import dagger.internal.Factory;

public final class FragmentActivityFromHolderProvider implements Factory<FragmentActivity> {
    private final ActivityHolder holder;
    private FragmentActivityFromHolderProvider(ActivityHolder holder) {
        assert holder != null;
        this.holder = holder;
    }

    @Override
    public FragmentActivity get() {
        FragmentActivity provided = holder.activity;
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<FragmentActivity> create(ActivityHolder holder) {
        return new FragmentActivityFromHolderProvider(holder);
    }
}

/*
 * Supplies the support FragmentManager of the held activity, asking the activity afresh on each
 * call.
 */
package velrato.android.common.structure.injection.providers;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;

public final class FragmentManagerProvider implements Factory<FragmentManager> {
    private final ActivityHolder holder;

    private FragmentManagerProvider(ActivityHolder holder) {
        assert holder != null;
        this.holder = holder;
    }

    @Override
    public FragmentManager get() {
        // The holder must already hold an activity. A null one fails here with
        // NullPointerException before the null check below is reached.
        FragmentManager provided = holder.activity.getSupportFragmentManager();

        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<FragmentManager> create(ActivityHolder holder) {
        return new FragmentManagerProvider(holder);
    }
}

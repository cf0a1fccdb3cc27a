/*
 * Dagger factory whose get() builds a FragmentReplacer around the activity supplied by the
 * injected provider. Instances are made only through the static create method, since the
 * constructor is private.
 */
package velrato.android.virtuagym.structure.domain.deeplink;

import android.support.v4.app.FragmentActivity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FragmentReplacerProvider implements Factory {
    private final Provider<FragmentActivity> activityProvider;

    @Override
    public final Object get() {
        // Every call builds a new FragmentReplacer and reads the provider again.
        return new FragmentReplacer(this.activityProvider.get());
    }

    private FragmentReplacerProvider(Provider<FragmentActivity> provider) {
        // Checked only when assertions are enabled at run time.
        assert provider != null;
        this.activityProvider = provider;
    }

    public static Factory<FragmentReplacer> create(Provider<FragmentActivity> provider) {
        return new FragmentReplacerProvider(provider);
    }
}

/*
 * Builds an IabHelper for the held activity with a fixed public key string, creating a new helper
 * on every call instead of caching one.
 */
package velrato.android.common.structure.injection.providers;

import dagger.internal.Factory;
import velrato.android.common.structure.data.payment.iab.IabHelper;

public final class IabHelperProvider implements Factory<IabHelper> {
    private final ActivityHolder holder;

    private IabHelperProvider(ActivityHolder holder) {
        assert holder != null;
        this.holder = holder;
    }

    @Override
    public IabHelper get() {
        String publicKey = "YOUR_PLAY_BILLING_PUBLIC_KEY";
        // No null check follows here, since a constructor call never yields null.
        return new IabHelper(holder.activity, publicKey);
    }

    public static Factory<IabHelper> create(ActivityHolder holder) {
        return new IabHelperProvider(holder);
    }
}

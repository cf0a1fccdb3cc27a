/*
 * Supplies a Facebook SDK CallbackManager, building a fresh one through the SDK's factory on every
 * call. Callers that must share one manager therefore have to pass the instance they got, rather
 * than asking again.
 */
package velrato.android.common.structure.injection.providers;

import com.facebook.CallbackManager;

import dagger.internal.Factory;

public final class CallbackManagerProvider implements Factory<CallbackManager> {
    private final ActivityHolder holder;

    private CallbackManagerProvider(ActivityHolder holder) {
        assert holder != null;
        this.holder = holder;
    }

    @Override
    public CallbackManager get() {
        CallbackManager provided = CallbackManager.Factory.create();

        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<CallbackManager> create(ActivityHolder holder) {
        return new CallbackManagerProvider(holder);
    }
}

/*
 * Sets FacebookLoginHelper's activity and callbackManager from two dagger providers. Instances
 * come only from the static create method. Each injectMembers call asks both providers again, so
 * whether helpers share one activity and manager depends on how those providers are bound.
 */
package velrato.android.common.structure.domain.auth.facebook;

import android.app.Activity;

import com.facebook.CallbackManager;

public final class FacebookLoginHelperInjector implements dagger.MembersInjector<FacebookLoginHelper> {
    private final javax.inject.Provider<Activity> activityProvider;
    private final javax.inject.Provider<CallbackManager> callbackManagerProvider;

    @Override
    public final void injectMembers(FacebookLoginHelper instance) {
        // A null target is rejected before either provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.activity = activityProvider.get();
            // FacebookLogin registers its SDK callback on this manager.
            instance.callbackManager = callbackManagerProvider.get();
        }
    }

    private FacebookLoginHelperInjector(javax.inject.Provider<Activity> activityProvider, javax.inject.Provider<CallbackManager> callbackManagerProvider) {
        assert (activityProvider != null);
        this.activityProvider = activityProvider;
        assert (callbackManagerProvider != null);
        this.callbackManagerProvider = callbackManagerProvider;
    }

    public static dagger.MembersInjector<FacebookLoginHelper> create(javax.inject.Provider<Activity> activityProvider, javax.inject.Provider<CallbackManager> callbackManagerProvider) {
        return new FacebookLoginHelperInjector(activityProvider, callbackManagerProvider);
    }
}

package velrato.android.common.structure.domain.auth.facebook;

import android.app.Activity;

import com.facebook.CallbackManager;

public final class FacebookLoginHelperInjector implements b.a_2<FacebookLoginHelper> {
    private final c.a.a_2<Activity> activityProvider;
    private final c.a.a_2<CallbackManager> callbackManagerProvider;

    @Override
    public final void a(FacebookLoginHelper instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.activity = activityProvider.a();
            instance.callbackManager = callbackManagerProvider.a();
        }
    }

    private FacebookLoginHelperInjector(c.a.a_2<Activity> activityProvider, c.a.a_2<CallbackManager> callbackManagerProvider) {
        // Only checked when assertions are enabled. Otherwise a null provider fails at injection.
        assert (activityProvider != null);
        this.activityProvider = activityProvider;
        assert (callbackManagerProvider != null);
        this.callbackManagerProvider = callbackManagerProvider;
    }

    public static b.a_2<FacebookLoginHelper> create(c.a.a_2<Activity> activityProvider, c.a.a_2<CallbackManager> callbackManagerProvider) {
        return new FacebookLoginHelperInjector(activityProvider, callbackManagerProvider);
    }
}

/*
 * Fills an ActivityNavigator's activity and session fields from two providers. injectMembers asks
 * each provider again on every call. So whether navigators share an Activity depends on the
 * providers given to create().
 */
package velrato.android.virtuagym.structure.presentation.navigation;

import android.app.Activity;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.UserProfile2;

public final class ActivityNavigatorMembersInjector implements MembersInjector {
    private final Provider<Activity> activityProvider;
    private final Provider<UserProfile2> sessionProvider;

    private ActivityNavigatorMembersInjector(Provider<Activity> activityProvider, Provider<UserProfile2> sessionProvider) {
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final void injectMembers(Object instance) {
        ActivityNavigator activityNavigator = (ActivityNavigator) instance;
        // Null is rejected with a NullPointerException; an object of another type has already
        // failed the cast above with a ClassCastException.
        if (activityNavigator == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            activityNavigator.activity = this.activityProvider.get();
            activityNavigator.session = this.sessionProvider.get();
        }
    }

    public static MembersInjector<ActivityNavigator> create(Provider<Activity> activityProvider, Provider<UserProfile2> sessionProvider) {
        return new ActivityNavigatorMembersInjector(activityProvider, sessionProvider);
    }
}

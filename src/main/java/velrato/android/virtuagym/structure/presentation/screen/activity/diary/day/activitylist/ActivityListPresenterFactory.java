/*
 * Builds an ActivityListPresenter for Dagger. get() calls the no-argument constructor and then
 * lets the held MembersInjector fill its fields, so each call returns a new, injected instance.
 * The constructor is private, so instances are obtained through create.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.activitylist;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityListPresenterFactory implements Factory<ActivityListPresenter> {

    private final MembersInjector<ActivityListPresenter> membersInjector;

    @Override
    public ActivityListPresenter get() {
        ActivityListPresenter instance = new ActivityListPresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private ActivityListPresenterFactory(MembersInjector<ActivityListPresenter> activityListPresenterMembersInjector) {
        assert activityListPresenterMembersInjector != null;
        membersInjector = activityListPresenterMembersInjector;
    }

    public static Factory<ActivityListPresenter> create(MembersInjector<ActivityListPresenter> activityListPresenterMembersInjector) {
        return new ActivityListPresenterFactory(activityListPresenterMembersInjector);
    }
}

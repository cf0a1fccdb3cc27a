/*
 * Injects an ActivityStrengthDataView in two steps: it first hands the view to the injector for
 * its RelativeLayout base type, then stores a presenter taken from the presenter provider in the
 * view's presenter field. Instances come only from create(), which passes both dependencies to the
 * private constructor.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.strength;

import android.widget.RelativeLayout;

public final class ActivityStrengthDataViewMembersInjector implements dagger.MembersInjector<ActivityStrengthDataView> {
	private final dagger.MembersInjector<RelativeLayout> layoutMembersInjector;
	private final javax.inject.Provider<ActivityStrengthPresenter> presenterProvider;

	@Override
	public final void injectMembers(ActivityStrengthDataView instance) {
		// A null view is rejected with a NullPointerException before either injection step runs.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Base-type members are injected first, so the presenter is assigned last and cannot be
		// overwritten by that step.
		layoutMembersInjector.injectMembers(instance);
		instance.presenter = presenterProvider.get();
	}

	private ActivityStrengthDataViewMembersInjector(dagger.MembersInjector<RelativeLayout> layoutMembersInjector, javax.inject.Provider<ActivityStrengthPresenter> presenterProvider) {
		// These checks run only with assertions enabled; otherwise a null dependency is stored and
		// fails on the first injectMembers call.
		assert layoutMembersInjector != null;
		this.layoutMembersInjector = layoutMembersInjector;
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static dagger.MembersInjector<ActivityStrengthDataView> create(dagger.MembersInjector<RelativeLayout> layoutMembersInjector, javax.inject.Provider<ActivityStrengthPresenter> presenterProvider) {
		return new ActivityStrengthDataViewMembersInjector(layoutMembersInjector, presenterProvider);
	}
}

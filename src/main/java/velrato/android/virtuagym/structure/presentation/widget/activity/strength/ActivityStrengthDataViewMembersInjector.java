package velrato.android.virtuagym.structure.presentation.widget.activity.strength;

import android.widget.RelativeLayout;

/**
 * Fills the layout's own fields first, then the presenter field.
 */
public final class ActivityStrengthDataViewMembersInjector implements b.a_2<ActivityStrengthDataView> {
	private final b.a_2<RelativeLayout> layoutMembersInjector;
	private final c.a.a_2<ActivityStrengthPresenter> presenterProvider;

	@Override
	public final void a(ActivityStrengthDataView instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The RelativeLayout members are injected before presenter is set, so the view's presenter
		// is still unset during that step.
		layoutMembersInjector.a(instance);
		instance.presenter = presenterProvider.a();
	}

	private ActivityStrengthDataViewMembersInjector(b.a_2<RelativeLayout> layoutMembersInjector, c.a.a_2<ActivityStrengthPresenter> presenterProvider) {
		assert layoutMembersInjector != null;
		this.layoutMembersInjector = layoutMembersInjector;
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static b.a_2<ActivityStrengthDataView> create(b.a_2<RelativeLayout> layoutMembersInjector, c.a.a_2<ActivityStrengthPresenter> presenterProvider) {
		return new ActivityStrengthDataViewMembersInjector(layoutMembersInjector, presenterProvider);
	}
}

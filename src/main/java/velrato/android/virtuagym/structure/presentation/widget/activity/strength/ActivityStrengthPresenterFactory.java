package velrato.android.virtuagym.structure.presentation.widget.activity.strength;

/**
 * Every call builds a new presenter and runs membersInjector on it before returning it.
 */
public final class ActivityStrengthPresenterFactory implements dagger.internal.Factory<ActivityStrengthPresenter> {
	private final dagger.MembersInjector<ActivityStrengthPresenter> membersInjector;

	@Override
	public final ActivityStrengthPresenter get() {
		ActivityStrengthPresenter presenter = new ActivityStrengthPresenter();
		membersInjector.injectMembers(presenter);
		return presenter;
	}

	private ActivityStrengthPresenterFactory(dagger.MembersInjector<ActivityStrengthPresenter> membersInjector) {
		// Checked only when assertions are enabled. Otherwise a null is stored and fails on the
		// first get() call.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
	}

	public static dagger.internal.Factory<ActivityStrengthPresenter> create(dagger.MembersInjector<ActivityStrengthPresenter> membersInjector) {
		return new ActivityStrengthPresenterFactory(membersInjector);
	}
}

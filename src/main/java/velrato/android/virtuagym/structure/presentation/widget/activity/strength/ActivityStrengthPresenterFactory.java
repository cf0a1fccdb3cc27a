package velrato.android.virtuagym.structure.presentation.widget.activity.strength;

/**
 * Every call builds a new presenter and runs membersInjector on it before returning it.
 */
public final class ActivityStrengthPresenterFactory implements b.a.a_2<ActivityStrengthPresenter> {
	private final b.a_2<ActivityStrengthPresenter> membersInjector;

	@Override
	public final ActivityStrengthPresenter a() {
		ActivityStrengthPresenter presenter = new ActivityStrengthPresenter();
		membersInjector.a(presenter);
		return presenter;
	}

	private ActivityStrengthPresenterFactory(b.a_2<ActivityStrengthPresenter> membersInjector) {
		// Checked only when assertions are enabled. Otherwise a null is stored and fails on the
		// first a() call.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
	}

	public static b.a.a_2<ActivityStrengthPresenter> create(b.a_2<ActivityStrengthPresenter> membersInjector) {
		return new ActivityStrengthPresenterFactory(membersInjector);
	}
}

package velrato.android.virtuagym.structure.presentation.widget.activity.strength;

public final class ActivityStrengthPresenter$1 implements rx.b.b_2 {

	final ActivityStrengthPresenter presenter;

	public ActivityStrengthPresenter$1(ActivityStrengthPresenter presenter) {
		this.presenter = presenter;
	}

	// Shows the emitted rep count as the main set value
	@Override
	public final void a(Object o) {
		// Emissions must be Integer. Any other type fails this cast.
		Integer value = (Integer) o;
		presenter.view.setMainSetValue(value);
	}

}

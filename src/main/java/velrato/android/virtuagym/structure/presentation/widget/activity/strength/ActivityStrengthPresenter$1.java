package velrato.android.virtuagym.structure.presentation.widget.activity.strength;

public final class ActivityStrengthPresenter$1 implements rx.functions.Action1 {

	final ActivityStrengthPresenter presenter;

	public ActivityStrengthPresenter$1(ActivityStrengthPresenter presenter) {
		this.presenter = presenter;
	}

	// Shows the emitted rep count as the main set value
	@Override
	public final void call(Object o) {
		// Emissions must be Integer. Any other type fails this cast.
		Integer value = (Integer) o;
		presenter.view.setMainSetValue(value);
	}

}

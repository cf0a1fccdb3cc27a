package velrato.android.virtuagym.structure.presentation.widget.activity.strength;

import velrato.android.common.structure.domain.model.workout.WorkoutCalculator;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.ui.dialog.CommonDialogFactory;
import velrato.android.virtuagym.structure.domain.player.PlaybackEvents;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

/**
 * Sets every injected presenter field, one provider per field. It never creates the presenter.
 */
public final class ActivityStrengthPresenterMembersInjector implements b.a_2<ActivityStrengthPresenter> {
	private final c.a.a_2<ActivityStrengthEvents> presenterProvider;
	private final c.a.a_2<ResourceProvider> stringProvider;
	private final c.a.a_2<CommonDialogFactory> dialogFactoryProvider;
	private final c.a.a_2<DialogFactory> dialogBuilderProvider;
	private final c.a.a_2<WorkoutCalculator> setCalculatorProvider;
	private final c.a.a_2<TooltipManager> navigatorProvider;
	private final c.a.a_2<PlaybackEvents> repositoryProvider;

	@Override
	public final void a(ActivityStrengthPresenter instance) {
		// Fails before any provider is queried, so a null instance leaves all providers untouched.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// presenterProvider supplies the analytics field, not a presenter. Each provider is
		// queried once per call, in this order.
		instance.analytics = presenterProvider.a();
		instance.stringProvider = stringProvider.a();
		instance.dialogFactory = dialogFactoryProvider.a();
		instance.dialogBuilder = dialogBuilderProvider.a();
		instance.setCalculator = setCalculatorProvider.a();
		instance.navigator = navigatorProvider.a();
		instance.repository = repositoryProvider.a();
	}

	/**
	 * These asserts run only with assertions enabled. Without them, a null provider is kept and
	 * throws when a() first reads it.
	 */
	private ActivityStrengthPresenterMembersInjector(c.a.a_2<ActivityStrengthEvents> presenterProvider, c.a.a_2<ResourceProvider> stringProvider, c.a.a_2<CommonDialogFactory> dialogFactoryProvider, c.a.a_2<DialogFactory> dialogBuilderProvider, c.a.a_2<WorkoutCalculator> setCalculatorProvider, c.a.a_2<TooltipManager> navigatorProvider, c.a.a_2<PlaybackEvents> repositoryProvider) {
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
		assert stringProvider != null;
		this.stringProvider = stringProvider;
		assert dialogFactoryProvider != null;
		this.dialogFactoryProvider = dialogFactoryProvider;
		assert dialogBuilderProvider != null;
		this.dialogBuilderProvider = dialogBuilderProvider;
		assert setCalculatorProvider != null;
		this.setCalculatorProvider = setCalculatorProvider;
		assert navigatorProvider != null;
		this.navigatorProvider = navigatorProvider;
		assert repositoryProvider != null;
		this.repositoryProvider = repositoryProvider;
	}

	/**
	 * The constructor is private, so this is the only way to build the injector.
	 */
	public static b.a_2<ActivityStrengthPresenter> create(c.a.a_2<ActivityStrengthEvents> presenterProvider, c.a.a_2<ResourceProvider> stringProvider, c.a.a_2<CommonDialogFactory> dialogFactoryProvider, c.a.a_2<DialogFactory> dialogBuilderProvider, c.a.a_2<WorkoutCalculator> setCalculatorProvider, c.a.a_2<TooltipManager> navigatorProvider, c.a.a_2<PlaybackEvents> repositoryProvider) {
		return new ActivityStrengthPresenterMembersInjector(presenterProvider, stringProvider, dialogFactoryProvider, dialogBuilderProvider, setCalculatorProvider, navigatorProvider, repositoryProvider);
	}
}

/*
 * Fills the seven injected fields of an ActivityStrengthPresenter, calling each provider's get()
 * once per injectMembers call. ActivityStrengthPresenterFactory runs such an injector right after
 * constructing a presenter. Because each field is read from its own provider every time, whether
 * two presenters share an instance depends only on those providers. The view and exercise fields
 * are left for the caller to set.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.strength;

import velrato.android.common.structure.domain.model.workout.WorkoutCalculator;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.domain.player.PlaybackEvents;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

public final class ActivityStrengthPresenterMembersInjector implements dagger.MembersInjector<ActivityStrengthPresenter> {
	/**
	 * Despite its name, this provider supplies ActivityStrengthEvents and fills the presenter's
	 * analytics field.
	 */
	private final javax.inject.Provider<ActivityStrengthEvents> presenterProvider;
	private final javax.inject.Provider<ResourceProvider> stringProvider;
	private final javax.inject.Provider<velrato.android.common.ui.dialog.DialogFactory> dialogFactoryProvider;
	private final javax.inject.Provider<DialogFactory> dialogBuilderProvider;
	private final javax.inject.Provider<WorkoutCalculator> setCalculatorProvider;
	private final javax.inject.Provider<TooltipManager> navigatorProvider;
	private final javax.inject.Provider<PlaybackEvents> repositoryProvider;

	@Override
	public final void injectMembers(ActivityStrengthPresenter instance) {
		// A null presenter is rejected before any provider is called.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Fields are assigned in declaration order, so if a provider throws, the fields assigned
		// before it stay set and the rest stay unset.
		instance.analytics = presenterProvider.get();
		instance.stringProvider = stringProvider.get();
		instance.dialogFactory = dialogFactoryProvider.get();
		instance.dialogBuilder = dialogBuilderProvider.get();
		instance.setCalculator = setCalculatorProvider.get();
		instance.navigator = navigatorProvider.get();
		instance.repository = repositoryProvider.get();
	}

	/**
	 * These asserts run only with assertions enabled. Without them, a null provider is kept and
	 * throws when injectMembers() first reads it.
	 */
	private ActivityStrengthPresenterMembersInjector(javax.inject.Provider<ActivityStrengthEvents> presenterProvider, javax.inject.Provider<ResourceProvider> stringProvider, javax.inject.Provider<velrato.android.common.ui.dialog.DialogFactory> dialogFactoryProvider, javax.inject.Provider<DialogFactory> dialogBuilderProvider, javax.inject.Provider<WorkoutCalculator> setCalculatorProvider, javax.inject.Provider<TooltipManager> navigatorProvider, javax.inject.Provider<PlaybackEvents> repositoryProvider) {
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
	 * Sole way to build this injector, since the constructor is private; the providers are stored
	 * as given.
	 */
	public static dagger.MembersInjector<ActivityStrengthPresenter> create(javax.inject.Provider<ActivityStrengthEvents> presenterProvider, javax.inject.Provider<ResourceProvider> stringProvider, javax.inject.Provider<velrato.android.common.ui.dialog.DialogFactory> dialogFactoryProvider, javax.inject.Provider<DialogFactory> dialogBuilderProvider, javax.inject.Provider<WorkoutCalculator> setCalculatorProvider, javax.inject.Provider<TooltipManager> navigatorProvider, javax.inject.Provider<PlaybackEvents> repositoryProvider) {
		return new ActivityStrengthPresenterMembersInjector(presenterProvider, stringProvider, dialogFactoryProvider, dialogBuilderProvider, setCalculatorProvider, navigatorProvider, repositoryProvider);
	}
}

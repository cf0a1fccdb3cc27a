/*
 * Declares thirteen inject overloads, one for each branded widget, dialog, picker or achievement
 * view type. ViewComponent implements them by delegating each one to a prebuilt members injector.
 * Java resolves the overload from the argument's compile-time type, so a reference declared as a
 * more general listed type reaches that type's overload.
 */
package velrato.android.common.structure.component;

import velrato.android.common.structure.presentation.screen.achievement.view.AchievementViewHolder;
import velrato.android.common.structure.presentation.widget.dialog.achievement.AchievementDialog;
import velrato.android.common.structure.presentation.widget.button.BrandAwareRaisedButton;
import velrato.android.common.structure.presentation.widget.checkbox.BrandAwareCheckBox;
import velrato.android.common.structure.presentation.widget.edittext.BrandAwareEditText;
import velrato.android.common.structure.presentation.widget.fab.BrandAwareFabMenu;
import velrato.android.common.structure.presentation.widget.loader.BrandAwareLoader;
import velrato.android.common.structure.presentation.widget.swiperefreshlayout.BrandAwareSwipeRefreshLayout;
import velrato.android.common.structure.presentation.widget.tab.BrandAwareTabLayout;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.common.ui.dialog.base.BaseDialog;
import velrato.android.common.ui.dialog.base.ChoiceDialog;
import velrato.android.common.ui.picker.base.BasePicker;

/**
 * ViewComponent is a final, non-abstract implementation of this interface. Any method added here
 * must also be implemented there, or the code no longer compiles.
 */
public interface ViewInjector {
	void inject(BrandAwareEditText brandAwareEditText);
	void inject(BrandAwareToolbar brandAwareToolbar);
	void inject(BrandAwareCheckBox brandAwareCheckBox);
	void inject(AchievementViewHolder achievementViewHolder);
	void inject(BrandAwareLoader brandAwareLoader);
	void inject(BrandAwareTabLayout brandAwareTabLayout);
	void inject(BrandAwareFabMenu brandAwareFabMenu);
	void inject(BrandAwareRaisedButton brandAwareRaisedButton);
	void inject(BrandAwareSwipeRefreshLayout brandAwareSwipeRefreshRecyclerView);
	void inject(ChoiceDialog choiceDialog);
	void inject(AchievementDialog dialog);
	void inject(BaseDialog dialog);
	void inject(BasePicker dialog);
}

/*
 * Builds members injectors for branded widgets, dialogs, a picker and the achievement view holder,
 * and exposes one inject overload for each target type. Three AppComponent-backed factories supply
 * a ColorProvider, a Brand and a Context; each is asked afresh on every get() and rejects null.
 * Most widgets take only the ColorProvider, the toolbar and tab layout take the Brand, and the
 * Context feeds DpConverter and ImageLoader. The single-button dialog variants reuse the
 * BaseDialog injector object as it is, and the ChoiceDialog and AchievementDialog injectors
 * receive that object as their first argument. A caller fills Builder.appComponent and passes the
 * builder to the public constructor.
 */
package velrato.android.common.structure.component;

import android.content.Context;

import velrato.android.common.structure.domain.branding.Brand;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.conversion.DpConverter;
import velrato.android.common.structure.domain.conversion.DpConverterFactory;
import velrato.android.common.structure.domain.conversion.DpConverterMembersInjector;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.common.structure.presentation.d.ImageLoaderFactory;
import velrato.android.common.structure.presentation.screen.achievement.AchievementEvents;
import velrato.android.common.structure.presentation.screen.achievement.AchievementEventsFactory;
import velrato.android.common.structure.presentation.screen.achievement.view.AchievementViewHolder;
import velrato.android.common.structure.presentation.screen.achievement.view.AchievementViewHolderMembersInjector;
import velrato.android.common.structure.presentation.widget.dialog.achievement.AchievementDialog;
import velrato.android.common.structure.presentation.widget.dialog.achievement.AchievementDialogMembersInjector;
import velrato.android.common.structure.presentation.widget.toggle.SwitchWithListeners;
import velrato.android.common.structure.presentation.widget.toggle.SwitchWithListeners_MembersInjector;
import velrato.android.common.structure.presentation.widget.button.BrandAwareRaisedButton;
import velrato.android.common.structure.presentation.widget.button.BrandAwareRaisedButton_MembersInjector;
import velrato.android.common.structure.presentation.widget.checkbox.BrandAwareCheckBox;
import velrato.android.common.structure.presentation.widget.checkbox.BrandAwareCheckBox_MembersInjector;
import velrato.android.common.structure.presentation.widget.edittext.BrandAwareEditText;
import velrato.android.common.structure.presentation.widget.edittext.BrandAwareEditTextMembersInjector;
import velrato.android.common.structure.presentation.widget.fab.BrandAwareFabMenu;
import velrato.android.common.structure.presentation.widget.fab.BrandAwareFabMenuMembersInjector;
import velrato.android.common.structure.presentation.widget.loader.BrandAwareLoader;
import velrato.android.common.structure.presentation.widget.loader.BrandAwareLoaderMembersInjector;
import velrato.android.common.structure.presentation.widget.swiperefreshlayout.BrandAwareSwipeRefreshLayout;
import velrato.android.common.structure.presentation.widget.swiperefreshlayout.BrandAwareSwipeRefreshLayoutMembersInjector;
import velrato.android.common.structure.presentation.widget.tab.BrandAwareTabLayout;
import velrato.android.common.structure.presentation.widget.tab.BrandAwareTabLayoutInjector;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbarInjector;
import velrato.android.common.ui.dialog.base.BaseDialog;
import velrato.android.common.ui.dialog.base.BaseDialogMembersInjector;
import velrato.android.common.ui.dialog.base.ChoiceDialog;
import velrato.android.common.ui.dialog.base.ChoiceDialogMembersInjector;
import velrato.android.common.ui.dialog.base.SingleButtonCancelDialog;
import velrato.android.common.ui.dialog.base.SingleButtonDialog;
import velrato.android.common.ui.dialog.base.SingleButtonOkDialog;
import velrato.android.common.ui.picker.base.BasePicker;
import velrato.android.common.ui.picker.base.BasePickerMembersInjector;

/**
 * The single-button dialog injector fields have no inject method of their own. They exist to be
 * handed to the ChoiceDialog and AchievementDialog injectors as their first argument.
 */
public final class ViewComponent implements ViewInjector {
	private dagger.MembersInjector<BrandAwareEditText> brandAwareEditTextMembersInjector;
	private dagger.MembersInjector<BrandAwareToolbar> brandAwareToolbarMembersInjector;
	private dagger.MembersInjector<BrandAwareCheckBox> brandAwareCheckBoxMembersInjector;
	/**
	 * Shared by nine injectors: edit text, check box, base dialog, loader, FAB menu, raised
	 * button, swipe refresh layout, switch and picker.
	 */
	private javax.inject.Provider<ColorProvider> provideResourceProvider;
	private dagger.MembersInjector<BaseDialog> baseDialogMembersInjector;
	private dagger.MembersInjector<SingleButtonDialog> singleButtonDialogMembersInjector;
	private dagger.MembersInjector<SingleButtonCancelDialog> singleButtonCancelDialogMembersInjector;
	/**
	 * Context from AppComponent.provideContext, used by both the DpConverter and ImageLoader
	 * wiring.
	 */
	private javax.inject.Provider<Context> provideContextProvider;
	private dagger.MembersInjector<DpConverter> dpConverterMembersInjector;
	private javax.inject.Provider<DpConverter> dpConverterProvider;
	private dagger.MembersInjector<ChoiceDialog> choiceDialogMembersInjector;
	private javax.inject.Provider<AchievementEvents> achievementEventsProvider;
	private javax.inject.Provider<ImageLoader> imageLoaderProvider;
	private dagger.MembersInjector<AchievementViewHolder> achievementViewHolderMembersInjector;
	private dagger.MembersInjector<SingleButtonOkDialog> singleButtonOkDialogMembersInjector;
	private dagger.MembersInjector<AchievementDialog> achievementDialogMembersInjector;
	private dagger.MembersInjector<BrandAwareLoader> brandAwareLoaderMembersInjector;
	private dagger.MembersInjector<BrandAwareTabLayout> brandAwareTabLayoutMembersInjector;
	private dagger.MembersInjector<BrandAwareFabMenu> brandAwareFabMenuMembersInjector;
	private dagger.MembersInjector<BrandAwareRaisedButton> brandAwareRaisedButtonMembersInjector;
	private dagger.MembersInjector<BrandAwareSwipeRefreshLayout> brandAwareSwipeRefreshLayoutMembersInjector;
	private dagger.MembersInjector<SwitchWithListeners> switchWithListenersMembersInjector;
	private dagger.MembersInjector<BasePicker> basePickerMembersInjector;
	/**
	 * Brand source for the toolbar and tab layout injectors only.
	 */
	private javax.inject.Provider<Brand> provideToolbarBrandProvider;

	// Entry point for callers that fill in the builder themselves; the byte is unused.
	public ViewComponent(Builder builder, byte unused) {
		this(builder);
	}

	/**
	 * Assignment order matters, because every create call reads the fields it is given at that
	 * moment. For example, the Brand factory is set before the toolbar injector that takes it, and
	 * the Context factory before DpConverter and ImageLoader.
	 */
	private ViewComponent(Builder builder) {
		// With assertions off, a null builder still fails at once, inside the first anonymous
		// factory's field initializer.
		assert builder != null;
		// Each get() calls AppComponent.provideResource again. Nothing is cached, and a null
		// result becomes a NullPointerException rather than reaching a widget.
		this.provideResourceProvider = new dagger.internal.Factory<ColorProvider>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ColorProvider get() {
        ColorProvider colorProvider = appComponent.provideResource();
        if (colorProvider == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return colorProvider;
      }
    };
		// The edit text injector gets the no-op injector plus the ColorProvider, the same
		// two-argument shape used by most widget injectors below.
		this.brandAwareEditTextMembersInjector = BrandAwareEditTextMembersInjector.create((dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), provideResourceProvider);
		// Must be assigned before the toolbar injector on the next statement takes it. The tab
		// layout injector reuses the same factory later.
		this.provideToolbarBrandProvider = new dagger.internal.Factory<Brand>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Brand get() {
        Brand brand = appComponent.provideToolbarBrand();
        if (brand == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return brand;
      }
    };
		this.brandAwareToolbarMembersInjector = BrandAwareToolbarInjector.create((dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), provideToolbarBrandProvider);
		this.brandAwareCheckBoxMembersInjector = BrandAwareCheckBox_MembersInjector.create((dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), provideResourceProvider);
		this.baseDialogMembersInjector = BaseDialogMembersInjector.create((dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), provideResourceProvider);
		// No new injector is made here. The BaseDialog injector is cast to the raw type and
		// stored, so a SingleButtonDialog gets exactly the injection that BaseDialog gets. This
		// must follow the BaseDialog assignment, or null would be stored.
		this.singleButtonDialogMembersInjector = (dagger.MembersInjector) baseDialogMembersInjector;
		// The cancel variant aliases the same object once more, so it too is the BaseDialog
		// injector.
		this.singleButtonCancelDialogMembersInjector = (dagger.MembersInjector) singleButtonDialogMembersInjector;
		// Same null-checking pattern as the other factories, placed before its two consumers that
		// follow.
		this.provideContextProvider = new dagger.internal.Factory<Context>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Context get() {
        Context context = appComponent.provideContext();
        if (context == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return context;
      }
    };
		// DpConverter is injected from Context alone; its provider then feeds the ChoiceDialog
		// injector.
		this.dpConverterMembersInjector = DpConverterMembersInjector.create(provideContextProvider);
		this.dpConverterProvider = DpConverterFactory.create(dpConverterMembersInjector);
		// Its first argument is the cancel-dialog field, which holds the BaseDialog injector
		// object. The second is the DpConverter provider.
		this.choiceDialogMembersInjector = ChoiceDialogMembersInjector.create(singleButtonCancelDialogMembersInjector, dpConverterProvider);
		// AchievementEvents gets only the no-op injector here.
		this.achievementEventsProvider = AchievementEventsFactory.create((dagger.MembersInjector) dagger.internal.MembersInjectors.noOp());
		// ImageLoader is built from Context alone and is shared by the view holder and
		// AchievementDialog injectors.
		this.imageLoaderProvider = ImageLoaderFactory.create(provideContextProvider);
		this.achievementViewHolderMembersInjector = AchievementViewHolderMembersInjector.create((dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), achievementEventsProvider, imageLoaderProvider);
		// A third alias of the BaseDialog injector, reached through the single-button field and
		// assigned just before AchievementDialog needs it.
		this.singleButtonOkDialogMembersInjector = (dagger.MembersInjector) singleButtonDialogMembersInjector;
		// Pairs that aliased injector with the ImageLoader provider.
		this.achievementDialogMembersInjector = AchievementDialogMembersInjector.create(singleButtonOkDialogMembersInjector, imageLoaderProvider);
		this.brandAwareLoaderMembersInjector = BrandAwareLoaderMembersInjector.create((dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), provideResourceProvider);
		// The tab layout takes the Brand factory from the toolbar wiring, not the ColorProvider.
		this.brandAwareTabLayoutMembersInjector = BrandAwareTabLayoutInjector.create((dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), provideToolbarBrandProvider);
		this.brandAwareFabMenuMembersInjector = BrandAwareFabMenuMembersInjector.create((dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), provideResourceProvider);
		this.brandAwareRaisedButtonMembersInjector = BrandAwareRaisedButton_MembersInjector.create((dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), provideResourceProvider);
		this.brandAwareSwipeRefreshLayoutMembersInjector = BrandAwareSwipeRefreshLayoutMembersInjector.create((dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), provideResourceProvider);
		this.switchWithListenersMembersInjector = SwitchWithListeners_MembersInjector.create((dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), provideResourceProvider);
		this.basePickerMembersInjector = BasePickerMembersInjector.create((dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), provideResourceProvider);
	}

	/**
	 * The only way to get a Builder from outside this class, since its constructor is private.
	 */
	public static Builder newBuilder() {
    return new Builder();
  }

	@Override
	public void inject(BrandAwareEditText brandAwareEditText) {
	  brandAwareEditTextMembersInjector.injectMembers(brandAwareEditText);
	}

	@Override
	public void inject(BrandAwareToolbar brandAwareToolbar) {
	  brandAwareToolbarMembersInjector.injectMembers(brandAwareToolbar);
	}

	@Override
	public void inject(BrandAwareCheckBox brandAwareCheckBox) {
	  brandAwareCheckBoxMembersInjector.injectMembers(brandAwareCheckBox);
	}

	/**
	 * Overloads are chosen by the argument's compile-time type. A dialog held in a
	 * BaseDialog-typed variable goes to inject(BaseDialog), whatever its runtime class.
	 */
	@Override
	public void inject(ChoiceDialog choiceDialog) {
	  choiceDialogMembersInjector.injectMembers(choiceDialog);
	}

	/**
	 * The view holder gets the AchievementEvents and ImageLoader providers; neither of them
	 * depends on the ColorProvider.
	 */
	@Override
	public void inject(AchievementViewHolder achievementViewHolder) {
	  achievementViewHolderMembersInjector.injectMembers(achievementViewHolder);
	}

	@Override
	public void inject(AchievementDialog achievementDialog) {
	  achievementDialogMembersInjector.injectMembers(achievementDialog);
	}

	@Override
	public void inject(BrandAwareLoader brandAwareLoader) {
	  brandAwareLoaderMembersInjector.injectMembers(brandAwareLoader);
	}

	@Override
	public void inject(BrandAwareTabLayout brandAwareTabLayout) {
	  brandAwareTabLayoutMembersInjector.injectMembers(brandAwareTabLayout);
	}

	/**
	 * The single-button dialog variants share this same injector object, so changing BaseDialog's
	 * injector changes what they receive too.
	 */
	@Override
	public void inject(BaseDialog baseDialog) {
	  baseDialogMembersInjector.injectMembers(baseDialog);
	}

	@Override
	public void inject(BrandAwareFabMenu brandAwareFabMenu) {
	  brandAwareFabMenuMembersInjector.injectMembers(brandAwareFabMenu);
	}

	@Override
	public void inject(BrandAwareRaisedButton brandAwareRaisedButton) {
	  brandAwareRaisedButtonMembersInjector.injectMembers(brandAwareRaisedButton);
	}

	@Override
	public void inject(BrandAwareSwipeRefreshLayout brandAwareSwipeRefreshLayout) {
	  brandAwareSwipeRefreshLayoutMembersInjector.injectMembers(brandAwareSwipeRefreshLayout);
	}

	@Override
	public void inject(BasePicker basePicker) {
	  basePickerMembersInjector.injectMembers(basePicker);
	}

	/**
	 * Set appComponent before passing the builder to the constructor, where each of the three
	 * factories captures it.
	 */
	public static final class Builder {
	  public AppComponent appComponent;

		private Builder() {
		}
	}
}

/*
 * Declares one inject overload for each screen class, and each takes an instance of that class.
 * The interface only fixes the method signatures, and an implementing class supplies their bodies.
 * Java chooses which overload runs at compile time from the argument's declared type, not its
 * runtime class. So a caller must hold the target under the listed type, or under a subtype for
 * which exactly one overload is most specific.
 */
package velrato.android.virtuagym.injection;

/**
 * Supporting a new screen means adding an overload here. Every concrete class implementing this
 * interface then fails to compile until it defines that overload too, because none of these
 * methods has a default body.
 */
public interface ActivityInjector {

    /**
     * Activities
     */
    void inject(velrato.android.virtuagym.ui.MainActivity target);

    void inject(velrato.android.virtuagym.ui.challenge.ChallengeDetailActivity target);

    void inject(velrato.android.virtuagym.ui.message.CreatePostActivity target);

    void inject(velrato.android.virtuagym.ui.search.SocialSearchActivity target);

    /**
     * Targets come from two package trees, ui and structure.presentation.screen. They share one
     * interface because overloads only need distinct parameter types, not a common package.
     */
    void inject(velrato.android.virtuagym.structure.presentation.screen.activity.browser.view.ActivityBrowserActivity target);

    void inject(velrato.android.virtuagym.structure.presentation.screen.activity.detail.view.ActivityDetailActivity target);

    void inject(velrato.android.virtuagym.structure.presentation.screen.activity.diary.view.ActivityDiaryActivity target);

    void inject(velrato.android.virtuagym.structure.presentation.screen.activity.planner.view.ActivityPlannerActivity target);

    void inject(velrato.android.virtuagym.structure.presentation.screen.activity.player.view.ActivityPlayerActivity target);

    void inject(velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view.FilterEquipmentActivity target);

    void inject(velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.muscle.view.FilterMuscleGroupActivity target);

    void inject(velrato.android.virtuagym.structure.presentation.screen.pro.view.BecomeProPlayStoreBuyActivity target);

    void inject(velrato.android.virtuagym.structure.presentation.screen.scanner.QrScannerActivity target);

    void inject(velrato.android.virtuagym.structure.presentation.screen.webpage.base.view.WebPageActivity target);

    void inject(velrato.android.virtuagym.structure.presentation.screen.webpage.register.WebPageRegisterActivity target);

    void inject(velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.WorkoutDetailActivity target);

    /**
     * WorkoutDetailActivityActivity is a separate type from WorkoutDetailActivity, with its own
     * overload, so an argument of one type never selects the other's method.
     */
    void inject(velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.view.WorkoutDetailActivityActivity target);

    void inject(velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorActivity target);

    void inject(velrato.android.virtuagym.structure.presentation.screen.onboarding.view.OnboardingActivity target);

    void inject(velrato.android.virtuagym.structure.presentation.screen.imageZoom.ImageZoomActivity target);

    void inject(velrato.android.virtuagym.structure.presentation.screen.devsettings.DevSettingsActivity target);
}

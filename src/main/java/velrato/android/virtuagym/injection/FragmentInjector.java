/*
 * Declares one inject overload for each fragment, dialog and page class, and each takes an
 * instance of that class. An implementing class provides the bodies, and the compiler picks the
 * overload from the argument's static type. Adding a fragment type means adding a line here, and
 * every concrete implementer must then define it as well. The fully qualified parameter names let
 * classes from the ui, structure.presentation and club.ui trees be listed without import
 * statements.
 */
package velrato.android.virtuagym.injection;

/**
 * Overloads need distinct parameter types. Listing the same class twice would be a duplicate
 * method and would not compile.
 */
public interface FragmentInjector {

        void inject(velrato.android.virtuagym.ui.CustomNavigationFrontPage target);

        void inject(velrato.android.virtuagym.ui.FrontPageFragmentsHolder target);

        void inject(velrato.android.virtuagym.ui.BannerFragment target);

        void inject(velrato.android.virtuagym.ui.LandingPage target);

        void inject(velrato.android.virtuagym.ui.ActivityMuscleGroups target);

        void inject(velrato.android.virtuagym.ui.ActivityCalendar target);

        void inject(velrato.android.virtuagym.ui.activitystatistics.ActivityStatistics target);

        void inject(velrato.android.virtuagym.ui.SocialUpdateDetailFragment target);

        void inject(velrato.android.virtuagym.ui.Settings target);

        void inject(velrato.android.virtuagym.ui.profile.UserProfile target);

        void inject(velrato.android.virtuagym.ui.GroupFragment target);

        void inject(velrato.android.virtuagym.ui.GroupGridFragment target);

        void inject(velrato.android.virtuagym.ui.pro.BecomeProPlatformFragment target);

        void inject(velrato.android.virtuagym.ui.pro.BecomeProPlayStoreFragment target);

        /**
         * The detail and player page fragments live in _page sub-packages and are distinct types
         * from their parent screens in ActivityInjector, so each has its own entry.
         */
        void inject(velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.view.ActivityDetailPageFragment target);

        void inject(velrato.android.virtuagym.structure.presentation.screen.activity.player._page.view.ActivityPlayerPageFragment target);

        void inject(velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.ActivityDiaryDayFragment target);

        void inject(velrato.android.virtuagym.structure.presentation.screen.activity.planner.detail.view.ActivityPlannerDetailFragment target);

        void inject(velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.view.WorkoutDetailActivityPageFragment target);

        void inject(velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionOverviewFragment target);

        void inject(velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view.MeasurementFragment target);

        void inject(velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.view.MeasureFragment target);

        void inject(velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewFragment target);

        /**
         * Four workout list types are declared below, each with its own overload. A reference
         * typed as one of them selects that overload, and an argument typed as some other common
         * supertype matches none of these lines.
         */
        void inject(velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragment target);

        void inject(velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentMine target);

        void inject(velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentClub target);

        void inject(velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentPlatform target);

        void inject(velrato.android.virtuagym.ui.challenge.ChallengeGridFragment target);

        /**
         * WorkoutCompleted and WorkoutPauseDialog come from a widget dialog package rather than a
         * screen package, yet they are injected through this same interface.
         */
        void inject(velrato.android.virtuagym.structure.presentation.widget.dialog.activity.WorkoutCompleted target);

        void inject(velrato.android.virtuagym.structure.presentation.widget.dialog.activity.WorkoutPauseDialog target);

        /**
         * The One and Onyx settings fragments are separate types in separate packages, so a
         * settings screen must be passed under its concrete class.
         */
        void inject(velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view.SettingsFragmentOne target);

        void inject(velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.view.SettingsFragmentOnyx target);

        void inject(velrato.android.virtuagym.structure.presentation.screen.onboarding.view.page.UserDetailsPage target);

        /**
         * The five club classes below come from the club.ui tree. Each needs its own overload
         * because the parameter types are unrelated as far as this interface states.
         */
        void inject(velrato.android.virtuagym.club.ui.clubSwitcher.ClubSwitcher target);

        void inject(velrato.android.virtuagym.club.ui.myClub.ClubDetailMyClub target);

        void inject(velrato.android.virtuagym.club.ui.clubFinder.ClubFinder target);

        void inject(velrato.android.virtuagym.club.ui.clubFinder.detail.ClubFinderClubDetail target);

        void inject(velrato.android.virtuagym.club.ui.clubSchedule.ClubSchedule target);
}

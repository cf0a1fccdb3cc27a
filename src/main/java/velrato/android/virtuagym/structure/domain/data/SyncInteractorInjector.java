/*
 * Dagger members injector that fills all twenty package-private task fields of a SyncInteractor,
 * each from its own Provider. create() is the public entry point and forwards the providers
 * unchanged to the private constructor, which stores them. injectMembers then calls get() once per
 * provider on every injection, so whether two injections share a task instance depends on how each
 * provider is scoped. The provider fields and parameters follow the same order as the
 * SyncInteractor fields, and each is typed to the task class that its field holds.
 */
package velrato.android.virtuagym.structure.domain.data;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.count.cleanup.club.FeatureCleanupTask;
import velrato.android.common.structure.domain.count.cleanup.club.PrimaryClubCleanupTask;
import velrato.android.common.structure.domain.count.cleanup.bodymetricdefinition.BodymetricDefinitionCleanupTask;
import velrato.android.common.structure.domain.count.cleanup.user.UserActivityCleanupTask;
import velrato.android.common.structure.domain.count.cleanup.user.UserBodymetricCleanupTask;
import velrato.android.common.structure.domain.count.cleanup.user.UserCleanupTask;
import velrato.android.virtuagym.structure.domain.cleanup.CleanActivityDefinitions;
import velrato.android.virtuagym.structure.domain.cleanup.CleanChallenges;
import velrato.android.virtuagym.structure.domain.cleanup.CleanSocialUpdates;
import velrato.android.virtuagym.structure.domain.cleanup.plan.CleanPlanDefinitions;
import velrato.android.virtuagym.structure.domain.cleanup.sync.CleanBanners;
import velrato.android.virtuagym.structure.domain.cleanup.sync.CleanClubActivityDefinitions;
import velrato.android.virtuagym.structure.domain.cleanup.sync.CleanClubPlanDefinitions;
import velrato.android.virtuagym.structure.domain.cleanup.sync.CleanCustomHomeScreenSettings;
import velrato.android.virtuagym.structure.domain.cleanup.sync.CleanGroups;
import velrato.android.virtuagym.structure.domain.cleanup.sync.CleanNavigationItems;
import velrato.android.virtuagym.structure.domain.cleanup.user.CleanUserActivityDefinitions;
import velrato.android.virtuagym.structure.domain.data.cleanup.user.CleanUserData;
import velrato.android.virtuagym.structure.domain.cleanup.user.CleanUserPlanDefinitions;

import javax.inject.Provider;

public final class SyncInteractorInjector implements MembersInjector<SyncInteractor> {
    /**
     * Provider field names follow the SyncInteractor field names, not the task types; for example,
     * settingsSyncProvider supplies CleanNeoHealthConnections and messageSyncProvider supplies
     * CleanNavigationItems.
     */
    private final Provider<UserCleanupTask> userSyncProvider;
    private final Provider<UserActivityCleanupTask> clubSyncProvider;
    private final Provider<UserBodymetricCleanupTask> activitySyncProvider;
    private final Provider<CleanUserData> planSyncProvider;
    private final Provider<CleanNeoHealthConnections> settingsSyncProvider;
    private final Provider<CleanUserPlanDefinitions> trainerSyncProvider;
    private final Provider<CleanUserActivityDefinitions> clubPreferencesSyncProvider;
    /**
     * bodyMetricSyncProvider yields a PrimaryClubCleanupTask and calendarSyncProvider a
     * FeatureCleanupTask, both from the common club cleanup package.
     */
    private final Provider<PrimaryClubCleanupTask> bodyMetricSyncProvider;
    private final Provider<CleanBanners> exerciseSyncProvider;
    /**
     * goalSyncProvider and messageSyncProvider feed fields that SyncInteractor uses in more than
     * one count list, yet each is still read only once per injection.
     */
    private final Provider<CleanClubPlanDefinitions> goalSyncProvider;
    private final Provider<CleanGroups> workoutSyncProvider;
    private final Provider<CleanClubActivityDefinitions> statSyncProvider;
    private final Provider<CleanCustomHomeScreenSettings> nutritionSyncProvider;
    private final Provider<CleanNavigationItems> messageSyncProvider;
    private final Provider<FeatureCleanupTask> calendarSyncProvider;
    /**
     * neoHealthSyncProvider supplies CleanSocialUpdates and googleFitSyncProvider supplies
     * CleanChallenges; these two tasks close the user group in getTotalCount.
     */
    private final Provider<CleanSocialUpdates> neoHealthSyncProvider;
    private final Provider<CleanChallenges> googleFitSyncProvider;
    /**
     * The three legacy providers supply CleanActivityDefinitions, BodymetricDefinitionCleanupTask
     * and CleanPlanDefinitions. SyncInteractor places these in its legacy list, and getDirtyCount
     * also uses legacyClubSync.
     */
    private final Provider<CleanActivityDefinitions> legacySyncProvider;
    private final Provider<BodymetricDefinitionCleanupTask> legacyUserSyncProvider;
    private final Provider<CleanPlanDefinitions> legacyClubSyncProvider;

    @Override
    public final void injectMembers(SyncInteractor instance) {
        // A null target fails fast with NullPointerException before any provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assignments run in declaration order and call each provider exactly once. If a provider
        // throws, fields assigned earlier stay set and later ones stay null.
        instance.userSync = userSyncProvider.get();
        instance.clubSync = clubSyncProvider.get();
        instance.activitySync = activitySyncProvider.get();
        instance.planSync = planSyncProvider.get();
        // settingsSync is the task that turns off the Google Fit connection preferences.
        instance.settingsSync = settingsSyncProvider.get();
        instance.trainerSync = trainerSyncProvider.get();
        instance.clubPreferencesSync = clubPreferencesSyncProvider.get();
        instance.bodyMetricSync = bodyMetricSyncProvider.get();
        instance.exerciseSync = exerciseSyncProvider.get();
        // goalSync is read by all three field-based lists that SyncInteractor builds: the backup
        // and legacy groups of getTotalCount and the getDirtyCount subset.
        instance.goalSync = goalSyncProvider.get();
        instance.workoutSync = workoutSyncProvider.get();
        instance.statSync = statSyncProvider.get();
        instance.nutritionSync = nutritionSyncProvider.get();
        instance.messageSync = messageSyncProvider.get();
        instance.calendarSync = calendarSyncProvider.get();
        instance.neoHealthSync = neoHealthSyncProvider.get();
        instance.googleFitSync = googleFitSyncProvider.get();
        instance.legacySync = legacySyncProvider.get();
        instance.legacyUserSync = legacyUserSyncProvider.get();
        // Once this returns, every SyncInteractor field is set, and none is null unless a provider
        // returned null; getTotalCount and getDirtyCount rely on this when wrapping them.
        instance.legacyClubSync = legacyClubSyncProvider.get();
    }

    /**
     * Private, so construction goes through create(). Every parameter has a distinct Provider
     * type, so an argument list in the wrong order does not compile.
     */
    private SyncInteractorInjector(Provider<UserCleanupTask> userSyncProvider,
            Provider<UserActivityCleanupTask> clubSyncProvider,
            Provider<UserBodymetricCleanupTask> activitySyncProvider,
            Provider<CleanUserData> planSyncProvider,
            Provider<CleanNeoHealthConnections> settingsSyncProvider,
            Provider<CleanUserPlanDefinitions> trainerSyncProvider,
            Provider<CleanUserActivityDefinitions> clubPreferencesSyncProvider,
            Provider<PrimaryClubCleanupTask> bodyMetricSyncProvider,
            Provider<CleanBanners> exerciseSyncProvider,
            Provider<CleanClubPlanDefinitions> goalSyncProvider,
            Provider<CleanGroups> workoutSyncProvider,
            Provider<CleanClubActivityDefinitions> statSyncProvider,
            Provider<CleanCustomHomeScreenSettings> nutritionSyncProvider,
            Provider<CleanNavigationItems> messageSyncProvider,
            Provider<FeatureCleanupTask> calendarSyncProvider,
            Provider<CleanSocialUpdates> neoHealthSyncProvider,
            Provider<CleanChallenges> googleFitSyncProvider,
            Provider<CleanActivityDefinitions> legacySyncProvider,
            Provider<BodymetricDefinitionCleanupTask> legacyUserSyncProvider,
            Provider<CleanPlanDefinitions> legacyClubSyncProvider) {
        // Each assert runs only when assertions are enabled. With them off, a null provider is
        // stored and the failure appears as a NullPointerException at the matching get() call in
        // injectMembers.
        assert userSyncProvider != null;
        this.userSyncProvider = userSyncProvider;
        assert clubSyncProvider != null;
        this.clubSyncProvider = clubSyncProvider;
        assert activitySyncProvider != null;
        this.activitySyncProvider = activitySyncProvider;
        assert planSyncProvider != null;
        this.planSyncProvider = planSyncProvider;
        assert settingsSyncProvider != null;
        this.settingsSyncProvider = settingsSyncProvider;
        assert trainerSyncProvider != null;
        this.trainerSyncProvider = trainerSyncProvider;
        assert clubPreferencesSyncProvider != null;
        this.clubPreferencesSyncProvider = clubPreferencesSyncProvider;
        assert bodyMetricSyncProvider != null;
        this.bodyMetricSyncProvider = bodyMetricSyncProvider;
        assert exerciseSyncProvider != null;
        this.exerciseSyncProvider = exerciseSyncProvider;
        assert goalSyncProvider != null;
        this.goalSyncProvider = goalSyncProvider;
        assert workoutSyncProvider != null;
        this.workoutSyncProvider = workoutSyncProvider;
        assert statSyncProvider != null;
        this.statSyncProvider = statSyncProvider;
        assert nutritionSyncProvider != null;
        this.nutritionSyncProvider = nutritionSyncProvider;
        assert messageSyncProvider != null;
        this.messageSyncProvider = messageSyncProvider;
        assert calendarSyncProvider != null;
        this.calendarSyncProvider = calendarSyncProvider;
        assert neoHealthSyncProvider != null;
        this.neoHealthSyncProvider = neoHealthSyncProvider;
        assert googleFitSyncProvider != null;
        this.googleFitSyncProvider = googleFitSyncProvider;
        assert legacySyncProvider != null;
        this.legacySyncProvider = legacySyncProvider;
        assert legacyUserSyncProvider != null;
        this.legacyUserSyncProvider = legacyUserSyncProvider;
        assert legacyClubSyncProvider != null;
        // After the last assignment, all twenty providers are held in final fields for the
        // lifetime of the injector and are never replaced.
        this.legacyClubSyncProvider = legacyClubSyncProvider;
    }

    /**
     * Static factory used in place of the constructor; it adds no checks beyond those the
     * constructor performs.
     */
    public static MembersInjector<SyncInteractor> create(Provider<UserCleanupTask> userSyncProvider,
            Provider<UserActivityCleanupTask> clubSyncProvider,
            Provider<UserBodymetricCleanupTask> activitySyncProvider,
            Provider<CleanUserData> planSyncProvider,
            Provider<CleanNeoHealthConnections> settingsSyncProvider,
            Provider<CleanUserPlanDefinitions> trainerSyncProvider,
            Provider<CleanUserActivityDefinitions> clubPreferencesSyncProvider,
            Provider<PrimaryClubCleanupTask> bodyMetricSyncProvider,
            Provider<CleanBanners> exerciseSyncProvider,
            Provider<CleanClubPlanDefinitions> goalSyncProvider,
            Provider<CleanGroups> workoutSyncProvider,
            Provider<CleanClubActivityDefinitions> statSyncProvider,
            Provider<CleanCustomHomeScreenSettings> nutritionSyncProvider,
            Provider<CleanNavigationItems> messageSyncProvider,
            Provider<FeatureCleanupTask> calendarSyncProvider,
            Provider<CleanSocialUpdates> neoHealthSyncProvider,
            Provider<CleanChallenges> googleFitSyncProvider,
            Provider<CleanActivityDefinitions> legacySyncProvider,
            Provider<BodymetricDefinitionCleanupTask> legacyUserSyncProvider,
            Provider<CleanPlanDefinitions> legacyClubSyncProvider) {
        // Arguments pass straight through in parameter order.
        return new SyncInteractorInjector(userSyncProvider, clubSyncProvider, activitySyncProvider, planSyncProvider, settingsSyncProvider, trainerSyncProvider, clubPreferencesSyncProvider, bodyMetricSyncProvider, exerciseSyncProvider, goalSyncProvider, workoutSyncProvider, statSyncProvider, nutritionSyncProvider, messageSyncProvider, calendarSyncProvider, neoHealthSyncProvider, googleFitSyncProvider, legacySyncProvider, legacyUserSyncProvider, legacyClubSyncProvider);
    }
}

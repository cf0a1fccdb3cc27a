/*
 * Builds the object graph that fills the injected fields of views, dialogs, screens, and sync and
 * cleanup objects. Its root objects, such as colors, units, context, database and API request,
 * come from an AppComponent. The constructor wires a fixed set of providers and members injectors
 * in dependency order, and the short inject overloads just run one of those stored injectors on
 * the target. The longer inject overloads build a new factory chain on every call, from the stored
 * providers and from private helper methods that also make new providers per call; only the
 * playback presenter provider is cached across calls. Callers fill a Builder with the AppComponent
 * and a ViewContextHolder and pass it to the public constructor, which reads both right away.
 */
package velrato.android.virtuagym.injection;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.data.db.DatabaseRepository;
import velrato.android.common.structure.data.http.BaseRequest;
import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.SpeedUnit;
import velrato.android.common.structure.data.units.WeightUnit;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.UserProfileFactory;
import velrato.android.common.structure.domain.branding.Brand;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.clubsettings.ClubPreferenceWriterFactory;
import velrato.android.common.structure.domain.club2.ClubLoader;
import velrato.android.common.structure.domain.club2.ClubLoaderFactory;
import velrato.android.common.structure.domain.club2.ClubLoaderMembersInjector;
import velrato.android.common.structure.domain.db.achievement.AchievementPlaceholderFactory;
import velrato.android.common.structure.domain.db.achievement.AchievementQuery;
import velrato.android.common.structure.domain.db.achievement.AchievementQueryFactory;
import velrato.android.common.structure.domain.db.achievement.AchievementQueryMembersInjector;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueriesMembersInjector;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueriesProvider;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQuery;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQueryInjector;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQueryProvider;
import velrato.android.common.structure.domain.club.ClubReader;
import velrato.android.common.structure.domain.club.ClubReaderFactory;
import velrato.android.common.structure.domain.club.ClubReaderMembersInjector;
import velrato.android.common.structure.domain.clubfeature.ClubFeaturesHolder;
import velrato.android.common.structure.domain.clubfeature.ClubFeaturesHolderFactory;
import velrato.android.common.structure.domain.clubfeature.ClubFeaturesHolderMembersInjector;
import velrato.android.common.structure.domain.db.homescreen.HomeScreenSource;
import velrato.android.common.structure.domain.db.homescreen.HomeScreenSourceFactory;
import velrato.android.common.structure.domain.db.homescreen.HomeScreenSourceInjector;
import velrato.android.common.structure.domain.sync.profile.UserProfileLoader;
import velrato.android.common.structure.domain.sync.profile.UserProfileLoaderInjector;
import velrato.android.common.structure.domain.sync.profile.UserProfileLoaderProvider;
import velrato.android.common.structure.domain.model.achievement.AchievementCursorMapper;
import velrato.android.common.structure.domain.model.achievement.AchievementMapperFactory;
import velrato.android.common.structure.domain.model.achievement.AchievementMapperMembersInjector;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinitionMapper;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinitionMapperFactory;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapper;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapperFactory;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;
import velrato.android.common.structure.domain.model.activity.ActivityMapperFactory;
import velrato.android.common.structure.domain.model.activity.ActivityMapperMembersInjector;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionCursorMapper;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapperFactory;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.model.club.ClubFeaturesFactory;
import velrato.android.common.structure.domain.model.club.ClubMapper;
import velrato.android.common.structure.domain.model.club.ClubMapperFactory;
import velrato.android.common.structure.domain.model.club.ClubMembersInjector;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapper;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapperFactory;
import velrato.android.common.structure.domain.model.club.style.ClubStyleMapper;
import velrato.android.common.structure.domain.model.club.style.ClubStyleMapperFactory;
import velrato.android.common.structure.domain.model.user.UserMapper;
import velrato.android.common.structure.domain.model.user.UserMapperFactory;
import velrato.android.common.structure.domain.model.workout.WorkoutCalculator;
import velrato.android.common.structure.domain.model.workout.WorkoutCalculatorFactory;
import velrato.android.common.structure.domain.model.workout.WorkoutCalculatorMembersInjector;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncBusFactory;
import velrato.android.common.structure.domain.sync.SyncLauncher;
import velrato.android.common.structure.domain.sync.SyncLauncherFactory;
import velrato.android.common.structure.domain.tier.Tier;
import velrato.android.common.structure.domain.conversion.SecondsToDurationFactory;
import velrato.android.common.structure.domain.video.VideoDownloadRequest;
import velrato.android.common.structure.domain.video.VideoDownloadRequestFactory;
import velrato.android.common.structure.domain.video.VideoDownloadRequestMembersInjector;
import velrato.android.common.structure.domain.video.model.VideoApiResponse;
import velrato.android.common.structure.domain.video.storage.VideoFileStore;
import velrato.android.common.structure.domain.video.storage.VideoFileStoreFactory;
import velrato.android.common.structure.domain.video.storage.VideoFileStoreMembersInjector;
import velrato.android.common.structure.component.AppComponent;
import velrato.android.common.structure.injection.providers.ViewActivityProvider;
import velrato.android.common.structure.injection.providers.ViewContextHolder;
import velrato.android.common.structure.injection.providers.ViewContextProvider;
import velrato.android.common.structure.presentation.c.EmptyValueFactory;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.common.structure.presentation.d.ImageLoaderFactory;
import velrato.android.common.structure.presentation.progresstracker.support.DurationFormatter;
import velrato.android.common.structure.presentation.progresstracker.support.DurationFormatterFactory;
import velrato.android.common.structure.presentation.progresstracker.support.DurationFormatterMembersInjector;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.common.ui.dialog.DialogFactoryFactory;
import velrato.android.common.ui.dialog.DialogFactoryMembersInjector;
import velrato.android.common.ui.dialog.PickerDialog;
import velrato.android.common.ui.dialog.UnitPickerDialog;
import velrato.android.common.ui.dialog.base.BaseDialog;
import velrato.android.common.ui.dialog.base.BaseDialogMembersInjector;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.virtuagym.club.ui.clubDetail.ClubDetailServiceItemViewHolder;
import velrato.android.virtuagym.club.ui.clubDetail.ClubDetailServiceItemViewHolder_MembersInjector;
import velrato.android.virtuagym.club.ui.clubFinder.searchDialog.ClubFinderSearchServiceItemViewHolder;
import velrato.android.virtuagym.club.ui.clubFinder.searchDialog.ClubFinderServiceItemViewHolderInjector;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTrackerFactory;
import velrato.android.virtuagym.structure.domain.player.PlaybackEvents;
import velrato.android.virtuagym.structure.domain.player.PlaybackEventsFactory;
import velrato.android.virtuagym.structure.domain.youtube.YoutubeVideoSource;
import velrato.android.virtuagym.structure.domain.youtube.YoutubeVideoSourceFactory;
import velrato.android.virtuagym.structure.domain.youtube.YoutubeVideoSourceMembersInjector;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigatorFactory;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigatorMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.EquipmentFilterBus;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.EquipmentFilterFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view.FilterEquipmentItemViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view.FilterEquipmentItemViewHolderMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.NeoHealthOnyxUnitPickerDialog;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListAdapterViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListAdapterViewHolderFactory;
import velrato.android.virtuagym.structure.presentation.widget.achievement.AchievementEvents;
import velrato.android.virtuagym.structure.presentation.widget.achievement.AchievementEventsFactory;
import velrato.android.virtuagym.structure.presentation.widget.achievement.model.AchievementWidgetDependencies;
import velrato.android.virtuagym.structure.presentation.widget.achievement.model.AchievementWidgetDependenciesMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.achievement.model.AchievementWidgetDependenciesProvider;
import velrato.android.virtuagym.structure.presentation.widget.achievement.model.AchievementWidgetItemViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.achievement.model.ItemViewHolderMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.achievement.presenter.AchievementPresenter;
import velrato.android.virtuagym.structure.presentation.widget.achievement.presenter.AchievementPresenterFactory;
import velrato.android.virtuagym.structure.presentation.widget.achievement.presenter.AchievementPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.achievement.view.AchievementWidget;
import velrato.android.virtuagym.structure.presentation.widget.achievement.view.AchievementWidgetAdapter;
import velrato.android.virtuagym.structure.presentation.widget.achievement.view.AchievementWidgetAdapterProvider;
import velrato.android.virtuagym.structure.presentation.widget.achievement.view.AchievementWidgetAllViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.achievement.view.AchievementWidgetAllViewHolderMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.achievement.view.AchievementWidgetMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.ActivityCardioDataPresenter;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.ActivityCardioDataPresenterFactory;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.ActivityCardioDataPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.ActivityCardioDataView;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.ActivityCardioDataViewInjector;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataBus;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataBusFactory;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolderMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.activity.metadata.ActivityMetadataPresenter_Factory;
import velrato.android.virtuagym.structure.presentation.widget.activity.metadata.ActivityMetadataView;
import velrato.android.virtuagym.structure.presentation.widget.activity.metadata.ActivityMetadataViewMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthDataView;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthDataViewMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents_Factory;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthPresenter;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthPresenterFactory;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.fab.BrandAwareFab;
import velrato.android.virtuagym.structure.presentation.widget.fab.BrandAwareFab_MembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.presenter.NavigationMenuHolder;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.presenter.NavigationMenuHolderFactory;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.presenter.NavigationMenuHolderInjector;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.items.MenuLoader;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.items.MenuLoaderFactory;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.items.MenuLoaderMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view.ClubSwitchAdapter;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view.ClubSwitchAdapterFactory;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view.ClubSwitchViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view.ClubSwitchViewHolderMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view.NavigationMenuAdapter;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view.NavigationMenuAdapterFactory;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view.NavigationMenuView;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view.NavigationMenuViewMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManagerFactory;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.ActivityVideoEvents;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.ActivityVideoEventsFactory;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.ActivityVideoModel;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.ActivityVideoModelFactory;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.ActivityVideoModelMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.ActivityVideoPresenter;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.ActivityVideoPresenterFactory;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.ActivityVideoPresenterMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.ActivityVideoView;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.ActivityVideoViewMembersInjector;
import velrato.android.virtuagym.ui.viewholder.ProfileInfoMembersInjector;
import velrato.android.virtuagym.ui.viewholder.ProfileInfoViewHolder;

/**
 * Java picks an inject overload at compile time by the static type of its argument. A target
 * passed through a reference of its parent type gets the parent's injector, not its own. Every
 * inject method only sets fields on a target that already exists and never creates the target
 * itself.
 */
@SuppressWarnings("unused")
public final class ViewComponent implements ViewInjector, ActivityInjector, DomainInjector {
    /**
     * Supplies the app component's ColorProvider. This one provider object is passed to the fab,
     * dialog, view holder and presenter injectors and to many of the screen injectors below.
     */
    private Provider<ColorProvider> domainProvider;
    /**
     * Runs a no-op step for the FloatingActionButton superclass, then sets the BrandAwareFab's own
     * members from the ColorProvider supplier.
     */
    private MembersInjector<BrandAwareFab> fabPresenter;
    /**
     * Holds the app component's Tier supplier. In this class it is read only by the UserProfile2
     * factory.
     */
    private Provider<Tier> userProvider;
    /**
     * UserProfile2 supplier built on the Tier supplier. Every consumer of UserProfile2 in this
     * class, stored or built per call, reads through this same provider object.
     */
    private Provider<UserProfile2> userPresenter;
    /**
     * Application-level Context taken from the app component's context(). activityContextProvider
     * reads activityContext() instead, and contextProvider1 comes from the builder's
     * ViewContextHolder.
     */
    private Provider<Context> contextProvider;
    /**
     * ImageLoader supplier made from the application Context. It is shared by the item view
     * holders, the video and list views and many screens.
     */
    private Provider<ImageLoader> presenterFactory;
    private MembersInjector<ProfileInfoViewHolder> profileInfoPresenter;
    /**
     * AchievementEvents supplier built over a no-op injector. The item view holder, the all view
     * holder and the achievement presenter all receive this same provider object.
     */
    private Provider<AchievementEvents> achievementProvider;
    private MembersInjector<AchievementWidgetItemViewHolder> achievementItemPresenter;
    private MembersInjector<AchievementWidgetAllViewHolder> achievementAllPresenter;
    /**
     * Injector for BaseDialog. The four dialog fields that follow hold this same injector object
     * under other generic types.
     */
    private MembersInjector<BaseDialog> baseDialogMembersInjector;
    private MembersInjector<OkCancelDialog> okCancelDialogMembersInjector;
    /**
     * Holds the BaseDialog injector, cast, so injecting a PickerDialog through it sets only the
     * BaseDialog members; no PickerDialog-specific step exists here.
     */
    private MembersInjector<PickerDialog> picker;
    private MembersInjector<UnitPickerDialog> unitPickerMembersInjector;
    private MembersInjector<NeoHealthOnyxUnitPickerDialog> neoHealthOnyxUnitPickerDialogMembersInjector;
    /**
     * Suppliers for the achievement instance and definition mappers, both over no-op injectors.
     * They feed the AchievementCursorMapper injector, and the sync coordinator reuses both for its
     * achievement steps.
     */
    private Provider<AchievementInstanceMapper> achievementMapperProvider;
    private Provider<AchievementDefinitionMapper> achievementDefinitionProvider;
    /**
     * The paired fields follow one pattern: the MembersInjector half is assigned first, then the
     * Provider half wraps it, and later injectors consume only the Provider half.
     */
    private MembersInjector<AchievementCursorMapper> activityModelPresenter;
    private Provider<AchievementCursorMapper> activityModelProvider;
    private MembersInjector<AchievementQuery> activityDbPresenter;
    private Provider<AchievementQuery> activityDbProvider;
    /**
     * AchievementWidgetDependencies pair: the injector takes the achievement query supplier and a
     * placeholder factory, and the Provider half feeds the achievement presenter.
     */
    private MembersInjector<AchievementWidgetDependencies> achievementModelPresenter;
    private Provider<AchievementWidgetDependencies> achievementModelProvider;
    /**
     * AnalyticsTracker supplier built on the application Context. It goes to the achievement
     * presenter, the menu holder, the navigation view and many screen injectors.
     */
    private Provider<AnalyticsTracker> dataProvider;
    /**
     * SyncBus supplier over a no-op injector. The achievement presenter, navigation menu,
     * settings, several sync steps and many screens share this provider object.
     */
    private Provider<SyncBus> syncPresenter;
    /**
     * SyncLauncher supplier built on the application Context. It is also handed to the sync
     * canceller, the settings and profile screens and the pro purchase presenter.
     */
    private Provider<SyncLauncher> syncProvider;
    /**
     * Achievement presenter pair. Its injector takes six suppliers, all assigned earlier in the
     * constructor.
     */
    private MembersInjector<AchievementPresenter> achievementWidgetPresenterMembersInjector;
    private Provider<AchievementPresenter> achievementWidgetProvider;
    /**
     * AchievementWidgetAdapter supplier over a no-op injector. The AchievementWidget injector
     * pairs it with the presenter supplier.
     */
    private Provider<AchievementWidgetAdapter> achievementViewProvider;
    private MembersInjector<AchievementWidget> achievementWidgetView;
    /**
     * NavigationMenuAdapter supplier, read only by the NavigationMenuView injector.
     */
    private Provider<NavigationMenuAdapter> navigationMenuProvider;
    /**
     * ClubFeatures supplier built from the application Context. It is reused by the menu loader,
     * landing page, front page, club detail, device connection chains and workout overview.
     */
    private Provider<ClubFeatures> clubProvider;
    /**
     * ClubFeatureMapper supplier. The ClubMapper injector and the ClubFeaturesHolder injector both
     * receive this same object.
     */
    private Provider<ClubFeatureMapper> clubModelProvider;
    /**
     * ClubMapper pair. The Provider half is also handed directly to the club switcher and to the
     * club list use case.
     */
    private MembersInjector<ClubMapper> clubPresenter;
    private Provider<ClubMapper> clubModelPresenter;
    /**
     * ClubReader pair. The Provider half is read by the menu loader, club loader, navigation view,
     * settings, club switcher and the user, club and settings sync steps.
     */
    private MembersInjector<ClubReader> clubFinderPresenter;
    private Provider<ClubReader> clubFinderProvider;
    /**
     * UserMapper supplier over a no-op injector. The user service and auth chains built per call
     * also use it.
     */
    private Provider<UserMapper> clubSearchProvider;
    /**
     * UserProfileLoader pair. The Provider half feeds the menu loader, the profile screen and the
     * user sync step.
     */
    private MembersInjector<UserProfileLoader> userProfileLoaderMembersInjector;
    private Provider<UserProfileLoader> clubSearchModelProvider;
    /**
     * MenuLoader pair. Both the NavigationMenuHolder injector and the NavigationMenuView injector
     * read the Provider half.
     */
    private MembersInjector<MenuLoader> navigationPresenter;
    private Provider<MenuLoader> navigationProvider;
    /**
     * Brand supplier from the app component. It is read on every get() and never cached here.
     */
    private Provider<Brand> brandProvider;
    /**
     * NavigationMenuHolder pair, built over the MenuLoader and AnalyticsTracker suppliers.
     */
    private MembersInjector<NavigationMenuHolder> navigationMenuHolderMembersInjector;
    private Provider<NavigationMenuHolder> clubSwitchModelPresenter;
    /**
     * ClubSwitchAdapter supplier for the navigation menu view.
     */
    private Provider<ClubSwitchAdapter> navigationViewProvider;
    /**
     * ClubFeaturesHolder pair over the ClubFeatureMapper supplier. ClubLoader uses it as one of
     * its inputs.
     */
    private MembersInjector<ClubFeaturesHolder> workoutPresenter;
    private Provider<ClubFeaturesHolder> workoutProvider;
    /**
     * ClubStyleMapper supplier. It feeds HomeScreenSource and, in the sync chain, the club app
     * settings mapper.
     */
    private Provider<ClubStyleMapper> clubModelProvider2;
    /**
     * HomeScreenSource pair over the ClubStyleMapper supplier.
     */
    private MembersInjector<HomeScreenSource> equipmentPresenter;
    private Provider<HomeScreenSource> equipmentProvider;
    /**
     * ClubLoader pair. The Provider half goes to the navigation menu view, club switcher, club
     * finder detail and the user sync step.
     */
    private MembersInjector<ClubLoader> sessionPresenter;
    private Provider<ClubLoader> sessionProvider;
    /**
     * NavigationMenuView injector. It takes ten suppliers, more than any other injector the
     * constructor builds.
     */
    private MembersInjector<NavigationMenuView> navigationMenuPresenter;
    /**
     * EquipmentFilterBus supplier over a no-op injector. Only the equipment filter item view
     * holder reads it.
     */
    private Provider<EquipmentFilterBus> filterEquipmentProvider;
    private MembersInjector<FilterEquipmentItemViewHolder> filterEquipmentPresenter;
    /**
     * Context taken from the app component's activityContext() rather than context(). Only the
     * YouTube video source and the activity video model read it.
     */
    private Provider<Context> activityContextProvider;
    /**
     * YoutubeVideoSource pair over the activity Context.
     */
    private MembersInjector<YoutubeVideoSource> videoPresenter;
    private Provider<YoutubeVideoSource> videoProvider;
    /**
     * ResourceProvider supplier from the app component. It is passed to the video download
     * request, the dialog factories, the presenters and a large share of the per-call chains.
     */
    private Provider<ResourceProvider> prefsProvider;
    /**
     * VideoDownloadRequest pair. Its only injected input besides the no-op superclass step is the
     * ResourceProvider.
     */
    private MembersInjector<VideoDownloadRequest> authPresenter;
    private Provider<VideoDownloadRequest> authProvider;
    /**
     * VideoFileStore pair over the download request and the application Context. The video sync
     * step in the sync coordinator reuses the Provider half.
     */
    private MembersInjector<VideoFileStore> tokenPresenter;
    private Provider<VideoFileStore> tokenProvider;
    /**
     * ActivityVideoModel pair over the YouTube source, file store, activity Context and
     * UserProfile2.
     */
    private MembersInjector<ActivityVideoModel> videoViewPresenterMembersInjector;
    private Provider<ActivityVideoModel> videoViewProvider;
    /**
     * ActivityVideoEvents supplier used by the ActivityVideoPresenter. The playback presenter
     * builds its own separate supplier of the same type.
     */
    private Provider<ActivityVideoEvents> videoPlayerProvider;
    /**
     * PlaybackEvents supplier. The video, strength and cardio presenters, the playback chain and
     * several screens share it.
     */
    private Provider<PlaybackEvents> videoModelProvider;
    /**
     * Activity supplier from the builder's ViewContextHolder. fragmentActivityProvider, the diary
     * list adapter, the Facebook login helper and the feedback sender all read through it.
     */
    private Provider<Activity> activityProvider;
    /**
     * ActivityNavigator pair over the Activity and UserProfile2 suppliers. The Provider half is
     * passed to many screens.
     */
    private MembersInjector<ActivityNavigator> activityNavigatorPresenter;
    private Provider<ActivityNavigator> dialogProvider;
    /**
     * CardioDataBus supplier. The video presenter, cardio presenter, cardio view, statistics
     * screen, detail and player pages and the playback chain share it.
     */
    private Provider<CardioDataBus> cardioProvider;
    /**
     * ActivityStrengthEvents supplier, shared by the strength presenter, the video presenter, the
     * pages and the playback chain.
     */
    private Provider<ActivityStrengthEvents> strengthProvider;
    /**
     * ActivityVideoPresenter pair, read by ActivityVideoView's injector.
     */
    private MembersInjector<ActivityVideoPresenter> activityVideoPresenterMembersInjector;
    private Provider<ActivityVideoPresenter> videoWidgetProvider;
    /**
     * Context supplier from the builder's ViewContextHolder. The two dialog factories and the
     * NeoHealth One settings read this one, not the application Context.
     */
    private Provider<Context> contextProvider1;
    /**
     * SpeedUnit supplier from the app component.
     */
    private Provider<SpeedUnit> progressProvider;
    /**
     * DistanceUnit supplier reading the app component's distanceUnit(). The unit converter and
     * onyx chains read getDistanceUnit() instead.
     */
    private Provider<DistanceUnit> progressModelProvider;
    /**
     * Pair for the common DialogFactory, built from the view Context, colors, resources and the
     * speed and distance unit suppliers.
     */
    private MembersInjector<DialogFactory> dialogFactoryMembersInjector;
    private Provider<DialogFactory> dialogProvider2;
    /**
     * Pair for the widget DialogFactory. It is a class distinct from the common DialogFactory
     * despite the shared simple name, so it is written fully qualified.
     */
    private MembersInjector<velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory> widgetDialogPresenter;
    private Provider<velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory> widgetDialogProvider;
    /**
     * ActivityVideoView injector.
     */
    private MembersInjector<ActivityVideoView> videoActivityView;
    /**
     * ActivityListItemViewHolder injector. Beyond its no-op ViewHolder step it needs only the
     * ImageLoader.
     */
    private MembersInjector<ActivityListItemViewHolder> activityListItemPresenter;
    /**
     * ActivityMetadataView injector.
     */
    private MembersInjector<ActivityMetadataView> activityMetadataView;
    /**
     * WeightUnit supplier from the app component.
     */
    private Provider<WeightUnit> userModelProvider;
    /**
     * ActivityMapper pair over the speed, distance and weight suppliers. The Provider half feeds
     * instance queries, the instance store, the plan definition mapper and the activity list API.
     */
    private MembersInjector<ActivityMapper> activityModelPresenter2;
    private Provider<ActivityMapper> activityModelProvider2;
    /**
     * ActivityInstanceQueries pair, built over the ActivityMapper supplier.
     */
    private MembersInjector<ActivityInstanceQueries> dbPresenter;
    private Provider<ActivityInstanceQueries> dbProvider;
    /**
     * ActivityDefinitionCursorMapper supplier. The definition query and the activity definition
     * service read it.
     */
    private Provider<ActivityDefinitionCursorMapper> definitionProvider;
    /**
     * ActivityDefinitionQuery pair, built over the definition cursor mapper.
     */
    private MembersInjector<ActivityDefinitionQuery> definitionPresenter;
    private Provider<ActivityDefinitionQuery> definitionDbProvider;
    /**
     * WorkoutCalculator pair. The strength and cardio presenters and several per-call chains reuse
     * the Provider half.
     */
    private MembersInjector<WorkoutCalculator> entryPresenter;
    private Provider<WorkoutCalculator> entryProvider;
    /**
     * ActivityStrengthPresenter pair.
     */
    private MembersInjector<ActivityStrengthPresenter> strengthPresenter;
    private Provider<ActivityStrengthPresenter> strengthProvider2;
    /**
     * ActivityStrengthDataView injector.
     */
    private MembersInjector<ActivityStrengthDataView> strengthDataView;
    /**
     * ActivityCardioDataPresenter pair.
     */
    private MembersInjector<ActivityCardioDataPresenter> cardioPresenter;
    private Provider<ActivityCardioDataPresenter> cardioProvider2;
    /**
     * ActivityCardioDataView injector.
     */
    private MembersInjector<ActivityCardioDataView> cardioDataView;
    /**
     * DurationFormatter pair. The Provider half also feeds the workout detail dependencies and the
     * measurement summary formatter.
     */
    private MembersInjector<DurationFormatter> progressPresenter;
    private Provider<DurationFormatter> progressProvider2;
    /**
     * WorkoutListAdapterViewHolder injector.
     */
    private MembersInjector<WorkoutListAdapterViewHolder> workoutListPresenter;
    /**
     * ClubSwitchViewHolder injector. It and the two injectors that follow each take the
     * ImageLoader supplier.
     */
    private MembersInjector<ClubSwitchViewHolder> clubSwitchPresenter;
    private MembersInjector<ClubDetailServiceItemViewHolder> clubDetailPresenter;
    private MembersInjector<ClubFinderSearchServiceItemViewHolder> clubSearchPresenter;
    // Kept for the app objects below, which ask the app component for its API service and label.
    private final AppComponent appComponent;

    // Public entry point that delegates to the private constructor.
    public ViewComponent(Builder builder, byte unused) {
        // The byte value is never read, so any value gives the same component. newBuilder likewise
        // passes 0 to the Builder.
        this(builder);
    }

    /**
     * Wires the stored fields in dependency order. Each create call receives field values as they
     * stand at that moment, so moving a statement above the one that assigns a field it reads
     * would hand in null. The anonymous factories below reach the app component only from their
     * get(), so a missing app object surfaces at injection time, not here.
     */
    private ViewComponent(Builder builder) {
        // With assertions disabled this check is skipped, and a null builder instead fails with a
        // NullPointerException on the next line.
        assert builder != null;
        // Stored so the helper methods further down can reach the app component after the builder
        // is gone. It is the same object each anonymous factory below copies into its own field.
        this.appComponent = builder.commonComponent;

        // Dependencies exposed by the app component must never be null.
        this.domainProvider = new Factory<ColorProvider>() {
            // Copied when the factory is created, so the factory keeps this app component even if
            // the builder's field is changed later. A null commonComponent is not caught here and
            // fails only on the first get().
            private final AppComponent commonComponent = builder.commonComponent;

            @Override
            public ColorProvider get() {
                // Asked again on every get(); nothing is cached, so the app component alone
                // decides whether callers share one ColorProvider.
                ColorProvider colorProvider = commonComponent.colorProvider();
                // A null result stops here with a NullPointerException instead of reaching an
                // injected field, where it would fail later and farther from its source.
                if (colorProvider == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return colorProvider;
            }
        };

        // FloatingActionButton has no members to inject here, so its step is
        // MembersInjectors.noOp(). The double cast through the raw MembersInjector only changes
        // the generic type, which erasure leaves unchecked at run time.
        this.fabPresenter = BrandAwareFab_MembersInjector.create((MembersInjector<FloatingActionButton>) (MembersInjector) MembersInjectors.noOp(), domainProvider);

        this.userProvider = new Factory<Tier>() {
            private final AppComponent commonComponent = builder.commonComponent;

            @Override
            public Tier get() {
                // Same lookup-and-check pattern as the ColorProvider factory: one app component
                // call per get(), with null refused.
                Tier tier = commonComponent.tier();
                if (tier == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return tier;
            }
        };

        // UserProfile2 is derived from the Tier supplier alone, which is why the Tier factory must
        // be assigned first.
        this.userPresenter = UserProfileFactory.create(userProvider);

        // Application Context factory. The ImageLoader, AnalyticsTracker, SyncLauncher,
        // ClubFeatures and VideoFileStore suppliers and several per-call chains read it.
        this.contextProvider = new Factory<Context>() {
            private final AppComponent commonComponent = builder.commonComponent;

            @Override
            public Context get() {
                // Read on every get(). This is context(), not activityContext(), which the
                // separate factory further down calls.
                Context context = commonComponent.context();
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return context;
            }
        };

        // The ImageLoader supplier needs the Context factory just above; assigning it earlier
        // would pass a null Context provider.
        this.presenterFactory = ImageLoaderFactory.create(contextProvider);

        // ProfileInfoViewHolder gets the UserProfile2 and ImageLoader suppliers after a no-op step
        // for RecyclerView.ViewHolder.
        this.profileInfoPresenter = ProfileInfoMembersInjector.create((MembersInjector<RecyclerView.ViewHolder>) (MembersInjector) MembersInjectors.noOp(), userPresenter, presenterFactory);

        // AchievementEvents gets a no-op injector, so the instances its factory returns have no
        // fields set here.
        this.achievementProvider = AchievementEventsFactory.create((MembersInjector<AchievementEvents>) (MembersInjector) MembersInjectors.noOp());

        // The item view holder injector takes AchievementEvents, ImageLoader and ColorProvider,
        // all three already assigned.
        this.achievementItemPresenter = ItemViewHolderMembersInjector.create((MembersInjector<RecyclerView.ViewHolder>) (MembersInjector) MembersInjectors.noOp(), achievementProvider, presenterFactory, domainProvider);

        // The all view holder injector takes the ColorProvider before AchievementEvents, the
        // reverse of the item view holder; the order follows each injector's create signature.
        this.achievementAllPresenter = AchievementWidgetAllViewHolderMembersInjector.create((MembersInjector<RecyclerView.ViewHolder>) (MembersInjector) MembersInjectors.noOp(), domainProvider, achievementProvider);

        // BaseDialog runs a no-op step for android.app.Dialog and then takes only the
        // ColorProvider.
        this.baseDialogMembersInjector = BaseDialogMembersInjector.create((MembersInjector<Dialog>) (MembersInjector) MembersInjectors.noOp(), domainProvider);

        // OkCancelDialog reuses the BaseDialog injector as is. At run time that injector sets only
        // the BaseDialog fields on the OkCancelDialog instance.
        this.okCancelDialogMembersInjector = (MembersInjector<OkCancelDialog>) (MembersInjector) baseDialogMembersInjector;

        // The same reuse one level further: a PickerDialog is injected exactly as a BaseDialog
        // would be.
        this.picker = (MembersInjector<PickerDialog>) (MembersInjector) okCancelDialogMembersInjector;

        // UnitPickerDialog also reuses the BaseDialog injector through the PickerDialog field, so
        // all three casts point at one object.
        this.unitPickerMembersInjector = (MembersInjector<UnitPickerDialog>) (MembersInjector) picker;

        // The last link of the chain. NeoHealthOnyxUnitPickerDialog ends up with the BaseDialog
        // injector as well.
        this.neoHealthOnyxUnitPickerDialogMembersInjector = (MembersInjector<NeoHealthOnyxUnitPickerDialog>) (MembersInjector) unitPickerMembersInjector;

        // Achievement instance mapper over a no-op injector. It must precede the cursor mapper
        // injector two statements down.
        this.achievementMapperProvider = AchievementInstanceMapperFactory.create((MembersInjector<AchievementInstanceMapper>) (MembersInjector) MembersInjectors.noOp());

        // Achievement definition mapper over a no-op injector, also required before the cursor
        // mapper injector.
        this.achievementDefinitionProvider = AchievementDefinitionMapperFactory.create((MembersInjector<AchievementDefinitionMapper>) (MembersInjector) MembersInjectors.noOp());

        // The AchievementCursorMapper injector takes both mapper suppliers above after a no-op
        // step for its Mappers superclass.
        this.activityModelPresenter = AchievementMapperMembersInjector.create((MembersInjector<Mappers>) (MembersInjector) MembersInjectors.noOp(), achievementMapperProvider, achievementDefinitionProvider);

        // Wraps the cursor mapper injector. The AchievementQuery injector on the next statement
        // reads this field, which fixes the order.
        this.activityModelProvider = AchievementMapperFactory.create(activityModelPresenter);

        // AchievementQuery runs a no-op DatabaseRepository step, then gets the cursor mapper
        // supplier.
        this.activityDbPresenter = AchievementQueryMembersInjector.create((MembersInjector<DatabaseRepository>) (MembersInjector) MembersInjectors.noOp(), this.activityModelProvider);

        this.activityDbProvider = AchievementQueryFactory.create(activityDbPresenter);

        // AchievementWidgetDependencies takes no superclass step. Its inputs are the query
        // supplier and a placeholder factory made by AchievementPlaceholderFactory.create().
        this.achievementModelPresenter = AchievementWidgetDependenciesMembersInjector.create(this.activityDbProvider, AchievementPlaceholderFactory.create());

        // Provider half of the widget dependencies, read by the achievement presenter injector.
        this.achievementModelProvider = AchievementWidgetDependenciesProvider.create(achievementModelPresenter);

        // The AnalyticsTracker is built from the application Context, so the Context factory above
        // must already exist.
        this.dataProvider = AnalyticsTrackerFactory.create(contextProvider);

        // SyncBus over a no-op injector. It is one provider object that many injectors below
        // share.
        this.syncPresenter = SyncBusFactory.create((MembersInjector<SyncBus>) (MembersInjector) MembersInjectors.noOp());

        // SyncLauncher needs only the application Context.
        this.syncProvider = SyncLauncherFactory.create(contextProvider);

        // Six inputs: widget dependencies, AchievementEvents, AnalyticsTracker, ColorProvider,
        // SyncBus and SyncLauncher. Every one of them is assigned above, which is why this
        // statement comes after the sync suppliers.
        this.achievementWidgetPresenterMembersInjector = AchievementPresenterMembersInjector.create(achievementModelProvider, achievementProvider, dataProvider, domainProvider, syncPresenter, syncProvider);

        // Provider half of the achievement presenter, which the AchievementWidget injector
        // consumes.
        this.achievementWidgetProvider = AchievementPresenterFactory.create(achievementWidgetPresenterMembersInjector);

        // AchievementWidgetAdapter over a no-op injector.
        this.achievementViewProvider = AchievementWidgetAdapterProvider.create((MembersInjector<AchievementWidgetAdapter>) (MembersInjector) MembersInjectors.noOp());

        // AchievementWidget runs a no-op RelativeLayout step, then takes the presenter and adapter
        // suppliers.
        this.achievementWidgetView = AchievementWidgetMembersInjector.create((MembersInjector<RelativeLayout>) (MembersInjector) MembersInjectors.noOp(), achievementWidgetProvider, achievementViewProvider);

        // NavigationMenuAdapter over a no-op injector, for the navigation menu view.
        this.navigationMenuProvider = NavigationMenuAdapterFactory.create((MembersInjector<NavigationMenuAdapter>) (MembersInjector) MembersInjectors.noOp());

        // ClubFeatures is built from the application Context.
        this.clubProvider = ClubFeaturesFactory.create(contextProvider);

        // ClubFeatureMapper over a no-op injector. It feeds both ClubMapper and
        // ClubFeaturesHolder.
        this.clubModelProvider = ClubFeatureMapperFactory.create((MembersInjector<ClubFeatureMapper>) (MembersInjector) MembersInjectors.noOp());

        // ClubMapper runs a no-op Mappers step, then takes the ClubFeatureMapper supplier.
        this.clubPresenter = ClubMembersInjector.create((MembersInjector<Mappers>) (MembersInjector) MembersInjectors.noOp(), clubModelProvider);

        // Provider half of ClubMapper. ClubReader's injector below and two per-call chains read
        // it.
        this.clubModelPresenter = ClubMapperFactory.create(clubPresenter);

        // ClubReader's injector has no superclass step; it needs only the ClubMapper supplier.
        this.clubFinderPresenter = ClubReaderMembersInjector.create(clubModelPresenter);

        // Provider half of ClubReader, one of the most widely passed fields in the constructor.
        this.clubFinderProvider = ClubReaderFactory.create(clubFinderPresenter);

        // UserMapper over a no-op injector.
        this.clubSearchProvider = UserMapperFactory.create((MembersInjector<UserMapper>) (MembersInjector) MembersInjectors.noOp());

        // UserProfileLoader runs a no-op DatabaseRepository step, then takes the UserMapper
        // supplier.
        this.userProfileLoaderMembersInjector = UserProfileLoaderInjector.create((MembersInjector<DatabaseRepository>) (MembersInjector) MembersInjectors.noOp(), clubSearchProvider);

        // Provider half of UserProfileLoader, used by the menu loader, the profile screen and user
        // sync.
        this.clubSearchModelProvider = UserProfileLoaderProvider.create(userProfileLoaderMembersInjector);

        // MenuLoader combines ClubFeatures, UserProfile2, ClubReader and UserProfileLoader, all
        // four assigned above.
        this.navigationPresenter = MenuLoaderMembersInjector.create(clubProvider, userPresenter, clubFinderProvider, clubSearchModelProvider);

        // Provider half of MenuLoader, read by both the menu holder and the navigation view.
        this.navigationProvider = MenuLoaderFactory.create(navigationPresenter);

        // Brand factory, same pattern as the others: one app component call per get() and null
        // refused.
        this.brandProvider = new Factory<Brand>() {
            private final AppComponent commonComponent = builder.commonComponent;

            @Override
            public Brand get() {
                Brand brand = commonComponent.brand();
                if (brand == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return brand;
            }
        };

        // NavigationMenuHolder takes the MenuLoader and AnalyticsTracker suppliers.
        this.navigationMenuHolderMembersInjector = NavigationMenuHolderInjector.create(navigationProvider, dataProvider);

        // Provider half of NavigationMenuHolder, handed to the navigation view injector.
        this.clubSwitchModelPresenter = NavigationMenuHolderFactory.create(navigationMenuHolderMembersInjector);

        // ClubSwitchAdapter over a no-op injector.
        this.navigationViewProvider = ClubSwitchAdapterFactory.create((MembersInjector<ClubSwitchAdapter>) (MembersInjector) MembersInjectors.noOp());

        // ClubFeaturesHolder reuses the ClubFeatureMapper supplier already passed to ClubMapper,
        // so both read features through one provider object.
        this.workoutPresenter = ClubFeaturesHolderMembersInjector.create(clubModelProvider);

        // Provider half of ClubFeaturesHolder, an input of ClubLoader.
        this.workoutProvider = ClubFeaturesHolderFactory.create(workoutPresenter);

        // ClubStyleMapper over a no-op injector.
        this.clubModelProvider2 = ClubStyleMapperFactory.create((MembersInjector<ClubStyleMapper>) (MembersInjector) MembersInjectors.noOp());

        // HomeScreenSource takes only the ClubStyleMapper supplier.
        this.equipmentPresenter = HomeScreenSourceInjector.create(clubModelProvider2);

        // Provider half of HomeScreenSource, an input of ClubLoader.
        this.equipmentProvider = HomeScreenSourceFactory.create(equipmentPresenter);

        // ClubLoader needs the ClubFeaturesHolder, ClubReader and HomeScreenSource suppliers,
        // hence its place after all three. The preference writer factory is taken through
        // instance() rather than built here.
        this.sessionPresenter = ClubLoaderMembersInjector.create(workoutProvider, clubFinderProvider, equipmentProvider, ClubPreferenceWriterFactory.instance());

        // Provider half of ClubLoader. The navigation view on the next statement is the first of
        // its consumers.
        this.sessionProvider = ClubLoaderFactory.create(sessionPresenter);

        // NavigationMenuView runs a no-op RelativeLayout step, then takes ten suppliers. The
        // ClubLoader supplier assigned just above is the latest of them, so this statement cannot
        // move earlier.
        this.navigationMenuPresenter = NavigationMenuViewMembersInjector.create((MembersInjector<RelativeLayout>) (MembersInjector) MembersInjectors.noOp(), navigationMenuProvider, navigationProvider, clubFinderProvider, brandProvider, clubSwitchModelPresenter, navigationViewProvider, dataProvider, syncPresenter, sessionProvider, presenterFactory);

        // EquipmentFilterBus over a no-op injector.
        this.filterEquipmentProvider = EquipmentFilterFactory.create((MembersInjector<EquipmentFilterBus>) (MembersInjector) MembersInjectors.noOp());

        // The equipment filter item view holder gets the EquipmentFilterBus after a no-op
        // ViewHolder step.
        this.filterEquipmentPresenter = FilterEquipmentItemViewHolderMembersInjector.create((MembersInjector<RecyclerView.ViewHolder>) (MembersInjector) MembersInjectors.noOp(), this.filterEquipmentProvider);

        // Second Context factory. It differs from the first only in calling activityContext().
        this.activityContextProvider = new Factory<Context>() {
            private final AppComponent commonComponent = builder.commonComponent;

            @Override
            public Context get() {
                // Read on every get(). Only the YouTube video source and the activity video model
                // consume this factory.
                Context context = commonComponent.activityContext();
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return context;
            }
        };

        // YoutubeVideoSource's injector takes no superclass step, only the activity Context.
        this.videoPresenter = YoutubeVideoSourceMembersInjector.create(activityContextProvider);

        // Provider half of YoutubeVideoSource, one of the four inputs of ActivityVideoModel.
        this.videoProvider = YoutubeVideoSourceFactory.create(videoPresenter);

        // ResourceProvider factory. Many later injectors and per-call chains read it, so it sits
        // ahead of all of them.
        this.prefsProvider = new Factory<ResourceProvider>() {
            private final AppComponent commonComponent = builder.commonComponent;

            @Override
            public ResourceProvider get() {
                // Asked on every get(), with null refused as for the other app objects.
                ResourceProvider resourceProvider = commonComponent.resourceProvider();
                if (resourceProvider == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return resourceProvider;
            }
        };

        // VideoDownloadRequest runs a no-op BaseRequest<VideoApiResponse> step, then takes the
        // ResourceProvider.
        this.authPresenter = VideoDownloadRequestMembersInjector.create((MembersInjector<BaseRequest<VideoApiResponse>>) (MembersInjector) MembersInjectors.noOp(), prefsProvider);

        // Provider half of the download request, an input of VideoFileStore.
        this.authProvider = VideoDownloadRequestFactory.create(authPresenter);

        // VideoFileStore needs the download request and the application Context.
        this.tokenPresenter = VideoFileStoreMembersInjector.create(authProvider, contextProvider);

        // Provider half of VideoFileStore. ActivityVideoModel and the video sync step read it.
        this.tokenProvider = VideoFileStoreFactory.create(tokenPresenter);

        // ActivityVideoModel draws on the YouTube source, file store, activity Context and
        // UserProfile2, all four assigned above.
        this.videoViewPresenterMembersInjector = ActivityVideoModelMembersInjector.create(videoProvider, tokenProvider, activityContextProvider, this.userPresenter);

        // Provider half of ActivityVideoModel, the first input of the video presenter.
        this.videoViewProvider = ActivityVideoModelFactory.create(videoViewPresenterMembersInjector);

        // ActivityVideoEvents over a no-op injector.
        this.videoPlayerProvider = ActivityVideoEventsFactory.create((MembersInjector<ActivityVideoEvents>) (MembersInjector) MembersInjectors.noOp());

        // PlaybackEvents over a no-op injector. It is shared by many presenters and screens.
        this.videoModelProvider = PlaybackEventsFactory.create((MembersInjector<PlaybackEvents>) (MembersInjector) MembersInjectors.noOp());

        // The Activity comes from the builder's ViewContextHolder, not from the app component, so
        // it is fixed to whatever that holder yields.
        this.activityProvider = ViewActivityProvider.create(builder.component);

        // ActivityNavigator takes the Activity and UserProfile2 suppliers.
        this.activityNavigatorPresenter = ActivityNavigatorMembersInjector.create(activityProvider, this.userPresenter);

        // Provider half of ActivityNavigator, passed to the video presenter and many screens.
        this.dialogProvider = ActivityNavigatorFactory.create(activityNavigatorPresenter);

        // CardioDataBus over a no-op injector.
        this.cardioProvider = CardioDataBusFactory.create((MembersInjector<CardioDataBus>) (MembersInjector) MembersInjectors.noOp());

        // ActivityStrengthEvents over a no-op injector.
        this.strengthProvider = ActivityStrengthEvents_Factory.create((MembersInjector<ActivityStrengthEvents>) (MembersInjector) MembersInjectors.noOp());

        // Six inputs: video model, video events, playback events, navigator, cardio bus and
        // strength events, all assigned above.
        this.activityVideoPresenterMembersInjector = ActivityVideoPresenterMembersInjector.create(videoViewProvider, videoPlayerProvider, videoModelProvider, dialogProvider, cardioProvider, strengthProvider);

        // Provider half of the video presenter, read by ActivityVideoView's injector.
        this.videoWidgetProvider = ActivityVideoPresenterFactory.create(activityVideoPresenterMembersInjector);

        // A second Context source, read from the ViewContextHolder like the Activity supplier.
        this.contextProvider1 = ViewContextProvider.create(builder.component);

        // SpeedUnit factory. ActivityMapper, the common DialogFactory, the cardio presenter and
        // instance loaders read it.
        this.progressProvider = new Factory<SpeedUnit>() {
            private final AppComponent commonComponent = builder.commonComponent;

            @Override
            public SpeedUnit get() {
                SpeedUnit speedUnit = commonComponent.speedUnit();
                if (speedUnit == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return speedUnit;
            }
        };

        // DistanceUnit factory reading distanceUnit(). It must exist before the common
        // DialogFactory injector below.
        this.progressModelProvider = new Factory<DistanceUnit>() {
            private final AppComponent commonComponent = builder.commonComponent;

            @Override
            public DistanceUnit get() {
                DistanceUnit distanceUnit = commonComponent.distanceUnit();
                if (distanceUnit == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return distanceUnit;
            }
        };

        // The common DialogFactory takes the view Context, colors, resources and both unit
        // suppliers, so it must follow the two unit factories just above.
        this.dialogFactoryMembersInjector = DialogFactoryMembersInjector.create(contextProvider1, domainProvider, prefsProvider, progressProvider, progressModelProvider);

        // Provider half of the common DialogFactory. The widget DialogFactory, the presenters and
        // several screens read it.
        this.dialogProvider2 = DialogFactoryFactory.create(dialogFactoryMembersInjector);

        // The widget DialogFactory receives the common DialogFactory supplier as its last input,
        // so this statement must follow the one that assigns it.
        this.widgetDialogPresenter = velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactoryMembersInjector.create(contextProvider1, domainProvider, prefsProvider, dialogProvider2);

        // Provider half of the widget DialogFactory, used by the video view, the strength
        // presenter and several screens.
        this.widgetDialogProvider = velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactoryFactory.create(widgetDialogPresenter);

        // ActivityVideoView runs a no-op RelativeLayout step, then takes the video presenter, the
        // widget DialogFactory and the ImageLoader.
        this.videoActivityView = ActivityVideoViewMembersInjector.create((MembersInjector<RelativeLayout>) (MembersInjector) MembersInjectors.noOp(), videoWidgetProvider, widgetDialogProvider, presenterFactory);

        // The list item view holder needs only the ImageLoader after its no-op ViewHolder step.
        this.activityListItemPresenter = ActivityListItemViewHolderMembersInjector.create((MembersInjector<RecyclerView.ViewHolder>) (MembersInjector) MembersInjectors.noOp(), presenterFactory);

        // The metadata presenter factory is created with no arguments, so that presenter takes
        // nothing from this graph.
        this.activityMetadataView = ActivityMetadataViewMembersInjector.create((MembersInjector<FrameLayout>) (MembersInjector) MembersInjectors.noOp(), ActivityMetadataPresenter_Factory.create());

        // WeightUnit factory. ActivityMapper, the instance loaders and the player page read it.
        this.userModelProvider = new Factory<WeightUnit>() {
            private final AppComponent commonComponent = builder.commonComponent;

            @Override
            public WeightUnit get() {
                WeightUnit weightUnit = commonComponent.weightUnit();
                if (weightUnit == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return weightUnit;
            }
        };

        // ActivityMapper runs a no-op Mappers step, then reads all three unit suppliers, so the
        // weight factory just above must come first.
        this.activityModelPresenter2 = ActivityMapperMembersInjector.create((MembersInjector<Mappers>) (MembersInjector) MembersInjectors.noOp(), progressProvider, progressModelProvider, userModelProvider);

        this.activityModelProvider2 = ActivityMapperFactory.create(activityModelPresenter2);

        // ActivityInstanceQueries runs a no-op DatabaseRepository step, then takes the
        // ActivityMapper supplier.
        this.dbPresenter = ActivityInstanceQueriesMembersInjector.create((MembersInjector<DatabaseRepository>) (MembersInjector) MembersInjectors.noOp(), this.activityModelProvider2);

        // Provider half of the instance queries. WorkoutCalculator and many per-call chains read
        // it.
        this.dbProvider = ActivityInstanceQueriesProvider.create(dbPresenter);

        // ActivityDefinitionCursorMapper over a no-op injector.
        this.definitionProvider = ActivityDefinitionMapperFactory.create((MembersInjector<ActivityDefinitionCursorMapper>) (MembersInjector) MembersInjectors.noOp());

        // ActivityDefinitionQuery runs a no-op DatabaseRepository step, then takes the definition
        // mapper.
        this.definitionPresenter = ActivityDefinitionQueryInjector.create((MembersInjector<DatabaseRepository>) (MembersInjector) MembersInjectors.noOp(), definitionProvider);

        // Provider half of the definition query, read by WorkoutCalculator, QR scanner, planner
        // and sync chains.
        this.definitionDbProvider = ActivityDefinitionQueryProvider.create(definitionPresenter);

        // WorkoutCalculator joins the instance queries, the definition queries and UserProfile2.
        this.entryPresenter = WorkoutCalculatorMembersInjector.create(dbProvider, definitionDbProvider, this.userPresenter);

        // Provider half of WorkoutCalculator, used by the strength and cardio presenters and the
        // workout chains.
        this.entryProvider = WorkoutCalculatorFactory.create(entryPresenter);

        // TooltipManagerFactory.getInstance() is evaluated here, once, and the object it returns
        // is what this injector receives for the component's life.
        this.strengthPresenter = ActivityStrengthPresenterMembersInjector.create(strengthProvider, prefsProvider, dialogProvider2, widgetDialogProvider, entryProvider, TooltipManagerFactory.getInstance(), videoModelProvider);

        // Provider half of the strength presenter, read by the strength data view.
        this.strengthProvider2 = ActivityStrengthPresenterFactory.create(strengthPresenter);

        // The strength data view runs a no-op RelativeLayout step, then takes only its presenter
        // supplier.
        this.strengthDataView = ActivityStrengthDataViewMembersInjector.create((MembersInjector<RelativeLayout>) (MembersInjector) MembersInjectors.noOp(), strengthProvider2);

        // The cardio presenter takes nine inputs: dialogs, colors, tooltips, both units, the
        // calculator, resources, the cardio bus and playback events.
        this.cardioPresenter = ActivityCardioDataPresenterMembersInjector.create(dialogProvider2, domainProvider, TooltipManagerFactory.getInstance(), progressProvider, progressModelProvider, entryProvider, prefsProvider, cardioProvider, videoModelProvider);

        // Provider half of the cardio presenter.
        this.cardioProvider2 = ActivityCardioDataPresenterFactory.create(cardioPresenter);

        // The cardio view gets both its presenter supplier and the CardioDataBus supplier, the
        // same bus object the presenters receive.
        this.cardioDataView = ActivityCardioDataViewInjector.create((MembersInjector<RelativeLayout>) (MembersInjector) MembersInjectors.noOp(), cardioProvider2, cardioProvider);

        // DurationFormatter takes a SecondsToDuration factory made on the spot and the
        // ResourceProvider, with no superclass step.
        this.progressPresenter = DurationFormatterMembersInjector.create(SecondsToDurationFactory.create(), prefsProvider);

        // Provider half of DurationFormatter. The list view holder and the later detail and
        // measurement chains read it.
        this.progressProvider2 = DurationFormatterFactory.create(progressPresenter);

        // The workout list view holder takes resources, DurationFormatter, UserProfile2, the
        // EmptyValueFactory instance and the ImageLoader.
        this.workoutListPresenter = WorkoutListAdapterViewHolderFactory.create((MembersInjector<RecyclerView.ViewHolder>) (MembersInjector) MembersInjectors.noOp(), prefsProvider, progressProvider2, this.userPresenter, EmptyValueFactory.instance(), presenterFactory);

        // The club switch view holder needs only the ImageLoader.
        this.clubSwitchPresenter = ClubSwitchViewHolderMembersInjector.create((MembersInjector<RecyclerView.ViewHolder>) (MembersInjector) MembersInjectors.noOp(), presenterFactory);

        // The first argument is cast to the raw MembersInjector type with no type argument; as
        // with the other no-op steps, it sets nothing.
        this.clubDetailPresenter = ClubDetailServiceItemViewHolder_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), presenterFactory, domainProvider);

        // The club finder item view holder needs only the ImageLoader.
        this.clubSearchPresenter = ClubFinderServiceItemViewHolderInjector.create((MembersInjector<RecyclerView.ViewHolder>) (MembersInjector) MembersInjectors.noOp(), presenterFactory);

    }

    /**
     * The short overloads below each run an injector built once in the constructor. Repeated calls
     * reuse the same injector object and the same providers, so calling one twice on a target sets
     * its fields twice from the same sources.
     */
    @Override
    public final void inject(BrandAwareFab view) {
        fabPresenter.injectMembers(view);
    }

    @Override
    public final void inject(ProfileInfoViewHolder view) {
        profileInfoPresenter.injectMembers(view);
    }

    @Override
    public final void inject(AchievementWidgetItemViewHolder view) {
        achievementItemPresenter.injectMembers(view);
    }

    @Override
    public final void inject(AchievementWidgetAllViewHolder view) {
        achievementAllPresenter.injectMembers(view);
    }

    /**
     * Through the stored injector, the widget gets the presenter and adapter suppliers after its
     * no-op RelativeLayout step.
     */
    @Override
    public final void inject(AchievementWidget view) {
        achievementWidgetView.injectMembers(view);
    }

    @Override
    public final void inject(NavigationMenuView view) {
        // Uses the ten-input navigation injector; all of its suppliers are shared with other
        // injectors in this class.
        navigationMenuPresenter.injectMembers(view);
    }

    @Override
    public final void inject(FilterEquipmentItemViewHolder view) {
        filterEquipmentPresenter.injectMembers(view);
    }

    @Override
    public final void inject(ActivityVideoView view) {
        // The injector here is the one whose presenter chain ends in the activity context, the
        // download request and the Activity from the ViewContextHolder.
        videoActivityView.injectMembers(view);
    }

    @Override
    public final void inject(ActivityListItemViewHolder view) {
        activityListItemPresenter.injectMembers(view);
    }

    @Override
    public final void inject(ActivityMetadataView view) {
        activityMetadataView.injectMembers(view);
    }

    @Override
    public final void inject(ActivityStrengthDataView view) {
        strengthDataView.injectMembers(view);
    }

    @Override
    public final void inject(ActivityCardioDataView view) {
        // Sets the cardio presenter supplier and the CardioDataBus supplier on the view.
        cardioDataView.injectMembers(view);
    }

    @Override
    public final void inject(WorkoutListAdapterViewHolder view) {
        workoutListPresenter.injectMembers(view);
    }

    @Override
    public final void inject(ClubSwitchViewHolder view) {
        clubSwitchPresenter.injectMembers(view);
    }

    @Override
    public final void inject(ClubDetailServiceItemViewHolder view) {
        clubDetailPresenter.injectMembers(view);
    }

    @Override
    public final void inject(ClubFinderSearchServiceItemViewHolder view) {
        clubSearchPresenter.injectMembers(view);
    }

    /*
     * The screens and app objects that look this component up through ComponentProvider. Each
     * injector is made when its screen asks, from the providers built in the constructor.
     */
    @SuppressWarnings("unchecked")
    private static <T> MembersInjector<T> noOp() {
        // The cast cannot fail at run time because of erasure, and the returned injector never
        // touches the target. Every per-call chain below uses it for a superclass or target with
        // nothing to inject.
        return (MembersInjector<T>) (MembersInjector) MembersInjectors.noOp();
    }

    /**
     * From here on, each inject method builds its injector on every call and discards it after
     * injecting. Only the stored provider fields it passes in are shared between calls.
     */
    public final void inject(velrato.android.virtuagym.ui.challenge.ChallengeDetailActivity target) {
        // The screen gets the AnalyticsTracker and ImageLoader suppliers after a no-op superclass
        // step.
        velrato.android.virtuagym.ui.challenge.ChallengeDetailActivity_MembersInjector.create(noOp(), dataProvider, presenterFactory).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.structure.presentation.screen.imageZoom.ImageZoomActivity target) {
        // Only the ImageLoader is injected, after the no-op step.
        velrato.android.virtuagym.structure.presentation.screen.imageZoom.ImageZoomActivity_MembersInjector.create(noOp(), presenterFactory).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.ui.BannerFragment target) {
        // BannerFragment, like ImageZoomActivity, takes only the ImageLoader.
        velrato.android.virtuagym.ui.BannerFragmentMembersInjector.create(noOp(), presenterFactory).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.ui.LandingPage target) {
        // LandingPage takes SyncBus, AnalyticsTracker, ImageLoader, ActivityNavigator and
        // ClubFeatures, all stored fields, so nothing is rebuilt here beyond the injector.
        velrato.android.virtuagym.ui.LandingPageInjector.create(noOp(), syncPresenter, dataProvider, presenterFactory, dialogProvider, clubProvider).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.ui.ActivityCalendar target) {
        // ActivityCalendar takes SyncBus, AnalyticsTracker and ActivityNavigator.
        velrato.android.virtuagym.ui.ActivityCalendarMembersInjector.create(noOp(), syncPresenter, dataProvider, dialogProvider).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.ui.SocialUpdateDetailFragment target) {
        // SocialUpdateDetailFragment takes only the AnalyticsTracker.
        velrato.android.virtuagym.ui.SocialUpdateDetailFragmentMembersInjector.create(noOp(), dataProvider).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.ui.GroupFragment target) {
        // GroupFragment takes SyncBus, AnalyticsTracker and ImageLoader.
        velrato.android.virtuagym.ui.GroupFragmentInjector.create(noOp(), syncPresenter, dataProvider, presenterFactory).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.ui.GroupGridFragment target) {
        // TooltipManagerFactory.getInstance() is evaluated on each call here, not once as in the
        // constructor.
        velrato.android.virtuagym.ui.GroupGridFragmentInjector.create(noOp(), TooltipManagerFactory.getInstance()).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.ui.pro.BecomeProPlatformFragment target) {
        // Takes only the AnalyticsTracker, the same as the play store variant below.
        velrato.android.virtuagym.ui.pro.BecomeProPlatformFragmentMembersInjector.create(noOp(), dataProvider).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.ui.pro.BecomeProPlayStoreFragment target) {
        velrato.android.virtuagym.ui.pro.BecomeProPlayStoreFragmentMembersInjector.create(noOp(), dataProvider).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.ui.CustomNavigationFrontPage target) {
        // CustomNavigationFrontPage is injected by the FrontPage injector with SyncBus,
        // AnalyticsTracker and ActivityNavigator.
        velrato.android.virtuagym.ui.FrontPageMembersInjector.create(noOp(), syncPresenter, dataProvider, dialogProvider).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.club.ui.clubSchedule.ClubSchedule target) {
        // ClubSchedule takes only the AnalyticsTracker; its injector comes from a class named
        // ClubScheduleFactory.
        velrato.android.virtuagym.club.ui.clubSchedule.ClubScheduleFactory.create(noOp(), dataProvider).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.structure.presentation.screen.webpage.base.view.WebPageActivity target) {
        // Shares its injector-building helper with the register screen below, so both get the same
        // kind of presenter chain.
        webPageActivityMembersInjector().injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.structure.presentation.screen.webpage.register.WebPageRegisterActivity target) {
        // The register screen's injector takes the full WebPageActivity injector in its first
        // slot, the one other calls fill with a superclass step. Both the base members and the
        // ColorProvider therefore end up set.
        velrato.android.virtuagym.structure.presentation.screen.webpage.register.WebPageRegisterActivityMembersInjector.create(webPageActivityMembersInjector(), domainProvider).injectMembers(target);
    }

    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.webpage.base.view.WebPageActivity> webPageActivityMembersInjector() {
        // Builds a new chain per call: the WebPage presenter injector over the ColorProvider,
        // wrapped in its factory, then the activity injector over that factory.
        return velrato.android.virtuagym.structure.presentation.screen.webpage.base.view.WebPageActivityMembersInjector.create(noOp(),
                velrato.android.virtuagym.structure.presentation.screen.webpage.base.injection.WebPagePresenterFactory.create(
                        velrato.android.virtuagym.structure.presentation.screen.webpage.base.injection.WebPagePresenterMembersInjector.create(domainProvider)));
    }

    public final void inject(velrato.android.virtuagym.club.ui.myClub.ClubDetailMyClub target) {
        // ClubDetailMyClub takes AnalyticsTracker, ClubFeatures, UserProfile2, ColorProvider and
        // ImageLoader.
        velrato.android.virtuagym.club.ui.myClub.ClubDetailMyClubMembersInjector.create(noOp(), dataProvider, clubProvider, userPresenter, domainProvider, presenterFactory).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.ui.ActivityMuscleGroups target) {
        // ActivityMuscleGroups is injected by MuscleGroupsMembersInjector with the ImageLoader and
        // PlaybackEvents suppliers.
        velrato.android.virtuagym.ui.MuscleGroupsMembersInjector.create(noOp(), presenterFactory, videoModelProvider).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.ui.activitystatistics.ActivityStatistics target) {
        // The statistics screen gets the tooltip manager, the cardio and strength buses and
        // playback events, the same bus objects the widgets hold.
        velrato.android.virtuagym.ui.activitystatistics.ActivityStatisticsMembersInjector.create(noOp(), TooltipManagerFactory.getInstance(), cardioProvider, strengthProvider, videoModelProvider).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.structure.presentation.screen.scanner.QrScannerActivity target) {
        // The QR scanner takes the ActivityDefinitionQuery supplier and the AnalyticsTracker.
        velrato.android.virtuagym.structure.presentation.screen.scanner.QrScannerActivityMembersInjector.create(noOp(), definitionDbProvider, dataProvider).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.club.ui.clubSwitcher.ClubSwitcher target) {
        // The club switcher takes ClubMapper, ClubReader, AnalyticsTracker and ClubLoader.
        velrato.android.virtuagym.club.ui.clubSwitcher.ClubSwitcherMembersInjector.create(noOp(), clubModelPresenter, clubFinderProvider, dataProvider, sessionProvider).injectMembers(target);
    }

    /**
     * Returns a new factory on every call, so two calls give two distinct provider objects.
     * Callers that need one object pass a single returned provider around.
     */
    private javax.inject.Provider<velrato.android.common.structure.data.api.ApiRequest> apiRequestProvider() {
        return new Factory<velrato.android.common.structure.data.api.ApiRequest>() {
            @Override
            public velrato.android.common.structure.data.api.ApiRequest get() {
                // appComponent is read at get() time, so this sees the app component stored by the
                // constructor.
                velrato.android.common.structure.data.api.ApiRequest api = appComponent.apiRequest();
                if (api == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return api;
            }
        };
    }

    /**
     * Same shape as apiRequestProvider, for the Label. Each call yields a new factory.
     */
    private javax.inject.Provider<velrato.android.common.structure.data.Label> labelProvider() {
        return new Factory<velrato.android.common.structure.data.Label>() {
            @Override
            public velrato.android.common.structure.data.Label get() {
                // Null is refused as for the other app lookups.
                velrato.android.common.structure.data.Label label = appComponent.label();
                if (label == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return label;
            }
        };
    }

    public final void inject(velrato.android.virtuagym.structure.domain.login.restricted.RestrictedLoginUseCase target) {
        // Fetched once and each passed twice, so the repository step and the auth API read through
        // the same provider objects.
        javax.inject.Provider<velrato.android.common.structure.data.api.ApiRequest> api = apiRequestProvider();
        // Also fetched once, for both the auth API and the use case injector.
        javax.inject.Provider<velrato.android.common.structure.data.Label> label = labelProvider();
        // The AuthApiImpl injector fills the slot other calls use for a superclass step. Its own
        // first slot holds the ApiRepository injector, so the chain goes ApiRepository,
        // AuthApiImpl, RestrictedLoginUseCase. IpLookup's factory is given a new IpLookupInjector
        // made here.
        velrato.android.virtuagym.structure.domain.login.restricted.RestrictedLoginUseCaseMembersInjector.create(
                velrato.android.common.structure.domain.api.auth.AuthApiImplMembersInjector.create(
                        velrato.android.common.structure.data.api.service.ApiRepositoryMembersInjector.create(api), api,
                        velrato.android.common.structure.domain.api.user.response.UserCurrentApiRequestFactory.create(noOp()),
                        clubSearchProvider, label,
                        velrato.android.common.structure.domain.auth.IpLookupFactory.create(new velrato.android.common.structure.domain.auth.IpLookupInjector())),
                label, prefsProvider).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.structure.domain.club.restricted.RestrictedClubListUseCase target) {
        // The ClubListUseCase injector sits in the first slot, its own first slot holds an
        // ApiRepository injector over a new API request provider, and ClubMapper supplies club
        // mapping.
        velrato.android.virtuagym.structure.domain.club.restricted.RestrictedClubListUseCaseMembersInjector.create(
                velrato.android.common.structure.domain.api.club.inject.ClubListUseCaseMembersInjector.create(
                        velrato.android.common.structure.data.api.service.ApiRepositoryMembersInjector.create(apiRequestProvider()),
                        velrato.android.common.structure.domain.api.club.response.ClubV0ApiResponseFactory.create(noOp()),
                        clubModelPresenter),
                prefsProvider).injectMembers(target);
    }

    public final void inject(velrato.android.common.structure.domain.plan.PlanRepository target) {
        // Applies the PlanRepository injector directly to an existing repository. The plan
        // definition mapper over ActivityMapper and the instance queries are the same inputs
        // planRepositoryProvider() uses.
        velrato.android.common.structure.domain.plan.PlanMembersInjector.create(noOp(),
                velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapperFactory.create(
                        velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapperInjector.create(activityModelProvider2)),
                dbProvider).injectMembers(target);
    }

    // The workout data that the activity detail, planner and page screens read and write.
    private javax.inject.Provider<velrato.android.common.structure.domain.model.workout.WorkoutDataLoader> workoutDataLoaderProvider() {
        // Five inputs: instance queries, definition queries, a new InstructionQuery chain, a
        // WorkoutHistory over the instance queries, and WorkoutCalculator. A new chain is built
        // per call, so two callers never share a provider object from here.
        return velrato.android.common.structure.domain.model.workout.WorkoutDataLoaderFactory.create(velrato.android.common.structure.domain.model.workout.WorkoutDataLoaderMembersInjector.create(
                dbProvider, definitionDbProvider, instructionQueryProvider(),
                velrato.android.common.structure.domain.model.workout.WorkoutHistoryFactory.create(velrato.android.common.structure.domain.model.workout.WorkoutHistoryMembersInjector.create(dbProvider)),
                entryProvider));
    }

    private javax.inject.Provider<velrato.android.common.structure.domain.instruction.store.InstructionQuery> instructionQueryProvider() {
        // InstructionQuery over an InstructionMapper made with a no-op injector. Each call builds
        // both anew.
        return velrato.android.common.structure.domain.instruction.store.InstructionQueryProvider.create(velrato.android.common.structure.domain.instruction.store.InstructionQueryInjector.create(
                velrato.android.common.structure.domain.instruction.store.InstructionMapperProvider.create(noOp())));
    }

    private javax.inject.Provider<velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore> activityInstanceStoreProvider() {
        // The store uses a no-op superclass step, ActivityMapper, definition queries,
        // WorkoutCalculator, and an ActivityDurationUpdater built over PlanSqlFactory.instance().
        return velrato.android.common.structure.domain.activityinstance.ActivityInstanceStoreProvider.create(velrato.android.common.structure.domain.activityinstance.ActivityInstanceStoreMembersInjector.create(
                noOp(), activityModelProvider2, definitionDbProvider, entryProvider,
                velrato.android.common.structure.domain.activityinstance.ActivityDurationUpdaterProvider.create(velrato.android.common.structure.domain.activityinstance.ActivityDurationUpdaterMembersInjector.create(
                        velrato.android.common.structure.domain.plan.PlanSqlFactory.instance()))));
    }

    private javax.inject.Provider<velrato.android.virtuagym.structure.presentation.screen.activity.player.sound.SoundPlayer> soundPlayerProvider() {
        // Re-reads the application Context on every get(), so the AssetManager follows whatever
        // Context the app component returns at that moment.
        javax.inject.Provider<android.content.res.AssetManager> assets = new Factory<android.content.res.AssetManager>() {
            @Override
            public android.content.res.AssetManager get() {
                // Called once per get() on this asset supplier; contextProvider's own null check
                // runs first.
                return contextProvider.get().getAssets();
            }
        };
        // SoundSettings and SoundPlayer both get the ResourceProvider. The settings chain here is
        // separate from the one the Settings screen builds.
        return velrato.android.virtuagym.structure.presentation.screen.activity.player.sound.SoundPlayerFactory.create(velrato.android.virtuagym.structure.presentation.screen.activity.player.sound.SoundPlayerMembersInjector.create(
                velrato.android.virtuagym.structure.presentation.screen.activity.player.sound.SoundSettingsFactory.create(velrato.android.virtuagym.structure.presentation.screen.activity.player.sound.SoundSettingsMembersInjector.create(prefsProvider)),
                assets, prefsProvider));
    }

    public final void inject(velrato.android.virtuagym.structure.presentation.screen.activity.detail.view.ActivityDetailActivity target) {
        // The loader over the workout data chain feeds the presenter together with the
        // AnalyticsTracker, and the screen also takes the widget DialogFactory.
        velrato.android.virtuagym.structure.presentation.screen.activity.detail.view.ActivityDetailActivityMembersInjector.create(noOp(),
                velrato.android.virtuagym.structure.presentation.screen.activity.detail.controller.ActivityDetailPresenterFactory.create(velrato.android.virtuagym.structure.presentation.screen.activity.detail.controller.ActivityDetailPresenterMembersInjector.create(
                        velrato.android.virtuagym.structure.presentation.screen.activity.detail.presenter.ActivityDetailLoaderFactory.create(velrato.android.virtuagym.structure.presentation.screen.activity.detail.presenter.ActivityDetailLoaderMembersInjector.create(workoutDataLoaderProvider())),
                        dataProvider)),
                widgetDialogProvider).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.view.WorkoutDetailActivityActivity target) {
        // Same shape as ActivityDetailActivity: a holder over the workout data loader, a presenter
        // over that holder and the AnalyticsTracker, and the widget DialogFactory for the screen.
        velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.view.WorkoutDetailActivityInjector.create(noOp(),
                velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.b.ActivityDetailPresenterFactory.create(velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.b.ActivityDetailPresenterInjector.create(
                        velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.a.ActivityDetailHolderFactory.create(velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.a.ActivityDetailHolderInjector.create(workoutDataLoaderProvider())),
                        dataProvider)),
                widgetDialogProvider).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.structure.presentation.screen.activity.planner.view.ActivityPlannerActivity target) {
        // PlannerLoader takes definition queries and a new InstructionQuery chain; the presenter
        // adds the AnalyticsTracker, and the screen the widget DialogFactory.
        velrato.android.virtuagym.structure.presentation.screen.activity.planner.view.ActivityPlannerActivityFactory.create(noOp(),
                velrato.android.virtuagym.structure.presentation.screen.activity.planner.presenter.PlannerPresenterFactory.create(velrato.android.virtuagym.structure.presentation.screen.activity.planner.presenter.PlannerPresenterMembersInjector.create(
                        velrato.android.virtuagym.structure.presentation.screen.activity.planner.model.PlannerLoaderFactory.create(velrato.android.virtuagym.structure.presentation.screen.activity.planner.model.PlannerLoaderMembersInjector.create(definitionDbProvider, instructionQueryProvider())),
                        dataProvider)),
                widgetDialogProvider).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.view.ActivityDetailPageFragment target) {
        // DetailPageSources combines the workout data loader and a new instance store.
        // CardioDataBus and ActivityStrengthEvents are the same stored providers the widgets use.
        velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.view.ActivityDetailPageFragmentMembersInjector.create(noOp(),
                velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.presenter.ActivityDetailPagePresenterFactory.create(velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.presenter.ActivityDetailPagePresenterMembersInjector.create(
                        velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.data.DetailPageSourcesFactory.create(velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.data.DetailPageSourcesMembersInjector.create(workoutDataLoaderProvider(), activityInstanceStoreProvider())),
                        cardioProvider, strengthProvider)),
                presenterFactory).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.view.WorkoutDetailActivityPageFragment target) {
        // A plan repository chain built inline, with the same inputs as planRepositoryProvider().
        javax.inject.Provider<velrato.android.common.structure.domain.plan.PlanRepository> planRepository = velrato.android.common.structure.domain.plan.PlanRepositoryFactory.create(velrato.android.common.structure.domain.plan.PlanMembersInjector.create(noOp(),
                velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapperFactory.create(velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapperInjector.create(activityModelProvider2)),
                dbProvider));
        // PageLoader joins the workout data loader, an instance store and that plan repository.
        // The presenter adds the navigator and the AnalyticsTracker.
        velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.view.WorkoutDetailActivityPageFragmentMembersInjector.create(noOp(),
                velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.presenter.PagePresenterFactory.create(velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.presenter.PagePresenterMembersInjector.create(
                        velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.model.PageLoaderFactory.create(velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.model.PageLoaderMembersInjector.create(workoutDataLoaderProvider(), activityInstanceStoreProvider(), planRepository)),
                        dialogProvider, dataProvider)),
                presenterFactory).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.structure.presentation.screen.devsettings.DevSettingsActivity target) {
        // ScreenProvider.create() takes no arguments, so the screen holder draws nothing from this
        // graph.
        velrato.android.virtuagym.structure.presentation.screen.devsettings.DevSettingsActivityMembersInjector.create(noOp(),
                velrato.android.common.structure.presentation.screen.core.holder.ScreenHolderFactory.create(velrato.android.common.structure.presentation.screen.core.holder.ScreenHolderMembersInjector.create(
                        velrato.android.common.structure.presentation.screen.core.model.ScreenProvider.create()))).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.structure.presentation.widget.dialog.activity.WorkoutCompleted target) {
        // Each call builds its own sound player chain, so this dialog does not share a SoundPlayer
        // provider with the playback presenter.
        velrato.android.virtuagym.structure.presentation.widget.dialog.activity.WorkoutCompletedMembersInjector.create(noOp(), soundPlayerProvider()).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.structure.presentation.widget.dialog.activity.WorkoutPauseDialog target) {
        // Same sound player chain as WorkoutCompleted, plus the ImageLoader.
        velrato.android.virtuagym.structure.presentation.widget.dialog.activity.WorkoutPauseDialogInjector.create(noOp(), soundPlayerProvider(), presenterFactory).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.structure.domain.sync.SyncCanceller target) {
        // CountSource lookup local to this call, refusing null like the stored app factories.
        javax.inject.Provider<velrato.android.common.structure.domain.count.CountSource> countSource =
                new Factory<velrato.android.common.structure.domain.count.CountSource>() {
                    @Override
                    public velrato.android.common.structure.domain.count.CountSource get() {
                        // Asked on every get().
                        velrato.android.common.structure.domain.count.CountSource source = appComponent.countSource();
                        if (source == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                        }
                        return source;
                    }
                };
        // This injector has no superclass slot; it takes only the CountSource and SyncLauncher
        // suppliers.
        velrato.android.virtuagym.structure.domain.sync.SyncCancellerInjector.create(countSource, syncProvider).injectMembers(target);
    }

    /**
     * The cast to FragmentActivity throws ClassCastException at once if the screen is not one. The
     * ScopedProvider is made per call, so a recreated screen gets a new billing helper.
     */
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.pro.view.BecomeProPlayStoreBuyActivity target) {
        // One billing helper for the screen and its presenter: the presenter sets it up, the
        // screen runs the purchase flow on it.
        javax.inject.Provider<velrato.android.common.structure.data.payment.iab.IabHelper> billingHelper = dagger.internal.ScopedProvider.create(
                velrato.android.common.structure.injection.providers.IabHelperProvider.create(
                        new velrato.android.common.structure.injection.providers.ActivityHolder((android.support.v4.app.FragmentActivity) target)));
        // billingHelper appears twice, inside the presenter injector and as the screen's last
        // input. Because of the ScopedProvider wrapper, both resolve to one IabHelper.
        velrato.android.virtuagym.structure.presentation.screen.pro.view.BecomeProPlayStoreBuyActivityMembersInjector.create(noOp(),
                velrato.android.virtuagym.structure.presentation.screen.pro.presenter.ProPresenterFactory.create(velrato.android.virtuagym.structure.presentation.screen.pro.presenter.ProPresenterMembersInjector.create(
                        velrato.android.virtuagym.structure.presentation.screen.pro.factory.ProNavigatorFactory.getInstance(), billingHelper,
                        velrato.android.common.structure.domain.stub.EmptyModelFactory.instance(), syncProvider, prefsProvider, dialogProvider)),
                presenterFactory, dialogProvider2, billingHelper).injectMembers(target);
    }

    /**
     * Returns a new factory per call; it casts on each get().
     */
    private javax.inject.Provider<android.support.v4.app.FragmentActivity> fragmentActivityProvider() {
        return new Factory<android.support.v4.app.FragmentActivity>() {
            @Override
            public android.support.v4.app.FragmentActivity get() {
                // A ViewContextHolder whose activity is not a FragmentActivity makes this throw
                // ClassCastException, and only when a consumer first asks.
                return (android.support.v4.app.FragmentActivity) activityProvider.get();
            }
        };
    }

    /**
     * A new factory per call; each get() asks the app component for its database.
     */
    private javax.inject.Provider<android.database.sqlite.SQLiteDatabase> databaseProvider() {
        return new Factory<android.database.sqlite.SQLiteDatabase>() {
            @Override
            public android.database.sqlite.SQLiteDatabase get() {
                // Null is refused, as with the other app objects.
                android.database.sqlite.SQLiteDatabase database = appComponent.database();
                if (database == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return database;
            }
        };
    }

    /**
     * A new PlanDefinitionMapper chain over ActivityMapper on every call.
     */
    private javax.inject.Provider<velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper> planDefinitionMapperProvider() {
        return velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapperFactory.create(velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapperInjector.create(activityModelProvider2));
    }

    /**
     * Each call builds new mapper and repository providers over the stored instance queries.
     */
    private javax.inject.Provider<velrato.android.common.structure.domain.plan.PlanRepository> planRepositoryProvider() {
        return velrato.android.common.structure.domain.plan.PlanRepositoryFactory.create(velrato.android.common.structure.domain.plan.PlanMembersInjector.create(noOp(), planDefinitionMapperProvider(), dbProvider));
    }

    /**
     * Builds new database, mapper and instance store providers on each call, besides reusing
     * ActivityMapper.
     */
    private javax.inject.Provider<velrato.android.common.structure.domain.plan.PlanDao> planDaoProvider() {
        return velrato.android.common.structure.domain.plan.PlanDaoFactory.create(velrato.android.common.structure.domain.plan.PlanDaoInjector.create(noOp(), databaseProvider(), planDefinitionMapperProvider(),
                activityModelProvider2, activityInstanceStoreProvider()));
    }

    /**
     * ImagePicker takes the application Context, a FragmentActivity supplier and a camera
     * permission handler, all made fresh here.
     */
    private javax.inject.Provider<velrato.android.virtuagym.structure.presentation.widget.imagepicker.ImagePicker> imagePickerProvider() {
        return velrato.android.virtuagym.structure.presentation.widget.imagepicker.ImagePickerFactory.create(
                velrato.android.virtuagym.structure.presentation.widget.imagepicker.ImagePickerMembersInjector.create(contextProvider, fragmentActivityProvider(),
                        cameraPermissionHandlerProvider()));
    }

    private javax.inject.Provider<velrato.android.common.structure.presentation.e.CameraPermissionHandler> cameraPermissionHandlerProvider() {
        // The PermissionFragment injector fills the first slot, and a PermissionChecker over the
        // application Context comes second.
        return velrato.android.common.structure.presentation.e.CameraPermissionHandlerFactory.create(velrato.android.common.structure.presentation.e.PermissionHandlerMembersInjector.create(
                velrato.android.common.structure.presentation.e.PermissionFragmentMembersInjector.create(fragmentActivityProvider()),
                velrato.android.common.structure.presentation.e.PermissionCheckerFactory.create(velrato.android.common.structure.presentation.e.PermissionCheckerMembersInjector.create(contextProvider))));
    }

    @SuppressWarnings("unchecked")
    private javax.inject.Provider<velrato.android.common.structure.domain.api.image.ImageUploadApi> imageUploadApiProvider() {
        // The factory receives the ApiRepository injector, cast raw to fit, so only ApiRepository
        // members are set on the upload API.
        return velrato.android.common.structure.domain.api.image.ImageUploadApiFactory.create(
                (MembersInjector) velrato.android.common.structure.data.api.service.ApiRepositoryMembersInjector.create(apiRequestProvider()));
    }

    private javax.inject.Provider<velrato.android.virtuagym.structure.presentation.screen.workout.overview.plan.PlanLoader> planLoaderProvider() {
        // Wraps a new PlanLoader injector in its factory on every call.
        return velrato.android.virtuagym.structure.presentation.screen.workout.overview.plan.PlanLoaderFactory.create(planLoaderMembersInjector());
    }

    private MembersInjector<velrato.android.virtuagym.structure.presentation.screen.workout.overview.plan.PlanLoader> planLoaderMembersInjector() {
        // PlanLoader takes UserProfile2, a new plan repository chain and a PlanItemMapper factory
        // with no inputs.
        return velrato.android.virtuagym.structure.presentation.screen.workout.overview.plan.PlanLoaderMembersInjector.create(userPresenter, planRepositoryProvider(),
                velrato.android.virtuagym.structure.presentation.screen.workout.overview.plan.PlanItemMapperFactory.create());
    }

    private javax.inject.Provider<velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListAdapter> workoutListAdapterProvider() {
        // WorkoutListAdapter over a no-op injector; each call gives a new factory.
        return velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListAdapterFactory.create(noOp());
    }

    public final void inject(velrato.android.virtuagym.ui.message.CreatePostActivity target) {
        // CreatePostActivity takes an image picker and an upload API, both built per call, plus
        // the AnalyticsTracker and ImageLoader.
        velrato.android.virtuagym.ui.message.CreatePostActivity_MembersInjector.create(noOp(), imagePickerProvider(), imageUploadApiProvider(),
                dataProvider, presenterFactory).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.ui.profile.UserProfile target) {
        // The profile screen takes ten inputs. The image picker and upload API chains are new per
        // call, while the loader, SyncLauncher and colors are stored fields.
        velrato.android.virtuagym.ui.profile.UserProfileMembersInjector.create(noOp(), TooltipManagerFactory.getInstance(), imageUploadApiProvider(),
                clubSearchModelProvider, velrato.android.common.structure.domain.sync.profile.UserProfileSaveQueryProvider.create(noOp()), dataProvider, syncProvider,
                presenterFactory, imagePickerProvider(), domainProvider).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.ui.Settings target) {
        // AuthProvider lookup local to this call, refusing null.
        javax.inject.Provider<velrato.android.common.structure.data.auth.AuthProvider> authProvider =
                new Factory<velrato.android.common.structure.data.auth.AuthProvider>() {
                    @Override
                    public velrato.android.common.structure.data.auth.AuthProvider get() {
                        // Asked on every get().
                        velrato.android.common.structure.data.auth.AuthProvider provided = appComponent.authProvider();
                        if (provided == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                        }
                        return provided;
                    }
                };
        // FeedbackSender reads the Activity supplier through a raw cast to Provider<Context>. An
        // Activity is a Context, so get() still returns a value of the expected type.
        velrato.android.virtuagym.ui.SettingsMembersInjector.create(noOp(), syncPresenter, authProvider,
                velrato.android.virtuagym.structure.domain.deeplink.FragmentReplacerProvider.create(fragmentActivityProvider()),
                brandProvider, domainProvider, syncProvider, dataProvider,
                velrato.android.virtuagym.structure.presentation.screen.activity.player.sound.SoundSettingsFactory.create(velrato.android.virtuagym.structure.presentation.screen.activity.player.sound.SoundSettingsMembersInjector.create(prefsProvider)),
                userPresenter,
                velrato.android.common.structure.presentation.widget.dialog.feedback.FeedbackSenderProvider.create(
                        velrato.android.common.structure.presentation.widget.dialog.feedback.FeedbackSenderMembersInjector.create((Provider<Context>) (Provider) activityProvider)),
                clubFinderProvider).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentMine target) {
        // The WorkoutListFragment injector with the navigator fills the first slot. PlanListLoader
        // takes the PlanLoader injector itself, a PlanDefinitionEditor and a PlanDao, all built
        // here.
        velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentMineMembersInjector.create(
                velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentMembersInjector.create(noOp(), dialogProvider),
                velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.MineWorkoutListPresenterFactory.create(velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.MineWorkoutListPresenterMembersInjector.create(noOp(),
                        velrato.android.virtuagym.structure.presentation.screen.workout.overview.plan.PlanListLoaderFactory.create(velrato.android.virtuagym.structure.presentation.screen.workout.overview.plan.PlanListLoaderMembersInjector.create(planLoaderMembersInjector(),
                                velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionEditorFactory.create(velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionEditorInjector.create(planRepositoryProvider(), prefsProvider)),
                                planDaoProvider())),
                        dialogProvider)),
                workoutListAdapterProvider(), domainProvider, dialogProvider2).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentClub target) {
        // The club list presenter takes a new PlanLoader supplier, and the screen a new adapter
        // supplier.
        velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentClubMembersInjector.create(noOp(), workoutListAdapterProvider(),
                velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.ClubWorkoutListPresenterFactory.create(velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.ClubWorkoutListPresenterMembersInjector.create(noOp(), planLoaderProvider())),
                dataProvider).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentPlatform target) {
        // Same shape as the club variant; only the presenter classes differ.
        velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentPlatformMembersInjector.create(noOp(), workoutListAdapterProvider(),
                velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.PlatformWorkoutListPresenterFactory.create(velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.PlatformWorkoutListPresenterMembersInjector.create(noOp(), planLoaderProvider())),
                dataProvider).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.structure.presentation.screen.activity.planner.detail.view.ActivityPlannerDetailFragment target) {
        // One instance loader serves both the DetailLoader and the WorkoutEntryLoader below, so
        // both read through the same provider object.
        javax.inject.Provider<velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceLoader> instanceLoader = velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceLoaderFactory.create(
                velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceLoaderMembersInjector.create(definitionDbProvider, dbProvider, progressProvider, progressModelProvider, userModelProvider, userPresenter));
        // DetailLoader joins the instance loader, a new instance store and the entry loader; the
        // presenter adds the navigator, resources and AnalyticsTracker.
        velrato.android.virtuagym.structure.presentation.screen.activity.planner.detail.view.ActivityPlannerDetailFragmentFactory.create(noOp(),
                velrato.android.virtuagym.structure.presentation.screen.activity.planner.detail.presenter.DetailPresenterFactory.create(velrato.android.virtuagym.structure.presentation.screen.activity.planner.detail.presenter.DetailPresenterMembersInjector.create(
                        velrato.android.virtuagym.structure.presentation.screen.activity.planner.detail.model.DetailLoaderFactory.create(velrato.android.virtuagym.structure.presentation.screen.activity.planner.detail.model.DetailLoaderMembersInjector.create(instanceLoader, activityInstanceStoreProvider(),
                                velrato.android.common.structure.domain.model.activity.loader.WorkoutEntryLoaderFactory.create(velrato.android.common.structure.domain.model.activity.loader.WorkoutEntryLoaderMembersInjector.create(definitionDbProvider, dbProvider, instanceLoader)))),
                        dialogProvider, prefsProvider, dataProvider)),
                presenterFactory).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorActivity target) {
        // The screen itself becomes the AppCompatActivity source, held by an ActivityHolder, so
        // the modify mode presenter works on this target.
        javax.inject.Provider<android.support.v7.app.AppCompatActivity> activity = velrato.android.common.structure.injection.providers.AppCompatActivityProvider.create(
                new velrato.android.common.structure.injection.providers.ActivityHolder(target));
        // The loader takes a PlanDao, a plan repository, table names built over a raw-cast list
        // item mapper injector, instance queries and an instance store; the presenter adds colors,
        // navigator, tooltips, resources, the modify mode view, SyncBus and analytics.
        velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorActivityMembersInjector.create(noOp(),
                velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.WorkoutEditorPresenterFactory.create(velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.WorkoutEditorPresenterMembersInjector.create(
                        velrato.android.virtuagym.structure.presentation.screen.workout.editor.inject.WorkoutEditorLoaderProvider.create(velrato.android.virtuagym.structure.presentation.screen.workout.editor.inject.WorkoutEditorLoaderMembersInjector.create(planDaoProvider(), planRepositoryProvider(),
                                velrato.android.virtuagym.structure.presentation.screen.workout.editor.inject.WorkoutEditorTableNamesProvider.create(velrato.android.virtuagym.structure.presentation.screen.workout.editor.inject.WorkoutEditorTableNamesMembersInjector.create(
                                        velrato.android.virtuagym.structure.presentation.screen.workout.editor.inject.WorkoutEditorActivityMapperProvider.create((MembersInjector) velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemCursorMapperInjector.create(noOp(), prefsProvider, contextProvider)))),
                                dbProvider, activityInstanceStoreProvider())),
                        domainProvider, dialogProvider, TooltipManagerFactory.getInstance(), prefsProvider,
                        velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.modifymode.ModifyModeViewFactory.create(noOp(),
                                velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.modifymode.ModifyModePresenterFactory.create(noOp(), activity)),
                        syncPresenter, dataProvider))).injectMembers(target);
    }

    /**
     * Asks the application component for one of its objects; null is refused, as in the
     * constructor's factories.
     */
    private <T> javax.inject.Provider<T> fromApp(final javax.inject.Provider<T> lookup) {
        // The lookup runs on every get(). For lookups that construct objects, such as new
        // ClubSettingsModel(), each get() returns a fresh object, and the null check never fires.
        return new Factory<T>() {
            @Override
            public T get() {
                T provided = lookup.get();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
    }

    private javax.inject.Provider<velrato.android.common.structure.domain.model.bodymetric.UnitConverter> unitConverterProvider() {
        // Reads getDistanceUnit() and unitSystem() through fromApp, so a null from either fails at
        // get(). Weight, empty value and km-to-miles converters come from argument-free factories.
        return velrato.android.common.structure.domain.model.bodymetric.UnitConverterFactory.create(velrato.android.common.structure.domain.model.bodymetric.UnitConverterMembersInjector.create(
                fromApp(() -> appComponent.getDistanceUnit()), fromApp(() -> appComponent.unitSystem()),
                velrato.android.common.structure.domain.conversion.WeightConverterFactory.create(), velrato.android.common.structure.domain.conversion.EmptyValueFactory.create(),
                velrato.android.common.structure.domain.conversion.KmToMilesFactory.create(), bodyMetricDefinitionLoaderProvider()));
    }

    private javax.inject.Provider<velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoader> bodyMetricDefinitionLoaderProvider() {
        // BodyMetricDefinitionLoader over a no-op step and a mapper taken from
        // BodyMetricDefinitionMapperFactory.factory().
        return velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoaderFactory.create(velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoaderMembersInjector.create(
                noOp(), velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapperFactory.factory()));
    }

    public final void inject(velrato.android.virtuagym.structure.presentation.screen.onboarding.view.page.UserDetailsPage target) {
        // One UnitConverter supplier serves both the BodyMetricMapper and the BodyMetricCreator.
        javax.inject.Provider<velrato.android.common.structure.domain.model.bodymetric.UnitConverter> unitConverter = unitConverterProvider();
        // BodyMetricMapper takes a new definition loader chain and the shared converter.
        javax.inject.Provider<velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper> bodyMetricMapper = velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapperFactory.create(
                velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapperMembersInjector.create(noOp(), bodyMetricDefinitionLoaderProvider(), unitConverter));
        // The DAO and the definition reader each get their own databaseProvider() factory, and
        // both call the same appComponent.database().
        velrato.android.virtuagym.structure.presentation.screen.onboarding.view.page.UserDetailsPageMembersInjector.create(noOp(), userPresenter,
                velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDaoFactory.create(velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDao_MembersInjector.create(noOp(), databaseProvider(), bodyMetricMapper)),
                velrato.android.common.structure.domain.model.bodymetric.BodyMetricCreatorFactory.create(velrato.android.common.structure.domain.model.bodymetric.BodyMetricCreatorMembersInjector.create(unitConverter)),
                velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionReaderFactory.create(velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionReaderMembersInjector.create(
                        databaseProvider(), velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapperFactory.factory()))).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.structure.presentation.screen.activity.player._page.view.ActivityPlayerPageFragment target) {
        // Taken once and passed in once. The PlayerPageDataLoader gets this and the store below.
        javax.inject.Provider<velrato.android.common.structure.domain.model.workout.WorkoutDataLoader> workoutData = workoutDataLoaderProvider();
        javax.inject.Provider<velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore> store = activityInstanceStoreProvider();
        // playbackPresenterProvider() returns the cached provider, so this page and
        // ActivityPlayerActivity share one PlaybackPresenter once it exists.
        javax.inject.Provider<velrato.android.virtuagym.structure.domain.player.PlaybackPresenter> playback = playbackPresenterProvider();
        // The page presenter takes the loader, both buses, a new PageRefreshSubject, tooltips,
        // playback, playback events, resources and WeightUnit.
        velrato.android.virtuagym.structure.presentation.screen.activity.player._page.view.ActivityPlayerPageFragmentMembersInjector.create(noOp(),
                velrato.android.virtuagym.structure.presentation.screen.activity.player._page.presenter.PlayerPagePresenterFactory.create(velrato.android.virtuagym.structure.presentation.screen.activity.player._page.presenter.PlayerPagePresenterMembersInjector.create(
                        velrato.android.virtuagym.structure.presentation.screen.activity.player._page.loader.PlayerPageDataLoaderFactory.create(velrato.android.virtuagym.structure.presentation.screen.activity.player._page.loader.PlayerPageDataLoaderMembersInjector.create(workoutData, store)),
                        cardioProvider, strengthProvider, velrato.android.virtuagym.structure.presentation.screen.activity.player._page.PageRefreshSubjectFactory.create(noOp()), TooltipManagerFactory.getInstance(),
                        playback, videoModelProvider, prefsProvider, userModelProvider)),
                presenterFactory).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.view.MeasureFragment target) {
        // One bus supplier, handed to both the GattConnection and the presenter.
        javax.inject.Provider<com.squareup.otto.Bus> bus = fromApp(() -> appComponent.getBus());
        // One BluetoothController supplier, passed both to GattConnection and to ScaleConnector.
        javax.inject.Provider<velrato.android.virtuagym.structure.domain.model.connection.neohealth.bluetooth.BluetoothController> bluetooth = velrato.android.virtuagym.structure.domain.model.connection.neohealth.bluetooth.BluetoothControllerFactory.create(
                velrato.android.virtuagym.structure.domain.model.connection.neohealth.bluetooth.BluetoothControllerMembersInjector.create(fromApp(() -> appComponent.getBluetoothAdapter())));
        // The OnyxScale takes ClubFeatures, the package manager, UserProfile2 and resources; the
        // GattConnection receives it.
        javax.inject.Provider<velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model.OnyxScale> scale = velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model.OnyxScaleFactory.create(velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model.OnyxScaleMembersInjector.create(
                noOp(), clubProvider, fromApp(() -> appComponent.getPackageManager()), userPresenter, prefsProvider));
        // ScaleConnector wraps the GattConnection and the bluetooth controller; the presenter adds
        // Brand and the bus.
        velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.view.MeasureFragment_MembersInjector.create(noOp(),
                velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.presenter.MeasurePresenter_Factory.create(velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.presenter.MeasurePresenter_MembersInjector.create(
                        velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.scale.ScaleConnector_Factory.create(velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.scale.ScaleConnector_MembersInjector.create(
                                velrato.android.virtuagym.structure.domain.model.connection.neohealth.gatt.GattConnectionFactory.create(velrato.android.virtuagym.structure.domain.model.connection.neohealth.gatt.GattConnectionMembersInjector.create(contextProvider, userPresenter,
                                        fromApp(() -> appComponent.getDistanceUnit()), bluetooth, scale, bus)),
                                bluetooth)),
                        brandProvider, bus))).injectMembers(target);
    }

    private javax.inject.Provider<velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model.OnyxScale> onyxScaleProvider() {
        // Each call builds a new OnyxScale chain with the same inputs as the one inside
        // MeasureFragment's injection.
        return velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model.OnyxScaleFactory.create(velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model.OnyxScaleMembersInjector.create(
                noOp(), clubProvider, fromApp(() -> appComponent.getPackageManager()), userPresenter, prefsProvider));
    }

    public final void inject(velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view.MeasurementFragment target) {
        // One converter supplier shared by the BodyMetricMapper, the BodyMetricCreator and the
        // summary formatter.
        javax.inject.Provider<velrato.android.common.structure.domain.model.bodymetric.UnitConverter> unitConverter = unitConverterProvider();
        // The mapper handed to the DAO at the end of the result state chain.
        javax.inject.Provider<velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper> bodyMetricMapper = velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapperFactory.create(
                velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapperMembersInjector.create(noOp(), bodyMetricDefinitionLoaderProvider(), unitConverter));
        // The result state combines a PacketDecoder over the distance unit and weight converter, a
        // body metric mapper, a result mapper, a new OnyxScale and a body metrics DAO; the
        // presenter adds the ColorProvider.
        velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view.MeasurementFragment_MembersInjector.create(noOp(),
                velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.presenter.MeasurementPresenterFactory.create(velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.presenter.MeasurementPresenterMembersInjector.create(
                        velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.MeasurementResultStateFactory.create(velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.MeasurementResultStateMembersInjector.create(
                                velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.decoder.PacketDecoderFactory.create(
                                        velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.decoder.PacketDecoderMembersInjector.create(
                                                fromApp(() -> appComponent.getDistanceUnit()), velrato.android.common.structure.domain.conversion.WeightConverterFactory.create())),
                                velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.BodyMetricMapperFactory.create(velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.BodyMetricMapperMembersInjector.create(bodyMetricDefinitionLoaderProvider(),
                                        velrato.android.common.structure.domain.model.bodymetric.BodyMetricCreatorFactory.create(velrato.android.common.structure.domain.model.bodymetric.BodyMetricCreatorMembersInjector.create(unitConverter)))),
                                velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.MeasurementResultMapperFactory.create(velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.MeasurementResultMapperMembersInjector.create(
                                        velrato.android.common.structure.presentation.progresstracker.support.BodyMetricSummaryFormatterFactory.create(
                                                velrato.android.common.structure.presentation.progresstracker.support.BodyMetricSummaryFormatterMembersInjector.create(progressProvider2, unitConverter)),
                                        bodyMetricDefinitionLoaderProvider())),
                                onyxScaleProvider(),
                                velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDaoFactory.create(velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDao_MembersInjector.create(noOp(), databaseProvider(), bodyMetricMapper)))),
                        domainProvider))).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.view.SettingsFragmentOnyx target) {
        // One OnyxScale supplier, given both to SettingsModel and to the presenter.
        javax.inject.Provider<velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model.OnyxScale> scale = onyxScaleProvider();
        // The presenter takes the model, bus, Brand, colors, application Context, the
        // DateFormatterProvider instance and the scale.
        velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.view.SettingsFragmentOnyxMembersInjector.create(noOp(),
                velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.presenter.SettingsPresenterFactory.create(velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.presenter.SettingsPresenter_MembersInjector.create(
                        velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model.SettingsModelFactory.create(velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model.SettingsModel_MembersInjector.create(userPresenter, scale)),
                        fromApp(() -> appComponent.getBus()), brandProvider, domainProvider, contextProvider,
                        velrato.android.common.structure.presentation.progresstracker.support.DateFormatterProvider.getInstance(), scale))).injectMembers(target);
    }

    // The workout playback of one screen: the player screen and its pages share it.
    private javax.inject.Provider<velrato.android.virtuagym.structure.domain.player.PlaybackPresenter> playbackPresenter;

    /**
     * Synchronized so concurrent first calls cannot build two providers. The cache lives on this
     * component, so a second ViewComponent would build its own presenter.
     */
    private synchronized javax.inject.Provider<velrato.android.virtuagym.structure.domain.player.PlaybackPresenter> playbackPresenterProvider() {
        // Only the first call builds the chain; later calls skip straight to the return.
        if (playbackPresenter == null) {
            // The workout data loader and sound player are made once here and reused by the parts
            // that follow.
            javax.inject.Provider<velrato.android.common.structure.domain.model.workout.WorkoutDataLoader> workoutData = workoutDataLoaderProvider();
            // One sound player supplier feeds the workout player presenter, the remaining time
            // presenter and the playback presenter.
            javax.inject.Provider<velrato.android.virtuagym.structure.presentation.screen.activity.player.sound.SoundPlayer> sound = soundPlayerProvider();
            // Made fresh rather than taken from the stored ActivityVideoEvents supplier, so the
            // playback side and the video presenter read through different provider objects.
            javax.inject.Provider<velrato.android.virtuagym.structure.presentation.widget.video.activity.ActivityVideoEvents> videoEvents =
                    velrato.android.virtuagym.structure.presentation.widget.video.activity.ActivityVideoEventsFactory.create(noOp());
            // ScopedProvider keeps the first PlaybackPresenter it creates and returns that
            // instance on every later get().
            playbackPresenter = dagger.internal.ScopedProvider.create(
                    velrato.android.virtuagym.structure.domain.player.PlaybackPresenterFactory.create(velrato.android.virtuagym.structure.domain.player.PlaybackPresenterInjector.create(
                            velrato.android.virtuagym.structure.domain.player.WorkoutPlayerPresenterFactory.create(velrato.android.virtuagym.structure.domain.player.WorkoutPlayerPresenterMembersInjector.create(
                                    sound, videoModelProvider, videoEvents, strengthProvider)),
                            velrato.android.virtuagym.structure.domain.player.RemainingTimePresenterFactory.create(velrato.android.virtuagym.structure.domain.player.RemainingTimePresenterInjector.create(
                                    sound, videoModelProvider, cardioProvider, videoEvents)),
                            velrato.android.common.structure.domain.model.workout.WorkoutInteractorFactory.create(velrato.android.common.structure.domain.model.workout.WorkoutInteractorMembersInjector.create(
                                    dbProvider, definitionDbProvider, userPresenter, activityInstanceStoreProvider(), entryProvider)),
                            sound, workoutData, videoModelProvider, cardioProvider, strengthProvider)));
        }
        // The same provider object on every call after the first.
        return playbackPresenter;
    }

    public final void inject(velrato.android.virtuagym.structure.presentation.screen.activity.player.view.ActivityPlayerActivity target) {
        // ActivityLoader over a new workout data chain, then the presenter with analytics,
        // dialogs, the shared playback provider, tooltips, playback events, a new
        // PageRefreshSubject and the navigator.
        velrato.android.virtuagym.structure.presentation.screen.activity.player.view.ActivityPlayerActivityInjectorFactory.create(noOp(),
                velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter.PlayerPresenterFactory.create(velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter.PlayerPresenterMembersInjector.create(
                        velrato.android.virtuagym.structure.presentation.screen.activity.player.loading.ActivityLoaderFactory.create(velrato.android.virtuagym.structure.presentation.screen.activity.player.loading.ActivityLoaderMembersInjector.create(workoutDataLoaderProvider())),
                        dataProvider, widgetDialogProvider, playbackPresenterProvider(), TooltipManagerFactory.getInstance(), videoModelProvider,
                        velrato.android.virtuagym.structure.presentation.screen.activity.player._page.PageRefreshSubjectFactory.create(noOp()), dialogProvider)),
                widgetDialogProvider, dataProvider).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragment target) {
        // The bare WorkoutListFragment gets only the navigator, the same step the Mine variant
        // uses in its first slot.
        velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentMembersInjector.create(noOp(), dialogProvider).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.ui.FrontPageFragmentsHolder target) {
        // The QR login request factory receives the ApiRepository injector, cast raw to fit. The
        // camera permission handler is built per call.
        velrato.android.virtuagym.ui.FrontPageInjector.create(noOp(), cameraPermissionHandlerProvider(),
                syncPresenter, TooltipManagerFactory.getInstance(), dataProvider, presenterFactory, userPresenter, dialogProvider, clubProvider, domainProvider,
                dialogProvider2, velrato.android.virtuagym.structure.domain.api.qrcode.repository.QrLoginRequestBaseFactory.create(
                        (MembersInjector) velrato.android.common.structure.data.api.service.ApiRepositoryMembersInjector.create(apiRequestProvider()))).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.ActivityDiaryDayFragment target) {
        // One events supplier, used by the list presenter and the fragment both.
        javax.inject.Provider<velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.DiaryDayEvents> events = velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.DiaryDayEventsFactory.create(noOp());
        // One instance store, given to the workout interactor and the diary interactor.
        javax.inject.Provider<velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore> store = activityInstanceStoreProvider();
        // Builds a new adapter on each get() from the Activity supplier, with no injected members.
        javax.inject.Provider<velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.actionmode.ActivityListAdapter> listAdapter = new Factory<velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.actionmode.ActivityListAdapter>() {
            @Override
            public velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.actionmode.ActivityListAdapter get() {
                return new velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.actionmode.ActivityListAdapter(activityProvider.get());
            }
        };
        // DiaryActivityKeys wraps a cursor mapper over the list item mapper injector; the
        // interactor adds a WorkoutInteractor, a workout data loader, instance queries and the
        // store.
        velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.ActivityDiaryDayFragmentInjector.create(noOp(),
                velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.activitylist.ActivityListPresenterFactory.create(velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.activitylist.ActivityListPresenter_MembersInjector.create(
                        velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items.DiaryActivityInteractorFactory.create(velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items.DiaryActivityInteractorMembersInjector.create(
                                velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items.DiaryActivityKeysFactory.create(velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items.DiaryActivityKeysMembersInjector.create(
                                        velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items.DiaryActivityCursorMapperFactory.create(velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items.DiaryActivityCursorMapperMembersInjector.create(velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemCursorMapperInjector.create(noOp(), prefsProvider, contextProvider), prefsProvider)))),
                                velrato.android.common.structure.domain.model.workout.WorkoutInteractorFactory.create(velrato.android.common.structure.domain.model.workout.WorkoutInteractorMembersInjector.create(
                                        dbProvider, definitionDbProvider, userPresenter, store, entryProvider)),
                                workoutDataLoaderProvider(), dbProvider, store)),
                        events, listAdapter, dialogProvider2, TooltipManagerFactory.getInstance(), syncPresenter, syncProvider)),
                events, dialogProvider).injectMembers(target);
    }

    private MembersInjector<velrato.android.common.structure.data.api.service.ApiRepository> apiRepositoryInjector() {
        // A new ApiRepository injector over a new API request provider on every call.
        return velrato.android.common.structure.data.api.service.ApiRepositoryMembersInjector.create(apiRequestProvider());
    }

    private javax.inject.Provider<velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepository> planDefinitionApiProvider() {
        // Each call builds its own API repository injector, response factory and plan definition
        // mapper.
        return velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepositoryFactory.create(velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepositoryMembersInjector.create(
                apiRepositoryInjector(), velrato.android.common.structure.domain.api.plandefinition.response.PlanDefinitionResponseFactory.create(noOp()), planDefinitionMapperProvider()));
    }

    private javax.inject.Provider<velrato.android.common.structure.domain.sync.plandefinition.PlanDefinitionPartitioner> planDefinitionPartitionerProvider() {
        // Combines a new PlanDao and a new plan repository on each call.
        return velrato.android.common.structure.domain.sync.plandefinition.PlanDefinitionPartitionerFactory.create(velrato.android.common.structure.domain.sync.plandefinition.PlanDefinitionPartitionerMembersInjector.create(
                planDaoProvider(), planRepositoryProvider()));
    }

    private javax.inject.Provider<velrato.android.common.structure.domain.api.activitydefinition.service.ActivityDefinitionService> activityDefinitionServiceProvider() {
        // The ActivityDefinitionService reads through the stored definition cursor mapper.
        return velrato.android.common.structure.domain.api.activitydefinition.service.ActivityDefinitionServiceFactory.create(velrato.android.common.structure.domain.api.activitydefinition.service.ActivityDefinitionServiceMembersInjector.create(
                apiRepositoryInjector(), velrato.android.common.structure.domain.api.activitydefinition.response.ActivityDefinitionApiResponseFactory.create(noOp()), definitionProvider));
    }

    private javax.inject.Provider<velrato.android.common.structure.domain.activitydefinition.count.ActivityDefinitionCounterFunc> activityDefinitionStorageProvider() {
        // Counter-backed function over a no-op ActivityDefinitionCounter.
        return velrato.android.common.structure.domain.activitydefinition.count.ActivityDefinitionCounterFuncProvider.create(velrato.android.common.structure.domain.activitydefinition.count.ActivityDefinitionCounterFuncInjector.create(
                velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionCounterProvider.create(noOp())));
    }

    private javax.inject.Provider<velrato.android.common.structure.domain.api.activity.interactor.ActivityListInteractor> activityApiProvider() {
        // The activity list interactor maps through the stored ActivityMapper.
        return velrato.android.common.structure.domain.api.activity.interactor.ActivityListInteractorFactory.create(velrato.android.common.structure.domain.api.activity.interactor.ActivityListInteractorInjector.create(
                apiRepositoryInjector(), velrato.android.common.structure.domain.api.activity.response.ActivityApiResponseFactory.create(noOp()), activityModelProvider2));
    }

    /**
     * The sync steps of the sync coordinator, each over the app's database and the API service.
     */
    @SuppressWarnings("unchecked")
    public final void inject(velrato.android.virtuagym.structure.domain.sync2.SyncCoordinator target) {
        // One instance store for every activity sync step below, so they share one provider
        // object.
        javax.inject.Provider<velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore> store = activityInstanceStoreProvider();
        // One PlanDao and, on the next line, one plan repository, shared by the plan definition
        // sync steps.
        javax.inject.Provider<velrato.android.common.structure.domain.plan.PlanDao> planDao = planDaoProvider();
        javax.inject.Provider<velrato.android.common.structure.domain.plan.PlanRepository> planRepository = planRepositoryProvider();
        // One plan definition API supplier, shared by the club plan sync and the plan definition
        // steps.
        javax.inject.Provider<velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepository> planApi = planDefinitionApiProvider();
        // One activity list API, shared by the four activity sync steps and the force insert step.
        javax.inject.Provider<velrato.android.common.structure.domain.api.activity.interactor.ActivityListInteractor> activityApi = activityApiProvider();
        javax.inject.Provider<velrato.android.common.structure.domain.model.bodymetric.UnitConverter> unitConverter = unitConverterProvider();
        // One BodyMetricMapper feeds the DAO, the metric list query and the save interactor.
        javax.inject.Provider<velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper> bodyMetricMapper = velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapperFactory.create(
                velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapperMembersInjector.create(noOp(), bodyMetricDefinitionLoaderProvider(), unitConverter));
        javax.inject.Provider<velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDao> bodyMetricsDao = velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDaoFactory.create(
                velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDao_MembersInjector.create(noOp(), databaseProvider(), bodyMetricMapper));
        javax.inject.Provider<velrato.android.common.structure.domain.db.bodymetric.MetricListQuery> metricList = velrato.android.common.structure.domain.db.bodymetric.MetricListQueryFactory.create(
                velrato.android.common.structure.domain.db.bodymetric.MetricListQuery_MembersInjector.create(noOp(), databaseProvider(), bodyMetricMapper));
        // The save interactor, the response handler and the mapper all read the same
        // BodyMetricMapper supplier.
        javax.inject.Provider<velrato.android.common.structure.domain.api.bodymetric.interactor.BodyMetricSaveInteractor> bodyMetricApi = velrato.android.common.structure.domain.api.bodymetric.interactor.BodyMetricSaveInteractorFactory.create(
                velrato.android.common.structure.domain.api.bodymetric.interactor.BodyMetricSaveInteractorMembersInjector.create(apiRepositoryInjector(), bodyMetricMapper,
                        velrato.android.common.structure.domain.api.bodymetric.response.handler.BodyMetricResponseHandlerFactory.create(velrato.android.common.structure.domain.api.bodymetric.response.handler.BodyMetricResponseHandlerMembersInjector.create(
                                velrato.android.common.structure.domain.api.bodymetric.response.parser.BodyMetricApiResponseParserFactory.create(noOp()), bodyMetricMapper))));
        // A club repository over a no-op injector, shared by the user and club sync steps.
        javax.inject.Provider<velrato.android.common.structure.domain.club.ClubRepository> clubRepository = velrato.android.common.structure.domain.club.ClubRepositoryFactory.create(noOp());
        final javax.inject.Provider<velrato.android.common.structure.domain.api.user.requester.UserService> userService = velrato.android.common.structure.domain.api.user.requester.UserServiceFactory.create(
                velrato.android.common.structure.domain.api.user.requester.UserServiceMembersInjector.create(apiRepositoryInjector(), velrato.android.common.structure.domain.api.user.response.UserCurrentApiRequestFactory.create(noOp()), clubSearchProvider));
        // Adapts the UserService supplier to Provider<UserApi>; each get() calls
        // userService.get(), which compiles only because UserService is usable as a UserApi.
        javax.inject.Provider<velrato.android.common.structure.domain.api.user.repository.UserApi> userApi = () -> userService.get();
        // The club settings response goes through the API repository, a ClubAppSettingsMapper and
        // a new ClubSettingsModel on each get().
        javax.inject.Provider<velrato.android.common.structure.domain.api.clubsettings.service.ClubSettingsApiResponse> clubSettingsApi = velrato.android.common.structure.domain.api.clubsettings.service.ClubSettingsApiResponseFactory.create(
                velrato.android.common.structure.domain.api.clubsettings.service.ClubSettingsApiResponseMembersInjector.create(apiRepositoryInjector(),
                        velrato.android.common.structure.domain.model.club.appsettings.ClubAppSettingsMapperFactory.create(velrato.android.common.structure.domain.model.club.appsettings.ClubAppSettingsMapperMembersInjector.create(noOp(),
                                velrato.android.common.structure.domain.model.club.navigationitem.NavigationItemMapperFactory.create(), clubModelProvider2)),
                        fromApp(() -> new velrato.android.common.structure.domain.api.clubsettings.response.ClubSettingsModel())));
        // Declared raw, so no generic check applies to what the club sync injector receives. It
        // aggregates club activity definition, plan definition, banner and club settings syncs.
        javax.inject.Provider clubAggregator = velrato.android.common.structure.domain.sync.club.ClubSyncAggregatorFactory.create(velrato.android.common.structure.domain.sync.club.ClubSyncAggregatorMembersInjector.create(
                velrato.android.common.structure.domain.sync.club.ClubActivityDefinitionSyncFactory.create(velrato.android.common.structure.domain.sync.club.ClubActivityDefinitionSyncMembersInjector.create(
                        activityDefinitionServiceProvider(), activityDefinitionStorageProvider())),
                velrato.android.common.structure.domain.sync.club.ClubPlanDefinitionSyncFactory.create(velrato.android.common.structure.domain.sync.club.ClubPlanDefinitionSyncMembersInjector.create(planApi, planDefinitionPartitionerProvider())),
                velrato.android.common.structure.domain.sync.club.ClubBannerSyncFactory.create(velrato.android.common.structure.domain.sync.club.ClubBannerSyncMembersInjector.create(
                        velrato.android.common.structure.domain.api.banner.injection.BannerMembersFactory.create(velrato.android.common.structure.domain.api.banner.injection.BannerMembersInjector.create(apiRepositoryInjector(),
                                velrato.android.common.structure.domain.api.banner.response.BannerApiResponseFactory.create(noOp()), velrato.android.common.structure.domain.model.banner.BannerMapperFactory.create(noOp()))),
                        velrato.android.common.structure.domain.banner.store.rx.BannerSaveFunctionProvider.create(velrato.android.common.structure.domain.banner.store.rx.BannerSaveFunctionInjector.create(
                                velrato.android.common.structure.domain.banner.store.BannerTableProvider.create(noOp()))))),
                velrato.android.common.structure.domain.sync.club.ClubSettingsSyncFactory.create(velrato.android.common.structure.domain.sync.club.ClubSettingsSyncMembersInjector.create(clubFinderProvider, clubSettingsApi,
                        velrato.android.common.structure.domain.sync.club.ClubSettingsSaverProvider.create(velrato.android.common.structure.domain.sync.club.ClubSettingsSaverMembersInjector.create(clubSettingsApi,
                                velrato.android.common.structure.domain.db.homescreen.HomeScreenHolderFactory.create(), velrato.android.common.structure.domain.navigation.NavigationItemStoreFactory.create(noOp())))))));
        // A new definition service and, on the next line, a new storage function, both shared by
        // the two definition downloaders.
        javax.inject.Provider<velrato.android.common.structure.domain.api.activitydefinition.service.ActivityDefinitionService> activityDefinitionApi = activityDefinitionServiceProvider();
        javax.inject.Provider<velrato.android.common.structure.domain.activitydefinition.count.ActivityDefinitionCounterFunc> activityDefinitionStorage = activityDefinitionStorageProvider();
        // Ten step providers are passed: payment, user, club, activity, activity definition,
        // video, plan definition, body metric, body metric definition and achievement.
        velrato.android.virtuagym.structure.domain.sync2.SyncCoordinatorFactory.create(
                velrato.android.common.structure.domain.sync.payment.PaymentSyncProvider.create(velrato.android.common.structure.domain.sync.payment.PaymentSyncMembersInjector.create(noOp(),
                        velrato.android.common.structure.domain.stub.EmptyEntityInjector.create(noOp()),
                        velrato.android.common.structure.domain.api.purchase.PurchaseMembersFactory.create(velrato.android.common.structure.domain.api.purchase.PurchaseMembersInjector.create(apiRepositoryInjector(),
                                velrato.android.common.structure.domain.model.membership.MembershipStoreFactory.create(noOp()))))),
                velrato.android.common.structure.domain.sync.user.UserSyncProvider.create(velrato.android.common.structure.domain.sync.user.UserSyncMembersInjector.create(noOp(), userApi, clubSearchModelProvider,
                        velrato.android.common.structure.domain.sync.profile.UserProfileSaveQueryProvider.create(noOp()), fromApp(() -> appComponent.countSource()), clubFinderProvider,
                        clubRepository, sessionProvider)),
                velrato.android.common.structure.domain.sync.club.ClubSyncFactory.create(velrato.android.common.structure.domain.sync.club.ClubSyncMembersInjector.create(noOp(),
                        velrato.android.common.structure.domain.sync.club.ClubDownloadProvider.create(velrato.android.common.structure.domain.sync.club.ClubDownloadOnSubscribeMembersInjector.create(fromApp(() -> appComponent.clubListSource()), clubRepository,
                                velrato.android.common.structure.domain.clubfeature.ClubFeatureTableFactory.create(noOp()))),
                        clubAggregator, clubFinderProvider, syncPresenter)),
                velrato.android.common.structure.domain.sync.activity.ActivitySyncProvider.create(velrato.android.common.structure.domain.sync.activity.ActivitySyncMembersInjector.create(noOp(),
                        velrato.android.common.structure.domain.sync.activity.DeletedActivitiesSyncFactory.create(velrato.android.common.structure.domain.sync.activity.DeletedActivitiesSyncMembersInjector.create(dbProvider, activityApi, store)),
                        velrato.android.common.structure.domain.sync.activity.UnsyncedActivitiesSyncFactory.create(velrato.android.common.structure.domain.sync.activity.UnsyncedActivitiesSyncMembersInjector.create(dbProvider, activityApi, store)),
                        velrato.android.common.structure.domain.sync.activity.ActivityDownloadSyncProvider.create(velrato.android.common.structure.domain.sync.activity.ActivityDownloadSyncMembersInjector.create(activityApi, store, dbProvider)),
                        velrato.android.common.structure.domain.sync.activity.UpdatedActivitiesSyncFactory.create(velrato.android.common.structure.domain.sync.activity.UpdatedActivitiesSyncMembersInjector.create(dbProvider, activityApi, store)),
                        syncPresenter, store,
                        velrato.android.common.structure.domain.sync.activity.ActivityForceInsertSyncProvider.create(velrato.android.common.structure.domain.sync.activity.ActivityForceInsertSyncMembersInjector.create(activityApi, store)))),
                velrato.android.common.structure.domain.sync.activitydefinition.ActivityDefinitionSyncFactory.create(velrato.android.common.structure.domain.sync.activitydefinition.ActivityDefinitionSyncMembersInjector.create(noOp(),
                        velrato.android.common.structure.domain.sync.activitydefinition.ActivityDefinitionsDownloaderFactory.create(velrato.android.common.structure.domain.sync.activitydefinition.ActivityDefinitionsDownloaderMembersInjector.create(
                                activityDefinitionApi, activityDefinitionStorage)),
                        velrato.android.common.structure.domain.sync.activitydefinition.UserActivityDefinitionsDownloaderFactory.create(velrato.android.common.structure.domain.sync.activitydefinition.UserActivityDefinitionsDownloaderMembersInjector.create(
                                activityDefinitionApi, activityDefinitionStorage)))),
                velrato.android.common.structure.domain.sync.activitydefinition.video.VideoSyncTriggerFactory.create(velrato.android.common.structure.domain.sync.activitydefinition.video.VideoSyncTriggerMembersInjector.create(
                        velrato.android.common.structure.domain.sync.activitydefinition.video.VideoSyncFactory.create(velrato.android.common.structure.domain.sync.activitydefinition.video.VideoSyncMembersInjector.create(definitionDbProvider, tokenProvider)))),
                velrato.android.common.structure.domain.sync.plandefinition.PlanDefinitionSyncTaskFactory.create(velrato.android.common.structure.domain.sync.plandefinition.PlanDefinitionSyncTaskMembersInjector.create(noOp(),
                        velrato.android.common.structure.domain.sync.plandefinition.PlatformDownloadActionFactory.create(velrato.android.common.structure.domain.sync.plandefinition.PlatformDownloadActionMembersInjector.create(planApi, planDefinitionPartitionerProvider())),
                        velrato.android.common.structure.domain.sync.plandefinition.PlanDefinitionsSyncProvider.create(velrato.android.common.structure.domain.sync.plandefinition.PlanDefinitionsSyncMembersInjector.create(
                                velrato.android.common.structure.domain.sync.plandefinition.DeletedPlanDefinitionSyncFactory.create(velrato.android.common.structure.domain.sync.plandefinition.DeletedPlanDefinitionSyncMembersInjector.create(planRepository, planApi, planDao)),
                                velrato.android.common.structure.domain.sync.plandefinition.UnsyncedPlanDefinitionSyncFactory.create(velrato.android.common.structure.domain.sync.plandefinition.UnsyncedPlanDefinitionSyncMembersInjector.create(planRepository, planApi, planDao)),
                                velrato.android.common.structure.domain.sync.plandefinition.UserPlanDefinitionUpdateSyncProvider.create(velrato.android.common.structure.domain.sync.plandefinition.UserPlanDefinitionUpdateSyncMembersInjector.create(planRepository, planApi, planDao)),
                                velrato.android.common.structure.domain.sync.plandefinition.UserDownloadActionFactory.create(velrato.android.common.structure.domain.sync.plandefinition.UserDownloadActionMembersInjector.create(planApi, planDefinitionPartitionerProvider())))))),
                velrato.android.common.structure.domain.sync.bodymetric.BodymetricSyncTaskProvider.create(velrato.android.common.structure.domain.sync.bodymetric.BodymetricSyncTaskMembersInjector.create(noOp(),
                        velrato.android.common.structure.domain.sync.bodymetric.DeletedBodymetricsSenderProvider.create(velrato.android.common.structure.domain.sync.bodymetric.DeletedBodymetricsSenderMembersInjector.create(metricList, bodyMetricApi, bodyMetricsDao)),
                        velrato.android.common.structure.domain.sync.bodymetric.UnsyncedBodymetricsSenderProvider.create(velrato.android.common.structure.domain.sync.bodymetric.UnsyncedBodymetricsSenderMembersInjector.create(metricList, bodyMetricApi, bodyMetricsDao)),
                        velrato.android.common.structure.domain.sync.bodymetric.BodymetricDownloaderProvider.create(velrato.android.common.structure.domain.sync.bodymetric.BodymetricDownloaderMembersInjector.create(bodyMetricApi, bodyMetricsDao)),
                        syncPresenter)),
                velrato.android.common.structure.domain.sync.bodymetricdefinition.BodyMetricDefinitionSyncFactory.create(velrato.android.common.structure.domain.sync.bodymetricdefinition.BodyMetricDefinitionSyncMembersInjector.create(noOp(),
                        velrato.android.common.structure.domain.sync.bodymetricdefinition.BodyMetricDefinitionSyncTaskFactory.create(velrato.android.common.structure.domain.sync.bodymetricdefinition.BodyMetricDefinitionSyncTaskMembersInjector.create(
                                velrato.android.common.structure.domain.api.bodymetricdefinition.service.BodyMetricDefinitionApiFactory.create(velrato.android.common.structure.domain.api.bodymetricdefinition.service.BodyMetricDefinitionApiMembersInjector.create(
                                        apiRepositoryInjector(), velrato.android.common.structure.domain.api.bodymetricdefinition.response.BodyMetricDefinitionApiResponseFactory.create(noOp()),
                                        velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapperFactory.factory())),
                                bodyMetricDefinitionLoaderProvider())))),
                velrato.android.common.structure.domain.sync.achievement.AchievementSyncProvider.create(velrato.android.common.structure.domain.sync.achievement.AchievementSyncMembersInjector.create(noOp(),
                        velrato.android.common.structure.domain.sync.achievement.AchievementDefinitionSyncProvider.create(velrato.android.common.structure.domain.sync.achievement.AchievementDefinitionSyncMembersInjector.create(
                                velrato.android.common.structure.domain.api.achievementdefinition.repository.AchievementDefinitionDataFactory.create(velrato.android.common.structure.domain.api.achievementdefinition.repository.AchievementDefinitionDataMembersInjector.create(
                                        apiRepositoryInjector(), fromApp(() -> new velrato.android.common.structure.domain.api.achievementdefinition.response.AchievementDefinitionResponse()), achievementDefinitionProvider)),
                                velrato.android.common.structure.domain.db.achievementdefinition.AchievementTableFactory.create(noOp()))),
                        velrato.android.common.structure.domain.sync.achievement.AchievementInstanceSyncProvider.create(velrato.android.common.structure.domain.sync.achievement.AchievementInstanceSyncMembersInjector.create(
                                velrato.android.common.structure.domain.api.achievementinstance.client.AchievementInstanceApiFactory.create(velrato.android.common.structure.domain.api.achievementinstance.client.AchievementInstanceApiMembersInjector.create(
                                        apiRepositoryInjector(), velrato.android.common.structure.domain.api.achievementinstance.response.AchievementInstanceApiResponseFactory.create(noOp()), achievementMapperProvider)),
                                velrato.android.common.structure.domain.achievement.AchievementInstanceTableProvider.create(noOp()))),
                        syncPresenter))).injectMembers(target);
    }

    /**
     * The cleanup tasks that log-out runs, each over the app's database.
     */
    public final void inject(velrato.android.virtuagym.structure.domain.data.SyncInteractor target) {
        // One PlanDao and one plan repository, shared by the user and club plan cleanups and the
        // plan definitions cleanup.
        javax.inject.Provider<velrato.android.common.structure.domain.plan.PlanDao> planDao = planDaoProvider();
        javax.inject.Provider<velrato.android.common.structure.domain.plan.PlanRepository> planRepository = planRepositoryProvider();
        // One counter supplier, shared by the club activity definition and activity definition
        // cleanups.
        javax.inject.Provider<velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionCounter> counter =
                velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionCounterProvider.create(noOp());
        // BodyMetricMapper for the DAO the body metric cleanup uses, built over a new unit
        // converter chain.
        javax.inject.Provider<velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper> bodyMetricMapper = velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapperFactory.create(
                velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapperMembersInjector.create(noOp(), bodyMetricDefinitionLoaderProvider(), unitConverterProvider()));
        // Twenty cleanup task providers are passed. CleanUserData and SocialUpdateRepository come
        // from lambdas that construct a new object on each get(), with no injection.
        velrato.android.virtuagym.structure.domain.data.SyncInteractorInjector.create(
                velrato.android.common.structure.domain.count.cleanup.user.UserCleanupTask_Factory.create(velrato.android.common.structure.domain.count.cleanup.user.UserCleanupTask_MembersInjector.create(noOp(),
                        velrato.android.common.structure.domain.sync.profile.UserProfileSaveQueryProvider.create(noOp()))),
                velrato.android.common.structure.domain.count.cleanup.user.UserActivityCleanupTask_Factory.create(velrato.android.common.structure.domain.count.cleanup.user.UserActivityCleanupTask_MembersInjector.create(noOp(),
                        activityInstanceStoreProvider())),
                velrato.android.common.structure.domain.count.cleanup.user.UserBodymetricCleanupTask_Factory.create(velrato.android.common.structure.domain.count.cleanup.user.UserBodymetricCleanupTask_MembersInjector.create(noOp(),
                        velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDaoFactory.create(velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDao_MembersInjector.create(noOp(), databaseProvider(), bodyMetricMapper)))),
                () -> new velrato.android.virtuagym.structure.domain.data.cleanup.user.CleanUserData(),
                velrato.android.virtuagym.structure.domain.data.CleanNeoHealthConnectionsFactory.create(noOp()),
                velrato.android.virtuagym.structure.domain.cleanup.user.CleanUserPlanDefinitionsFactory.create(velrato.android.virtuagym.structure.domain.cleanup.user.CleanUserPlanDefinitionsMembersInjector.create(noOp(), planDao, planRepository)),
                velrato.android.virtuagym.structure.domain.cleanup.user.CleanUserActivityDefinitionsFactory.create(noOp()),
                velrato.android.common.structure.domain.count.cleanup.club.PrimaryClubCleanupTask_Factory.create(velrato.android.common.structure.domain.count.cleanup.club.PrimaryClubCleanupTask_MembersInjector.create(noOp(),
                        velrato.android.common.structure.domain.club.ClubRepositoryFactory.create(noOp()))),
                velrato.android.virtuagym.structure.domain.cleanup.sync.CleanBannersFactory.create(velrato.android.virtuagym.structure.domain.cleanup.sync.CleanBannersMembersInjector.create(noOp(),
                        velrato.android.common.structure.domain.banner.store.BannerTableProvider.create(noOp()))),
                velrato.android.virtuagym.structure.domain.cleanup.sync.CleanClubPlanDefinitionsFactory.create(velrato.android.virtuagym.structure.domain.cleanup.sync.CleanClubPlanDefinitionsMembersInjector.create(noOp(), planRepository, planDao)),
                velrato.android.virtuagym.structure.domain.cleanup.sync.CleanGroupsFactory.create(velrato.android.virtuagym.structure.domain.cleanup.sync.CleanGroupsMembersInjector.create(noOp(),
                        velrato.android.virtuagym.structure.domain.store.training.TrainingStoreFactory.create(noOp()))),
                velrato.android.virtuagym.structure.domain.cleanup.sync.CleanClubActivityDefinitionsFactory.create(velrato.android.virtuagym.structure.domain.cleanup.sync.CleanClubActivityDefinitionsMembersInjector.create(noOp(),
                        definitionDbProvider, counter)),
                velrato.android.virtuagym.structure.domain.cleanup.sync.CleanCustomHomeScreenSettingsFactory.create(velrato.android.virtuagym.structure.domain.cleanup.sync.CleanCustomHomeScreenSettingsMembersInjector.create(noOp(),
                        velrato.android.common.structure.domain.db.homescreen.HomeScreenHolderFactory.create())),
                velrato.android.virtuagym.structure.domain.cleanup.sync.CleanNavigationItemsFactory.create(velrato.android.virtuagym.structure.domain.cleanup.sync.CleanNavigationItemsMembersInjector.create(noOp(),
                        velrato.android.common.structure.domain.navigation.NavigationItemStoreFactory.create(noOp()))),
                velrato.android.common.structure.domain.count.cleanup.club.FeatureCleanupTask_Factory.create(velrato.android.common.structure.domain.count.cleanup.club.FeatureCleanupTask_MembersInjector.create(noOp(),
                        velrato.android.common.structure.domain.clubfeature.ClubFeatureTableFactory.create(noOp()))),
                velrato.android.virtuagym.structure.domain.cleanup.CleanSocialUpdatesFactory.create(velrato.android.virtuagym.structure.domain.cleanup.CleanSocialUpdatesMembersInjector.create(noOp(),
                        () -> new velrato.android.virtuagym.structure.domain.model.socialupdate.SocialUpdateRepository())),
                velrato.android.virtuagym.structure.domain.cleanup.CleanChallengesFactory.create(velrato.android.virtuagym.structure.domain.cleanup.CleanChallengesMembersInjector.create(noOp(),
                        velrato.android.virtuagym.structure.domain.store.challenge.ChallengeStoreFactory.create(noOp()))),
                velrato.android.virtuagym.structure.domain.cleanup.CleanActivityDefinitionsFactory.create(velrato.android.virtuagym.structure.domain.cleanup.CleanActivityDefinitionsMembersInjector.create(noOp(), counter)),
                velrato.android.common.structure.domain.count.cleanup.bodymetricdefinition.BodymetricDefinitionCleanupTask_Factory.create(
                        velrato.android.common.structure.domain.count.cleanup.bodymetricdefinition.BodymetricDefinitionCleanupTask_MembersInjector.create(noOp(), bodyMetricDefinitionLoaderProvider())),
                velrato.android.virtuagym.structure.domain.cleanup.plan.CleanPlanDefinitionsFactory.create(velrato.android.virtuagym.structure.domain.cleanup.plan.CleanPlanDefinitionsMembersInjector.create(noOp(), planDao, planRepository))
        ).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.structure.domain.api.user.service.ClubLoginUserProvider target) {
        // The UserService injector fills the first slot, over an API repository injector, the
        // current user request factory and UserMapper; the Label and resources follow.
        velrato.android.virtuagym.structure.domain.api.user.service.ClubLoginUserInjector.create(
                velrato.android.common.structure.domain.api.user.requester.UserServiceMembersInjector.create(apiRepositoryInjector(),
                        velrato.android.common.structure.domain.api.user.response.UserCurrentApiRequestFactory.create(noOp()), clubSearchProvider),
                labelProvider(), prefsProvider).injectMembers(target);
    }

    private javax.inject.Provider<velrato.android.virtuagym.structure.presentation.widget.fab.SearchFabPresenter> searchFabPresenterProvider() {
        // A new SearchFabPresenter on every get(), with no injected members.
        return () -> new velrato.android.virtuagym.structure.presentation.widget.fab.SearchFabPresenter();
    }

    public final void inject(velrato.android.virtuagym.structure.presentation.screen.activity.diary.view.ActivityDiaryActivity target) {
        // The DiaryDayEvents supplier here is new, distinct from the one
        // ActivityDiaryDayFragment's injection builds.
        velrato.android.virtuagym.structure.presentation.screen.activity.diary.view.ActivityDiaryActivityMembersInjector.create(noOp(),
                velrato.android.virtuagym.structure.presentation.screen.activity.diary.presenter.DiaryPresenterFactory.create(velrato.android.virtuagym.structure.presentation.screen.activity.diary.presenter.DiaryPresenterMembersInjector.create(
                        velrato.android.common.structure.presentation.progresstracker.support.DateFormatterProvider.getInstance(), TooltipManagerFactory.getInstance(),
                        dataProvider, velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.DiaryDayEventsFactory.create(noOp()), dialogProvider))).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view.FilterEquipmentActivity target) {
        // The filter state reads an equipment query and resources; the query has a no-op step plus
        // resources.
        velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view.FilterEquipmentActivityMembersInjector.create(noOp(),
                velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model.EquipmentFilterStateFactory.create(velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model.EquipmentFilterStateMembersInjector.create(
                        velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model.EquipmentFilterQueryFactory.create(velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model.EquipmentFilterQueryMembersInjector.create(
                                noOp(), prefsProvider)),
                        prefsProvider))).injectMembers(target);
    }

    /** The muscle group filter has no injected members; its views are bound by ButterKnife. */
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.muscle.view.FilterMuscleGroupActivity target) {
        // Nothing is set on the target; the call keeps the inject pattern uniform.
        MembersInjector<velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.muscle.view.FilterMuscleGroupActivity> injector = noOp();
        injector.injectMembers(target);
    }

    /** The onboarding screen has no injected members; its pages are injected on their own. */
    public final void inject(velrato.android.virtuagym.structure.presentation.screen.onboarding.view.OnboardingActivity target) {
        // As above, a no-op injection for this screen.
        MembersInjector<velrato.android.virtuagym.structure.presentation.screen.onboarding.view.OnboardingActivity> injector = noOp();
        injector.injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.structure.presentation.screen.activity.browser.view.ActivityBrowserActivity target) {
        // One instance loader feeds the item loader, next to a new instance store.
        javax.inject.Provider<velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceLoader> instanceLoader = velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceLoaderFactory.create(
                velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceLoaderMembersInjector.create(definitionDbProvider, dbProvider, progressProvider, progressModelProvider, userModelProvider, userPresenter));
        // The presenter adds browser events, analytics, resources, tooltips, Brand and the
        // navigator, and the screen also gets the navigator.
        velrato.android.virtuagym.structure.presentation.screen.activity.browser.view.ActivityBrowserActivityMembersInjector.create(noOp(), searchFabPresenterProvider(),
                velrato.android.virtuagym.structure.presentation.screen.activity.browser.presenter.ActivityBrowserPresenterFactory.create(velrato.android.virtuagym.structure.presentation.screen.activity.browser.presenter.ActivityBrowserPresenterMembersInjector.create(
                        velrato.android.virtuagym.structure.presentation.screen.activity.browser.activitylist.ActivityItemLoaderFactory.create(velrato.android.virtuagym.structure.presentation.screen.activity.browser.activitylist.ActivityItemLoaderMembersInjector.create(
                                velrato.android.virtuagym.structure.presentation.screen.activity.browser.activitylist.ActivityItemMapperHolderFactory.create(velrato.android.virtuagym.structure.presentation.screen.activity.browser.activitylist.ActivityItemMapperHolderMembersInjector.create(
                                        velrato.android.virtuagym.structure.presentation.screen.activity.browser.activitylist.ActivityItemMapperFactory.create(noOp()))),
                                instanceLoader, activityInstanceStoreProvider())),
                        velrato.android.virtuagym.structure.presentation.screen.activity.browser.BrowserEventsFactory.create(noOp()), dataProvider, prefsProvider, TooltipManagerFactory.getInstance(),
                        brandProvider, dialogProvider)),
                dialogProvider).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.WorkoutDetailActivity target) {
        // One query helper supplier, shared by the day presenter and the interactor below.
        final javax.inject.Provider<velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.QueryHelper> queryHelper = velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.QueryHelperFactory.create(
                velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.QueryHelperMembersInjector.create(velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.ActivityItemMapperFactory.create((MembersInjector) velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemCursorMapperInjector.create(noOp(), prefsProvider, contextProvider))));
        // The day presenter takes plan repository, PlanDao, editor, query helper and detail
        // dependencies, with the editor over its own plan repository chain.
        final javax.inject.Provider<velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.WorkoutDetailPresenter> days = velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.WorkoutDetailPresenterFactory.create(
                velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.WorkoutDetailPresenterMembersInjector.create(planRepositoryProvider(), planDaoProvider(),
                        velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionEditorFactory.create(velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionEditorInjector.create(planRepositoryProvider(), prefsProvider)),
                        queryHelper,
                        velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.DetailDependenciesFactory.create(velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.DetailDependenciesMembersInjector.create(prefsProvider, progressProvider2))));
        // The interactor has no injector of its own: it gets the day list and the query helper.
        javax.inject.Provider<velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.WorkoutDetailPresenterInteractor> interactor = () -> {
            // A new interactor per get(); its fields are assigned directly because it has no
            // injector.
            velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.WorkoutDetailPresenterInteractor made = new velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.WorkoutDetailPresenterInteractor();
            // Each get() asks days for a new value, so the interactor never shares a day presenter
            // with an earlier one unless that factory returns the same one.
            made.dayRepository = days.get();
            made.queryHelper = queryHelper.get();
            return made;
        };
        // The presenter takes the interactor, tooltips, navigator, SyncBus, analytics, Brand, the
        // app analytics, the palette, UserProfile2 and resources.
        velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.WorkoutDetailActivityMembersInjector.create(noOp(),
                velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter.WorkoutDetailPresenterFactory.create(velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter.WorkoutDetailPresenterMembersInjector.create(
                        interactor, TooltipManagerFactory.getInstance(), dialogProvider, syncPresenter, dataProvider, brandProvider,
                        fromApp(() -> appComponent.analytics()), velrato.android.virtuagym.structure.presentation.palette.PaletteFactory.getInstance(),
                        userPresenter, prefsProvider)),
                presenterFactory, dialogProvider2).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewFragment target) {
        // The overview presenter takes a PlanStoreTarget over UserProfile2 and eight stored
        // suppliers; the screen takes a search fab presenter supplier.
        velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewFragmentMembersInjector.create(noOp(),
                velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.WorkoutOverviewPresenterFactory.create(velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.WorkoutOverviewPresenterMembersInjector.create(
                        velrato.android.virtuagym.structure.presentation.screen.workout.overview.plan.PlanStoreTargetFactory.create(velrato.android.virtuagym.structure.presentation.screen.workout.overview.plan.PlanStoreTargetMembersInjector.create(userPresenter)),
                        domainProvider, brandProvider, clubProvider, prefsProvider, TooltipManagerFactory.getInstance(), syncPresenter, dataProvider)),
                searchFabPresenterProvider()).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.ui.challenge.ChallengeGridFragment target) {
        // The challenge grid takes SyncLauncher, SyncBus, AnalyticsTracker, a search fab presenter
        // supplier and the ImageLoader.
        velrato.android.virtuagym.ui.challenge.ChallengeGridFragment_MembersInjector.create(noOp(), syncProvider, syncPresenter, dataProvider,
                searchFabPresenterProvider(), presenterFactory).injectMembers(target);
    }

    private javax.inject.Provider<velrato.android.virtuagym.structure.domain.model.connection.googlefit.GoogleFitConnection> googleFitConnectionProvider() {
        // GoogleFitConnection over a no-op step and ClubFeatures, built anew per call.
        return velrato.android.virtuagym.structure.domain.model.connection.googlefit.GoogleFitConnectionFactory.create(velrato.android.virtuagym.structure.domain.model.connection.googlefit.GoogleFitConnectionMembersInjector.create(noOp(), clubProvider));
    }

    private javax.inject.Provider<velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.model.NeoHealthOneDevice> neoHealthOneDeviceProvider() {
        // NeoHealthOne device over a no-op step, ClubFeatures, the package manager, UserProfile2
        // and resources.
        return velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.model.NeoHealthOneFactory.newInstance(velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.model.NeoHealthOneMembersInjector.create(noOp(),
                clubProvider, fromApp(() -> appComponent.getPackageManager()), userPresenter, prefsProvider));
    }

    private javax.inject.Provider<velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.presenter.ConnectionOverviewPresenter> connectionOverviewPresenterProvider() {
        // One GoogleFitConnection supplier, read by each ConnectionManager the lambda below
        // builds.
        final javax.inject.Provider<velrato.android.virtuagym.structure.domain.model.connection.googlefit.GoogleFitConnection> googleFit = googleFitConnectionProvider();
        // Each get() builds a new ConnectionManager and a new Google Fit mapper chain, so the data
        // and main presenters, which both hold this supplier, do not share a manager.
        javax.inject.Provider<velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.model.ConnectionManager> connectionManager =
                () -> new velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.model.ConnectionManager(contextProvider.get(), googleFit.get(),
                        velrato.android.virtuagym.structure.domain.model.connection.googlefit.GoogleFitActivityMapperFactory.create(velrato.android.virtuagym.structure.domain.model.connection.googlefit.GoogleFitActivityMapperMembersInjector.create(noOp(),
                                velrato.android.common.structure.domain.conversion.KmToMilesFactory.create(), fromApp(() -> appComponent.unitSystem()), fromApp(() -> appComponent.speedUnit()), fromApp(() -> appComponent.distanceUnit()))).get());
        javax.inject.Provider<com.squareup.otto.Bus> bus = fromApp(() -> appComponent.getBus());
        // One bluetooth supplier for the NeoHealth One connector and the GattConnection.
        javax.inject.Provider<velrato.android.virtuagym.structure.domain.model.connection.neohealth.bluetooth.BluetoothController> bluetooth = velrato.android.virtuagym.structure.domain.model.connection.neohealth.bluetooth.BluetoothControllerFactory.create(
                velrato.android.virtuagym.structure.domain.model.connection.neohealth.bluetooth.BluetoothControllerMembersInjector.create(fromApp(() -> appComponent.getBluetoothAdapter())));
        // One OnyxScale supplier for the loader and the GattConnection.
        javax.inject.Provider<velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model.OnyxScale> scale = onyxScaleProvider();
        // The loader gathers UserProfile2, the One device, its connector, the scale, a
        // GattConnection, a definition reader and ClubFeatures.
        javax.inject.Provider<velrato.android.virtuagym.structure.presentation.screen.connectionoverview.data.model.ConnectionOverviewLoader> loader = velrato.android.virtuagym.structure.presentation.screen.connectionoverview.data.model.ConnectionOverviewLoaderFactory.create(
                velrato.android.virtuagym.structure.presentation.screen.connectionoverview.data.model.ConnectionOverviewLoaderMembersInjector.create(userPresenter, neoHealthOneDeviceProvider(),
                        velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.NeoHealthOneConnectorFactory.create(velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.NeoHealthOneConnectorMembersInjector.create(contextProvider, bluetooth)),
                        scale,
                        velrato.android.virtuagym.structure.domain.model.connection.neohealth.gatt.GattConnectionFactory.create(velrato.android.virtuagym.structure.domain.model.connection.neohealth.gatt.GattConnectionMembersInjector.create(contextProvider, userPresenter,
                                fromApp(() -> appComponent.getDistanceUnit()), bluetooth, scale, bus)),
                        velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionReaderFactory.create(velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionReaderMembersInjector.create(
                                databaseProvider(), velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapperFactory.factory())),
                        clubProvider));
        // One PermissionChecker, shared by the location handler and the main presenter.
        javax.inject.Provider<velrato.android.common.structure.presentation.e.PermissionChecker> permissions = velrato.android.common.structure.presentation.e.PermissionCheckerFactory.create(velrato.android.common.structure.presentation.e.PermissionCheckerMembersInjector.create(contextProvider));
        javax.inject.Provider<velrato.android.common.structure.presentation.e.LocationPermissionHandler> locationPermissions = velrato.android.common.structure.presentation.e.LocationPermissionHandlerFactory.create(
                velrato.android.common.structure.presentation.e.LocationPermissionHandlerMembersInjector.create(velrato.android.common.structure.presentation.e.PermissionFragmentMembersInjector.create(fragmentActivityProvider()), permissions));
        // The presenter combines overview data, resources, the main presenter and a device router;
        // the loader and location handler each reach two of those parts.
        return velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.presenter.ConnectionOverviewPresenterFactory.create(velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.presenter.ConnectionOverviewPresenterInjector.create(
                velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.state.ConnectionOverviewDataFactory.create(velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.state.ConnectionOverviewDataInjector.create(loader, connectionManager)),
                prefsProvider,
                velrato.android.virtuagym.structure.presentation.screen.connectionoverview.main.presenter.ConnectionOverviewPresenterFactory.create(velrato.android.virtuagym.structure.presentation.screen.connectionoverview.main.presenter.ConnectionOverviewPresenterMembersInjector.create(
                        connectionManager, permissions, locationPermissions, domainProvider)),
                velrato.android.virtuagym.structure.presentation.screen.connectionoverview.devicesettings.DeviceRouterFactory.create(velrato.android.virtuagym.structure.presentation.screen.connectionoverview.devicesettings.DeviceRouterInjector.create(loader, locationPermissions,
                        velrato.android.virtuagym.structure.domain.deeplink.FragmentReplacerProvider.create(fragmentActivityProvider()), domainProvider, clubProvider))));
    }

    public final void inject(velrato.android.virtuagym.club.ui.clubFinder.ClubFinder target) {
        // A PermissionChecker over the application Context for the location handler.
        javax.inject.Provider<velrato.android.common.structure.presentation.e.PermissionChecker> permissions = velrato.android.common.structure.presentation.e.PermissionCheckerFactory.create(velrato.android.common.structure.presentation.e.PermissionCheckerMembersInjector.create(contextProvider));
        velrato.android.virtuagym.club.ui.clubFinder.ClubFinder_MembersInjector.create(noOp(),
                velrato.android.common.structure.presentation.e.LocationPermissionHandlerFactory.create(velrato.android.common.structure.presentation.e.LocationPermissionHandlerMembersInjector.create(velrato.android.common.structure.presentation.e.PermissionFragmentMembersInjector.create(fragmentActivityProvider()), permissions)),
                dataProvider).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.club.ui.clubFinder.detail.ClubFinderClubDetail target) {
        // ClubFinderClubDetail takes SyncBus, SyncLauncher, ImageLoader, AnalyticsTracker and
        // ClubLoader.
        velrato.android.virtuagym.club.ui.clubFinder.detail.ClubFinderClubDetail_MembersInjector.create(noOp(), syncPresenter, syncProvider, presenterFactory, dataProvider, sessionProvider).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionOverviewFragment target) {
        // Each call builds its own connection overview presenter chain, separate from the one
        // MainActivity's injection builds.
        velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionOverviewFragmentMembersInjector.create(noOp(), connectionOverviewPresenterProvider(),
                velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionListAdapterFactory.create(noOp()),
                velrato.android.virtuagym.ui.IntentHelperFactory.create(velrato.android.virtuagym.ui.ContextInjector.create(contextProvider))).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.ui.search.SocialSearchActivity target) {
        // The search screen takes the AnalyticsTracker and a search fab presenter supplier.
        velrato.android.virtuagym.ui.search.SocialSearchActivityInjector.create(noOp(), dataProvider, searchFabPresenterProvider()).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.ui.MainActivity target) {
        // One callback manager for the screen and its Facebook login, so the activity result
        // reaches the login.
        javax.inject.Provider<com.facebook.CallbackManager> callbackManager = dagger.internal.ScopedProvider.create(
                velrato.android.common.structure.injection.providers.CallbackManagerProvider.create(
                        new velrato.android.common.structure.injection.providers.ActivityHolder(target)));
        // AuthApi from the app component, with null refused on get().
        javax.inject.Provider<velrato.android.common.structure.domain.api.auth.contract.AuthApi> authApi = fromApp(() -> appComponent.authApi());
        // A new UserService chain for the Facebook login.
        javax.inject.Provider<velrato.android.common.structure.domain.api.user.requester.UserService> userService = velrato.android.common.structure.domain.api.user.requester.UserServiceFactory.create(
                velrato.android.common.structure.domain.api.user.requester.UserServiceMembersInjector.create(apiRepositoryInjector(), velrato.android.common.structure.domain.api.user.response.UserCurrentApiRequestFactory.create(noOp()), clubSearchProvider));
        // Declared raw. It combines the Activity supplier with the shared callback manager.
        javax.inject.Provider facebookLoginHelper = velrato.android.common.structure.domain.auth.facebook.FacebookLoginHelperFactory.create(
                velrato.android.common.structure.domain.auth.facebook.FacebookLoginHelperInjector.create(activityProvider, callbackManager));
        // The screen receives the callback manager directly as well as through the login helper.
        // The Google Fit provider is passed raw, and the connection overview and device chains are
        // built per call.
        velrato.android.virtuagym.ui.MainActivityInjector.create(noOp(), syncProvider, fromApp(() -> appComponent.authProvider()),
                velrato.android.virtuagym.structure.domain.deeplink.FragmentReplacerProvider.create(fragmentActivityProvider()),
                dialogProvider, domainProvider, dataProvider, syncPresenter,
                velrato.android.common.structure.domain.auth.facebook.FacebookLoginFactory.create(
                        velrato.android.common.structure.domain.auth.facebook.FacebookLoginInjector.create(facebookLoginHelper, userService, authApi)),
                callbackManager,
                velrato.android.common.structure.presentation.widget.dialog.rateapp.RateAppHelper_Factory.create(
                        velrato.android.common.structure.presentation.widget.dialog.rateapp.RateAppHelper_MembersInjector.create(contextProvider,
                                velrato.android.common.structure.presentation.widget.dialog.rateapp.RateAppPrefsProvider.create())),
                (javax.inject.Provider) googleFitConnectionProvider(), connectionOverviewPresenterProvider(), neoHealthOneDeviceProvider(),
                clubProvider).injectMembers(target);
    }

    public final void inject(velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view.SettingsFragmentOne target) {
        // One bluetooth supplier, for the NeoHealth One connector and the setting presenter both.
        javax.inject.Provider<velrato.android.virtuagym.structure.domain.model.connection.neohealth.bluetooth.BluetoothController> bluetooth = velrato.android.virtuagym.structure.domain.model.connection.neohealth.bluetooth.BluetoothControllerFactory.create(
                velrato.android.virtuagym.structure.domain.model.connection.neohealth.bluetooth.BluetoothControllerMembersInjector.create(fromApp(() -> appComponent.getBluetoothAdapter())));
        // The inner presenter takes the device, connector, bluetooth and UserProfile2; the outer
        // adds the view Context, colors, Brand, bus, a progress dialog and the date formatter.
        velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view.SettingsFragmentOneMembersInjector.create(noOp(),
                velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.presenter2.SettingsPresenterFactory.create(velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.presenter2.SettingsPresenterMembersInjector.create(
                        velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.presenter.SettingPresenter_Factory.create(velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.presenter.SettingPresenter_MembersInjector.create(
                                neoHealthOneDeviceProvider(),
                                velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.NeoHealthOneConnectorFactory.create(velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.NeoHealthOneConnectorMembersInjector.create(contextProvider, bluetooth)),
                                bluetooth, userPresenter)),
                        contextProvider1, domainProvider, brandProvider, fromApp(() -> appComponent.getBus()),
                        velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view.SyncProgressDialogProvider.create(noOp(), contextProvider1),
                        velrato.android.common.structure.presentation.progresstracker.support.DateFormatterProvider.getInstance()))).injectMembers(target);
    }

    /**
     * The Builder's fields start null, so the caller must set both before passing it to the
     * constructor.
     */
    public static Builder newBuilder() {
        return new Builder((byte) 0);
    }

    /**
     * Has no build method; set component and commonComponent directly, then call new
     * ViewComponent(builder, anyByte).
     */
    public static final class Builder {
        /**
         * The ViewContextHolder that the Activity and view Context suppliers are created from.
         */
        public ViewContextHolder component;
        /**
         * The AppComponent every app-level lookup in this class reads.
         */
        public AppComponent commonComponent;

        /**
         * The byte value is never read; the constructor exists only to be called through
         * newBuilder.
         */
        Builder(byte unused) {
            this();
        }

        private Builder() {
        }
    }
}

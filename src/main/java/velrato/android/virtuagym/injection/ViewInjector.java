/*
 * Declares inject overloads for custom views, widgets and RecyclerView-style view holders, one per
 * concrete type. The compiler binds each call by the argument's static type, and an implementing
 * class provides the bodies. Each view or holder type that needs injecting must appear here by
 * name, and every concrete implementer must define every listed overload.
 */
package velrato.android.virtuagym.injection;

public interface ViewInjector {

    /**
     * Widgets
     */
    void inject(velrato.android.virtuagym.structure.presentation.widget.fab.BrandAwareFab target);
    void inject(velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view.NavigationMenuView target);
    void inject(velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view.ClubSwitchViewHolder target);

    /**
     * The workout list view holder belongs to a screen package but is injected here, next to the
     * widgets.
     */
    void inject(velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListAdapterViewHolder target);

    void inject(velrato.android.virtuagym.structure.presentation.widget.video.activity.ActivityVideoView target);
    void inject(velrato.android.virtuagym.structure.presentation.widget.activity.metadata.ActivityMetadataView target);
    void inject(velrato.android.virtuagym.structure.presentation.widget.activity.cardio.ActivityCardioDataView target);
    void inject(velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthDataView target);
    /**
     * The activity list item and equipment filter holders are unrelated per this interface, so
     * each needs its own signature.
     */
    void inject(velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolder target);
    void inject(velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view.FilterEquipmentItemViewHolder target);

    void inject(velrato.android.virtuagym.structure.presentation.widget.achievement.view.AchievementWidget target);
    void inject(velrato.android.virtuagym.structure.presentation.widget.achievement.view.AchievementWidgetAllViewHolder target);
    /**
     * AchievementWidgetItemViewHolder is declared in the achievement model package, not the view
     * package used by the two types above, so its fully qualified name differs.
     */
    void inject(velrato.android.virtuagym.structure.presentation.widget.achievement.model.AchievementWidgetItemViewHolder target);

    void inject(velrato.android.virtuagym.ui.viewholder.ProfileInfoViewHolder target);

    /**
     * The club finder search and club detail service holders are separate types in different club
     * packages, with one overload each.
     */
    void inject(velrato.android.virtuagym.club.ui.clubFinder.searchDialog.ClubFinderSearchServiceItemViewHolder target);

    void inject(velrato.android.virtuagym.club.ui.clubDetail.ClubDetailServiceItemViewHolder target);
}

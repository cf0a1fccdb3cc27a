package velrato.android.virtuagym.structure.presentation.screen.workout.overview.model;

/**
 * One row of a workout list: a plan as the overview shows it. A pro plan is locked for users
 * without pro access (BaseWorkoutListPresenter.onWorkoutClicked).
 */
public final class WorkoutItem {

    public final long id;
    public final String thumbId;
    public final String name;
    public final long durationInSeconds;
    public final boolean isPro;
    public final long workoutsPerWeek;
    public final String equipment;
    public final boolean locked;

    public WorkoutItem(Long id, String thumbId, String name, long durationInSeconds, boolean isPro,
                       int workoutsPerWeek, String equipment) {
        this.id = id == null ? 0L : id;
        this.thumbId = thumbId;
        this.name = name;
        this.durationInSeconds = durationInSeconds;
        this.isPro = isPro;
        this.workoutsPerWeek = workoutsPerWeek;
        this.equipment = equipment;
        this.locked = isPro;
    }
}

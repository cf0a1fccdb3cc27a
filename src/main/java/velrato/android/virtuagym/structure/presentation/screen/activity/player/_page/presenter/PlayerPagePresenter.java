/*
 * Holds the collaborators and shared state for one page of the activity player. The companion
 * callback classes read view, dataLoader, resources and summaryWidget from here and add their
 * subscriptions to subscriptions. formatSetLabel turns one set into a short reps-and-weight text
 * for the pause dialog. SaveSetAction saves a workout's activity and updates its duration.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player._page.presenter;

import velrato.android.common.structure.data.subscriber.ErrorLoggingSubscriber;
import velrato.android.common.structure.data.units.WeightUnit;
import velrato.android.common.structure.domain.model.activity.ActivitySet;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.domain.player.PlaybackEvents;
import velrato.android.virtuagym.structure.domain.player.PlaybackPresenter;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.PageRefreshSubject;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.loader.PlayerPageDataLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.view.ActivityPlayerPageView;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataBus;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of a single page in the activity player.
 */
public final class PlayerPagePresenter {
    /**
     * The members injector does not set this field, so the owner must assign it before any
     * callback uses it.
     */
    public ActivityPlayerPageView view;

    public PlayerPageDataLoader dataLoader;
    public CardioDataBus cardioWidget;
    public ActivityStrengthEvents strengthWidget;
    public PageRefreshSubject pageRefresh;
    public TooltipManager summaryWidget;
    PlaybackPresenter session;
    public PlaybackEvents exerciseRepository;
    ResourceProvider resources;
    WeightUnit weightUnit;

    /**
     * Created with the presenter rather than injected; callbacks add their load subscriptions
     * here.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Example for a set of 10 reps: a weight of 20.0 gives "10x 20 <unit>", 22.5 gives "10x 22.5
     * <unit>", and a workout without weights gives "10x".
     */
    final String formatSetLabel(WorkoutEntry workout, int setIndex) {
        String text;
        try {
            int reps = 0;
            float weight = 0f;
            ActivitySet set = workout.getSet(setIndex);
            // A null set leaves reps and weight at 0, which gives "0x", followed by "0 <unit>" if
            // the workout has weights.
            if (set != null) {
                reps = set.reps;
                weight = set.weight.value;
            }
            text = reps + "x";

            if (workout.hasWeights()) {
                String weightUnit = resources.getString2(this.weightUnit.nameRes);
                String weightString;
                // Whole weights print without decimals and others print with one decimal.
                if (weight == (int) weight) {
                    weightString = String.format(Locale.ENGLISH, "%d %s", (int) weight, weightUnit);
                } else {
                    weightString = String.format(Locale.ENGLISH, "%.1f %s", (double) weight, weightUnit);
                }
                text += " " + weightString;
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // No set at this index
            text = "";
        }
        return text;
    }

    /**
     * Saves the entry's activity through the loader's store and updates its duration. Errors are
     * only logged, and nothing is passed back to the caller.
     */
    public final class SaveSetAction implements Action1<WorkoutEntry> {
        @Override
        public final void call(WorkoutEntry workout) {
            // Update current activity instance
            dataLoader.store.saveAndUpdateDuration(workout.workout)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorLoggingSubscriber());
        }
    }
}

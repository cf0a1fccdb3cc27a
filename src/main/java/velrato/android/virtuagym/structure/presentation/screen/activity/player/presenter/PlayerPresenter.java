/*
 * Presents the activity player screen: its two nested RxJava actions react to events by loading
 * workout data through the injected collaborators and updating ActivityPlayerView.
 * EntryLoadedAction fills in the title and instructions button for a loaded entry and may show a
 * coach note dialog. After a short delay it either shows the screen's tooltips or emits a page
 * refresh. CompletionDialogAction totals the entries behind the view's local ids and shows a
 * workout-completed dialog that finishes the activity when dismissed. Every subscription either
 * action starts goes into the shared subscriptions composite, and the injected fields and view
 * must be set before either action runs.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter;

import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.domain.player.PlaybackEvents;
import velrato.android.virtuagym.structure.domain.player.PlaybackPresenter;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.PageRefreshSubject;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.loading.ActivityLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.view.ActivityPlayerView;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.common.ui.dialog.MessageDialog;
import velrato.android.common.ui.dialog.base.SingleButtonOkDialog;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import velrato.android.common.structure.data.ListSizeEmitter;
import velrato.android.common.structure.domain.model.workout.WorkoutDataLoader;
import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.WorkoutCompleted;
import java.util.ArrayList;
import java.util.List;

public final class PlayerPresenter {
    public AnalyticsTracker dataSource;
    public DialogFactory dialogs;
    public PlaybackPresenter data;
    public TooltipManager tooltipHelper;
    public PlaybackEvents useCase;
    PageRefreshSubject pageNavigator;
    ActivityNavigator activityHolder;
    /**
     * Used here only by CompletionDialogAction, which reads its repository to load entries;
     * PlayerPresenterMembersInjector sets it.
     */
    public ActivityLoader interactor;
    /**
     * The members injector does not set this field, so the screen that owns the presenter must
     * assign it before any action runs; both actions use it without null checks.
     */
    public ActivityPlayerView view;
    /**
     * EntryLoadedAction subtracts this from the current time, so it should be set before the load
     * starts; left at 0 the difference is the whole epoch time in milliseconds.
     */
    public long startTime;
    /**
     * Collects every Rx subscription the actions start, including the delayed tooltip timer and
     * the completion totals, so they can be cancelled together.
     */
    public rx.subscriptions.CompositeSubscription subscriptions;

    /**
     * Only subscriptions is created here; the injected fields stay null until injectMembers runs,
     * which PlayerPresenterFactory does right after construction.
     */
    public PlayerPresenter() {
        this.subscriptions = new rx.subscriptions.CompositeSubscription();
    }

    /**
     * Handles a loaded WorkoutEntry; any other value makes the cast fail with a
     * ClassCastException.
     */
    public static final class EntryLoadedAction implements rx.functions.Action1 {
        final PlayerPresenter presenter;

        public EntryLoadedAction(PlayerPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void call(Object o) {
            WorkoutEntry workoutEntry = (WorkoutEntry) o;
            // elapsed load time, built but not logged
            new StringBuilder("Query time : ").append(System.currentTimeMillis() - this.presenter.startTime).append("ms");
            this.presenter.view.setActionBarTitle(workoutEntry.activityDefinition.name);
            if (workoutEntry.activityDefinition.hasInstructions()) {
                this.presenter.view.showInstructionsButton();
            } else {
                this.presenter.view.hideInstructionsButton();
            }
            // The dialog is gated on hasTitle, but its message is workout.coachNote shown under
            // the coach note title string; with no title, no dialog appears.
            if (workoutEntry.hasTitle()) {
                String str = workoutEntry.workout.coachNote;
                DialogFactory dialogFactory = this.presenter.dialogs;
                SingleButtonOkDialog create = new MessageDialog(dialogFactory.context, dialogFactory.presentationService.getString2(R.string.dialog_coach_note_title), str);
                // The OK button gets the factory's DismissListener, built from the same
                // DialogFactory that supplied the context and title.
                create.okListener = new DialogFactory.DismissListener(dialogFactory);
                this.presenter.view.showDialog(create);
            }
            // Waits 200 ms on RxJava's default delay scheduler, then moves back to the Android
            // main thread because the callback touches the view; the emitted 0 is only a trigger.
            this.presenter.subscriptions.add(rx.Observable.just(Integer.valueOf(0)).delay(200L, TimeUnit.MILLISECONDS).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1() {
                @Override
                public final void call(Object value) {
                    // Stops at the first tooltip whose shouldShow is true and passes the whole
                    // view to tooltipHelper under the "activity_player" key, skipping the refresh;
                    // if no tooltip qualifies, or the list is empty, the page refresh is emitted
                    // instead.
                    Iterator it = EntryLoadedAction.this.presenter.view.getTooltips().iterator();
                    while (it.hasNext()) {
                        Tooltip tooltip = (Tooltip) it.next();
                        if (tooltip.shouldShow()) {
                            EntryLoadedAction.this.presenter.tooltipHelper.show(EntryLoadedAction.this.presenter.view, "activity_player");
                            return;
                        }
                    }
                    PageRefreshSubject.emit();
                }
            }));
        }
    }

    /**
     * Ignores the value it receives; any event starts the totalling of the view's entries and the
     * completion dialog.
     */
    public static final class CompletionDialogAction implements rx.functions.Action1 {
        final PlayerPresenter presenter;

        public CompletionDialogAction(PlayerPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void call(Object obj) {
            ActivityLoader activityLoader = this.presenter.interactor;
            List localIds = this.presenter.view.getLocalIds();
            WorkoutDataLoader workoutDataLoader = activityLoader.repository;
            // shared between the per-entry mappers and the final mapper
            int[] counts = new int[2];
            List entries = new ArrayList<>();
            // One mapped Observable per local id, in the order the view returns them.
            for (Long localId : (List<Long>) localIds) {
                entries.add(workoutDataLoader.loadByLocalId(localId.longValue()).map(new WorkoutDataLoader.TotalsAdder(workoutDataLoader, counts)));
            }
            // ListSizeEmitter drives the list of entry Observables, and TotalsReader turns the
            // shared counts into the list the subscriber receives; no error action is passed to
            // subscribe.
            rx.Subscription subscription = rx.Observable.create(new ListSizeEmitter(entries)).map(new WorkoutDataLoader.TotalsReader(workoutDataLoader, counts)).subscribe(new rx.functions.Action1() {
                @Override
                public final void call(Object value) {
                    List list = (List) value;
                    // Element 1 of the totals list becomes the first argument and element 0 the
                    // second, so swapping the indices changes which figure appears in which place
                    // of the dialog.
                    CompletionDialogAction.this.presenter.view.showWorkoutCompleted(((Integer) list.get(1)).intValue(), ((Integer) list.get(0)).intValue(), new WorkoutCompleted.DismissListener() {
                        @Override
                        public final void onDismiss() {
                            // Dismissing the completion dialog closes the hosting activity through
                            // activityHolder.
                            CompletionDialogAction.this.presenter.activityHolder.activity.finish();
                        }
                    });
                }
            });
            PlayerPresenter playerPresenter = this.presenter;
            playerPresenter.subscriptions.add(subscription);
        }
    }
}

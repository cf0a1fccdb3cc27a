/*
 * Builds a two-part statistics view for one activity definition taken from the arguments: a graph
 * of fixed height above a list that fills the rest. loadHistory decides cardio or strength from
 * the activitydef table, replaces both adapters and gives each its own history cursor in the order
 * it needs. Save events from the cardio and strength streams call loadHistory again. Click events
 * from the bus pass through select, which mirrors one position into the other adapter. Everything
 * subscribed or opened in onCreateView is released in onDestroyView.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.squareup.otto.Subscribe;

import rx.Subscription;
import rx.functions.Action1;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.structure.domain.player.PlaybackEvents;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataBus;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

/**
 * The statistics tab of an exercise: a bar graph of every time it was done (oldest first) over
 * the list of those times (latest first). A cardio exercise shows durations, a strength exercise
 * its reps. Tapping a bar selects its entry in the list and the other way round. The history is
 * read again when the player saves a set or a cardio entry.
 */
public class ActivityStatistics extends Fragment {

    /**
     * Argument keys written by newInstance; onCreate reads the definition id back.
     */
    static final String ARG_ACTIVITY_DEFINITION_ID = "activity_definition_id";
    static final String ARG_LOCAL_ID = "local_id";

    TooltipManager tooltipManager;
    CardioDataBus cardioDataBus;
    ActivityStrengthEvents strengthEvents;
    PlaybackEvents playbackEvents;

    private long activityDefinitionId;
    private RecyclerView graphView;
    private RecyclerView listView;
    /**
     * Replaced as a pair on every reload; each adapter holds its own cursor.
     */
    BarGraphAdapter graphAdapter;
    StatisticsAdapter listAdapter;
    private Subscription cardioSubscription;
    private Subscription strengthSubscription;

    public static ActivityStatistics newInstance(long activityDefinitionId, long localId) {
        Bundle args = new Bundle();
        args.putLong(ARG_ACTIVITY_DEFINITION_ID, activityDefinitionId);
        args.putLong(ARG_LOCAL_ID, localId);
        ActivityStatistics fragment = new ActivityStatistics();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any injected field is read.
        ComponentProvider.getComponent(getActivity()).inject(this);
        activityDefinitionId = getArguments().getLong(ARG_ACTIVITY_DEFINITION_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        // 140 dp in pixels for this screen, e.g. 280 at a density of 2.
        int graphHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 140, getResources().getDisplayMetrics()));
        graphView = new RecyclerView(getActivity());
        graphView.setLayoutManager(new SmoothScrollLayoutManager(getActivity(), (byte) 0));
        root.addView(graphView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, graphHeight));
        listView = new RecyclerView(getActivity());
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A height of 0 with weight 1 gives the list all the height left under the graph.
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // Needs both RecyclerViews created above, because loadHistory sets their adapters.
        loadHistory();

        // The saved entry itself is ignored; any save reloads the whole history.
        Action1<WorkoutEntry> reload = new Action1<WorkoutEntry>() {
            @Override
            public void call(WorkoutEntry entry) {
                loadHistory();
            }
        };
        cardioSubscription = CardioDataBus.subscribe(reload);
        strengthSubscription = ActivityStrengthEvents.subscribeSetAdded(reload);
        // Registers the @Subscribe click handlers; onDestroyView unregisters them, so events stop
        // once the view is gone.
        BusProvider.getBus().register(this);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getBus().unregister(this);
        cardioSubscription.unsubscribe();
        strengthSubscription.unsubscribe();
        // The adapters stay attached; only their cursors are closed.
        graphAdapter.cursor.close();
        listAdapter.cursor.close();
    }

    /** Activity type 0 is cardio, like the thumbnails of the activity lists. */
    private boolean isCardio() {
        Cursor type = Virtuagym.database.getReadableDatabase().rawQuery(
                "SELECT activitytype FROM activitydef WHERE actdefid = ?", new String[]{String.valueOf(activityDefinitionId)});
        try {
            // No matching row counts as strength, like any type other than 0.
            return type.moveToFirst() && type.getInt(0) == 0;
        } finally {
            type.close();
        }
    }

    /** New adapters each time, so the graph's maximum is measured again on the new history. */
    final void loadHistory() {
        boolean cardio = isCardio();
        // Closes the cursors of the adapters about to be replaced; on the first call there are
        // none.
        if (graphAdapter != null) {
            graphAdapter.cursor.close();
            listAdapter.cursor.close();
        }
        graphAdapter = cardio ? new CardioMaxValues() : new StrengthMaxValues();
        listAdapter = cardio ? new CardioAdapter() : new StrengthAdapter();
        // The graph and the list read the same history in opposite orders, chosen by the last
        // argument, so each needs its own cursor.
        graphAdapter.swapCursor(cardio ? Virtuagym.database.getCardioHistory(activityDefinitionId, false)
                : Virtuagym.database.getStrengthHistory(activityDefinitionId, false));
        listAdapter.swapCursor(cardio ? Virtuagym.database.getCardioHistory(activityDefinitionId, true)
                : Virtuagym.database.getStrengthHistory(activityDefinitionId, true));
        graphView.setAdapter(graphAdapter);
        listView.setAdapter(listAdapter);
    }

    /** Brings the latest bar into view. */
    final void scrollToLatest() {
        // Skipped before the view exists and when the history is empty.
        if (graphView != null && graphAdapter.getItemCount() > 0) {
            graphView.smoothScrollToPosition(graphAdapter.getItemCount() - 1);
        }
    }

    /** The graph runs oldest to latest and the list latest to oldest. */
    private void select(int graphPosition) {
        int count = graphAdapter.getItemCount();
        // Out-of-range positions leave both selections as they were.
        if (graphPosition < 0 || graphPosition >= count) {
            return;
        }
        graphAdapter.selectedPosition = graphPosition;
        // Mirrors the position: with 5 entries, bar 1 matches list row 3.
        listAdapter.selectedPosition = count - 1 - graphPosition;
        // Both adapters rebind in full, so the old highlight is cleared as well.
        graphAdapter.notifyDataSetChanged();
        listAdapter.notifyDataSetChanged();
        listView.smoothScrollToPosition(listAdapter.selectedPosition);
    }

    @Subscribe
    public void onGraphItemClicked(GraphItemViewHolder.GraphItemClickEvent event) {
        select(event.position);
    }

    @Subscribe
    public void onListItemClicked(ListItemViewHolder.ListItemClickEvent event) {
        // Converts the list row back to a bar: with 5 entries, row 0 is bar 4.
        select(graphAdapter.getItemCount() - 1 - event.position);
        // Scrolls the graph to the selected bar; select has already scrolled the list.
        graphView.smoothScrollToPosition(graphAdapter.selectedPosition);
    }

    /**
     * Run when the player's statistics tab comes into view: the graph scrolls to the latest bar.
     */
    public static final class ScrollToLatestTask implements Runnable {

        /**
         * The fragment whose graph is scrolled; the task holds it for as long as the task lives.
         */
        final ActivityStatistics statistics;

        public ScrollToLatestTask(ActivityStatistics statistics) {
            this.statistics = statistics;
        }

        @Override
        public final void run() {
            // Does nothing if the fragment's view has not been created yet.
            statistics.scrollToLatest();
        }
    }
}

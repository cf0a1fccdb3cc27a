/*
 * Lets the user pick one equipment filter and returns it to the calling screen. onCreate injects
 * the shared filter state, loads the equipment list off the main thread, applies the incoming
 * choice and hands the rows to the adapter. Row taps arrive through the static EquipmentFilterBus,
 * which the screen listens to only between onResume and onPause. On a pick, the name is stored in
 * the state and returned as the result, and the screen finishes.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import velrato.android.common.structure.data.subscriber.ErrorLoggingAction;
import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.EquipmentFilterBus;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model.EquipmentFilterItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model.EquipmentFilterState;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Lists the equipment of the exercises ("all", "none", then each name) with the current choice
 * checked. Picking one closes the screen with that name under "result_data_equipment".
 */
public class FilterEquipmentActivity extends ToolbarActivity {

    /**
     * Holds the caller's current choice; createIntent writes it and onCreate reads it back.
     */
    static final String EXTRA_EQUIPMENT = "extra_equipment";
    public static final String RESULT_DATA_EQUIPMENT = "result_data_equipment";

    /**
     * Injected in onCreate and null before that, so nothing may read it earlier.
     */
    EquipmentFilterState state;

    final EquipmentAdapter adapter = new EquipmentAdapter();
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * A new listener is made on every onResume and released in the matching onPause.
     */
    private Subscription pickSubscription;

    /**
     * @param equipment the current filter: "" for all, null for none, else an equipment name
     */
    public static Intent createIntent(Activity activity, String equipment) {
        Intent intent = new Intent(activity, FilterEquipmentActivity.class);
        intent.putExtra(EXTRA_EQUIPMENT, equipment);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_equipment);
        // This must run before the load below, which reads state.filter.
        ComponentProvider.getComponent(this).inject(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setCloseNavigation(toolbar);

        RecyclerView list = (RecyclerView) findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        // Final so the callback can apply it once the list arrives; a missing extra reads as null,
        // the same as an explicit null.
        final String selected = getIntent().getStringExtra(EXTRA_EQUIPMENT);
        // The load runs on the io scheduler, and results come back on the main thread, where the
        // adapter may be touched. The subscription is kept so onDestroy can cancel a load still in
        // flight.
        subscriptions.add(state.filter.loadEquipment()
                .map(new EquipmentFilterState.ItemsRecorder(state))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<EquipmentFilterItem>>() {
                    @Override
                    public void call(List<EquipmentFilterItem> items) {
                        // The choice is applied after ItemsRecorder has passed the list through
                        // the state and before the adapter shows it, so the first bind already
                        // sees it.
                        state.setSelectedEquipment(selected);
                        adapter.setItems(items);
                    }
                }, new ErrorLoggingAction()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume adds a fresh bus listener. Without the unsubscribe in onPause, listeners
        // would pile up and a paused screen would still react to taps.
        pickSubscription = EquipmentFilterBus.subscribe(new Action1<EquipmentFilterItem>() {
            @Override
            public void call(EquipmentFilterItem item) {
                onEquipmentPicked(item);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        pickSubscription.unsubscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear unsubscribes a pending load, so its callback cannot reach the adapter of a
        // destroyed screen.
        subscriptions.clear();
    }

    void onEquipmentPicked(EquipmentFilterItem item) {
        state.setSelectedEquipment(item.name);
        Intent data = new Intent();
        // The result carries state.selectedEquipment as read after the set, not item.name
        // directly.
        data.putExtra(RESULT_DATA_EQUIPMENT, state.selectedEquipment);
        setResult(RESULT_OK, data);
        finish();
    }

    static final class EquipmentAdapter extends RecyclerView.Adapter<FilterEquipmentItemViewHolder> {
        /**
         * Starts empty, so the list shows no rows until the load completes.
         */
        private List<EquipmentFilterItem> items = new ArrayList<>();

        void setItems(List<EquipmentFilterItem> items) {
            // The list is kept as given, and notifyDataSetChanged rebinds every row.
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public FilterEquipmentItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The platform single-choice row is a CheckedTextView with id text1, which the view
            // holder looks up.
            return new FilterEquipmentItemViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        }

        @Override
        public void onBindViewHolder(FilterEquipmentItemViewHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}

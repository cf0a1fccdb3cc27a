/*
 * Shows a dialog where the user types a club search query and ticks club services, then posts the
 * choice on the event bus. onCreateDialog wires up the views and the service adapter and starts
 * the services request. The result arrives as a bus event in onServiceResponse, which ticks the
 * services chosen earlier and sizes the list. Checkbox changes come back through
 * onServiceCheckChanged and update the same services list, and the Search button posts a
 * SearchRequest. The fragment is registered on the bus from onCreate until onDestroy, so both
 * handlers receive events only within that span.
 */
package velrato.android.virtuagym.club.ui.clubFinder.searchDialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.otto.Subscribe;

import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.api.ApiClient;
import velrato.android.virtuagym.club.loader.ClubServicesCallback;
import velrato.android.virtuagym.club.loader.ClubServicesLoader;
import velrato.android.virtuagym.club.request.ClubServicesRequest;
import velrato.android.virtuagym.pro.goetfit.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class ClubFinderSearch extends DialogFragment {

    /**
     * Starts empty so the adapter can be created before the services arrive. onServiceResponse
     * replaces it as a whole.
     */
    private List<ClubFinderServiceItem> services = new ArrayList<>();
    private ClubFinderServiceAdapter serviceAdapter;
    @InjectView(R.id.club_services_list) RecyclerView mServiceList;
    @InjectView(R.id.search_field) EditText mEditText;

    /**
     * The ids given here are matched against each service's serviceId once the services load, so
     * those services are ticked again.
     */
    public static ClubFinderSearch newInstance(ArrayList<String> selectedServiceIds) {
        Bundle args = new Bundle();
        args.putStringArrayList("selected_service_positions", selectedServiceIds);

        ClubFinderSearch clubFinderSearch = new ClubFinderSearch();
        clubFinderSearch.setArguments(args);

        return clubFinderSearch;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BusProvider.getBus().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Sets the bound view fields back to null through the view injector's reset.
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        BusProvider.getBus().unregister(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_club_finder_search, null);
        // Must run before the list and the field are used below, because it is what fills
        // mServiceList and mEditText.
        ButterKnife.inject(this, v);

        serviceAdapter = new ClubFinderServiceAdapter(services);
        mServiceList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mServiceList.setAdapter(serviceAdapter);

        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Pressing the keyboard's search key clicks the dialog's positive button, so it
                // behaves like tapping Search. Any other action is left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AlertDialog dialog = (AlertDialog) getDialog();
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    handled = true;
                }
                return handled;
            }
        });

        // The request is enqueued only after serviceAdapter exists, because the response handler
        // calls updateItems on it.
        ClubServicesCallback clubServicesCallback = new ClubServicesCallback(new ClubServicesLoader());
        Request request = new ClubServicesRequest(Virtuagym.settings.getClubId()).build();
        ApiClient.getInstance().newCall(request).enqueue(new ClubServicesLoader.ForwardingCallback(clubServicesCallback));

        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.club_services_dialog)
                .setView(v)
                .setPositiveButton(getString(R.string.search), new PositiveClickListener()) // see PositiveClickListener for the real onClick event
                .setNegativeButton(getString(R.string.dialog_button_cancel), null)
                .create();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
        }

        return dialog;
    }

    @Subscribe
    public void onServiceResponse(final ClubServicesCallback.ClubServicesLoadedEvent response) {
        // Replaces the list the adapter was built with. The updateItems call below points the
        // adapter at this new list.
        services = response.services;

        // Restore the services that were checked at the time
        ArrayList<String> checkedServices = getArguments().getStringArrayList("selected_service_positions");
        // Ticks each service whose id appears in the saved list. Ids with no matching service are
        // ignored, and a duplicate id just ticks the same service again.
        for (int i=0; i<checkedServices.size(); i++) {
            String selectedServiceId = checkedServices.get(i);
            for (int b=0; b<services.size(); b++) {
                ClubFinderServiceItem item = services.get(b);
                if (item.serviceId.equals(selectedServiceId)) {
                    item.selected = true;
                }
            }
        }

        serviceAdapter.updateItems(services);

        if (services.size() >= 5) {
            // With five or more services the list gets a fixed height of 340dp and scrolls
            int pixels = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 340, getResources().getDisplayMetrics()));
            ViewGroup.LayoutParams params = mServiceList.getLayoutParams();
            params.height = pixels;
            mServiceList.setLayoutParams(params);
        } else {
            // With fewer than five services, the list fills its parent in both directions.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            mServiceList.setLayoutParams(params);
        }
    }

    @Subscribe
    public void onServiceCheckChanged(final ClubFinderSearchServiceItemViewHolder.ServiceCheckedEvent checkedEvent) {
        // The event's position indexes this services list, which must be the same list, in the
        // same order, that the adapter shows.
        services.get(checkedEvent.position).selected = checkedEvent.checked;
        serviceAdapter.updateItems(services);
    }

    /**
     * Keeps the order of the services list. With A ticked, B unticked and C ticked, it returns the
     * ids of A and C.
     */
    public final ArrayList<String> getSelectedServiceIds() {
        ArrayList<String> selectedServiceIds = new ArrayList<>();
        for (int i=0; i<services.size(); i++) {
            ClubFinderServiceItem itemChecked = services.get(i);
            if (itemChecked.selected) {
                selectedServiceIds.add(itemChecked.serviceId);
            }
        }
        return selectedServiceIds;
    }

    /**
     * Posts the entered query and the selected services on the bus.
     */
    final class PositiveClickListener implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            // Reads the field at click time, so the query is empty if nothing was typed.
            String query = mEditText.getText().toString();
            SearchRequest request = new SearchRequest(query, getSelectedServiceIds());
            BusProvider.getBus().post(request);
        }
    }

    /**
     * Carries the query and the ticked service ids to bus subscribers. The constructor parameter
     * is named selectedServicePositions, but it receives the ids from getSelectedServiceIds.
     */
    public final class SearchRequest {
        public final String query;
        public ArrayList<String> selectedServiceIds;

        public SearchRequest(String query, ArrayList<String> selectedServicePositions) {
            this.query = query;
            this.selectedServiceIds = selectedServicePositions;
        }
    }
}

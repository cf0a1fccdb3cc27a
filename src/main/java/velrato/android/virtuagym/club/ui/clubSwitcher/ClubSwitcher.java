/*
 * Lists the user's clubs with the current one highlighted at the top, and switches club when a
 * different row is tapped. Each resume restarts a loader whose callbacks post a
 * ClubListLoadedEvent on the bus; onLoaderFinished reorders that list and hands it to the adapter,
 * whose rows post ClubSelectedEvent back here. A tap on another club loads it, restyles the action
 * bar, tracks the switch and pops the back stack. The floating button opens ClubFinder on top of
 * this screen. The fragment is registered on the bus from onCreate until onDestroy.
 */
package velrato.android.virtuagym.club.ui.clubSwitcher;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.clans.fab.FloatingActionButton;
import com.squareup.otto.Subscribe;

import velrato.android.common.structure.domain.club2.ClubLoader;
import velrato.android.common.structure.domain.club.ClubReader;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.model.club.ClubMapper;
import velrato.android.common.ui.DFFragment;
import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.club.ui.clubFinder.ClubFinder;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.analytics.tracking.events.ActionEvent;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.analytics.tracking.events.ScreenEvent;
import velrato.android.virtuagym.structure.analytics.tracking.names.ActionEventName;
import velrato.android.virtuagym.structure.analytics.tracking.names.ScreenName;
import velrato.android.virtuagym.ui.MainActivity;

import java.util.List;

import rx.functions.Action1;

public class ClubSwitcher extends DFFragment {

    @InjectView(R.id.my_club_list)
    RecyclerView mMyClubList;

    @InjectView(R.id.fab)
    FloatingActionButton mFab;

    private ClubSwitcherAdapter adapter;

    /**
     * The same list object the adapter shows, since onLoaderFinished hands both the event's list.
     */
    private List<ClubItem> clubs;

    AnalyticsTracker eventBus;

    ClubLoader analytics;

    ClubReader clubLoader;

    ClubMapper clubRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the loader can post; stays registered until onDestroy, beyond the
        // view's lifetime.
        BusProvider.getBus().register(this);
        // eventBus is used right below, so injection has to run first.
        ComponentProvider.forActivity(getActivity()).inject(this);

        eventBus.track(new ScreenEvent(ScreenName.CLUB_SWITCHER));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_club_mine_list, container, false);

        // Binds the @InjectView fields; they stay set until ButterKnife.reset in onDestroyView.
        ButterKnife.inject(this, fragmentView);

        ((MainActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.club_mine_list_title));

        mMyClubList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ClubSwitcherAdapter();
        mMyClubList.setAdapter(adapter);

        // The same accent color is used for the ripple, normal and pressed states.
        int accentColor = Virtuagym.getAccentColor(getActivity());
        mFab.setColorRipple(accentColor);
        mFab.setColorNormal(accentColor);
        mFab.setColorPressed(accentColor);

        mFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClubFinder fragment = ClubFinder.newInstance();
                // Added to the back stack, so back returns to this list and onResume reads the
                // clubs again.
                getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(fragment.getClass().getSimpleName()).replace(R.id.content, fragment).commit();
            }
        });

        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // restartLoader discards the previous load, so the clubs are read again on every resume,
        // for example after returning from ClubFinder.
        getLoaderManager().restartLoader(0, null, new ClubListLoaderCallbacks(getActivity()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Subscribe
    public void onLoaderFinished(ClubListLoadedEvent event) {
        long currentClubId = Virtuagym.settings.getCurrentClubId();
        // After this, clubs, event.clubs and adapter.clubs are one list.
        clubs = event.clubs;

        // look for current selected club and move this to top
        int size = clubs.size();
        // Example: clubs [A, B, C] with C current becomes [C, A, B] with C selected; the loop
        // stops at the first match, and if no id matches the order is kept.
        for (int i=0; i<size; i++) {
            ClubItem club = clubs.get(i);
            if (club.id == currentClubId) {
                club.selected = true;
                clubs.remove(i);
                clubs.add(0, club);
                break;
            }
        }

        adapter.clubs = event.clubs;
        // A full refresh, since both order and the selected flag may have changed.
        adapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onClubMineListItemClicked(final ClubSelectedEvent event) {
        // Tapping the club that is already selected stops the loop and does nothing else.
        for (ClubItem club : clubs) {
            if (club.id == event.clubId) {
                if (club.selected) {
                    break;
                }

                // Loads the tapped club through the injected ClubLoader; the result can arrive
                // after the fragment has left its activity, so the activity is checked for null
                // before use.
                analytics.load(club.id).subscribe(new Action1<Club>() {
                    @Override
                    public final void call(Club club) {
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            Virtuagym.styleActionBar(((MainActivity)activity).getSupportActionBar(), getContext());
                        }

                        // Tracks the switch with the loaded club's name.
                        ActionEvent actionEvent = new ActionEvent(ActionEventName.CLUB_SWITCH, club.name);
                        eventBus.track(actionEvent);
                        if (activity != null) {
                            FragmentManager fm = activity.getSupportFragmentManager();
                            if (fm != null) {
                                // Pops the top back-stack entry right away once the switch is
                                // done.
                                fm.popBackStackImmediate();
                            }
                        }
                    }
                });
            } else if (club.selected) {
                club.selected = false;
            }
        }
    }

}

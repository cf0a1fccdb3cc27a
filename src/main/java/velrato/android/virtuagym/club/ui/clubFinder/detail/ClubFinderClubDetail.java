/*
 * Fragment that shows one club's details inside the club finder: a collapsing toolbar with the
 * club logo as cover, and a two-column grid whose first position is a full-width header. It joins
 * the shared Otto bus in onCreate and leaves it in onDestroy. List-item and map-marker clicks set
 * the club and fill the grid. Finder state changes swap the toolbar and load the logo, and header
 * events open email, phone, web pages or the schedule. Adding a club sends a move request, starts
 * a settings sync, and when the sync listener fires it reloads the club and updates the header on
 * the main thread.
 */
package velrato.android.virtuagym.club.ui.clubFinder.detail;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV1JsonModel;
import velrato.android.common.structure.domain.club2.ClubLoader;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncKeyListener;
import velrato.android.common.structure.domain.sync.SyncLauncher;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.api.ApiClient;
import velrato.android.virtuagym.club.request.MoveClubRequest;
import velrato.android.virtuagym.club.ui.clubDetail.ClubDetailAdapter;
import velrato.android.virtuagym.club.ui.clubDetail.ClubDetailHeaderViewHolder;
import velrato.android.virtuagym.club.ui.clubDetail.ClubInfo;
import velrato.android.virtuagym.club.ui.clubFinder.ClubFinder;
import velrato.android.virtuagym.club.ui.clubFinder.ClubFinderController;
import velrato.android.virtuagym.club.ui.clubFinder.ClubFinderState;
import velrato.android.virtuagym.club.ui.clubFinder.list.ClubListItemClickedEvent;
import velrato.android.virtuagym.club.ui.clubFinder.schedule.ClubFinderClubSchedule;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.analytics.tracking.names.ActionEventName;
import velrato.android.virtuagym.structure.analytics.tracking.names.ScreenName;
import velrato.android.virtuagym.structure.analytics.tracking.events.ActionEvent;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.analytics.tracking.events.ScreenEvent;
import velrato.android.virtuagym.ui.BackStackWatcher;
import velrato.android.virtuagym.ui.BaseToolbarActivity;
import velrato.android.virtuagym.ui.IntentHelper;
import velrato.android.virtuagym.ui.MainActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;

import rx.functions.Action1;
import rx.Subscription;

public class ClubFinderClubDetail extends Fragment {

    /**
     * These are filled by the component inject call in onCreate and are null before it.
     */
    SyncBus syncJobs;
    SyncLauncher syncScheduler;
    ImageLoader imageLoader;
    AnalyticsTracker eventTracker;
    ClubLoader clubRepository;
    ClubDetailAdapter clubDetailAdapter;

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.cover_image)
    ImageView mCoverImage;
    @InjectView(R.id.club_detail_coordinator_layout)
    ClubFinderClubDetailCoordinatorLayout mCoordinatorLayout;
    @InjectView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    @InjectView(R.id.club_services_grid)
    RecyclerView mClubDetailList;

    /**
     * Set together by the two click handlers. onAddToMyClubsClicked and the state-5 branch
     * dereference them, so a club must be chosen before those events arrive.
     */
    ClubV1JsonModel club;
    ClubInfo clubDetailViewModel;
    /**
     * Network and Rx callbacks add to this list off the main thread. unsubscribeAll iterates it
     * while holding the list's lock, as a synchronizedList requires.
     */
    List<Subscription> subscriptions = Collections.synchronizedList(new ArrayList<Subscription>());

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering before onCreateView means events can arrive while the view fields are still
        // null. The handlers below check for that.
        BusProvider.getBus().register(this);
        ComponentProvider.getComponent(getActivity()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_club_detail, container, false);
        ButterKnife.inject(this, v);
        ButterKnife.inject(v, v);

        // Partly transparent black scrim is shown over the collapsed toolbar, and the status bar
        // scrim is cleared.
        mCollapsingToolbarLayout.setContentScrimColor(Color.parseColor("#4D000000"));
        mCollapsingToolbarLayout.setStatusBarScrimColor(Color.TRANSPARENT);

        final int spacingEdges = getResources().getDimensionPixelSize(R.dimen.keyline1);

        mClubDetailList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // position 0 corresponds to header view
                int position = parent.getChildPosition(view);

                // The header gets no offset. Because the header fills position 0's whole row, odd
                // positions fall in the left column and even ones in the right. Spacing therefore
                // goes on each column's outer edge and above every cell. For example, with 16px
                // spacing, item 1 gets left 16 and top 16, and item 2 gets right 16 and top 16.
                if (position == 0) {
                    outRect.set(0, 0, 0, 0);
                } else if (position % 2 == 0) {
                    // 0, 2, 4, ...
                    outRect.left = 0;
                    outRect.right = spacingEdges;
                    outRect.top = spacingEdges;
                } else {
                    // 1, 3, 5, ...
                    outRect.left = spacingEdges;
                    outRect.right = 0;
                    outRect.top = spacingEdges;
                }
            }
        });

        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Header positions span both columns, and every other item takes one.
                return ClubDetailAdapter.isHeaderPosition(position) ? manager.getSpanCount() : 1;
            }
        });
        mClubDetailList.setLayoutManager(manager);
        clubDetailAdapter = new ClubDetailAdapter();
        mClubDetailList.setAdapter(clubDetailAdapter);

        // Gives the shared controller this view's coordinator layout as both coordinatorLayout and
        // listHelper. It is replaced each time the view is recreated.
        ClubFinderController.getInstance().coordinatorLayout = ClubFinderController.getInstance().listHelper = mCoordinatorLayout;

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, mToolbar and mClubDetailList are null, so later bus events skip their view
        // work.
        ButterKnife.reset(this);
        if (getView() != null) {
            ButterKnife.reset(getView());
        }

        ((BaseToolbarActivity) getActivity()).restoreToolbar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending Rx work is cancelled before the fragment leaves the bus, so callbacks stop
        // reaching a destroyed fragment.
        unsubscribeAll();
        BusProvider.getBus().unregister(this);
    }

    /**
     * Cancels every subscription that is still active, then empties the list. The reload callback
     * also calls this, which cancels the sync listener too, so a later sync does not reload the
     * club again.
     */
    final void unsubscribeAll() {
        synchronized (subscriptions) {
            for (Subscription subscription : subscriptions) {
                if (!subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }
            }
            subscriptions.clear();
        }
    }

    @com.squareup.otto.Subscribe
    public void onContactInfoEmailClicked(ClubDetailHeaderViewHolder.EmailClickedEvent event) {
        IntentHelper.sendEmail(getActivity(), event.value);
    }

    @com.squareup.otto.Subscribe
    public void onContactInfoPhoneClicked(ClubDetailHeaderViewHolder.PhoneClickedEvent event) {
        IntentHelper.dialPhone(getActivity(), event.value);
    }

    @com.squareup.otto.Subscribe
    public void onContactInfoWebsiteClicked(ClubDetailHeaderViewHolder.WebsiteClickedEvent event) {
        IntentHelper.openUrl(getActivity(), event.value);
    }

    @com.squareup.otto.Subscribe
    public void onClubScheduleClicked(ClubDetailHeaderViewHolder.ScheduleClickedEvent event) {
        // The schedule is added over this fragment in R.id.club_finder and pushed on the back
        // stack. Back then returns here through onBackStackPopped.
        ClubFinderClubSchedule clubFinderClubSchedule = ClubFinderClubSchedule.newInstance(event.value);
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(clubFinderClubSchedule.getClass().getSimpleName())
                .add(R.id.club_finder, clubFinderClubSchedule)
                .commit();
        // state 6: schedule shown on top of the club detail
        ClubFinderState.getInstance().setState(6);
    }

    @com.squareup.otto.Subscribe
    public void onClubFacebookPageClicked(ClubDetailHeaderViewHolder.FacebookClickedEvent event) {
        IntentHelper.openUrl(getActivity(), event.value);
    }

    @com.squareup.otto.Subscribe
    public void onAddToMyClubsClicked(ClubDetailHeaderViewHolder.AddToClubsClickedEvent event) {

        long memberId = Virtuagym.prefs.getMemberId();
        // Captured now so the callbacks use this club even if a later click changes the club
        // fields.
        final int clubId = club.clubId;
        final String clubName = clubDetailViewModel.name;

        Request moveClubRequest = new MoveClubRequest(clubId, memberId).build();
        // enqueue runs these callbacks on an OkHttp worker thread. That is why the header update
        // further down is posted to the main looper.
        ApiClient.getInstance().newCall(moveClubRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                new StringBuilder("Failure : ").append(String.valueOf(call.request().body()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                new StringBuilder("Response : ").append(response.code()).append(" : ").append(response.message());
                // Only the status is used, so the body is closed straight away. OkHttp needs it
                // closed to release the connection.
                response.body().close();

                if (response.isSuccessful()) {
                    ActionEvent event = new ActionEvent(ActionEventName.CLUB_ADD, clubName);
                    eventTracker.track(event);
                    // Starts a settings sync. The listener subscribed next reacts when the sync
                    // key fires, and reloads this club by the id captured above.
                    syncScheduler.startSync(SyncService.SyncAction.SETTINGS_SYNC);

                    // when the listener fires, reload the club and update the header
                    subscriptions.add(syncJobs.subscribeSyncListener(new SyncKeyListener() {
                        @Override
                        public void onSyncRequested() {
                            subscriptions.add(clubRepository.load(clubId).subscribe(new Action1() {
                                @Override
                                public void call(Object o) {
                                    // The header views must be touched on the main thread, and the
                                    // load callback's thread is not fixed here.
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // By now the view may be gone, or position 0 may not
                                            // be laid out. In either case the header update is
                                            // skipped, but CLUB_SWITCH is still tracked.
                                            ClubDetailHeaderViewHolder header = mClubDetailList == null ? null : (ClubDetailHeaderViewHolder) mClubDetailList.findViewHolderForAdapterPosition(0);
                                            if (header != null) {
                                                header.hideAddButton();
                                                header.mScheduleContainer.setVisibility(View.VISIBLE);
                                            }
                                            ActionEvent event = new ActionEvent(ActionEventName.CLUB_SWITCH, clubName);
                                            eventTracker.track(event);
                                        }
                                    });
                                    // This runs right after posting, not after the Runnable. It
                                    // cancels both the sync listener and this load, so the reload
                                    // happens once.
                                    unsubscribeAll();
                                }
                            }));
                        }
                    }));
                }
            }
        });
    }

    @com.squareup.otto.Subscribe
    public void OnClubListItemClicked(ClubListItemClickedEvent event) {
        // List clicks and marker clicks (next handler) both replace the club and its view model
        // before calling showClub.
        club = event.item.clubModel;
        clubDetailViewModel = new ClubInfo(event.item.clubModel);
        showClub(clubDetailViewModel);
    }

    @com.squareup.otto.Subscribe
    public void onClubMarkerClicked(ClubFinder.MarkerClickedEvent event) {
        club = event.club.model;
        clubDetailViewModel = new ClubInfo(club);
        showClub(clubDetailViewModel);
    }


    @com.squareup.otto.Subscribe
    public void onClubFinderStateChanged(ClubFinderState.ClubFinderStateChangedEvent event) {

        // Ignores state changes while the fragment has no view or no activity.
        if (mToolbar != null && getActivity() != null) {
            // state 5: club detail shown
            if (event.state == 5) {
                ((MainActivity) getActivity()).setToolbar(mToolbar, false);

                // Clears the previous club's cover first, so it is not shown while the new logo
                // loads or when there is no logo.
                mCoverImage.setImageDrawable(null);
                if (!TextUtils.isEmpty(clubDetailViewModel.logo)) {
                    String logo = clubDetailViewModel.logo;
                    // For example, a logo value of abc.png gives <static
                    // host>/thumb/clubapplogo/l/abc.png.
                    String url = String.format("%s/thumb/clubapplogo/l/%s", BaseApplication.instance.getStaticHostname(), logo);
                    imageLoader.load(url).centerCrop().fit().into(mCoverImage);
                }
            } else {
                ((BaseToolbarActivity) getActivity()).restoreToolbar();
            }

        }
    }

    @com.squareup.otto.Subscribe
    public void onBackStackPopped(BackStackWatcher.BackStackChangeEvent event) {
        ClubFinderController clubFinderController = ClubFinderController.getInstance();
        ClubFinderState clubFinderState = ClubFinderState.getInstance();
        // leaving the schedule returns to the club detail
        if (clubFinderState.state == 6) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.clubinfo_finder);
            clubFinderState.setState(5);
        } else if (clubFinderState.state == 5) {
            // Only a pop from the club detail itself (state 5) resets the finder.
            clubFinderState.reset();
        }
    }

    private void showClub(ClubInfo club) {
        // With no view, before onCreateView or after reset, nothing is shown. The caller has still
        // replaced club and clubDetailViewModel, so the state-5 handler uses the new club later.
        if (mClubDetailList == null) {
            return;
        }
        clubDetailAdapter.setClubInfo(club);

        // The title comes from the clubDetailViewModel field, not the parameter. Both callers pass
        // that same object.
        mCollapsingToolbarLayout.setTitle(clubDetailViewModel.name);

        // An empty services list gets the secondary screen background, and any other list gets
        // white.
        if (club.services.size() == 0) {
            mClubDetailList.setBackgroundResource(R.color.bg_screen_secondary);
        } else {
            mClubDetailList.setBackgroundResource(android.R.color.white);
        }

        ScreenEvent event = new ScreenEvent(ScreenName.CLUB_DETAIL, club.name);
        eventTracker.track(event);
    }
}

/*
 * Shows the user's current club on a collapsing-toolbar screen, with a full-width header above a
 * two-column grid of services. On resume it registers on the event bus and takes the club from the
 * local database, or asks a ClubDetailLoader to fetch it, whose result arrives through
 * onRepositoryResponse; both paths end in bindClub, which sets title, cover image and adapter data
 * and tracks a screen event. Header clicks arrive as bus events while the screen is resumed and
 * open e-mail, dialer, web pages, the schedule or a deep link. Dependencies are injected in
 * onCreate, before onCreateView reads them.
 */
package velrato.android.virtuagym.club.ui.myClub;

import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.clans.fab.FloatingActionButton;
import com.squareup.otto.Subscribe;

import velrato.android.common.AppResources;
import velrato.android.common.BaseApplication.ApiConfig;
import velrato.android.common.BaseApplication.AppSettings;
import velrato.android.common.data.ClubModel;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.common.ui.DFFragment;
import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.club.loader.ClubDetailLoader;
import velrato.android.virtuagym.club.ui.clubDetail.ClubDetailAdapter;
import velrato.android.virtuagym.club.ui.clubDetail.ClubDetailHeaderViewHolder;
import velrato.android.virtuagym.club.ui.clubDetail.ClubInfo;
import velrato.android.virtuagym.club.ui.clubSchedule.ClubSchedule;
import velrato.android.virtuagym.club.ui.clubSwitcher.ClubSwitcher;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.analytics.tracking.names.ScreenName;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.analytics.tracking.events.ScreenEvent;
import velrato.android.virtuagym.structure.domain.deeplink.DeepLinkHandler;
import velrato.android.virtuagym.ui.BaseToolbarActivity;
import velrato.android.virtuagym.ui.IntentHelper;

public class ClubDetailMyClub extends DFFragment {
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.cover_image)
    ImageView mCoverImage;
    @InjectView(R.id.club_services_grid)
    RecyclerView mClubDetailInfo;

    @InjectView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mCollapsingToolbarLayout;

    @InjectView(R.id.fab)
    FloatingActionButton mFab;

    /**
     * Created in onCreateView; the grid's span lookup reads it at layout time.
     */
    ClubDetailAdapter infoAdapter;

    ImageLoader imageLoader;

    AnalyticsTracker tracker;

    /**
     * Supplies the default for the club picker flag checked in onCreateView.
     */
    ClubFeatures clubSettings;

    UserProfile2 sessionManager;

    ColorProvider colorProvider;

    // Set after an e-mail, phone or website contact action, so that returning to this screen
    // does not load the club again.
    private boolean contactActionPending;

    /**
     * Read from the fragment parameters in onCreate; when true, bindClub clicks the header's
     * opening hours to expand them.
     */
    private boolean openingHoursExpanded;

    /**
     * Created per fragment in onCreate; its results come back as bus events, not as return values.
     */
    private ClubDetailLoader clubLoader;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clubLoader = new ClubDetailLoader();

        // Without parameters the opening hours stay collapsed.
        if (parameters != null) {
            openingHoursExpanded = parameters.getBoolean("extra_show_opening_hours_expanded", false);
        }
        // Must run before onCreateView, which uses clubSettings and colorProvider.
        ComponentProvider.getComponent(getActivity()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_club_detail_mine, container, false);
        // Binds the @InjectView fields; every view field used below depends on this call.
        ButterKnife.inject(this, rootView);

        setHasOptionsMenu(true);
        ((BaseToolbarActivity) getActivity()).setToolbar(mToolbar, true);

        // The #AARRGGBB value gives roughly 30 percent opaque black once collapsed, and a status
        // bar scrim of 0 is fully transparent.
        mCollapsingToolbarLayout.setContentScrimColor(Color.parseColor("#4D000000"));
        mCollapsingToolbarLayout.setStatusBarScrimColor(0);
        mCollapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);
        mCollapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);

        // Start out by hiding the toolbar title. We will set it again when we have the data.
        mCollapsingToolbarLayout.setTitle("");

        final int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.keyline1);
        mClubDetailInfo.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildPosition(view);

                // For the club header, remove all margins.
                if (position == 0) {
                    outRect.top = 0;
                    outRect.right = 0;
                    outRect.left = 0;
                    outRect.bottom = 0;
                    return;
                }

                // Position 1 is odd and gets a left margin, position 2 is even and gets a right
                // margin; with the header at 0, each row's cells get keyline spacing on their
                // outer edges and top, none between the columns.
                if (position % 2 == 0) {
                    // Even grid item. Only add margins to the right and top.
                    outRect.left = 0;
                    outRect.right = dimensionPixelSize;
                    outRect.top = dimensionPixelSize;
                } else {
                    // Odd grid item. Only add margins to the left and top.
                    outRect.left = dimensionPixelSize;
                    outRect.right = 0;
                    outRect.top = dimensionPixelSize;
                }
            }
        });
        // Two columns; the lookup gives header positions both columns and every other item one.
        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // infoAdapter is read only when layout asks for span sizes, after it is assigned
                // below, so the lookup can be set before the adapter exists.
                return infoAdapter.isHeaderPosition(position) ? manager.getSpanCount() : 1;
            }
        });
        mClubDetailInfo.setLayoutManager(manager);

        infoAdapter = new ClubDetailAdapter();
        mClubDetailInfo.setAdapter(infoAdapter);

        // The AppSettings flag falls back to the club feature default; when off, the FAB's
        // visibility is left as the layout sets it and it gets no click listener.
        if (AppSettings.getBoolean("feature.enable_club_picker", clubSettings.getBooleanResource(AppResources.FeatureDefaults.feature_enable_club_finder_default))) {
            // With a custom brand color, the normal, pressed and ripple colors are all the same.
            if (AppSettings.hasCustomColor()) {
                @ColorInt int color = colorProvider.getColor();
                mFab.setColorRipple(color);
                mFab.setColorNormal(color);
                mFab.setColorPressed(color);
            }
            mFab.setVisibility(View.VISIBLE);
            mFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClubSwitcher clubSwitcher = new ClubSwitcher();

                    // Replaces the content container with the switcher and pushes it on the back
                    // stack under its class name; the pop-exit animation slides it out to the
                    // right on back.
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .addToBackStack(clubSwitcher.getClass().getSimpleName())
                            .setCustomAnimations(0, 0, 0, R.anim.slide_out_to_right)
                            .replace(R.id.content, clubSwitcher).commit();
                }
            });
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registering here and unregistering in onPause means bus events, loader results included,
        // reach this fragment only while it is resumed.
        BusProvider.getBus().register(this);

        // After a contact action the club is not reloaded; the flag is cleared only in onDestroy,
        // so every later resume of this instance skips the reload too.
        if (!contactActionPending) {
            long clubId = Virtuagym.clubSession.getCurrentClubId();
            ClubModel club = Virtuagym.database.getClub(clubId);
            // A club stored in the local database is bound at once; otherwise the loader fetches
            // it and onRepositoryResponse binds it.
            if (club != null) {
                bindClub(new ClubInfo(club));
            } else {
                clubLoader.loadClub(clubId);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        BusProvider.getBus().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        contactActionPending = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields, so a runnable posted by bindClub afterwards finds mClubDetailInfo
        // null and does nothing.
        ButterKnife.reset(this);
        ((BaseToolbarActivity) getActivity()).restoreToolbar();
    }

    @Subscribe
    public void onRepositoryResponse(ClubDetailLoader.ClubDetailResult result) {
       bindClub(result.viewModel);
    }

    @Subscribe
    public void onContactInfoEmailClicked(ClubDetailHeaderViewHolder.EmailClickedEvent event) {
        IntentHelper.sendEmail(getActivity(), event.value);
        // Set after launching the e-mail app so that coming back skips the reload in onResume.
        contactActionPending = true;
    }

    @Subscribe
    public void onContactInfoPhoneClicked(ClubDetailHeaderViewHolder.PhoneClickedEvent event) {
        IntentHelper.dialPhone(getActivity(), event.value);
        contactActionPending = true;
    }

    @Subscribe
    public void onContactInfoWebsiteClicked(ClubDetailHeaderViewHolder.WebsiteClickedEvent event) {
        IntentHelper.openUrl(getActivity(), event.value);
        contactActionPending = true;
    }

    @Subscribe
    public void onClubScheduleClicked(ClubDetailHeaderViewHolder.ScheduleClickedEvent event) {
        ClubSchedule clubSchedule = new ClubSchedule();

        // Unlike the club switcher, this transaction sets no custom animations.
        getActivity().getSupportFragmentManager().beginTransaction()
                .addToBackStack(clubSchedule.getClass().getSimpleName())
                .replace(R.id.content, clubSchedule)
                .commit();
    }

    @Subscribe
    public void onClubFacebookPageClicked(ClubDetailHeaderViewHolder.FacebookClickedEvent event) {
        // Unlike the other link actions, this one does not set contactActionPending, so returning
        // from the page reloads the club.
        IntentHelper.openUrl(getActivity(), event.value);
    }

    @Subscribe
    public void onClubAccountClicked(ClubDetailHeaderViewHolder.AddToClubsClickedEvent event) {
        DeepLinkHandler.handleDeepLink(Uri.parse("/fitness/myservices"),
                (AppCompatActivity) getActivity(), true);
    }

    private void bindClub(ClubInfo club) {
        mCollapsingToolbarLayout.setTitle(club.name);

        // The club's description is used as the image id in the cover URL.
        String avatarId = club.description;

        // With static host H and description D this yields H/thumb/clubapplogo/l/D.
        String coverImageUrl = String.format("%s/thumb/clubapplogo/l/%s", ApiConfig.getStaticHostname(), avatarId);
        imageLoader.load(coverImageUrl).centerCrop().fit().into(mCoverImage);

        // An empty service list gets the secondary screen background; any services give a white
        // one.
        if (club.services.size() == 0) {
            mClubDetailInfo.setBackgroundResource(R.color.bg_screen_secondary);
        } else {
            mClubDetailInfo.setBackgroundResource(android.R.color.white);
        }

        infoAdapter.setClubInfo(club);

        // After layout, hide the header's add button and, when requested, expand the
        // opening hours by clicking on them.
        mClubDetailInfo.post(new Runnable() {
            @Override
            public void run() {
                // The view may have been reset before the posted runnable runs.
                if (mClubDetailInfo != null) {
                    // Position 0 is the header; the holder is null if that row is not laid out,
                    // and then nothing is hidden or expanded.
                    ClubDetailHeaderViewHolder headerViewHolder = (ClubDetailHeaderViewHolder) mClubDetailInfo.findViewHolderForAdapterPosition(0);
                    if (headerViewHolder != null) {
                        headerViewHolder.hideAddButton();
                        if (openingHoursExpanded) {
                            headerViewHolder.mOpeningHoursContainer.performClick();
                        }
                    }
                }
            }
        });

        // Each bind tracks a screen event with the club name, so every reload on resume tracks it
        // again.
        ScreenEvent event = new ScreenEvent(ScreenName.CLUB_DETAIL_MINE, club.name);
        tracker.track(event);
    }
}

/*
 * Shows one social group: its cover image, title and floating post button on a collapsing toolbar,
 * plus the group's update list set up through setupList. The group comes from the fragment's
 * parameters as JSON, or, when that is missing, from the API by id through FetchGroupTask, which
 * also saves it to the database; bindGroup then fills the views. groupInfo is shared by the menu,
 * the post button, the background task and the adapter, and is replaced each time a fetch parses
 * successfully. A sync request or a finished join task starts a new fetch, returning from the post
 * screen calls refresh, and the loader callbacks feed cached updates into the adapter.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.gson.Gson;

import java.io.IOException;

import velrato.android.common.BaseApplication;
import velrato.android.common.api.ApiRequester;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncKeyListener;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.GroupInfo;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.social.JoinGroupTask;
import velrato.android.virtuagym.social.LikeTask;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.analytics.tracking.events.ScreenEvent;
import velrato.android.virtuagym.structure.analytics.tracking.names.ScreenName;
import velrato.android.virtuagym.ui.message.CreatePostActivity;
import velrato.android.virtuagym.ui.widgets.ControllableAppBarLayout;
import rx.Subscription;

public class GroupFragment extends UpdateStreamFragment implements LoaderManager.LoaderCallbacks {

    @Inject
    ImageLoader imageLoader;

    /**
     * These are set by ButterKnife.inject in onCreateView and nulled in onDestroyView, so the
     * async callbacks test them before use.
     */
    @InjectView(R.id.progress_holder)
    public RelativeLayout mLoadingHolder;
    @InjectView(R.id.cover_image)
    public ImageView mCoverImage;
    @InjectView(R.id.toolbar)
    public Toolbar mToolbar;
    @InjectView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout mCollapsingToolbarLayout;
    @InjectView(R.id.fab)
    public FloatingActionButton mFab;
    @InjectView(R.id.appbar)
    public ControllableAppBarLayout mAppBarLayout;

    @Inject
    SyncBus syncManager;
    @Inject
    AnalyticsTracker analyticsTracker;

    /**
     * Zero means no id is known; onCreate fills it from the parameters or from the parsed group.
     */
    private int groupId = 0;
    /**
     * This is null until it is parsed from the parameters or fetched; FetchGroupTask replaces it
     * from its background method.
     */
    private GroupInfo groupInfo;
    private Subscription syncSubscription;

    @Override
    public void onLoadFinished(Loader loader, Object cursor) {
        adapter.swapCursor((Cursor) cursor);
        adapter.loading = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the fragment is recreated without parameters, they are read back from the saved
        // bundle under "parameters".
        if (parameters == null && savedInstanceState != null && savedInstanceState.containsKey("parameters")) {
            parameters = savedInstanceState.getBundle("parameters");
        }
        if (parameters != null) {
            // For example, group_id 0 with a group JSON whose groupId is 42 leaves groupId at 42;
            // with no group string, Gson returns null and groupId stays 0.
            groupId = parameters.getInt("group_id", 0);
            String group = parameters.getString("group");
            Gson parser = new Gson();
            groupInfo = parser.fromJson(group, GroupInfo.class);

            // fall back to the id of the parsed group
            if (groupId == 0 && groupInfo != null) {
                groupId = groupInfo.groupId;
            }
        }

        // Injection runs after parsing and before onCreateView, whose bindGroup call uses
        // imageLoader and analyticsTracker.
        ComponentProvider.getActivityComponent(getActivity()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_group, container, false);
        // onCreateLoader passes the same sourceId to getSocialUpdates.
        sourceId = 2;
        ButterKnife.inject(this, rootView);
        setHasOptionsMenu(true);

        ((BaseToolbarActivity) getActivity()).setToolbar(mToolbar, false);

        // Transition names need API 21, and the name is only set when the group is already known;
        // group 42 gets "GroupImage42".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && groupInfo != null) {
            // Image view needed for animation
            mCoverImage.setTransitionName("GroupImage" + groupInfo.groupId);
        }

        setAppBarLayout(mAppBarLayout);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.list);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh);
        overlayLayout = (LinearLayout) rootView.findViewById(R.id.white_bg);

        mCollapsingToolbarLayout.setContentScrimColor(Virtuagym.getActionBarColor(getActivity()));
        mCollapsingToolbarLayout.setStatusBarScrimColor(Virtuagym.getStatusBarColor(getActivity()));
        // The progress holder is hidden at once; FetchGroupTask also hides it when it finishes.
        mLoadingHolder.setVisibility(View.GONE);

        // The FAB starts off-screen and comes back only in bindGroup's palette callback, for
        // joined members who may post.
        hideFab();

        // Spacings of 8 and 32 dp are converted to pixels; at density 2.0 they become 16 and 64
        // px.
        itemDecoration = new SpacingItemDecoration(
                (int) (8 * getActivity().getResources().getDisplayMetrics().density),
                (int) (32 * getActivity().getResources().getDisplayMetrics().density)
        );
        super.setupList(groupId);

        // Without a parsed group the fragment fetches it by id; with one, it binds at once and
        // calls loadUpdates(1, "") unless the user can still join.
        if (groupInfo == null) {
            (new FetchGroupTask(groupId)).execute();
        } else {
            bindGroup();
            if (!groupInfo.canJoin()) {
                loadUpdates(1, "");
            }
        }

        loaderCallbacks = this;

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // While the fragment is resumed, each sync request fetches the group from the API again;
        // onPause unsubscribes.
        syncSubscription = SyncBus.subscribeSyncListener(new SyncKeyListener() {
            @Override
            public void onSyncRequested() {
                (new FetchGroupTask(groupId)).execute();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        if (syncSubscription != null && !syncSubscription.isUnsubscribed()) {
            syncSubscription.unsubscribe();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);

        ((BaseToolbarActivity) getActivity()).restoreToolbar();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Both items stay hidden until a group is known, then show only when the user has joined.
        if (groupInfo == null) {
            menu.findItem(R.id.menu_leave_group).setVisible(false);
            menu.findItem(R.id.menu_show_description).setVisible(false);
        } else {
            MenuItem menuLeaveGroup = menu.findItem(R.id.menu_leave_group);
            menuLeaveGroup.setVisible(groupInfo.joined);
            MenuItem menuShowDescription = menu.findItem(R.id.menu_show_description);
            menuShowDescription.setVisible(groupInfo.joined);
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.menu_group_details, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        // The leave item passes the inverse of groupInfo.joined to JoinGroupTask; once it
        // finishes, the group is fetched again, which rebinds the menu and views.
        if (item.getItemId() == R.id.menu_leave_group) {
            JoinGroupTask joinGroup = new JoinGroupTask(groupInfo.groupId, !groupInfo.joined);
            joinGroup.callback = new JoinGroupTask.GroupJoinCallback() {
                @Override
                public void onJoined() {
                    (new FetchGroupTask(groupInfo.groupId)).execute();
                }
            };
            joinGroup.execute();
        } else if (item.getItemId() == R.id.menu_show_description) {
            // The group becomes the adapter owner, and the adapter is attached again so the list
            // is rebuilt with it.
            adapter.owner = groupInfo;
            adapter.notifyDataSetChanged();
            recyclerView.setAdapter(adapter);
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * Fetches the group by id in doInBackground and binds it in onPostExecute; the background step
     * writes the shared groupInfo field.
     */
    final class FetchGroupTask extends AsyncTask {
        private int groupId;

        public FetchGroupTask(int groupId) {
            this.groupId = groupId;
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            return fetchGroup();
        }

        @Override
        protected void onPostExecute(Object result) {
            ApiRequester.Response response = (ApiRequester.Response) result;

            // A group is bound only after a successful response; if parsing failed, groupInfo may
            // still be the earlier group or null.
            if (response.isSuccess() && groupInfo != null) {
                bindGroup();

                if (!groupInfo.canJoin()) {
                    loadUpdates(1, "");
                }
            }
            if (mLoadingHolder != null) {
                mLoadingHolder.setVisibility(View.GONE);
            }
        }

        private ApiRequester.Response fetchGroup() {
            ApiRequester.Response response = BaseApplication.ApiClient.execute(
                    BaseApplication.ApiClient.buildRequest("/group/" + groupId, 0, new String[0]));
            if (response.isSuccess()) {
                try {
                    groupInfo = LoganSquare.parse(response.data.toString(), GroupInfo.class);
                    groupInfo.localGroupType = 1;
                    groupInfo.save(Virtuagym.database.getReadableDatabase());
                } catch (IOException ioex) {
                    // A parse failure only prints the trace; the response is still returned, so
                    // onPostExecute may see success with the earlier groupInfo.
                    ioex.printStackTrace();
                }
            }
            return response;
        }

    }

    private void bindGroup() {
        // It returns early when the fragment is detached or its views were reset, since every step
        // below touches views, the adapter or resources.
        if (!isAdded() || mFab == null) {
            return;
        }

        FragmentActivity activity = getActivity();
        if (activity != null) {
            // This makes onPrepareOptionsMenu run again, so the menu follows the new membership.
            activity.supportInvalidateOptionsMenu();
        }

        // Joined members who may post get a click handler that opens CreatePostActivity with the
        // group as JSON; its result returns under request code 613.
        if (groupInfo.joined && groupInfo.allowedToPost) {
            mFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = CreatePostActivity.createIntent(getActivity());
                    Gson parser = new Gson();
                    intent.putExtra("group", parser.toJson(groupInfo));
                    startActivityForResult(intent, 613);
                }
            });
        } else {
            hideFab();
        }
        // Users who have not joined, or who have a pending invitation, get the group as adapter
        // owner.
        if (!groupInfo.joined || groupInfo.pendingInvitation) {
            adapter.owner = groupInfo;
        }

        // Auto-refresh follows the group's permission to comment.
        autoRefresh = groupInfo.allowedToComment;

        // Set the listener for the likes of group
        adapter.socialUpdateListener = new LikeTask.LikeListener() {
            @Override
            public void onLikeUpdated() {
                // A changed like reloads the updates through loader 0; initLoader reuses an
                // existing loader, and forceLoad queries again.
                getLoaderManager().initLoader(0, null, GroupFragment.this).forceLoad();
            }

            @Override
            public void onRequestFinished() {

            }
        };

        // The cover URL is the API base URL plus "/thumb/userpic/o/" plus the avatar name, cropped
        // to fit the view.
        String logoPath = BaseApplication.ApiConfig.getBaseUrl() + "/thumb/userpic/o/" + groupInfo.avatar;
        imageLoader.load(logoPath)
                .centerCrop()
                .fit()
                .into(mCoverImage, new com.squareup.picasso.Callback.EmptyCallback() {
                    @Override
                    public void onSuccess() {
                        // Palette needs the bitmap from the loaded BitmapDrawable; mCoverImage is
                        // null if the view was reset before loading finished.
                        if (mCoverImage != null) {
                            // Go through the colors of the current bitmap and set the appropriate ones for the actionbar and notification bar.
                            Palette.from(((BitmapDrawable) mCoverImage.getDrawable()).getBitmap()).generate(new Palette.PaletteAsyncListener() {
                                @Override
                                public void onGenerated(Palette palette) {
                                    // Skip when the views are no longer injected.
                                    if (mFab != null && mCollapsingToolbarLayout != null) {
                                        // Each swatch falls back to the app's own colour, so with
                                        // no dark vibrant swatch the status bar scrim stays
                                        // bg_status_bar.
                                        mCollapsingToolbarLayout.setStatusBarScrimColor(palette.getDarkVibrantColor(getResources().getColor(R.color.bg_status_bar)));
                                        mCollapsingToolbarLayout.setContentScrimColor(palette.getLightVibrantColor(getResources().getColor(R.color.bg_action_bar)));

                                        int[][] fabColorStates = new int[][]{
                                                new int[]{android.R.attr.state_enabled},
                                                new int[]{-android.R.attr.state_enabled},
                                                new int[]{-android.R.attr.state_checked},
                                                new int[]{android.R.attr.state_pressed}
                                        };

                                        // The same opaque color is used for every state.
                                        int fabColor = GroupFragment.toOpaqueColor(palette.getVibrantColor(getResources().getColor(R.color.accent)));

                                        int[] fabColors = new int[]{
                                                fabColor,
                                                fabColor,
                                                fabColor,
                                                fabColor
                                        };

                                        // Because every state maps to the same colour, the FAB
                                        // tint doesn't change with its state.
                                        ColorStateList fabColor2 = new ColorStateList(fabColorStates, fabColors);

                                        // Only show the Fab when the user is a member that is allowed to post
                                        if (groupInfo.allowedToPost && groupInfo.joined) {
                                            // Move the Fab back to its original position
                                            mFab.setTranslationX(0);
                                            mFab.setBackgroundTintList(fabColor2);
                                            mFab.setVisibility(View.VISIBLE);

                                            // Scale up the fab
                                            mFab.setScaleX(0);
                                            mFab.setScaleY(0);
                                            mFab.setTranslationX(0);
                                            DecelerateInterpolator decel = new DecelerateInterpolator(3f);
                                            // The FAB grows from scale 0 to 1 over 300 ms, slowing
                                            // toward the end with a factor-3 decelerate curve.
                                            mFab.animate().scaleX(1).scaleY(1).setInterpolator(decel).setDuration(300).start();
                                        }
                                    }
                                }
                            });
                        }
                    }
                });

        mCollapsingToolbarLayout.setTitle(groupInfo.name);

        // Every bind, including each refetch, tracks a group detail screen view with the group
        // name.
        analyticsTracker.track(new ScreenEvent(ScreenName.GROUP_DETAIL, groupInfo.name));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 613, started from the FAB's post screen, calls refresh, whatever the result
        // code.
        switch (requestCode) {
            case 613:
                refresh();
                break;
        }
    }

    /**
     * Move the Fab button out of sight
     */
    private void hideFab() {
        // The FAB is moved sideways off-screen without changing its visibility; the palette
        // callback sets the translation back to 0.
        mFab.setTranslationX(99999);
    }

    /**
     * Rebuilds the colour from its red, green and blue parts with full alpha, so 0x80336699
     * becomes 0xFF336699.
     */
    static int toOpaqueColor(int color) {
        return Color.rgb(Color.red(color), Color.green(color), Color.blue(color));
    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        Context context = getActivity().getApplicationContext();
        return new CursorLoader(context) {
            @Override
            public Cursor loadInBackground() {
                // This runs off the main thread and reads the cached social updates stored under
                // sourceId.
                return Virtuagym.database.getSocialUpdates(sourceId);
            }
        };
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }
}

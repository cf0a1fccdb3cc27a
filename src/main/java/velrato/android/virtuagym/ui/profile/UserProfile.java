/*
 * Shows a user's profile page: a collapsing header with cover photo, name and a post button above
 * an inherited list of social updates. onCreateView reads a user id and a JSON user from the
 * parameters bundle, binds the views and wires the listeners, then calls loadProfile. loadProfile
 * builds the own profile from local data, or starts UserInfoLoadTask to fetch another user from
 * the API, and in both cases prepares the list and then loads or refreshes it. A new profile image
 * travels from the spinner through ImagePicker to onActivityResult, then to upload, load, save and
 * a settings sync. The cursor loader feeds database rows for sourceId into the adapter.
 */
package velrato.android.virtuagym.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.gson.Gson;

import velrato.android.common.BaseApplication;
import velrato.android.common.network.ApiRequester;
import velrato.android.common.structure.data.api.response.TimestampedApiResponse;
import velrato.android.common.structure.data.http.ResponseData;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.domain.api.image.ImageUploadApi;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.sync.profile.UserProfileLoader;
import velrato.android.common.structure.domain.sync.profile.UserProfileSaveQuery;
import velrato.android.common.structure.domain.model.user.User;
import velrato.android.common.structure.domain.sync.SyncLauncher;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.UserInfo;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.social.LikeTask;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.analytics.tracking.events.ScreenEvent;
import velrato.android.virtuagym.structure.analytics.tracking.names.ScreenName;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.screen.imageZoom.ImageZoomActivity;
import velrato.android.virtuagym.structure.presentation.widget.imagepicker.ImagePicker;
import velrato.android.virtuagym.structure.presentation.widget.spinner.SpinnerWithCorrectListener;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.library.TooltipDisplay;
import velrato.android.virtuagym.ui.BaseToolbarActivity;
import velrato.android.virtuagym.ui.UpdateStreamFragment;
import velrato.android.virtuagym.ui.message.CreatePostActivity;
import velrato.android.virtuagym.ui.viewholder.ProfileInfoViewHolder;
import velrato.android.virtuagym.ui.widgets.ControllableAppBarLayout;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.functions.Action1;

/**
 * Registers itself as loaderCallbacks for the update list and is handed to TooltipManager.show as
 * the source of getTooltips.
 */
public class UserProfile extends UpdateStreamFragment implements LoaderManager.LoaderCallbacks<Cursor>, TooltipManager.TooltipProvider {
    /**
     * Bound by ButterKnife.inject in onCreateView, so these fields are null before that call.
     */
    @InjectView(R.id.appbar) ControllableAppBarLayout mAppBarLayout;
    @InjectView(R.id.toolbar) public Toolbar mToolbar;
    @InjectView(R.id.collapsing_toolbar) CollapsingToolbarLayout mCollapsingToolbarLayout;
    @InjectView(R.id.cover_image) ImageView mCoverImage;
    @InjectView(R.id.progress_holder) RelativeLayout mLoadingHolder;
    @InjectView(R.id.image_options_picker) SpinnerWithCorrectListener mImageOptionsSpinner;
    @InjectView(R.id.fab) FloatingActionButton mFab;

    /**
     * 0 means no id was given. isOwnProfile counts 0 as the own profile, and loadProfile then
     * replaces it with the session's id.
     */
    private int userId = 0;
    /**
     * Feeds the header and the adapter's owner. It is filled from the parameters JSON, from
     * UserInfo.loadProfile for the own profile, or by UserInfoLoadTask. For another user it may
     * stay null until that task succeeds.
     */
    private UserInfo userInfo;

    /**
     * Filled by ComponentProvider's inject(this) in onCreate. Every use below comes later in the
     * fragment lifecycle.
     */
    TooltipManager tooltipController;
    ImageUploadApi imageUploader;
    UserProfileLoader profileImageRepository;
    UserProfileSaveQuery userRepository;
    AnalyticsTracker userPresenter;
    SyncLauncher syncManager;
    ImageLoader imageLoader;
    ImagePicker imagePickerHelper;
    ColorProvider analyticsTracker;

    /**
     * The system recreates fragments through a public no-argument constructor. The user to show
     * arrives through setParameters or the saved state, not through constructor arguments.
     */
    public UserProfile() {
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // Swaps in the freshly queried rows, then clears the adapter's loading flag now that they
        // are in place.
        adapter.swapCursor(cursor);
        adapter.loading = false;
    }

    @Override
    public void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onCreateView, which already uses imagePickerHelper, tooltipController,
        // userPresenter and imageLoader.
        ComponentProvider.forActivity(getActivity()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the fragment is recreated with no new parameters, this takes back the bundle stored
        // under "parameters" in the saved state, so the same user is shown again.
        if (parameters == null && savedInstanceState != null) {
            if (savedInstanceState.containsKey("parameters")) {
                parameters = savedInstanceState.getBundle("parameters");
            }
        }

        // Grab the user ID and user object from the parameters
        if (parameters != null) {
            // An explicit user_id wins, and the JSON user's id is used only when that is missing
            // or 0. For example, user_id 0 with a user whose userId is 42 shows user 42. With no
            // user JSON either, Gson yields null, userId stays 0 and the own profile is shown.
            userId = parameters.getInt("user_id", 0);
            Gson converter = new Gson();
            String userText  = parameters.getString("user");
            userInfo = converter.fromJson(userText, UserInfo.class);
            if (userId == 0 && userInfo != null) {
                userId = userInfo.userId;
            }
        }

        rootView = inflater.inflate(R.layout.fragment_user_profile,container,false);
        // Selects which stored social updates onCreateLoader reads.
        sourceId = 1;

        // Every use of mImageOptionsSpinner, mFab and the other bound views must come after this
        // line.
        ButterKnife.inject(this, rootView);

        // The listener below maps position 0 of these entries to the gallery and any other
        // position to the camera.
        String[] array = getResources().getStringArray(R.array.image_pick_options);
        List<String> list = new ArrayList<>(Arrays.asList(array));
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, list);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        mImageOptionsSpinner.setAdapter(spinnerAdapter);

        // Attaches the selection listener 100 ms later, and only if the fragment is still added,
        // so no pick is wired up for a fragment already removed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) {
                    return;
                }

                mImageOptionsSpinner.setOnItemSelectedEvenIfUnchangedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (position == 0) {
                            // Both picks launch through the fragment's own startActivityForResult,
                            // so the result comes back to this fragment's onActivityResult rather
                            // than only to the activity.
                            imagePickerHelper.pickFromGallery(new ImagePicker.ImagePickerCallback() {
                                @Override
                                public void startActivityForResult(Intent intent, int requestCode) {
                                    UserProfile.this.startActivityForResult(intent, requestCode);
                                }
                            });
                        } else {
                            imagePickerHelper.takePhoto(new ImagePicker.ImagePickerCallback() {
                                @Override
                                public void startActivityForResult(Intent intent, int requestCode) {
                                    UserProfile.this.startActivityForResult(intent, requestCode);
                                }
                            });
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });
            }
        }, 100);

        // updateHeader later sets the translation back to 0 and shows the button, but only for an
        // online user or the own profile.
        mFab.hide();
        // Keep the FAB far off-screen until the header shows it
        mFab.setTranslationX(99999);

        // Hands mToolbar to the host activity. resetToolbar in onDestroyView gives the activity
        // its own toolbar back.
        updateToolbar();

        recyclerView = (RecyclerView)rootView.findViewById(R.id.list);
        overlayLayout = (LinearLayout)rootView.findViewById(R.id.white_bg);

        // The collapsed bar and the status bar use the app's colours. The expanded title is
        // transparent, so the user's name shows only once the header collapses.
        mCollapsingToolbarLayout.setContentScrimColor(Virtuagym.getActionBarColor(getActivity()));
        mCollapsingToolbarLayout.setStatusBarScrimColor(Virtuagym.getStatusBarColor((Context) getActivity()));
        mCollapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));

        setAppBarLayout(mAppBarLayout);

        // true asks for a fresh list and its first page. setParameters calls loadProfile(false)
        // instead, which keeps the list and refreshes it.
        loadProfile(true);

        itemDecoration.showFirstItemOffset = true;

        loaderManager = getLoaderManager();
        loaderCallbacks = this;
        // After a like, the rows are reloaded from the database. initLoader returns any existing
        // loader with id 0 as it is, so forceLoad makes it query again.
        adapter.socialUpdateListener = new LikeTask.LikeListener() {
            @Override
            public void onLikeUpdated() {
                getLoaderManager().initLoader(0, null, UserProfile.this).forceLoad();
            }

            @Override
            public void onRequestFinished() {

            }
        };
        // Tapping your own avatar opens the image options spinner and so starts the pick and
        // upload flow. Tapping anyone else's avatar opens it in ImageZoomActivity.
        adapter.profileListener = new ProfileInfoViewHolder.ProfileImageListener() {
            @Override
            public void onOwnProfileClick() {
                mImageOptionsSpinner.performClick();
            }

            @Override
            public void onOtherProfileClick() {
                Intent intent = ImageZoomActivity.createIntent(getActivity(), userInfo.userAvatar);
                getActivity().startActivity(intent);
            }
        };

        ViewCompat.requestApplyInsets(rootView);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every return to the foreground, not only the first time the screen opens.
        syncManager.startSync(SyncService.SyncAction.ACHIEVEMENT_SYNC);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The activity gets its toolbar back because mToolbar belongs to the view tree being
        // destroyed. Open tooltips are dismissed for the same reason.
        setHasOptionsMenu(false);
        tooltipController.dismissAll();

        resetToolbar();
    }

    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data) {
        // 837 is the request code the post button uses for CreatePostActivity, so coming back from
        // a new post only refreshes the list. Every other code is handled by the image picker.
        if (requestCode == 837) {
            refresh();
        } else {
            // The chain runs in order: show the bitmap in the header, upload it, read
            // result.filename from the JSON reply, load the stored user, pass the filename to
            // setBirthday, save the user, then start a settings sync. Each error action logs to
            // CrashReporter and shows the same snackbar, while onError only shows the snackbar.
            ImagePicker.ImageRemovedListener listener = new ImagePicker.ImageRemovedListener() {
                @Override
                public void onImageLoaded(Bitmap preparedImage) {
                    // The header shows the picked image before the upload completes, and nothing
                    // here reverts it if the upload fails.
                    adapter.headerBitmap = preparedImage;
                    adapter.notifyDataSetChanged();
                    // This catch covers exceptions thrown while the upload is built or subscribed.
                    // Errors the observables deliver go to their own error actions instead.
                    try {
                        imageUploader
                                .upload(preparedImage)
                                .subscribe(new Action1<TimestampedApiResponse>() {
                                    @Override
                                    public void call(TimestampedApiResponse timestampedResponse) {
                                        ResponseData response = timestampedResponse;
                                        try {
                                            // Expects a body shaped like
                                            // {"result":{"filename":"..."}}. A missing key or a
                                            // non-JSON body throws JSONException, which ends in
                                            // the error snackbar.
                                            String responseStr = response.body;
                                            JSONObject json = new JSONObject(responseStr);
                                            JSONObject result = json.getJSONObject("result");
                                            final String remoteFilename = result.getString("filename");

                                            profileImageRepository
                                                    .load()
                                                    .subscribe(new Action1<User>() {
                                                        @Override
                                                        public void call(User user) {
                                                            user.setBirthday(remoteFilename);
                                                            userRepository
                                                                    .save(user)
                                                                    .subscribe(new Action1<Object>() {
                                                                        @Override
                                                                        public void call(Object saved) {
                                                                            syncManager.startSync(SyncService.SyncAction.SETTINGS_SYNC);
                                                                        }
                                                                    }, new Action1<Throwable>() {
                                                                        @Override
                                                                        public void call(Throwable throwable) {
                                                                            CrashReporter.logException(throwable);
                                                                            showImageUploadError();
                                                                        }
                                                                    });
                                                        }
                                                    }, new Action1<Throwable>() {
                                                        @Override
                                                        public void call(Throwable throwable) {
                                                            CrashReporter.logException(throwable);
                                                            showImageUploadError();
                                                        }
                                                    });

                                        } catch (JSONException ex) {
                                            CrashReporter.logException(ex);
                                            showImageUploadError();
                                        }
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        CrashReporter.logException(throwable);
                                        showImageUploadError();
                                    }
                                });
                    } catch (Exception ex) {
                        CrashReporter.logException(ex);
                        showImageUploadError();
                    }
                }

                @Override
                public void onError() {
                    showImageUploadError();
                }
            };

            // The picker handles the result and reports back through listener's onImageLoaded or
            // onError.
            imagePickerHelper.onActivityResult(requestCode, resultCode, data, listener);
        }
    }

    public void updateToolbar() {
        // Only a BaseToolbarActivity host takes the toolbar. In any other host this call does
        // nothing.
        if (getActivity() instanceof BaseToolbarActivity) {
            BaseToolbarActivity activity = (BaseToolbarActivity)getActivity();
            activity.setToolbar(mToolbar, false);
        }
    }

    void showImageUploadError() {
        Snackbar.make(rootView, R.string.upload_profile_image_error, Snackbar.LENGTH_LONG).show();
    }

    private void loadProfile(boolean reloadList) {
        // For the own profile the header is filled at once from local data, so the loading overlay
        // is hidden immediately. For another user it stays visible until UserInfoLoadTask
        // finishes.
        if (isOwnProfile()) {
            userPresenter.track(new ScreenEvent(ScreenName.USER_PROFILE_MINE));

            // Own profile: take the user id from the session
            userId = Virtuagym.session.getUserId();
            userInfo = new UserInfo();
            userInfo.loadProfile();

            mLoadingHolder.setVisibility(View.GONE);

            // Only reset the list if we want to start from scratch
            if (reloadList) {
                // With reloadList false, the existing list is kept and only itemType is set to the
                // user id.
                super.setupList(userId);
            } else {
                itemType = userId;
            }
            adapter.owner = userInfo;
            adapter.notifyDataSetChanged();

            updateHeader();

            // Show the user profile tooltip
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Fires 500 ms later. getTooltips then decides whether the first row is ready
                    // to anchor the tooltip, and returns nothing if it is not.
                    tooltipController.show(UserProfile.this, "user_profile");
                }
            }, 500);
        } else {
            // The task runs in the background, and the list setup below does not wait for it, so
            // the header can fill in after the list.
            userPresenter.track(new ScreenEvent(ScreenName.USER_PROFILE));
            // Contact the API to get the user's info
            new UserInfoLoadTask(userId).execute();
            // Only reset the list if we want to start from scratch
            if (reloadList) {
                super.setupList(userId);
            } else {
                itemType = userId;
            }
        }

        // Only clear and load new updates if we want to start from scratch
        if (reloadList) {
            // A fresh load passes the current pageNumber and "self" to loadUpdates, while the
            // other path only calls refresh.
            loadUpdates(pageNumber, "self");
        } else {
            refresh();
        }
    }

    private boolean isOwnProfile() {
        // For example, with session user 7, a userId of 0 or 7 counts as the own profile, but 42
        // does not.
        return (userId == 0 || userId == Virtuagym.session.getUserId());
    }

    public void resetToolbar() {
        if (getActivity() instanceof BaseToolbarActivity) {
            BaseToolbarActivity activity = (BaseToolbarActivity)getActivity();
            activity.restoreToolbar();
        }
    }

    private void updateHeader() {
        // Builds the static host plus /thumb/profilewrapper/ plus the photo name. The default
        // cover shows while the image loads and stays if loading fails.
        String coverUrl = BaseApplication.instance.getStaticHostname() + "/thumb/profilewrapper/" + userInfo.coverPhoto;
        imageLoader
                .load(coverUrl)
                .centerCrop()
                .placeholder(R.drawable.img_profile_coverimg_default)
                .error(R.drawable.img_profile_coverimg_default)
                .into(mCoverImage);
        mCollapsingToolbarLayout.setTitle(userInfo.userDisplayName);

        // Collapses the bar at once without animation, then 100 ms later sets its state to EXPAND
        // and requests a new layout.
        mAppBarLayout.collapseToolbar(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mAppBarLayout.state = ControllableAppBarLayout.State.EXPAND;
                mAppBarLayout.requestLayout();
            }
        }, 100);

        // Posting is offered only to an online user or on the own profile; otherwise the button
        // keeps its off-screen position. A click sends userInfo as JSON in the "user" extra with
        // request code 837, so onActivityResult refreshes the list on return.
        if (userInfo.isOnline || isOwnProfile()) {
            mFab.setTranslationX(0);
            mFab.show();
            mFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = CreatePostActivity.createIntent(getActivity());
                    Gson gson = new Gson();
                    String userStr = gson.toJson(userInfo);
                    intent.putExtra("user", userStr);
                    startActivityForResult(intent, 837);
                }
            });
        }
    }

    /**
     * No parameters or a missing "user_id" read as 0, the own profile. The view is null until it is
     * set up and again once it is gone, so a reload and a scroll to the top happen only while it
     * exists; otherwise onCreateView loads.
     */
    @Override
    public final void setParameters(Bundle params) {
        super.setParameters(params);
        // This method reads only user_id. The JSON user in the bundle is read only by
        // onCreateView.
        userId = params != null ? params.getInt("user_id") : 0;
        if (getView() != null) {
            loadProfile(false);
            layoutManager.scrollToPosition(0);
        }
    }

    /**
     * The Task to get the User Info
     */
    final class UserInfoLoadTask extends AsyncTask<Void, Void, ApiRequester.Response> {

        /**
         * Copied when the task is created, so a later change to the fragment's userId does not
         * change which user this task fetches.
         */
        private int userId;

        public UserInfoLoadTask(int userId) {
            this.userId = userId;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected ApiRequester.Response doInBackground(Void... voids) {
            // Runs off the main thread. fetchUser also writes the fragment's userInfo here, and
            // onPostExecute reads it back on the main thread.
            return fetchUser();
        }

        @Override
        protected void onPostExecute(ApiRequester.Response response) {

            // Skips all view updates once the fragment is no longer added.
            if (!isAdded()) { return; }

            // The header is filled only when the call succeeded and a user is present, while the
            // loading overlay is hidden in every case. If parsing failed, userInfo keeps its
            // earlier value, which may be the user from the parameters.
            if (response.isSuccess() && userInfo != null) {
                adapter.owner = userInfo;
                adapter.notifyDataSetChanged();
                updateHeader();
            }
            mLoadingHolder.setVisibility(View.GONE);
        }

        private ApiRequester.Response fetchUser() {
            ApiRequester requester = BaseApplication.helper;
            // Requests /user/{id}, for example /user/42. The response is returned whether or not
            // the call succeeded.
            String url = requester.buildUrl("/user/" + userId, 0, new String[0]);
            ApiRequester.Response response = requester.isVerboseLoggable(url);

            if (response.isSuccess()) {
                try {
                    // A parse failure is only logged, and the response still counts as a success
                    // to onPostExecute.
                    userInfo = LoganSquare.parse(response.data.toString(), UserInfo.class);
                } catch (IOException e) {
                    CrashReporter.logException(e);
                }
            }
            return response;
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Uses the application context, so the loader holds no reference to the activity.
        Context applicationContext = getActivity().getApplicationContext();
        return new CursorLoader(applicationContext) {
            @Override
            public Cursor loadInBackground() {
                // Runs in the background on each load or forceLoad. onLoadFinished then swaps the
                // resulting cursor into the adapter.
                return Virtuagym.database.getSocialUpdates(sourceId);
            }
        };
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    @Override
    public ArrayList<Tooltip> getTooltips() {
        ArrayList<Tooltip> list = new ArrayList<>();
        // Offers the tooltip only on the own profile, while attached, once firstLoad is false, and
        // when the first visible row contains the birthday_value view it points at. Otherwise the
        // list is empty.
        boolean showTooltip = isOwnProfile() && isAdded() && (recyclerView.getChildAt(0) != null) && (recyclerView.getChildAt(0).findViewById(R.id.birthday_value) != null) && (!firstLoad);

        if (showTooltip) {
            list.add(new Tooltip(
                    "user_profile_username",
                    getResources().getString(R.string.tooltip_profile_edit_name),
                    recyclerView.getChildAt(0).findViewById(R.id.birthday_value),
                    TooltipDisplay.TooltipPosition.BOTTOM,
                    true));
        }

        return list;
    }
}

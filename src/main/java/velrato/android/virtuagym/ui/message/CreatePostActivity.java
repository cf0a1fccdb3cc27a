/*
 * Lets the signed-in user write a post to their own stream, to another member or to a group,
 * optionally with one image. onCreate fills the text or image from a share intent, reads any
 * recipient passed in, and builds a "post to" spinner. Choosing a recipient inserts it as a new
 * top entry, which moves the fixed options down by one; the search-screen options return their
 * pick through onActivityResult. The send menu item uploads the image first when there is one, and
 * sendPost then picks the endpoint from the spinner position and the userId and groupId fields.
 * SendMessageTask reports back through onResponse, which sets the activity result and finishes.
 */
package velrato.android.virtuagym.ui.message;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.design.widget.Snackbar;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;

import velrato.android.common.request.ApiRequester;
import velrato.android.common.structure.data.http.ResponseData;
import velrato.android.common.structure.data.api.response.TimestampedApiResponse;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.domain.api.image.ImageUploadApi;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.db.GroupInfo;
import velrato.android.virtuagym.db.UserInfo;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.social.SendMessageTask;
import velrato.android.virtuagym.structure.analytics.tracking.names.ScreenName;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.analytics.tracking.events.ScreenEvent;
import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessActivity;
import velrato.android.virtuagym.structure.presentation.widget.imagepicker.ImagePicker;
import velrato.android.virtuagym.ui.BaseToolbarActivity;
import velrato.android.virtuagym.ui.GroupFragment;
import velrato.android.virtuagym.ui.profile.UserProfile;
import velrato.android.virtuagym.ui.search.SocialSearchActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

public class CreatePostActivity extends BaseToolbarActivity implements SendMessageTask.MessageCallback, ImagePicker.ImagePickerCallback, ImagePicker.ImageRemovedListener {
    ImagePicker imagePicker;
    ImageUploadApi imageUploader;
    AnalyticsTracker tracker;
    ImageLoader imageLoader;

    @InjectView(R.id.to_spinner) public Spinner mToSpinner;
    @InjectView(R.id.post) public EditText mMessageEditText;
    @InjectView(R.id.username) public TextView mUserName;
    @InjectView(R.id.user_profileimg) public ImageView mUserAvatar;
    @InjectView(R.id.post_image) public ImageView mPostImage;
    @InjectView(R.id.image_holder) public RelativeLayout mImageHolder;
    @InjectView(R.id.gallery_button) public Button mGalleryButton;
    @InjectView(R.id.image_pick_holder) public LinearLayout mImagePickHolderView;

    private ProgressDialog progressDialog;
    private ArrayList<String> spinnerItems;
    private ArrayAdapter<String> spinnerAdapter;
    /**
     * Set by sendPost and read by onResponse to decide which kind of result goes back to the
     * caller.
     */
    private Class resultTarget;
    /**
     * True after onImageLoaded and false after hideImage. It decides whether sending uploads the
     * image first and whether imageFilename is sent.
     */
    private boolean hasImage;
    /**
     * selectUser and selectGroup each zero the other id, so after either one runs, only one of
     * userId and groupId is non-zero.
     */
    private int userId;
    private int groupId;
    /**
     * Filled from the upload response just before sendPost runs, and read only when hasImage is
     * true.
     */
    String imageFilename;
    private UserInfo user;
    private GroupInfo group;

    public static Intent createIntent(Context context) {
        return new Intent(context, CreatePostActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to run before imageLoader and tracker are used further down in this
        // method.
        ComponentProvider.get(this).inject(this);

        setContentView(R.layout.activity_create_post);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle(R.string.social_post_title);

        // Must come after setContentView, because the views it binds have to exist first; the
        // share handling below already writes into mMessageEditText.
        ButterKnife.inject(this);

        // check if we're getting called from a "send" intent
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();

        // Sharing is honoured only for a signed-in user. A signed-in user with no share intent
        // falls through to the normal setup below.
        if (Virtuagym.currentUser.isLoggedIn() && Intent.ACTION_SEND.equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
                if (sharedText != null) {
                    mMessageEditText.setText(sharedText);
                }
            } else if (type.startsWith("image/")) {
                Uri imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                if (imageUri != null) {
                    try {
                        // The shared image is decoded straight from the content resolver and then
                        // shown through onImageLoaded, the same path a picked image takes. If
                        // decoding throws an IOException, the upload-error snackbar is shown.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUri);
                        onImageLoaded(bitmap);
                    } catch (IOException e) {
                        showUploadError();
                    }
                }
            }
        } else if (!Virtuagym.currentUser.isLoggedIn()) {
            // not logged in: redirect to the access screen
            Intent accessIntent = AccessActivity.createIntent(this);
            // The return skips the rest of setup, including the screen tracking, for a user who is
            // not signed in.
            finish();
            startActivity(accessIntent);
            return;
        }

        userId = getIntent().getIntExtra("user_id", 0);
        groupId = getIntent().getIntExtra("group_id", 0);
        String group_json = getIntent().getStringExtra("group");
        // Gson returns null for a missing JSON extra, so group and user stay null when they were
        // not passed.
        group = new Gson().fromJson(group_json, GroupInfo.class);
        String user_json = getIntent().getStringExtra("user");
        user = new Gson().fromJson(user_json, UserInfo.class);

        // The object extras fill in an id only when no id was passed. The user check runs second,
        // so it wins. For example, group {groupId 7} and user {userId 12}, both without ids, give
        // groupId 7 first, then userId 12 and groupId 0.
        if (groupId == 0 && group != null){
            groupId = group.groupId;
            userId = 0;
        }
        if (userId == 0 && user != null) {
            userId = user.userId;
            groupId = 0;
        }

        String[] items = getResources().getStringArray(R.array.post_to_options);
        spinnerItems = new ArrayList<String>(Arrays.asList(items));
        spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, spinnerItems);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mToSpinner.setAdapter(spinnerAdapter);

        // The avatar and name shown at the top come from the current user's profile, loaded into a
        // new UserInfo object, not from the chosen recipient.
        UserInfo me = new UserInfo();
        me.loadProfile();
        imageLoader.load(Virtuagym.getThumbnailUrl("activitystream/icon_xl", me.userAvatar)).circleCrop().into(mUserAvatar);
        mUserName.setText(me.userDisplayName);

        final Handler handler = new Handler();
        // The listener is attached, and any recipient passed in is selected, only after 200 ms.
        // Any selection the spinner reports before then runs none of this code.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mToSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        // when a recipient entry sits at the top, the fixed options move down by one
                        if (position == 0 && isSendingToOthers()) {
                            if (groupId > 0) {
                                setImagePickVisible(true);
                            } else {
                                setImagePickVisible(false);
                            }
                        } else if (position == 0 && !isSendingToOthers() || isSendingToOthers() && position == 1) {
                            setImagePickVisible(true);
                        } else if (position == 1 && !isSendingToOthers() || isSendingToOthers() && position == 2) {
                            Intent searchUserActivity = SocialSearchActivity.createIntent(CreatePostActivity.this, SocialSearchActivity.SearchTab.MEMBERS);
                            CreatePostActivity.this.startActivityForResult(searchUserActivity, 603);
                        } else if (position == 2 && !isSendingToOthers() || isSendingToOthers() && position == 3) {
                            Intent searchGroupActivity = SocialSearchActivity.createIntent(CreatePostActivity.this, SocialSearchActivity.SearchTab.GROUPS);
                            CreatePostActivity.this.startActivityForResult(searchGroupActivity, 604);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });
                if (user != null) {
                    selectUser();
                }
                // This checks groupId, not group. So a group id passed on its own, as well as a
                // group object, leads to selectGroup.
                if (groupId != 0) {
                    selectGroup();
                }
            }
        }, (long) 200);


        tracker.track(new ScreenEvent(ScreenName.MESSAGE_COMPOSE));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_create_post, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.send_post) {
            // While the progress dialog is showing, taps on send are swallowed. This stops a
            // second send from starting during an upload or send.
            if (progressDialog == null || !progressDialog.isShowing()) {
                // An empty message sends nothing, but the tap still counts as handled.
                if (mMessageEditText.getText().toString().equals("")) {
                    return true;
                } else {
                    // Shown before the upload or send starts. showUploadError cancels it,
                    // which lets the user tap send again.
                    progressDialog = ProgressDialog.show(this, getResources().getString(R.string.social_sending_please_wait), getResources().getString(R.string.social_sending_post), true);

                    if (hasImage) {
                        // The image to upload is read back from the bitmap currently shown in
                        // mPostImage.
                        BitmapDrawable drawable = (BitmapDrawable) mPostImage.getDrawable();
                        Bitmap bitmap = drawable.getBitmap();

                        try {
                            imageUploader.upload(bitmap).subscribe(new Action1() {
                                @Override
                                public void call(Object o) {
                                    ResponseData response = (TimestampedApiResponse) o;
                                    try {
                                        String raw = response.body;
                                        // The upload reply is expected to hold result.filename.
                                        // Without it a JSONException is thrown, which is logged
                                        // and reported, and nothing is sent.
                                        JSONObject node = (new JSONObject(raw)).getJSONObject("result");
                                        imageFilename = node.getString("filename");
                                        sendPost();
                                    } catch (JSONException e) {
                                        CrashReporter.logException(e);
                                        showUploadError();
                                    }
                                }
                            }, new Action1() {
                                @Override
                                public void call(Object o) {
                                    CrashReporter.logException((Throwable) o);
                                    showUploadError();
                                }
                            });
                        } catch (Exception e) {
                            CrashReporter.logException(e);
                            showUploadError();
                        }
                    } else {
                        sendPost();
                    }

                    // The keyboard is hidden once the upload or send has been started, whatever
                    // the outcome.
                    InputMethodManager imm = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mMessageEditText.getWindowToken(), 0);

                    return true;
                }
            }
        }

        return super.onOptionsItemSelected(item);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The search screens are told apart by result code, not request code. Any other result
        // goes to the image picker. Picking yourself as the member is ignored, so the spinner
        // stays as it was.
        if (resultCode == 601) {
            String user_json = data.getStringExtra("userInfo");
            UserInfo picked = new Gson().fromJson(user_json, UserInfo.class);
            if (picked != null && picked.userId != Virtuagym.currentUser.getUserId()) {
                user = picked;
                selectUser();
            }
        } else if (resultCode == 602) {
            String group_json = data.getStringExtra("group");
            group = new Gson().fromJson(group_json, GroupInfo.class);
            if (group != null) {
                selectGroup();
            }
        } else {
            // After a camera or gallery result the picture buttons are shown again, whatever
            // recipient is selected.
            imagePicker.onActivityResult(requestCode, resultCode, data, this);
            setImagePickVisible(true);
        }
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {
        mImageHolder.setVisibility(View.VISIBLE);
        mPostImage.setImageBitmap(bitmap);
        hasImage = true;
    }

    @Override
    public void onError() {
        hideImage();
    }

    @Override
    public void onResponse(ApiRequester.Response response) {
        // On success the session holder is cleared, and the result code tells the caller what was
        // posted to. Code 2 carries the group as JSON when the post went to a group. Code 1
        // carries userId otherwise.
        if (response.isSuccess()) {
            // reset session
            Virtuagym.sessionHolder = null;

            // build result intent
            Intent data;
            int result;
            if (resultTarget == GroupFragment.class && group != null) {
                data = new Intent();
                data.putExtra("group", new Gson().toJson(group));
                result = 2;
            } else {
                data = new Intent();
                data.putExtra("user_id", userId);
                result = 1;
            }

            // set result & finish
            if (this.getParent() == null) {
                this.setResult(result, data);
            } else {
                this.getParent().setResult(result, data);
            }
            finish();
        } else {
            // On failure the screen stays open with the text intact, so the user can try again.
            Snackbar
                    .make(mMessageEditText, getResources().getString(R.string.social_sending_post_error) + " Error: " + response.statusMessage, Snackbar.LENGTH_LONG)
                    .show();

            Crashlytics.log("Sending post error: " + response.statusMessage);
        }

        // The dialog is dismissed in both cases, which lets send be tapped again after a failure.
        progressDialog.dismiss();
    }

    @OnClick(R.id.camera_button)
    public void onCameraButtonClicked() {
        imagePicker.takePhoto(this);
    }

    @OnClick(R.id.gallery_button)
    public void onGalleryButtonClicked() {
        imagePicker.pickFromGallery(this);
    }


    @OnClick(R.id.close_image)
    public void onCloseImageClicked() {
        hideImage();
    }

    /**
     * Only the preview is hidden and the flag cleared. The bitmap stays in mPostImage, but
     * sendPost no longer uploads it or sends a filename.
     */
    private void hideImage() {
        mImageHolder.setVisibility(View.GONE);
        hasImage = false;
    }

    /**
     * False when the only recipient is the current user or when there is none at all; true when
     * another member or any group is set. The spinner positions above and in sendPost shift by one
     * on this value.
     */
    private boolean isSendingToOthers() {
        if ((user != null && isOwnUser()) || (user == null && group == null)) {
            return false;
        }
        return true;
    }

    /**
     * Must be called only while user is non-null.
     */
    private boolean isOwnUser() {
        return user.userId == Virtuagym.currentUser.getUserId();
    }

    private static String buildUserMessageUrl(int userId) {
        return Virtuagym.apiUrlBuilder.buildUrl("user/" + userId + "/message", 0, new String[0]);
    }


    /**
     * Selecting yourself changes nothing. Otherwise the member becomes the top spinner entry and
     * the picture buttons are hidden.
     */
    private void selectUser() {
        if (!isOwnUser()) {
            groupId = 0;
            userId = user.userId;
            spinnerItems.add(0, user.userDisplayName);
            refreshSpinner();
            setImagePickVisible(false);
        }
    }

    private void setImagePickVisible(boolean visible) {
        mImagePickHolderView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Unlike selectUser this has no self check, and it shows the picture buttons.
     */
    private void selectGroup() {
        userId = 0;
        groupId = group.groupId;
        spinnerItems.add(0, group.name);
        refreshSpinner();
        setImagePickVisible(true);
    }

    /**
     * Each recipient is inserted at index 0. Once the list grows past four entries, the entry at
     * index 1 is removed, which is the one that was on top before the insert. Selecting position 0
     * then shows the newest recipient.
     */
    private void refreshSpinner() {
        if (spinnerItems.size() > 4) {
            spinnerItems.remove(1);
        }
        spinnerAdapter.notifyDataSetChanged();
        mToSpinner.setSelection(0);
    }

    void sendPost() {
        String message = mMessageEditText.getText().toString();
        // With no image, or one removed by hideImage, a null image name is passed to the task.
        String image = hasImage ? imageFilename : null;

        String url;

        // The own-stream option is position 0 without a recipient entry and 1 with one. It always
        // posts to the current user's endpoint, as does a send with no recipient chosen.
        if (mToSpinner.getSelectedItemPosition() == 0 && !isSendingToOthers() || mToSpinner.getSelectedItemPosition() == 1 && isSendingToOthers() || userId == 0 && groupId == 0) {
            resultTarget = UserProfile.class;
            url = buildUserMessageUrl(Virtuagym.currentUser.getUserId());
        } else if (userId > 0) {
            resultTarget = UserProfile.class;
            url = buildUserMessageUrl(userId);
        } else {
            resultTarget = GroupFragment.class;
            String urlParams = "act_as_club="+Virtuagym.currentUser.getActAsClub();
            url = Virtuagym.apiUrlBuilder.buildUrl("group/" + groupId + "/message", 0, urlParams);
        }

        // SendMessageTask reports back through onResponse, which sets the result and closes the
        // screen on success.
        new SendMessageTask(this, message, image, url).execute(new Void[0]);
    }

    void showUploadError() {
        Snackbar
                .make(mMessageEditText, R.string.upload_image_error, Snackbar.LENGTH_LONG)
                .show();
        if (progressDialog != null) {
            progressDialog.cancel();
        }
    }
}

/*
 * Binds the post-composing screen's views and click handlers to its fields and methods. inject
 * looks up each view by resource id in the given source, casts it into the matching field, and
 * attaches debounced click listeners that call the camera, gallery and close-image handlers. reset
 * clears the bound fields again.
 */
package velrato.android.virtuagym.ui.message;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.goetfit.R;

public class CreatePostActivity$$ViewInjector<T extends CreatePostActivity> implements ButterKnife.Injector<T> {
    /**
     * Each findRequiredView call throws when the id is missing from the source, and the quoted
     * text names the field or method in that error. So a layout without any one of these ids fails
     * here instead of leaving a null field.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mToSpinner = finder.castView(finder.findRequiredView(source, R.id.to_spinner, "field 'mToSpinner'"), R.id.to_spinner, "field 'mToSpinner'");
        target.mMessageEditText = finder.castView(finder.findRequiredView(source, R.id.post, "field 'mMessageEditText'"), R.id.post, "field 'mMessageEditText'");
        target.mUserName = finder.castView(finder.findRequiredView(source, R.id.username, "field 'mUserName'"), R.id.username, "field 'mUserName'");
        target.mUserAvatar = finder.castView(finder.findRequiredView(source, R.id.user_profileimg, "field 'mUserAvatar'"), R.id.user_profileimg, "field 'mUserAvatar'");
        target.mPostImage = finder.castView(finder.findRequiredView(source, R.id.post_image, "field 'mPostImage'"), R.id.post_image, "field 'mPostImage'");
        target.mImageHolder = finder.castView(finder.findRequiredView(source, R.id.image_holder, "field 'mImageHolder'"), R.id.image_holder, "field 'mImageHolder'");
        View view;
        // The gallery button is both stored in a field and wired to a click handler, so a single
        // lookup serves both.
        view = finder.findRequiredView(source, R.id.gallery_button, "field 'mGalleryButton' and method 'onGalleryButtonClicked'");
        target.mGalleryButton = finder.castView(view, R.id.gallery_button, "field 'mGalleryButton'");
        // DebouncingOnClickListener drops a click that comes in right after another one, so a
        // double tap runs the handler only once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onGalleryButtonClicked();
                    }
                });
        target.mImagePickHolderView = finder.castView(finder.findRequiredView(source, R.id.image_pick_holder, "field 'mImagePickHolderView'"), R.id.image_pick_holder, "field 'mImagePickHolderView'");
        // The camera and close-image buttons have no field and are looked up only to attach
        // listeners.
        view = finder.findRequiredView(source, R.id.camera_button, "method 'onCameraButtonClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCameraButtonClicked();
                    }
                });
        view = finder.findRequiredView(source, R.id.close_image, "method 'onCloseImageClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCloseImageClicked();
                    }
                });
    }

    /**
     * Only the fields are cleared; the click listeners stay on the views and still point at the
     * target.
     */
    @Override public void reset(T target) {
        target.mToSpinner = null;
        target.mMessageEditText = null;
        target.mUserName = null;
        target.mUserAvatar = null;
        target.mPostImage = null;
        target.mImageHolder = null;
        target.mGalleryButton = null;
        target.mImagePickHolderView = null;
    }
}

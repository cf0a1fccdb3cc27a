/*
 * Obtains an image from the gallery or the camera and turns the result into a Bitmap for a
 * listener. Both pickers create a temporary cache file and store its content Uri in photoUri
 * before starting an activity through the caller's callback. The caller must pass the result to
 * onActivityResult, which matches the request code and decodes the Uri. Errors are logged and
 * reported to the listener given to onActivityResult, so until that call has happened they are
 * only logged.
 */
package velrato.android.virtuagym.structure.presentation.widget.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;

import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.presentation.e.CameraPermissionHandler;
import velrato.android.common.structure.presentation.e.PermissionFragment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ImagePicker {

    /**
     * Both codes go through the caller's startActivityForResult, so they must differ from any
     * other request codes that caller uses.
     */
    private static final int CAMERA_REQUEST_CODE = 999;
    private static final int GALLERY_REQUEST_CODE = 998;

    CameraPermissionHandler permissionRequester;
    FragmentActivity activity;
    Context context;
    private ImagePicker.ImageRemovedListener listener;

    /**
     * Shared between request and result: the camera branch reads it back after the activity
     * returns, so it must still hold the file Uri then.
     */
    Uri photoUri;

    public ImagePicker() {}

    public void pickFromGallery(final ImagePickerCallback callback) {
        try {
            createImageFile();
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            callback.startActivityForResult(intent, GALLERY_REQUEST_CODE);
        } catch (Exception e) {
            handleError(e);
        }
    }

    public void takePhoto(final ImagePickerCallback callback) {
        permissionRequester.requestPermission(new PermissionFragment.PermissionCallback() {
            @Override
            public void onGranted() {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // If no app can handle image capture, nothing happens and the listener is not
                // told.
                if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
                    try {
                        createImageFile();
                        // Camera apps write into this app's private file, so each matching app is
                        // granted read and write access to the Uri before launch.
                        grantPermissions(takePictureIntent);
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                        callback.startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE);
                    } catch (IOException ex) {
                        handleError(ex);
                    }
                }
            }

            @Override
            public void onDenied() {
                // Left empty on purpose
            }

            private void grantPermissions(Intent takePictureIntent) {
                for (ResolveInfo resolveInfo : context.getPackageManager().queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY)) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    context.grantUriPermission(packageName, photoUri, (Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION));
                }
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, ImagePicker.ImageRemovedListener listener) {
        // Stored for later error reporting; results other than RESULT_OK are ignored without any
        // callback.
        this.listener = listener;
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CAMERA_REQUEST_CODE) {
                deliverBitmap(photoUri);
            }

            if (requestCode == GALLERY_REQUEST_CODE) {
                // The gallery returns the chosen content Uri, which replaces the temporary file
                // Uri.
                photoUri = data.getData();
                deliverBitmap(photoUri);
            }
        }
    }

    private void deliverBitmap(Uri photoUri) {
        try {
            // Decodes the full image through the content resolver; any failure while decoding or
            // delivering goes to handleError.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), photoUri);
            listener.onImageLoaded(bitmap);
        } catch (Exception e) {
            handleError(e);
        }
    }

    final void createImageFile() throws IOException {
        // The fixed English locale keeps the timestamp digits ASCII, and createTempFile appends
        // its own unique suffix after this prefix.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = activity.getCacheDir();
        File imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        // The authority must match the FileProvider declared for the app, or getUriForFile throws.
        photoUri = FileProvider.getUriForFile(activity, "velrato.android.virtuagym.pro.goetfit.fileprovider", imageFile);
    }

    private void handleError(Exception e) {
        CrashReporter.logException(e);
        if (listener != null) {
            listener.onError();
        }
    }

    public interface ImageRemovedListener {
        void onError();
        void onImageLoaded(Bitmap image);
    }

    public interface ImagePickerCallback {
        void startActivityForResult(Intent intent, int requestCode);
    }
}

/*
 * Full-screen image viewer. A caller builds an Intent carrying an image id, and onCreate injects
 * the image loader, binds the views, sets up a title-less toolbar whose navigation acts as back,
 * and starts loading the large image. When the bitmap arrives it is shown, zoom support is
 * attached to the view and the spinner is hidden.
 */
package velrato.android.virtuagym.structure.presentation.screen.imageZoom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageZoomActivity extends ToolbarActivity {
    private static final String EXTRA_IMAGE_ID = "extra_image_id";
    PhotoViewAttacher photoViewAttacher;

    @InjectView(R.id.zoom_image) public ImageView mZoomImage;
    @InjectView(R.id.toolbar) public Toolbar mToolbar;
    @InjectView(R.id.progress_Bar) public ProgressBar mProgressBar;

    ImageLoader imageLoader;
    private Target imageTarget;

    public ImageZoomActivity() {
    }

    /**
     * The id is stored under EXTRA_IMAGE_ID, the same key onCreate reads, so starting the screen
     * any other way leaves the id null.
     */
    public static Intent createIntent(Context context, String imageId) {
        Intent intent = new Intent(context, ImageZoomActivity.class);
        intent.putExtra(EXTRA_IMAGE_ID, imageId);
        return intent;
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependency injection fills imageLoader here, and it has to happen before the load call
        // below uses it.
        ComponentProvider.getComponent(this).inject(this);
        setContentView(R.layout.activity_image_zoom);
        // Runs after setContentView because the bound views are looked up in the inflated layout.
        ButterKnife.inject(this);

        // Setup of the UI
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Setup of the image
        String url = Virtuagym.getThumbnailUrl("stream/imagexl", getIntent().getStringExtra(EXTRA_IMAGE_ID));
        // Keeping the Target in a field holds a strong reference to it for the activity's
        // lifetime, so it stays reachable until a callback fires.
        imageLoader.load(url).into(imageTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                mZoomImage.setImageBitmap(bitmap);
                // The attacher is created only after the bitmap is set, so zooming works on the
                // loaded image.
                photoViewAttacher = new PhotoViewAttacher(mZoomImage);
                mProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onBitmapFailed(android.graphics.drawable.Drawable errorDrawable) {
            }

            @Override
            public void onPrepareLoad(android.graphics.drawable.Drawable placeHolderDrawable) {
            }
        });
        // SRC_ATOP tints the spinner white while keeping its own transparency.
        mProgressBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
    }
}

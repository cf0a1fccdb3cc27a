/*
 * Shows one banner image with an optional title. onCreate injects the image loader, and
 * onCreateView builds the view, attaches the click listener assigned beforehand by the creator and
 * picks the title color from it. onResume reads image and title from the fragment arguments and
 * binds them on every resume.
 */
package velrato.android.virtuagym.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.common.structure.presentation.d.ImageRequestBuilder;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import fenterix.android.common.flags.StringUtils;

public final class BannerFragment extends Fragment {
    /**
     * Set by the pager adapter before the view exists, since onCreateView reads it once.
     */
    View.OnClickListener onClickListener;
    ImageLoader imageLoader;

    private ImageView bannerImage;
    private TextView titleView;
    private View rootView;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection needs the hosting activity's component and fills imageLoader, which onResume
        // uses for remote images.
        ComponentProvider.getActivityComponent(getActivity()).inject(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.view_holder_banner_item, container, false);
        rootView.setOnClickListener(onClickListener);
        bannerImage = (ImageView) rootView.findViewById(R.id.banner_img);
        titleView = (TextView) rootView.findViewById(R.id.banner_title);

        // Without a listener the title gets one fixed color, and with one it gets a color state
        // list that follows the view's state.
        if(onClickListener == null) {
            titleView.setTextColor(getResources().getColor(R.color.landing_page_banner_title_normal));
        } else {
            titleView.setTextColor(getResources().getColorStateList(R.color.landing_page_banner_title));
        }

        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The fragment needs arguments, because getString is called on them directly.
        Bundle b = getArguments();

        String image = b.getString("image");
        String title = b.getString("title");

        boolean hasTitle = StringUtils.isNotBlank(title);
        titleView.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
        // The separator shows only when the title is hidden.
        rootView.findViewById(R.id.separator).setVisibility(!hasTitle ? View.VISIBLE : View.GONE);

        if (hasTitle) {
            titleView.setText(title);
        }

        // Names starting with img_banner_default are bundled drawables, looked up by name in the
        // app package. getIdentifier returns 0 when no drawable matches.
        if (image != null && image.startsWith("img_banner_default")) {
            int resid = getResources().getIdentifier(image, "drawable", Virtuagym.context.getPackageName());
            bannerImage.setImageResource(resid);
        } else {
            // Any other name is loaded from the static host and resized to the screen width by the
            // banner height dimension, with centerInside keeping the whole image visible.
            String imageUrl = BaseApplication.instance.getStaticHostname() + "/thumb/content_banner/iphone_retina/" + image;
            ImageRequestBuilder request = imageLoader.load(imageUrl)
                    .centerInside();
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDimensionPixelSize(R.dimen.banner_height);
            request.creator = request.creator.resize(width, height);
            request.into(bannerImage);
        }
    }
}

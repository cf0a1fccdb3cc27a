package velrato.android.virtuagym.club.ui.clubFinder.clustering.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame of a cluster icon, inflated from widget_club_finder_cluster_icon as the first child of
 * the icon view; {@link ClusterMarker} looks its label up inside it.
 */
public class RotationLayout extends FrameLayout {

    public RotationLayout(Context context) {
        super(context);
    }

    public RotationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

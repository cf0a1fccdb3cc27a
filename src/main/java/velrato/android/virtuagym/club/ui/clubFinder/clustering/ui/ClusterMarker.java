/*
 * Holds the views of one map cluster icon. The constructor inflates the icon layout, takes its
 * first child as a RotationLayout and finds the text view inside it. That text view is then used
 * as both labelView and textView.
 */
package velrato.android.virtuagym.club.ui.clubFinder.clustering.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import velrato.android.virtuagym.pro.goetfit.R;

public final class ClusterMarker {

    private final Context context;
    /**
     * Default anchor as fractions of the icon: horizontal centre (0.5) and bottom edge (1).
     */
    private float anchorX = 0.5f;
    private float anchorY = 1.f;
    private BubbleDrawable bubbleDrawable;
    public int clusterCount;
    public View labelView;
    public TextView textView;
    public RotationLayout rotationLayout;
    public ViewGroup iconView;

    public ClusterMarker(Context context) {
        this.context = context;

        bubbleDrawable = new BubbleDrawable(this.context.getResources());

        iconView = (ViewGroup) LayoutInflater.from(this.context).inflate(R.layout.widget_club_finder_cluster_icon, null);
        rotationLayout = (RotationLayout) iconView.getChildAt(0);
        labelView = textView = (TextView) rotationLayout.findViewById(android.support.design.R.id.text);
    }
}

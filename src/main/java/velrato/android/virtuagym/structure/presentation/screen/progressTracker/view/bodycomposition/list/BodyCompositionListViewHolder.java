/*
 * Holds one body-composition row's views, which ButterKnife fills in the constructor, and the
 * MetricValue bound to it. A click on the row publishes that value on BodyCompositionEventBus.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data.MetricValue;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.BodyCompositionEventBus;

public class BodyCompositionListViewHolder extends RecyclerView.ViewHolder {

    @InjectView(R.id.circle)
    ImageView mCircle;
    @InjectView(R.id.description)
    TextView mDescription;
    @InjectView(R.id.value)
    TextView mValue;

    /**
     * Set by the adapter on each bind; it is the value published when the row is clicked.
     */
    MetricValue item;

    public BodyCompositionListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
    }

    @OnClick(R.id.root)
    public void onItemClicked() {
        BodyCompositionEventBus.getInstance();
        // Publishes whichever value the adapter bound to this holder most recently.
        BodyCompositionEventBus.publish(item);
    }

}

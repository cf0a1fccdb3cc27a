/*
 * Holds the bar, value label and date label of one bar in the graph; ButterKnife fills the fields
 * in the constructor. The inner GraphItemClickEvent carries a tapped bar's adapter position on the
 * bus.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.pro.goetfit.R;

class GraphItemViewHolder extends RecyclerView.ViewHolder {

    @InjectView(R.id.date)
    TextView dateView;

    @InjectView(R.id.bar_value)
    TextView barValueView;

    @InjectView(R.id.bar_progress)
    FrameLayout barProgressView;

    public GraphItemViewHolder(View view) {
        super(view);
        ButterKnife.inject(this, view);
    }

    /**
     * This is a non-static inner class, so creating one needs a holder instance, as in
     * graphHolder.new GraphItemClickEvent(...).
     */
    final class GraphItemClickEvent {
        int position;

        public GraphItemClickEvent(int position) {
            this.position = position;
        }
    }

}

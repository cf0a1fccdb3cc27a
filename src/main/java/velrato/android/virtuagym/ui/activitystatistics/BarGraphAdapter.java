/*
 * Base adapter for a bar chart shown in a RecyclerView of cursor rows. When a bar is bound, the
 * cursor moves to that position, the subclass turns the row into a StatisticsItem, and the value
 * at getItemIndex is scaled against the rounded-up getMaxValue to a pixel height out of 80dp. That
 * height is either animated or set directly, depending on shouldAnimate. The selectedPosition
 * field picks the highlighted bar, and taps are posted on the shared bus instead of being handled
 * here.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.animation.ValueAnimator;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.ui.adapter.CursorRecyclerAdapter;

abstract class BarGraphAdapter extends CursorRecyclerAdapter {

    /**
     * -1 means no bar is selected, because adapter positions start at 0.
     */
    int selectedPosition = -1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_activity_statistics_graph_item, parent, false);
        return new GraphItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final GraphItemViewHolder graphHolder = (GraphItemViewHolder) holder;
        // The inherited cursor must sit on this row before createGraphData reads it.
        cursor.moveToPosition(position);
        StatisticsItem statisticsItem = createGraphData(cursor);

        // Rounding the maximum up gives a whole-number top for the axis: with a maximum of 7.2 the
        // axis becomes 8, so the largest bar reaches 90% of full height.
        int maximumYAxisValue = (int) Math.ceil(getMaxValue());
        // The selection is read once so that every comparison below uses the same value.
        final int selectedItem = selectedPosition;

        // Index of the value to read from each item
        final int index = getItemIndex();
        final boolean isLatestWeek = shouldAnimate();

        graphHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The position is read at tap time through getAdapterPosition, not captured at
                // bind time, so it stays correct if items have moved since binding.
                BusProvider.getBus().post(graphHolder.new GraphItemClickEvent(graphHolder.getAdapterPosition()));
            }
        });

        float value = statisticsItem.getRawValue(index);
        String formattedValue = statisticsItem.getFormattedValue(index);

        // Bar height relative to the maximum, which maps to 80dp
        DisplayMetrics metrics = graphHolder.itemView.getResources().getDisplayMetrics();
        // value is a float, so this is float division. For example, value 45, axis 60 and density
        // 2.0 give 80dp = 160px, so 45/60 * 160 = 120px.
        int newGoalHeight = Math.round((value / maximumYAxisValue) * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80.0f, metrics));
        // The animation starts from the bar's last measured height, so a recycled view grows or
        // shrinks from what it showed before; a view that was never laid out starts from 0.
        int currentHeight = graphHolder.barProgressView.getMeasuredHeight();

        // Animate this bar growing upwards
        if (isLatestWeek) {
            // Each frame writes the animated height into the layout params and requests a layout,
            // over 400ms.
            ValueAnimator animator = ValueAnimator.ofInt(currentHeight, newGoalHeight);
            animator.setDuration(400);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                    ViewGroup.LayoutParams params = graphHolder.barProgressView.getLayoutParams();
                    params.height = (Integer) valueAnimator.getAnimatedValue();
                    graphHolder.barProgressView.requestLayout();
                }
            });
            animator.start();
        } else {
            // Set the height of the progressView here
            ViewGroup.LayoutParams params = graphHolder.barProgressView.getLayoutParams();
            // Without animation the bar jumps straight to its final height.
            params.height = newGoalHeight;
            graphHolder.barProgressView.requestLayout();
        }

        // Set the text views to match the value and date
        graphHolder.barValueView.setText(formattedValue);
        // The label is the day followed by the month, separated by a space.
        String date = String.format("%s %s", statisticsItem.getDay(), statisticsItem.getMonth());
        graphHolder.dateView.setText(date);

        int color;
        // With the accent colour, the selected bar is marked by full alpha against 30% for the
        // others; without it, the selected bar is marked by a different fixed colour and alpha is
        // not touched.
        if (Virtuagym.prefs.isAccentColorEnabled()) {
            color = Virtuagym.getAccentColor(graphHolder.itemView.getContext());
            if (selectedItem == graphHolder.getAdapterPosition()) {
                graphHolder.barProgressView.setAlpha(1.0f);
            } else {
                graphHolder.barProgressView.setAlpha(0.3f);
            }
        } else {
            color = graphHolder.itemView.getResources().getColor(R.color.activity_statistics_history_date_graph);
            if (selectedItem == graphHolder.getAdapterPosition()) {
                color = graphHolder.itemView.getResources().getColor(R.color.activity_statistics_history_date_graph_selected);
            }
        }
        graphHolder.barProgressView.setBackgroundColor(color);
        // The selected bar's value and date labels use the primary text colour; all others use the
        // secondary.
        if (selectedItem == graphHolder.getAdapterPosition()) {
            graphHolder.barValueView.setTextColor(graphHolder.itemView.getResources().getColor(R.color.fg_text_primary));
            graphHolder.dateView.setTextColor(graphHolder.itemView.getResources().getColor(R.color.fg_text_primary));
        } else {
            graphHolder.barValueView.setTextColor(graphHolder.itemView.getResources().getColor(R.color.fg_text_secondary));
            graphHolder.dateView.setTextColor(graphHolder.itemView.getResources().getColor(R.color.fg_text_secondary));
        }
    }

    /**
     * Called after the cursor has moved to the bound row; it turns that row into one bar's data.
     */
    abstract StatisticsItem createGraphData(Cursor cursor);

    /**
     * The largest y-axis value, which onBindViewHolder rounds up before scaling heights.
     */
    abstract float getMaxValue();

    abstract void setSelectedPosition(int selectedPosition);

    abstract void setHighlighted(boolean showSlidingHighlight);

    /**
     * Selects which value of each StatisticsItem is plotted, passed to both getRawValue and
     * getFormattedValue.
     */
    abstract int getItemIndex();

    /**
     * When true, bars animate to their height instead of having it set at once.
     */
    protected abstract boolean shouldAnimate();

}

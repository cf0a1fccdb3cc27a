/*
 * List row for a cardio activity. The constructor inflates the cardio content layout into the card
 * and keeps its three text views. bind fills them from a CardioRow, with distance and speed shown
 * to one decimal, a trailing zero removed, and metric unit labels.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.support.v7.widget.CardView;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.pro.goetfit.R;

class ListItemCardioViewHolder extends ListItemViewHolder {

    @InjectView(R.id.card)
    CardView cardView;

    private TextView durationView;
    private TextView distanceView;
    private TextView speedView;

    public ListItemCardioViewHolder(View view) {
        super(view);
        ButterKnife.inject(this, view);

        // This looks up the same R.id.card view that was bound into cardView.
        ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.card);

        // The card is passed as parent with attachToRoot false, so the card's layout params apply;
        // addView then attaches the content exactly once.
        View cardContentLayout = LayoutInflater.from(view.getContext()).inflate(
                R.layout.view_holder_activity_statistics_list_item_card_content_cardio,
                viewGroup,
                false);
        viewGroup.addView(cardContentLayout);

        durationView = (TextView) cardContentLayout.findViewById(R.id.duration);
        distanceView = (TextView) cardContentLayout.findViewById(R.id.distance);
        speedView = (TextView) cardContentLayout.findViewById(R.id.speed);
    }

    @Override
    final void bind(StatisticsRow row) {
        // bind must receive a CardioRow; any other row type throws a ClassCastException.
        CardioRow cardioRow = (CardioRow) row;
        // formatElapsedTime takes seconds, so 3725 is shown as "1:02:05".
        durationView.setText(DateUtils.formatElapsedTime(cardioRow.duration));
        // The format uses the default locale, so the separator may be a comma. For example, 5.0
        // becomes "5.0" and then "5"; 12.34 becomes "12.3".
        String distance = String.format("%s %s", stripTrailingZero(String.format("%.1f", cardioRow.distance)), itemView.getResources().getString(R.string.distance_unit_metric));
        distanceView.setText(distance);
        // INVISIBLE keeps the views' space in the layout. Speed is hidden under the same
        // hasDistance flag.
        distanceView.setVisibility(cardioRow.hasDistance ? View.VISIBLE : View.INVISIBLE);
        String speed = String.format("%s %s", stripTrailingZero(String.format("%.1f", cardioRow.speed)), itemView.getResources().getString(R.string.speed_unit_metric));
        speedView.setText(speed);
        speedView.setVisibility(cardioRow.hasDistance ? View.VISIBLE : View.INVISIBLE);
    }

}

/*
 * List row for a strength activity. The constructor inflates a LinearLayout into the card. Each
 * bind empties that layout and adds one freshly inflated row per set, numbered from 1, showing the
 * reps and, when present, the weight. The set rows are built through ListItemSetItemViewHolder on
 * every bind and are not reused.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.content.res.Resources;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.LocaleHelper;
import velrato.android.virtuagym.pro.goetfit.R;

import java.util.Locale;

class ListItemStrengthViewHolder extends ListItemViewHolder {

    @InjectView(R.id.card)
    CardView mCardView;

    private final LinearLayout setsLayout;

    public ListItemStrengthViewHolder(View view) {
        super(view);
        ButterKnife.inject(this, view);

        // The layout is inflated with the card as parent but not attached, so the card's layout
        // params apply; it is then added once.
        setsLayout = (LinearLayout) LayoutInflater.from(view.getContext()).inflate(R.layout.view_holder_activity_statistics_list_item_card_content_strength, mCardView, false);
        mCardView.addView(setsLayout);
    }

    @Override
    final void bind(StatisticsRow row) {
        StrengthRow strengthRow = (StrengthRow) row;
        // Holders are recycled, so without clearing, the sets of a previously bound row would stay
        // above the new ones.
        setsLayout.removeAllViews();

        // The number of sets comes from reps.length, and weights is read with the same index, so
        // when weights is present it needs at least as many entries as reps.
        for (int i = 0; i < strengthRow.reps.length; i++) {
            View setView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.view_holder_activity_statistics_list_item_set, setsLayout, false);
            setsLayout.addView(setView);

            ListItemSetItemViewHolder setHolder = new ListItemSetItemViewHolder(setView);
            // i + 1 makes the first set show as 1.
            setHolder.numberView.setText(setHolder.resources.getString(R.string.edit_set, (i + 1)));

            // Locale.ENGLISH keeps the digits ASCII whatever the device locale; 12 reps becomes
            // "12 x".
            String reps = String.format(Locale.ENGLISH, "%d x", strengthRow.reps[i]);
            setHolder.repView.setText(reps);

            // Set up weight if we need it
            if (strengthRow.weights != null && strengthRow.weights.length != 0) {
                // Only the unit label follows the metric or imperial preference; the number itself
                // is not converted here.
                int weightUnitId = BaseApplication.prefs.usesMetricUnits() ? R.string.weight_unit_metric : R.string.weight_unit_imperial;
                // The number is formatted in the supported locale, so it may use a comma; for
                // example, "20.0" and "20,0" both become "20".
                String weightString = String.format("%s %s", stripTrailingZero(String.format(LocaleHelper.getSupportedLocale(), "%.1f", strengthRow.weights[i])), setHolder.resources.getString(weightUnitId));
                setHolder.weightView.setText(weightString);
            }
            setHolder.weightView.setVisibility(strengthRow.usesWeights ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Holds one set row's views and is created once per set during bind. Resources is kept for the
     * string lookups.
     */
    class ListItemSetItemViewHolder {
        final Resources resources;

        @InjectView(R.id.set_number)
        TextView numberView;
        @InjectView(R.id.set_reps)
        TextView repView;
        @InjectView(R.id.set_weight)
        TextView weightView;

        public ListItemSetItemViewHolder(View setView) {
            ButterKnife.inject(this, setView);
            resources = setView.getContext().getResources();
        }
    }

}

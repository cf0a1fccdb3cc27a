/*
 * Shows one strength set as a reps label and a weight label inflated from widget_set. The
 * constructor inflates into itself, binds both labels with ButterKnife, and then fills them from
 * the ActivitySet. After that, setWeight and hideWeight can change the weight label.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.set;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.data.LocaleHelper;
import velrato.android.common.structure.data.units.Weight;
import velrato.android.common.structure.domain.model.activity.ActivitySet;
import velrato.android.virtuagym.pro.goetfit.R;

public class StrengthSetView extends LinearLayout {
    @InjectView(R.id.set_reps) AmountView mReps;
    @InjectView(R.id.set_weight) public TextView mWeight;

    public StrengthSetView(Context context, ActivitySet strengthSet) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.widget_set, this, true);
        // Must come after inflation, because the injector looks the labels up among this view's
        // children; before it, mReps and mWeight would still be null.
        ButterKnife.inject(this);

        setReps(strengthSet.repetitions);
        setWeight(strengthSet.weight);
    }

    public void setReps(int reps) {
        mReps.setAmount(reps);
    }

    /**
     * Sets the weight.
     *
     * @param weight The weight of the current set.
     */
    public void setWeight(Weight weight) {
        String unit = getResources().getString(weight.unit.nameRes);
        String weightString;
        // Whole values drop the decimals, so 20.0 prints as "20", while 22.5 uses %.1f and prints
        // "22.5". The LocaleHelper locale decides the decimal separator.
        if (weight.value == (int) weight.value) {
            weightString = String.format(LocaleHelper.getSupportedLocale(), "%d", (int) weight.value);
        } else {
            weightString = String.format(LocaleHelper.getSupportedLocale(), "%.1f", weight.value);
        }
        // The unit name from the weight's resource follows after one space, as in "20" plus space
        // plus unit.
        weightString +=  " " + unit;

        mWeight.setText(weightString);
    }

    public final void hideWeight() {
        mWeight.setVisibility(GONE);
    }
}

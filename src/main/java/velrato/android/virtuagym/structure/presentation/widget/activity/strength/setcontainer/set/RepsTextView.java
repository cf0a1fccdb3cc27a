package velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.set;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Widget that implements the AmountView interface and displays reps.
 */
public class RepsTextView extends TextView implements AmountView {

    /**
     * Last amount shown, after clamping, so it never holds a negative value.
     */
    private int amount = 0;

    public RepsTextView(Context context) {
        super(context);
    }

    public RepsTextView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    public void setAmount(int amount) {
        // Negative counts are clamped to zero, so the label never shows something like "-3x".
        if (amount < 0) {
            amount = 0;
        }

        this.amount = amount;
        setAmountText(amount);
    }

    /**
     * Sets the reps text in the format "5x".
     *
     * @param amount The amount of reps for this set.
     */
    private void setAmountText(int amount) {
        setText(Integer.toString(amount) + "x");
    }
}

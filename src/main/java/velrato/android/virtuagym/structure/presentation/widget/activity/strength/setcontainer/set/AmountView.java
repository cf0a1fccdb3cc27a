/*
 * Lets StrengthSetView set its reps count without depending on a concrete widget class.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.set;

public interface AmountView {
    void setAmount(int amount);
}

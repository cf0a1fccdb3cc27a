/*
 * Spinner that calls an extra listener on every setSelection(int), even when the position does not
 * change, in addition to the normal Spinner selection callback.
 */
package velrato.android.virtuagym.structure.presentation.widget.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class SpinnerWithCorrectListener extends Spinner {

    OnItemSelectedListener onItemSelectedListener;

    public SpinnerWithCorrectListener(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);

        if (onItemSelectedListener != null) {
            // The parent and view are passed as null and the id as 0, so the listener can rely
            // only on position.
            onItemSelectedListener.onItemSelected(null, null, position, 0);
        }
    }

    public void setOnItemSelectedEvenIfUnchangedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }
}

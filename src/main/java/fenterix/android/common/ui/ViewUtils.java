package fenterix.android.common.ui;

import android.view.View;
import android.widget.TextView;

public final class ViewUtils {
    private ViewUtils() {
    }

    /** Sets text on the TextView with the given id inside parent. */
    public static void setTextById(View parent, int id, CharSequence text) {
        ((TextView) parent.findViewById(id)).setText(text);
    }
}

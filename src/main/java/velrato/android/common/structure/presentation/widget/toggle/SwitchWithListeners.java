/*
 * A switch that keeps up to two checked-change listeners and calls them in the order they were
 * added. Each call to setOnCheckedChangeListener updates the list. It then installs on the
 * superclass one wrapper that loops over the list.
 */
package velrato.android.common.structure.presentation.widget.toggle;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import velrato.android.common.structure.domain.branding.ColorProvider;

import java.util.ArrayList;
import java.util.List;

public final class SwitchWithListeners extends SwitchCompat {
    ColorProvider brand;

    private List<CompoundButton.OnCheckedChangeListener> listeners = new ArrayList<>();

    public SwitchWithListeners(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        // Null is ignored, so listeners cannot be removed by passing null.
        if (listener == null) return;

        if (listeners.size() < 2) {
            // Keep at most two listeners; any later one replaces the second.
            listeners.add(listener);
        } else {
            // For example, after adding A, B and C the list is A, C; the first listener always
            // stays.
            listeners.set(1, listener);
        }
        super.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                for (CompoundButton.OnCheckedChangeListener l : listeners) {
                    l.onCheckedChanged(buttonView, isChecked);
                }
            }
        });
    }
}

/*
 * Formats y-axis values on an MPAndroidChart chart as clock-style durations by passing each float
 * to DurationFormatter.formatAsClock with the H_M_S_HS format.
 */
package velrato.android.common.structure.presentation.progresstracker.support.graph;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import velrato.android.common.structure.presentation.progresstracker.support.DurationFormat;
import velrato.android.common.structure.presentation.progresstracker.support.DurationFormatter;

import javax.inject.Inject;

public final class DurationYAxisFormatter implements YAxisValueFormatter {

    @Inject DurationFormatter durationFormatter;

    @Override
    public String getFormattedValue(float value, YAxis yAxis) {
        // The YAxis argument is not read, so every axis that uses this formatter renders the same
        // value the same way.
        return DurationFormatter.formatAsClock(value, DurationFormat.H_M_S_HS);
    }
}

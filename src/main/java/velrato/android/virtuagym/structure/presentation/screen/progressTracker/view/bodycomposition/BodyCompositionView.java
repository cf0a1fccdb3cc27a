/*
 * Contract that BodyCompositionFragment fulfils for the presenter: calls to show or hide the
 * chart, list, water circle, info text and call-out, plus getters for the label and colors the
 * presenter needs from resources.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition;

import velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data.MetricValue;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart.BodyCompositionChartEntry;

import java.util.List;

public interface BodyCompositionView {

    void showChart(List<BodyCompositionChartEntry> entries);

    void showList(List<MetricValue> metrics);

    /**
     * The fragment rounds this value to a whole number and animates the water circle to it.
     */
    void animateWaterFill(float totalMass);

    void showWaterLabel(String percentage);

    void showWaterPercentage(float totalWater);

    void resizeWater();

    void clearWaterCaption();

    void showInfo();

    void hideInfo();

    void showCallOut(float x, float y);

    void resetWater();

    void setCallOutPrimaryValue(String label);

    void setCallOutSecondaryValue(String label);

    void hideCallOut();

    void fadeOutChart();

    String getTissueLabel();

    int getTissueColor();

    int getFatColor();

    int getBoneMassColor();

    int getMuscleColor();

    int getBodyWaterColor();

}

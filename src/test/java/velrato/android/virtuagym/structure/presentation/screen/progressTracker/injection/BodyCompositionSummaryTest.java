package velrato.android.virtuagym.structure.presentation.screen.progressTracker.injection;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.BodyCompositionView;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart.BodyCompositionChartEntry;

/**
 * The body composition chart closes with a tissue slice holding what fat, muscle and bone leave of
 * 100 percent, and never a negative slice.
 */
public class BodyCompositionSummaryTest {

    private BodyCompositionPresenter presenter;

    @Before
    public void setUp() {
        presenter = new BodyCompositionPresenter();
        // Only the tissue label and colour are read; every other view call answers a default.
        presenter.view = (BodyCompositionView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{BodyCompositionView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getTissueLabel")) {
                        return "Tissue";
                    }
                    return method.getReturnType() == int.class ? 0xff336699 : null;
                });
    }

    @Test
    public void tissueSliceHoldsTheRestOfHundredPercent() {
        BodyCompositionChartEntry tissue = presenter.createSummaryEntry(Arrays.asList(
                new BodyCompositionChartEntry(20f, 1), new BodyCompositionChartEntry(40f, 2),
                new BodyCompositionChartEntry(5f, 3)));

        assertEquals(35f, tissue.value, 0.001f);
        assertEquals("Tissue", tissue.label);
    }

    @Test
    public void partsAboveHundredLeaveAnEmptyTissueSlice() {
        BodyCompositionChartEntry tissue = presenter.createSummaryEntry(Arrays.asList(
                new BodyCompositionChartEntry(60f, 1), new BodyCompositionChartEntry(50f, 2)));

        assertEquals(0f, tissue.value, 0.0f);
    }
}

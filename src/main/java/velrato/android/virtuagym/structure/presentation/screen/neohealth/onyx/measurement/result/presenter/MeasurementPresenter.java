/*
 * Holds the presenter's fixed list of seven metric keys, along with references to the result
 * state, a color provider and the fragment view. requiredKeys comes from Arrays.asList, so the
 * list cannot grow or shrink.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.presenter;

import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.MeasurementResultState;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view.MeasurementFragment;

import java.util.Arrays;
import java.util.List;

public final class MeasurementPresenter {

    public static final List<String> requiredKeys = Arrays.asList(
            "weight",
            "fat",
            "visceral",
            "muscle_perc",
            "daily_calorie_advice",
            "bonemass",
            "bodywater");

    public MeasurementResultState state;
    public ColorProvider tracker;
    /**
     * The members injector assigns only state and tracker.
     */
    public MeasurementFragment view;
}

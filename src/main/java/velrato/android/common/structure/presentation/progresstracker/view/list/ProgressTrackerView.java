package velrato.android.common.structure.presentation.progresstracker.view.list;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import java.util.List;

/**
 * Display callbacks of the body metric entry list, implemented by ProgressTrackerListFragment and
 * driven by the list ProgressTrackerPresenter.
 */
public interface ProgressTrackerView {
    void showNoData();

    void hideNoData();

    void showList();

    void hideList();

    void setData(List<BodyMetric> items, BodyMetricDefinition bodyMetricDefinition);

    void startEditMode();

    boolean finishEditMode();

    void showCheckBoxes();

    void hideCheckBoxes();

    void showEditItem();

    void hideEditItem();

    void showProOverlay();

    void hideProOverlay();

    boolean isVisible();
}

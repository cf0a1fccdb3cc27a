/*
 * Presenter for the progress tracker that records which metric types are chosen and saves new
 * values for the currently selected metric. ProgressTrackerPresenterMembersInjector fills its
 * fields except listener, which the caller must set before saveSelection runs.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.data.units.Weight;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDao;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionReader;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCreator;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import rx.schedulers.Schedulers;

public class ProgressTrackerPresenter {

    public BodyMetricsDao metricInteractor;
    BodyMetricCreator entryBuilder;
    public BodyMetricDefinitionReader metricRepository;
    public SelectedMetricStore selectedMetricStore;
    public MetricSelection metricSelection;
    UserProfile2 userManager;
    public SaveListener listener;

    public final void selectMetric(BodyMetricDefinition metric) {
        metricSelection.selectMetric(metric);
    }

    public final void saveSelection() {
        metricSelection.saveChanges();
        // The listener is called right after the merged selection has been written to preferences.
        listener.onSaveComplete();
    }

    public final rx.Observable<Integer> saveMetricValue(DateTime date, float value) {
        // getSelectedMetric may itself write a default to preferences and fire a metric reset when
        // no valid type is stored.
        final BodyMetricDefinition metric = selectedMetricStore.getSelectedMetric();
        // A weight entered for today also updates the profile weight
        if (date.isSameDay(DateTime.now()) && metric.type.equals("weight")) {
            UserProfile2.setWeightWithUnit(new Weight(value, UserProfile2.getWeightUnit()));
        }
        BodyMetric entry = entryBuilder.createManual(metric, value, date);

        // The save runs on the io scheduler and its result arrives on the Android main thread; the
        // profile weight update above has already happened at call time, whatever the save's
        // outcome.
        return BodyMetricsDao.save(entry).subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    public final boolean isMetricLocked() {
        final BodyMetricDefinition metric = selectedMetricStore.getSelectedMetric();
        // Locked only when the definition is marked pro-only and the user is not pro; a metric not
        // marked pro-only is open to everyone.
        return metric.proOnly && !userManager.isPro();
    }

    public interface SaveListener {
        void onSaveComplete();
    }
}

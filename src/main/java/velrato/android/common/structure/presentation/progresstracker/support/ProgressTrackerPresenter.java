/*
 * Drives the progress tracker screen. It reads the selected metric definition through the
 * interactor, pushes the metric list, title and chart data to the view, and opens value dialogs
 * that save through the interactor. attachView must come first, since it stores the view, casts it
 * to a Fragment and hooks save completion to a view refresh. subscribe then registers event
 * handlers in one CompositeSubscription, which unsubscribe clears. Most paths end in updateView,
 * which redraws the list and title and then picks the view state from the definition's read-only
 * flag.
 */
package velrato.android.common.structure.presentation.progresstracker.support;

import android.app.Dialog;
import android.support.v4.app.Fragment;

import velrato.android.common.AppResources;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.branding.Brand;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.db.bodymetric.operation.SoftDeleteMetric;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;
import velrato.android.common.structure.presentation.progresstracker.MetricSelectionEvents;
import velrato.android.common.structure.presentation.progresstracker.ProgressTrackerEvents;
import velrato.android.common.structure.presentation.progresstracker.ProgressTrackerView;
import velrato.android.common.structure.presentation.progresstracker.presenter.ProgressTrackerPresenter$1;
import velrato.android.common.structure.presentation.progresstracker.presenter.ProgressTrackerPresenter$2;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactory;
import velrato.android.common.ui.dialog.BodyMetricDialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

import java.util.List;

/**
 * Base presenter for the progress tracker screen. Subclasses supply setupSubscriptions, which
 * showEditDialog runs instead of a dialog when the interactor reports the metric as locked.
 */
public abstract class ProgressTrackerPresenter {
    private BodyMetricDialogFactory dialogFactory;
    public ProgressTrackerView view;
    UnitConverter bodyMetricManager;
    /**
     * Holds the selected-metric store, the metric repository, the selection and the latest-entry
     * lookup that the view updates and dialogs read.
     */
    public velrato.android.common.structure.presentation.progresstracker.presenter.ProgressTrackerPresenter interactor;
    private ProgressTrackerEvents events;
    private MetricSelectionEvents actions;
    /**
     * Set in attachView from the view itself; updateSelectionTitle needs it to resolve string
     * resources.
     */
    private Fragment fragment;
    /**
     * Created once per presenter; clear in unsubscribe empties it but leaves it usable, so
     * subscribe can run again.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Only this color is read, in attachView, and it is passed to showErrorMessage.
     */
    private Brand unitSettings;
    private ColorProvider dateSettings;

    public ProgressTrackerPresenter(BodyMetricDialogFactory dialogFactory, UnitConverter bodyMetricManager, velrato.android.common.structure.presentation.progresstracker.presenter.ProgressTrackerPresenter interactor, Brand unitSettings, ColorProvider dateSettings) {
        this.dialogFactory = dialogFactory;
        this.bodyMetricManager = bodyMetricManager;
        this.interactor = interactor;
        this.unitSettings = unitSettings;
        this.dateSettings = dateSettings;
        events = ProgressTrackerEvents.getInstance();
        actions = MetricSelectionEvents.getInstance();
    }

    /**
     * Precondition: the view must be a Fragment, or the cast throws a ClassCastException. Hooking
     * the interactor's listener here makes every completed save redraw the screen.
     */
    public void attachView(ProgressTrackerView view) {
        this.view = view;
        fragment = (Fragment) view;

        interactor.listener = new velrato.android.common.structure.presentation.progresstracker.presenter.ProgressTrackerPresenter.SaveListener() {
            @Override
            public void onSaveComplete() {
                updateView();
            }
        };

        view.showMessage(dateSettings.getColor());
        view.showErrorMessage(unitSettings.getColor());
        updateView();
    }

    /**
     * Calling this twice without unsubscribe in between adds every handler again, so each event
     * would be handled twice.
     */
    public void subscribe() {
        subscriptions.add(ProgressTrackerEvents.onMetricReset(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                updateView();
            }
        }));
        subscriptions.add(MetricSelectionEvents.onReset(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                showContent();
            }
        }));
        subscriptions.add(MetricSelectionEvents.onRefresh(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                updateViewState();
            }
        }));
        // Opens the entry dialog for the selected definition. A null entry means a new value, so
        // the dialog keeps its default instead of being prefilled.
        subscriptions.add(ProgressTrackerEvents.onEntryAdded(new Action1<BodyMetric>() {
            @Override
            public void call(final BodyMetric bodyMetric) {
                try {
                    final BodyMetricDefinition bodyMetricDefinition = interactor.selectedMetricStore.getSelectedMetric();
                    BodyMetricDialog dialog = createDialog(bodyMetricDefinition);
                    if (bodyMetric != null) {
                        // The stored value is converted for the definition first, so the dialog
                        // shows the same unit that the summary formatter uses.
                        dialog.setValue(bodyMetricManager.convertValue(bodyMetric, bodyMetricDefinition));
                    }
                    dialog.setListener(new OkCancelDialog.OkCancelListener() {
                        @Override
                        public void onOkClicked(Dialog dialog) {
                            float value = ((BodyMetricDialog) dialog).getValue();
                            // Saves under the entry's own timestamp, or the current time when there is
                            // no entry, through UpdateSubscriber.
                            // showEditDialog instead uses the current time and SaveSubscriber.
                            interactor.saveMetricValue(bodyMetric != null ? bodyMetric.timestamp : DateTime.now(), value).subscribe(new ProgressTrackerPresenter$1(interactor));
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancelClicked(Dialog dialog) {
                            dialog.cancel();
                        }
                    });

                    view.showDialog(dialog);

                } catch (BodyMetricDialogFactory.InvalidBodyMetricDefinition e) {
                    // An unsupported definition is only logged, and no dialog appears.
                    e.printStackTrace();
                }
            }
        }));
        subscriptions.add(ProgressTrackerEvents.onEntries(new Action1<List<BodyMetric>>() {
            @Override
            public void call(List<BodyMetric> bodyMetrics) {
                // The chart receives only the count. The list itself goes to the delete listener,
                // which hands all of these entries to SoftDeleteMetric if the user confirms.
                int numEntries = bodyMetrics.size();

                DeleteConfirmListener listener = new DeleteConfirmListener(bodyMetrics);
                view.showChart(numEntries, listener);
            }
        }));
    }

    public abstract void setupSubscriptions();

    public void unsubscribe() {
        subscriptions.clear();
    }

    /**
     * The metric list and selection are shown first, then the title, then the content state; each
     * step re-reads the selected metric from the store, which must not be null.
     */
    public final void updateView() {
        showDefinition();
        view.showTitle(interactor.selectedMetricStore.getSelectedMetric().name);
        updateViewState();
    }

    /**
     * Example: a definition with readOnly true goes to showContent, which closes the view, while
     * readOnly false goes to showEmpty, which shows the view's content.
     */
    public final void updateViewState() {
        BodyMetricDefinition bodyMetric = interactor.selectedMetricStore.getSelectedMetric();
        if (bodyMetric.readOnly) {
            showContent();
        } else {
            showEmpty();
        }
    }

    public void showContent() {
        view.close();
    }

    public void showEmpty() {
        view.showContent();
    }

    public final void showDefinition() {
        // Loads every metric from the repository on each call and passes the currently selected
        // definition alongside.
        view.showMetrics(interactor.metricRepository.loadAll(), interactor.selectedMetricStore.getSelectedMetric());
    }

    public final void updateSelectionTitle() {
        // With three metrics selected, the count 3 becomes the format argument of the title string
        // resource, and the result is shown through showError. fragment is null before attachView,
        // so calling this first throws.
        int numMetricsSelected = interactor.metricSelection.getSelectedMetrics().size();
        String title = fragment.getString(AppResources.String.progress_tracker_select_body_metrics_title, numMetricsSelected);
        view.showError(title);
    }

    public final void showEditDialog() {
        // A locked metric opens no dialog; the subclass's setupSubscriptions runs instead.
        if (interactor.isMetricLocked()) {
            setupSubscriptions();
        } else {
            try {
                final BodyMetricDefinition bodyMetricDefinition = interactor.selectedMetricStore.getSelectedMetric();
                String type = interactor.selectedMetricStore.getSelectedMetric().type;
                final BodyMetric bodyMetric = interactor.metricInteractor.getLatestByType(type);
                BodyMetricDialog dialog = createDialog(bodyMetricDefinition);
                if (bodyMetric != null) {
                    dialog.setValue(bodyMetricManager.convertValue(bodyMetric, bodyMetricDefinition));
                }
                dialog.setListener(new OkCancelDialog.OkCancelListener() {
                    @Override
                    public void onOkClicked(Dialog dialog) {
                        float value = ((BodyMetricDialog) dialog).getValue();
                        interactor.saveMetricValue(DateTime.now(), value).subscribe(new ProgressTrackerPresenter$2(interactor));

                        // The dialog closes right after the save is subscribed, without waiting
                        // for it to finish.
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancelClicked(Dialog dialog) {
                        dialog.cancel();
                    }
                });

                view.showDialog(dialog);

            } catch (BodyMetricDialogFactory.InvalidBodyMetricDefinition e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Public and not final, so a subclass can replace how dialogs are built; both dialog paths go
     * through it.
     */
    public BodyMetricDialog createDialog(BodyMetricDefinition definition) throws BodyMetricDialogFactory.InvalidBodyMetricDefinition {
        return dialogFactory.createDialog(definition);
    }

    /**
     * hideEmptyState runs before the store is updated, and updateView then reads the definition
     * just saved, so the screen redraws for the new selection.
     */
    public final void saveDefinition(BodyMetricDefinition metricDefinition) {
        view.hideEmptyState();
        interactor.selectedMetricStore.saveSelectedMetric(metricDefinition);
        updateView();
    }

    /**
     * Holds the entry list from the onEntries event that created it; confirming passes every entry
     * in that list to the delete, not only one.
     */
    final class DeleteConfirmListener implements OkCancelDialog.OkCancelListener {
        private List<BodyMetric> bodyMetrics;

        public DeleteConfirmListener(List<BodyMetric> bodyMetrics) {
            this.bodyMetrics = bodyMetrics;
        }

        @Override
        public void onOkClicked(Dialog dialog) {
            // The delete count is delivered on the Android main thread and ignored, so
            // data-changed fires even when no rows were deleted.
            new SoftDeleteMetric(bodyMetrics)
                    .observe()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Integer>() {
                        @Override
                        public void call(Integer deletedCount) {
                            ProgressTrackerEvents.fireDataChanged();
                        }
                    });

            dialog.dismiss();
        }

        @Override
        public void onCancelClicked(Dialog dialog) {
            dialog.cancel();
        }
    }
}

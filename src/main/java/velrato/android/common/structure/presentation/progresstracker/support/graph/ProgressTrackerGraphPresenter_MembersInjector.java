/*
 * Fills the five injected fields of a ProgressTrackerGraphPresenter, one from each stored
 * Provider: the time-frame presenter, summary formatter, duration y-axis formatter, duration
 * holder and date formatter. Every provider is asked for a value on each injectMembers call. The
 * presenter's graphView, subscriptions and events fields are not touched. create is the only way
 * to build an injector and takes the providers in the same order as the constructor.
 */
package velrato.android.common.structure.presentation.progresstracker.support.graph;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFramePresenter;
import velrato.android.common.structure.presentation.progresstracker.support.BodyMetricSummaryFormatter;
import velrato.android.common.structure.presentation.progresstracker.support.DateFormatter;
import javax.inject.Provider;

public final class ProgressTrackerGraphPresenter_MembersInjector implements MembersInjector<ProgressTrackerGraphPresenter> {
  private final Provider<TimeFramePresenter> timeFramePresenterProvider;
  private final Provider<BodyMetricSummaryFormatter> summaryFormatterProvider;
  /**
   * Feeds the presenter's durationYAxisFormatter field, even though its own name is shorter.
   */
  private final Provider<DurationYAxisFormatter> yAxisFormatterProvider;
  private final Provider<DurationFormatterHolder> durationHolderProvider;
  private final Provider<DateFormatter> dateFormatterProvider;
  
  /**
   * Each assert fires only with assertions enabled; otherwise a null provider is kept and fails
   * when injectMembers calls get() on it.
   */
  private ProgressTrackerGraphPresenter_MembersInjector(Provider<TimeFramePresenter> timeFramePresenterProvider, Provider<BodyMetricSummaryFormatter> summaryFormatterProvider, Provider<DurationYAxisFormatter> yAxisFormatterProvider, Provider<DurationFormatterHolder> durationHolderProvider, Provider<DateFormatter> dateFormatterProvider) {  
    assert timeFramePresenterProvider != null;
    this.timeFramePresenterProvider = timeFramePresenterProvider;
    assert summaryFormatterProvider != null;
    this.summaryFormatterProvider = summaryFormatterProvider;
    assert yAxisFormatterProvider != null;
    this.yAxisFormatterProvider = yAxisFormatterProvider;
    assert durationHolderProvider != null;
    this.durationHolderProvider = durationHolderProvider;
    assert dateFormatterProvider != null;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public void injectMembers(ProgressTrackerGraphPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in this fixed order. If a provider throws, the fields before it stay set
    // and the ones after it keep their earlier values.
    instance.timeFramePresenter = timeFramePresenterProvider.get();
    instance.summaryFormatter = summaryFormatterProvider.get();
    instance.durationYAxisFormatter = yAxisFormatterProvider.get();
    instance.durationHolder = durationHolderProvider.get();
    instance.dateFormatter = dateFormatterProvider.get();
  }

  /**
   * The argument order must match the constructor, because the yAxis and durationHolder providers
   * are easily swapped by position.
   */
  public static MembersInjector<ProgressTrackerGraphPresenter> create(Provider<TimeFramePresenter> timeFramePresenterProvider, Provider<BodyMetricSummaryFormatter> summaryFormatterProvider, Provider<DurationYAxisFormatter> yAxisFormatterProvider, Provider<DurationFormatterHolder> durationHolderProvider, Provider<DateFormatter> dateFormatterProvider) {  
      return new ProgressTrackerGraphPresenter_MembersInjector(timeFramePresenterProvider, summaryFormatterProvider, yAxisFormatterProvider, durationHolderProvider, dateFormatterProvider);
  }
}

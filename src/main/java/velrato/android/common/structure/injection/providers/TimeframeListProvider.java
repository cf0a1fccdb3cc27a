/*
 * Builds the list of time frames offered for progress tracking. Each frame pairs a short label, a
 * start DateTime and a longer descriptive phrase.
 */
package velrato.android.common.structure.injection.providers;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import dagger.internal.Factory;
import velrato.android.common.R;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.presentation.progresstracker.timeframe.DateRangeFactory;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFrame;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFrameList;

public final class TimeframeListProvider implements Factory<TimeFrameList> {
  private final ActivityModule module;
  private final Provider<DateRangeFactory> infoProvider;

  private TimeframeListProvider(ActivityModule module, Provider<DateRangeFactory> infoProvider) {
    assert module != null;
    this.module = module;
    assert infoProvider != null;
    this.infoProvider = infoProvider;
  }

  @Override
  public TimeFrameList get() {
            // Labels and start times come from the DateRangeFactory fetched here. Its context
            // supplies the resources and its offsetFromNow supplies the starts, so every call
            // builds a new list with fresh start times.
            DateRangeFactory info = infoProvider.get();
    // The order is fixed: one year, three months, one month, then all. Each quantity string passes
    // the count twice, once to choose the plural form and once as its format argument. For
    // example, R.plurals.month with 3 and 3 picks the form for three and inserts 3. The last frame
    // starts at zero milliseconds instead of an offset from now.
    List<TimeFrame> timeFrames = Arrays.asList(
                new TimeFrame(info.context.getResources().getQuantityString(R.plurals.year, 1, 1), info.offsetFromNow(Calendar.YEAR, -1), info.context.getResources().getQuantityString(R.plurals.over_the_last_year, 1, 1)),
                new TimeFrame(info.context.getResources().getQuantityString(R.plurals.month, 3, 3), info.offsetFromNow(Calendar.MONTH, -3), info.context.getResources().getQuantityString(R.plurals.over_the_last_month, 3, 3)),
                new TimeFrame(info.context.getResources().getQuantityString(R.plurals.month, 1, 1), info.offsetFromNow(Calendar.MONTH, -1), info.context.getResources().getQuantityString(R.plurals.over_the_last_month, 1, 1)),
                new TimeFrame(info.context.getString(R.string.all), new DateTime(0L, TimeUnit.MILLISECONDS), info.context.getString(R.string.since_the_beginning))
            );
    return new TimeFrameList(timeFrames);
  }

  public static Factory<TimeFrameList> create(ActivityModule module, Provider<DateRangeFactory> infoProvider) {
    return new TimeframeListProvider(module, infoProvider);
  }
}

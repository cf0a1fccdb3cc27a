package velrato.android.virtuagym.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.Loader;
import android.support.v4.util.LongSparseArray;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.format.DateUtils;
import android.text.format.Time;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncKeyListener;
import velrato.android.common.ui.DFFragment;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.structure.analytics.tracking.names.ScreenName;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.analytics.tracking.events.ScreenEvent;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.pro.goetfit.R;
import fenterix.android.common.flags.AppLog;
import fenterix.android.common.flags.DateFormats;
import fenterix.android.common.flags.StringUtils;
import fenterix.android.view.InfiniteViewPager;
import fenterix.android.view.TripleViewPagerAdapter;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Gives the user an overview of her activities.
 */
public class ActivityCalendar extends DFFragment implements LoaderManager.LoaderCallbacks<LongSparseArray<List<Pair<String, Boolean>>>> {
    static final String TAG = "ActivityCalendar";

    private static final String YEAR = "year";
    private static final String MONTH = "month";

    SyncBus syncManager;

    AnalyticsTracker eventBus;

    ActivityNavigator navigator;

    /**
     * A class that represents a single month.
     */
    final class YearMonth {
        public static final String DELIMITER = "-";
        public int year;
        public int month;

        /**
         * creates an instance with the current month and year
         */
        public YearMonth() {
            Time t = new Time();
            t.setToNow();
            year = t.year;
            month = t.month;
        }

        /**
         * creates an instance using a date
         */
        public YearMonth(DateTime date) {
            this.year = DateTime.year(date);
            // Calendar.MONTH is 0-based, the same as Time.month used by the other constructors.
            this.month = DateTime.toCalendar(date).get(Calendar.MONTH);
        }

        /**
         * creates an instance by parsing the input string
         *
         * @param sz a date string of the format <pre>&lt;year&gt;DELIMITER&lt;month#0..11&gt;</pre>
         */
        public YearMonth(String sz) {
            // Expects "year-month" with month 0..11, as toString writes it. A missing part throws
            // ArrayIndexOutOfBoundsException, and a non-number throws NumberFormatException.
            String[] datepart = sz.split(DELIMITER);
            year = Integer.parseInt(datepart[0]);
            month = Integer.parseInt(datepart[1]);
        }

        /**
         * copy constructor
         *
         * @param src instance to copy
         */
        private YearMonth(YearMonth src) {
            year = src.year;
            month = src.month;
        }

        /**
         * read in values from a bundle
         *
         * @param bundle bundle with the keys YEAR and MONTH
         * @see #toBundle
         */
        public YearMonth(Bundle bundle) {
            // Missing keys read as 0.
            year = bundle.getInt(YEAR);
            month = bundle.getInt(MONTH);
        }

        /**
         * convert bundle
         * @return bundle for use in loaders (for example) with YEAR and MONTH keys for year and month
         */
        public Bundle toBundle(Bundle bundle) {
            bundle.putInt(YEAR, year);
            bundle.putInt(MONTH, month);
            return bundle;
        }

        /**
         * @return a Time instance suitable for iterating this month
         */
        public Time toTime() {
            final Time time = new Time();
            time.year = year;
            time.month = month;
            time.monthDay = 1;
            clearTime(time);
            // go back to the first day of the week the month starts in
            if (BaseApplication.getFirstDayOfWeek() == Calendar.MONDAY) {
                // Time.weekDay is 0 for Sunday, so (weekDay + 6) % 7 counts the days back to
                // Monday. For example, a month starting on Wednesday (3) steps back 2 days to
                // monthDay -1, which becomes the 30th of a 31-day previous month.
                time.monthDay -= (time.weekDay + 6) % 7;
                // A month that starts on the first day of the week still shows one full prior
                // week. So the first row always holds days of the previous month, and at most 7 +
                // 31 = 38 of the 42 cells are used.
                if (time.weekDay == 1) {
                    time.monthDay -= 7;
                }
            } else {
                // With a Sunday start the offset is weekDay itself. A Sunday 1st (0) gets the
                // extra 7 below, as in the Monday branch.
                time.monthDay -= time.weekDay;
                if (time.weekDay == 0) {
                    time.monthDay -= 7;
                }
            }
            // Normalizes the possibly negative monthDay into a real date in the previous month, so
            // the first cell's date can be read directly.
            clearTime(time);

            return time;
        }

        @Override
        public String toString() {
            // The month is 0-based and zero-padded. For example, year 2015 and month 3 give
            // "2015-03", which YearMonth(String) parses back to the same values. Page names depend
            // on this round trip through indicatorName and indicatorFromName.
            return year + DELIMITER + (month < 10 ? "0" : "") + month;
        }

        /**
         * @return the calendar month before this one
         */
        public YearMonth previousMonth() {
            YearMonth index = new YearMonth(this);
            // January (0) wraps to December (11) of the year before. Working on a copy leaves this
            // instance unchanged.
            if (month == 0) {
                --index.year;
                index.month = 11;
            } else {
                --index.month;
            }
            return index;
        }

        /**
         * @return the calendar month after this one
         */
        public YearMonth nextMonth() {
            YearMonth index = new YearMonth(this);
            // December (11) wraps to January (0) of the next year, again on a copy.
            if (month == 11) {
                ++index.year;
                index.month = 0;
            } else {
                ++index.month;
            }
            return index;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof YearMonth)) {
                return false;
            }
            // Equality is by value. The page lookup in bindIndicator and the menu check depend on
            // it, not on identity.
            return ((YearMonth)o).year == year && ((YearMonth)o).month == month;
        }
    } // class YearMonth

    /**
     * for speed and simplicity
     */
    final class DayViewHolder {
        public TextView dateView;
        ViewStub iconStub;
        public ImageView[] iconViews;

        public void clearIcons() {
            // iconViews stays null until bindIcons inflates the stub, so a cell that was never
            // inflated has nothing to clear.
            if (null != iconViews) {
                for (ImageView iv : iconViews) {
                    iv.setTag(null);
                    iv.setImageBitmap(null);
                }
            }
        }
    }

    /**
     * A TripleViewPagerAdapter that binds indicator views to calendar months
     */
    private final class CalendarPagerAdapter extends TripleViewPagerAdapter {
        public YearMonth nextMonth() {
            return ((YearMonth)centerItem).nextMonth();
        }
        public YearMonth previousMonth() {
            return ((YearMonth)centerItem).previousMonth();
        }

        // layout inflater for this fragment's context
        private final LayoutInflater inflater;
        /**
         * @param context used to obtain the layout inflater
         */
        public CalendarPagerAdapter(Context context, YearMonth base_month) {
            super(base_month);
            inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override public Object indicatorFromName(String indicator_name) {
            return new YearMonth(indicator_name);
        }

        @Override public String indicatorName(Object current_indicator) {
            return ((YearMonth)current_indicator).toString();
        }

        @Override
        public void bindIndicator(Object model, ViewGroup view) {
            YearMonth ym = (YearMonth)model;
            Log.d(TAG, "PagerAdapter.bindItem: " + ym);
            bindMonth(ym, view);
            // restart the loader of this month; the loader id is the index of its page
            int i = -1;
            if (ym != null) {
                for (int k = 0; k < pagerAdapter.pageModels.length; ++k) {
                    if (pagerAdapter.pageModels[k] != null && ym.equals(pagerAdapter.pageModels[k].indicator)) {
                        i = k;
                        break;
                    }
                }
            }
            if (i != -1) {
                // Restarting drops any result still pending for the month this page showed before.
                getLoaderManager().restartLoader(i, ym.toBundle(new Bundle()), ActivityCalendar.this);
            }
        }

        @Override
        public ViewGroup getIndicatorView(Object model) {
            YearMonth ym = (YearMonth)model;
            Log.d(TAG, "PagerAdapter.createItem: " + ym);
            View item = inflater.inflate(R.layout.fragment_calendar_month, null);

            initWeekdayHeader(item);

            bindMonth(ym, (ViewGroup)item);
            return (ViewGroup)item;
        }

        @Override
        public Object previousIndicator() {
            return previousMonth();
        }

        @Override
        public Object nextIndicator() {
            return nextMonth();
        }

        /**
         * @param parent the month view; its first child holds 7 weekday labels
         */
        private void initWeekdayHeader(View parent) {
            int start_day = BaseApplication.getFirstDayOfWeek();
            ViewGroup parentView = (ViewGroup) ((ViewGroup)parent).getChildAt(0);
            for (int weekday_index = 0; weekday_index < 7; ++weekday_index) {
                // Calendar.SUNDAY(1)..Calendar.SATURDAY(7), as DateUtils expects
                int day_of_week = ((weekday_index + (start_day - 1)) % 7) + 1;
                String weekday_str = DateUtils.getDayOfWeekString(day_of_week, DateUtils.LENGTH_LONG);
                // Long names of more than four characters are replaced by the medium form.
                if (weekday_str.length() > 4) {
                    weekday_str = DateUtils.getDayOfWeekString(day_of_week, DateUtils.LENGTH_MEDIUM);
                }
                TextView daytv = (TextView)parentView.getChildAt(weekday_index);
                daytv.setText(StringUtils.capitalize(weekday_str));
            }
        }

        /**
         * called from getIndicatorView or bindIndicator
         * @param item configured calendar layout, must contain 7x6 views for the days of a month
         *             plus 1x7 views for the weekdays
         */
        private void bindMonth(YearMonth ym, ViewGroup item) {
            int start_day = BaseApplication.getFirstDayOfWeek();
            // enumerate all days of the item from first to last in their cells,
            // reset their textViews and background colors, pick up weekdays
            Time calendaritem_day = ym.toTime();
            // prepare
            Time time_now = new Time();
            time_now.setToNow();

            for (int week = 0; week < 6; ++week) {
                // Child 0 of the month view is the weekday header, so the week rows start at child
                // 1.
                ViewGroup weekRow = (ViewGroup) item.getChildAt(week + 1);
                for (int i = 0; i < 7; ++i) {
                    int weekday_index = i;
                    // Calendar.SUNDAY(1)..Calendar.SATURDAY(7)
                    int day_of_week = ((weekday_index + (start_day - 1)) % 7) + 1;

                    // locate the weekday cell and clear its icons
                    View weekDay = weekRow.getChildAt(i);
                    DayViewHolder viewHolder = getDayViewHolder(weekDay);
                    viewHolder.clearIcons();

                    // find out if this cell is for today
                    boolean is_today = (time_now.year == calendaritem_day.year && time_now.month == calendaritem_day.month && time_now.monthDay == calendaritem_day.monthDay);
                    if (is_today) {
                        // highlight today with a different background
                        weekDay.setBackgroundResource(R.drawable.calendar_day_bg_today);
                    } else {
                        weekDay.setBackgroundResource(day_of_week == Calendar.SATURDAY || day_of_week == Calendar.SUNDAY
                                                    ? R.drawable.calendar_day_bg_weekend
                                                    : R.drawable.calendar_day_bg_weekday
                        );
                        weekDay.setClickable(true);
                    }
                    // prepare textView with date text
                    TextView tv = (TextView) weekDay.findViewById(R.id.date);
                    tv.setText("" + calendaritem_day.monthDay);
                    // highlight if not current month
                    boolean is_current_month = calendaritem_day.month == ym.month;
                    tv.setTextColor(getResources().getColor(is_current_month
                                                            ? R.color.calendar_day_number_current_month
                                                            : R.color.calendar_day_number_other_month));
                    // click handler
                    calendaritem_day.second = 0;
                    calendaritem_day.minute = 0;
                    calendaritem_day.hour = 0;
                    long calendaritem_day_millis = calendaritem_day.toMillis(true);
                    tv.setTag(Long.valueOf(calendaritem_day_millis));
                    final Bundle args = new Bundle();
                    args.putLong("activitycaldate", calendaritem_day_millis);
                    // Each cell's listener holds its own final bundle, so it opens the date that
                    // was bound last to that cell.
                    weekDay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // User wants to see details for this calendar day
                            DateTime mday = DateTime.ofMillis(args.getLong("activitycaldate"));
                            navigator.openDiary(mday, false);
                        }
                    });

                    // to next day designated to be in this month
                    ++calendaritem_day.monthDay;
                    clearTime(calendaritem_day);
                } // end for (int i <7)
            } // end for (week < 6)
        } // end bindMonth


    } // class CalendarPagerAdapter

    /**
     * resets the time of day to midnight, marks it all-day and normalizes it
     * @param time the time instance to reset
     */
    private static void clearTime(Time time) {
        time.second = 0;
        time.minute = 0;
        time.hour = 0;
        time.allDay = true;
        // Normalizing also recomputes weekDay, which toTime reads right after the first call.
        time.normalize(true);
    }

    private CalendarPagerAdapter pagerAdapter;

    /**
     * current month
     */
    private YearMonth currentMonth;

    private InfiniteViewPager pager;

    final class MonthRequestAction implements rx.functions.Action1 {
        private YearMonth month;

        public MonthRequestAction(YearMonth ym) {
            month = ym;
        }

        @Override
        public final void call(Object o) {
            // The label is "MM-YYYY" with the 0-based month, the opposite order to toString. For
            // example, month 3 of 2015 becomes "03-2015".
            String month_label = month.month < 10 ? "0" : "";
            month_label += month.month;
            String mon_of_year = month_label + YearMonth.DELIMITER + month.year;
            eventBus.track(new ScreenEvent(ScreenName.CALENDAR_MONTH, mon_of_year));
        }
    }

    //
    // LIFECYCLE STUFF
    //

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ComponentProvider.forActivity(getActivity()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_calendar, container, false);
        setHasOptionsMenu(true);

        // Determine current month
        initCurrentMonth();

        pager = (InfiniteViewPager)root.findViewById(R.id.pager);
        pagerAdapter = new CalendarPagerAdapter(getActivity(), currentMonth);
        pager.setAdapter(pagerAdapter);

        // The margin is given in pixels.
        pager.setPageMargin(10);

        pager.setOnInfinitePageChangeListener(new InfiniteViewPager.OnInfinitePageChangeListener() {

            private YearMonth previousMonth;
            private YearMonth nextMonth;
            float scrollDelta;
            float lastOffset;
            @Override
            public void onPageScrolled(Object indicator, float position, int positionPx) {
                // An offset of 0 counts as "no previous sample", so the first callback only
                // records the position.
                if (0 == lastOffset) {
                    lastOffset = position;
                }
                // Crossing the halfway point changes the title before the page settles. A positive
                // scrollDelta means the offset is shrinking, so the previous month is coming in.
                if (lastOffset > 0.5 && position < 0.5 && scrollDelta > 0) {
                    // going to previous month
                    if (null == nextMonth) {
                        previousMonth = ((YearMonth)indicator).previousMonth();
                        updateTitle(previousMonth);
                    }
                    else {
                        // user changed her mind during scroll
                        updateTitle((YearMonth)indicator);
                        // Clearing nextMonth lets a later crossing in either direction show a
                        // preview again.
                        nextMonth = null;
                    }

                }
                else if (lastOffset < 0.5 && position > 0.5 && scrollDelta < 0) {
                    // going to next month
                    if (null == previousMonth) {
                        nextMonth = ((YearMonth)indicator).nextMonth();
                        updateTitle(nextMonth);
                    }
                    else {
                        // user changed her mind during scroll
                        updateTitle((YearMonth)indicator);
                        previousMonth = null;
                    }

                }
                // scrollDelta is how much the offset dropped since the last callback. It is
                // positive while moving toward the previous month.
                scrollDelta = lastOffset - position;
                lastOffset = position;

                Log.d(TAG, "onPageScrolled " + indicator + " offset=" + (Math.round(position * 100.0f) / 100.0f) + ", px=" + positionPx + ", scrolling " + (scrollDelta < 0 ? "LEFT" : "RIGHT"));

            }

            @Override
            public void onPageSelected(Object position) {

                Log.d(TAG, "onPageSelected " + position.toString());
                // The preview state is cleared so the next drag starts fresh; the idle state below
                // does the same.
                scrollDelta = 0;
                nextMonth = null;
                previousMonth = null;
                YearMonth ym = (YearMonth)position;
                updateTitle(ym);
                getActivity().supportInvalidateOptionsMenu();

                ym.toBundle(new Bundle());
                scheduleMonthRequest(ym);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.d(TAG, "state " + String.valueOf(state));
                if (ViewPager.SCROLL_STATE_IDLE == state) {
                    scrollDelta = 0;
                    nextMonth = null;
                    previousMonth = null;
                }
            }
        });

        updateTitle(currentMonth);
        scheduleMonthRequest(currentMonth);

        return root;
    }

    private void initCurrentMonth() {
        DateTime now = DateTime.now();
        // With no launch date given, the current time is used. The key is the one
        // ActivityCalendarActivity.createIntent writes.
        DateTime date = parameters != null ? DateTime.ofMillis(parameters.getLong("activitycaldate", System.currentTimeMillis())) : now;
        currentMonth = new YearMonth(date);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is re-read on every resume, so currentMonth is the launch month, or the month of
        // now.
        initCurrentMonth();
        getActivity().supportInvalidateOptionsMenu();
        restartLoaders();

        // Update the current month and activities if something new has been synced.
        syncSubscription = SyncBus.subscribeSyncListener(new SyncKeyListener() {
            @Override
            public void onSyncRequested() {
                // Something new has been synced, restart all the loaders to update the calendar view
                restartLoaders();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (syncSubscription != null && !syncSubscription.isUnsubscribed()) {
            syncSubscription.unsubscribe();
        }
    }

    private rx.Subscription syncSubscription;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //
    // ACTIVITY
    //

    private void restartLoaders() {
        // start loaders for the current, the next and the previous month
        Object ym = pagerAdapter.centerItem;
        Bundle args = ((YearMonth)ym).toBundle(new Bundle());
        getLoaderManager().restartLoader(1, args, this);
        ym = pagerAdapter.nextMonth();
        args = ((YearMonth)ym).toBundle(new Bundle());
        getLoaderManager().restartLoader(2, args, this);
        ym = pagerAdapter.previousMonth();
        args = ((YearMonth)ym).toBundle(new Bundle());
        getLoaderManager().restartLoader(0, args, this);
    }

    //
    // OPTIONS MENU
    //
    /**
     * add "Today" options menu item
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_activity_calendar, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

	/**
	 * handle "Today" menu item
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
		switch (item.getItemId()) {
            case R.id.current_month:
                // The pager jumps to the real current month, whatever the launch date was.
                YearMonth today = new YearMonth(DateTime.now());
                pager.setCurrentIndicator(today);
                updateTitle(today);
                getActivity().supportInvalidateOptionsMenu();
                handled = true;

                // start loaders for the current and the surrounding months
                restartLoaders();
                break;

            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
	}

    /**
     * show/hide today MenU item depending on what month is displayed
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        boolean is_current_month = true;
        if (null != pagerAdapter) {
            Object ym = pagerAdapter.centerItem;
            // This compares with the real current month. With no adapter yet, the item stays
            // hidden.
            is_current_month = null == ym ? false : ym.equals(new YearMonth());
        }
        MenuItem menuItem = menu.findItem(R.id.current_month);
        menuItem.setVisible(!is_current_month);
        if (!is_current_month) {
            Time today = new Time();
            today.setToNow();
            // The icon's level is set to today's day of the month, 1..31.
            menuItem.getIcon().setLevel(today.monthDay);
        }
    }

	//
    //  SUPPORT METHODS
    //

    /**
     * Sets the activity actionbar title to the given month
     *
     */
    public final void updateTitle(YearMonth indicator) {
        Time time = new Time();
        time.year = indicator.year;
        time.month = indicator.month;
        clearTime(time);

        ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
        String month_text = time.format("%B %Y");
        ab.setTitle(StringUtils.capitalize(month_text));
    }

    //
    // LOADER CALLBACKS FOR FILLING IN THE DATE ICONS
    //

    static final class ActivityLoader
            extends AsyncTaskLoader<LongSparseArray<List<Pair<String, Boolean>>>> {

        // What month is being loaded.
        private final YearMonth month;

        /**
         * load the Pairs type/success for a day for all days shown for the month; querying the DB is a
         * synchronous operation so we do it in this asyncTaskLoader.
         *
         * @param context calling fragments context
         * @param month the month for which to load activities
         */
        public ActivityLoader(Context context, YearMonth month) {
            super(context);

            this.month = month;
        }

        @Override
        protected void onStartLoading() {
            Log.d(TAG, "onStartLoading: " + month);
            // Every start runs a fresh query; no earlier result is kept to deliver instead.
            forceLoad();
        }

        @Override
        public LongSparseArray<List<Pair<String, Boolean>>> loadInBackground() {
            Time from = month.toTime();
            // The range starts at the first cell's date, not at the 1st of the month. Activities
            // on the leading and trailing days of the neighbouring months are loaded too.
            Time to = new Time(from);
            to.monthDay += 42; // six weeks, one per row of day cells
            to.normalize(true);
            Log.d(TAG, "loadInBackground:  from=" + DateFormats.formatDateTimeWithMillis(from.toMillis(true)) + " to=" + DateFormats.formatDateTimeWithMillis(to.toMillis(true)));
            return Virtuagym.database.getActivityIconsPerDay(from.toMillis(false), to.toMillis(false));
        }
    } // static ActivityLoader

    @Override
    public Loader<LongSparseArray<List<Pair<String, Boolean>>>> onCreateLoader(int id, Bundle args) {
        YearMonth month = new YearMonth(args);
        Log.d(TAG, "onCreateLoader: (id=" + id + ") " + month);
        return new ActivityLoader(getActivity(), month);
    }

    @Override
    public void onLoadFinished(Loader<LongSparseArray<List<Pair<String, Boolean>>>> loader, LongSparseArray<List<Pair<String, Boolean>>> map) {
        // The month comes from the loader itself, because one id is reused for different months as
        // pages move.
        YearMonth month = ((ActivityLoader)loader).month;
        int loaderId = loader.getId();
        Log.d(TAG, "onLoadFinished: found " + map.size() + " days with activities for " + month + " (id=" + loaderId + ")");

        if (AppLog.isVerboseLoggable(TAG)) {
            for (int k = 0; k < map.size(); ++k) {
                long date = map.keyAt(k);
                Log.d(TAG, "onLoadFinished: " + DateFormats.formatDateTimeWithMillis(date) + ", " + map.get(date).size() + " icons");
            }
        }

        // address the view belong to this loader
        ViewGroup indicatorView = pagerAdapter.pageModels[loaderId].view;

        // next, walk through all day cells and update them with icons for that day
        for (int pageDaysCoord = 0; pageDaysCoord < 6; ++pageDaysCoord) {

            ViewGroup weekRow = (ViewGroup) indicatorView.getChildAt(pageDaysCoord + 1);
            for (int dayOfWeekCoord = 0; dayOfWeekCoord < 7; ++dayOfWeekCoord) {
                Log.v(TAG, "onLoadFinished: " + month);
                View dayRoot = weekRow.getChildAt(dayOfWeekCoord);
                DayViewHolder dayViewHolder = getDayViewHolder(dayRoot);
                // The tag is the cell's local-midnight millis, set by bindMonth. It has to equal a
                // key from getCalendarActivities for that day's icons to show.
                Long dayKey = (Long)dayViewHolder.dateView.getTag();
                // got a day cell, query for the date of this cell
                if (map.indexOfKey(dayKey) >= 0) {
                    // yes there are activities for the current day
                    List<Pair<String, Boolean>> dayItems = map.get(dayKey);
                    Log.v(TAG, "onLoadFinished: " + DateFormats.formatDateTimeWithMillis(dayKey) + " " + dayItems.size() + " icons");

                    bindIcons(dayItems, dayViewHolder);
                } else {
                    Log.v(TAG, "onLoadFinished: " + DateFormats.formatDateTimeWithMillis(dayKey) + " nothing" );
                    dayViewHolder.clearIcons();
                }
            }
        }

        // done and bows out
        getLoaderManager().destroyLoader(loaderId);
    }

    @Override
    public void onLoaderReset(Loader<LongSparseArray<List<Pair<String, Boolean>>>> loader) {
    }

    /**
     * render up to four icons inside the ViewStub, lazy loads the stub on its first access
     *
     * @param icons list of icons from a day
     * @param viewHolder for speeding up findViewById()
     */
    private static void bindIcons(List<Pair<String, Boolean>> icons, DayViewHolder viewHolder) {
        // A ViewStub can be inflated only once. The null check limits inflation to the first call,
        // and the four ImageViews are reused after that.
        if (null == viewHolder.iconViews) {
            RelativeLayout iconsLayout = (RelativeLayout)viewHolder.iconStub.inflate();
            viewHolder.iconViews = new ImageView[4];
            for (int k = 0; k < viewHolder.iconViews.length; ++k)
                viewHolder.iconViews[k] = (ImageView)(iconsLayout.getChildAt(k));
        }
        // Only the first four icons of a day are shown. Slots past the end of the list are
        // cleared, so icons from an earlier bind disappear.
        for (int cellIndex = 0; cellIndex < viewHolder.iconViews.length; ++cellIndex) {
            ImageView iconView = viewHolder.iconViews[cellIndex];
            if (cellIndex < icons.size()) {
                Pair<String, Boolean> icon = icons.get(cellIndex);
                iconView.setTag(icon.first);
                int resid;
                if ("cardio".equals(icon.first) ) {
                    resid = icon.second ? R.drawable.ic_calendar_cardio_done : R.drawable.ic_calendar_cardio;
                } else if ("strength".equals(icon.first)) {
                    resid = icon.second ? R.drawable.ic_calendar_strength_done : R.drawable.ic_calendar_strength;
                } else if ("nutrition".equals(icon.first)) {
                    resid = icon.second ? R.drawable.ic_calendar_nutrition_done : R.drawable.ic_calendar_nutrition;
                } else if ("task".equals(icon.first)) {
                    resid = icon.second ? R.drawable.ic_calendar_task_done : R.drawable.ic_calendar_task;
                } else {
                    resid = R.drawable.ic_calendar_cardio;
                }

                iconView.setImageResource(resid);

            } else {
                iconView.setTag(null);
                iconView.setImageBitmap(null);
            } // end if icon position has entry else clear icon position
        } // end for each icon position
    }

    private rx.Subscription monthSubscription;

    private void scheduleMonthRequest(YearMonth ym) {
        // The pending action for the month just left is cancelled, so only the latest month keeps
        // a tracking action.
        if (null != monthSubscription) {
            if (!monthSubscription.isUnsubscribed()) {
                monthSubscription.unsubscribe();
            }
            monthSubscription = null;
        }
        // wait at the resting month before tracking it;
        // the idea is to report only the months where the user is actually stopping to inspect
        monthSubscription = rx.Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new MonthRequestAction(ym))
        ;

    }

    /**
     * for speed and simplicity
     */
    private DayViewHolder getDayViewHolder(View dayRoot) {
        // The holder is cached in the cell's tag, so the findViewById lookups run once per cell
        // view.
        DayViewHolder dayViewHolder = (DayViewHolder)dayRoot.getTag();
        if (null == dayViewHolder){
            dayViewHolder = new DayViewHolder();
            dayViewHolder.dateView = (TextView)dayRoot.findViewById(R.id.date);
            dayViewHolder.iconStub = (ViewStub)dayRoot.findViewById(R.id.iconstub);
            dayRoot.setTag(dayViewHolder);
        }
        return dayViewHolder;
    }

}

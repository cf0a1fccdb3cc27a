/*
 * Shows a club's class schedule in a web view, building the page address from the club's stored
 * classes link plus optional class, week-date and event-type parts, and wrapping it in an
 * auto-login address. The link is looked up once when the view is first created and afterwards
 * restored from saved state, along with the date, event type, club id and class id. Picking a date
 * in the options menu rewrites the date part and reloads. When a class detail page finishes
 * loading, a script reads the class name and hands it back through a JavaScript bridge that
 * reports a screen event. Any back-stack change posted on the bus removes this fragment.
 */
package velrato.android.virtuagym.club.ui.clubSchedule;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.squareup.otto.Subscribe;

import velrato.android.common.BaseApplication;
import velrato.android.common.ui.DFWebViewFragment;
import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.analytics.tracking.events.ScreenEvent;
import velrato.android.virtuagym.structure.analytics.tracking.names.ScreenName;
import velrato.android.virtuagym.ui.BackStackWatcher;
import velrato.android.virtuagym.ui.widgets.DatePickerDialog;
import fenterix.android.common.flags.DateFormats;

import java.util.Calendar;

public class ClubSchedule extends DFWebViewFragment {
    private String mClassesLink;

    /**
     * Path segment of the form "/week/<date>" set by the date picker; empty means getUrl adds no
     * date.
     */
    private String mSpecificDate = "";
    /**
     * When not empty, getUrl appends this as an event_type query parameter.
     */
    public String mEventType;
    /**
     * When not empty, getUrl points the address at this class's detail page under /classes/class/.
     */
    public String mEventGuid;

    /**
     * This can be optionally set before displaying to influence the load url
     */
    public int clubId = 0;

    /**
     * Analytics tracker set by the injection in onCreate; it is null before that call.
     */
    AnalyticsTracker mBus;

    public ClubSchedule() {
        // Turns on the inherited brandedStyle flag for every schedule instance.
        brandedStyle = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays registered for bus events such as back-stack changes until onDestroy unregisters
        // it.
        BusProvider.getBus().register(this);
        // Injection must come before the track call below, because it is what sets mBus.
        ComponentProvider.forActivity(getActivity()).inject(this);

        mBus.track(new ScreenEvent(ScreenName.SCHEDULE));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Get the arguments from last saved state
        if (savedInstanceState != null) {
            // Restores the values onSaveInstanceState wrote under the same keys, so the link is
            // not looked up again after recreation.
            String link = savedInstanceState.getString("extra_classes_link");
            mClassesLink = link;

            mSpecificDate = savedInstanceState.getString("extra_specific_date");

            mEventType = savedInstanceState.getString("extra_event_type");

            clubId = savedInstanceState.getInt("extra_club_id");

            mEventGuid = savedInstanceState.getString("extra_event_guid");
        } else {
            // First creation only: looks up the club's classes link, so clubId must already be set
            // by now; a value of 0 falls back to the current club.
            mClassesLink = cancelPendingProgress();
        }

        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(R.string.clubinfo_schedule);
        // Needed so the menu callbacks run and the date picker item appears.
        setHasOptionsMenu(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The bridge is added only on versions newer than JELLY_BEAN_MR1, under the name INTERFACE
        // that the script in onPageLoaded calls.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.addJavascriptInterface(new ScheduleJsInterface(), "INTERFACE");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each value is stored so onCreateView can restore it without a database lookup.
        outState.putString("extra_classes_link", mClassesLink);
        outState.putString("extra_specific_date", mSpecificDate);
        outState.putString("extra_event_type", mEventType);
        outState.putString("extra_event_guid", mEventGuid);
        outState.putInt("extra_club_id", clubId);
    }

    // Inflate menu into actionbar
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_club_events, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Calendar calendar = Calendar.getInstance();
        MenuItem menuItem = menu.findItem(R.id.datepicker);
        // Sets the date icon's drawable level to today's day of month, e.g. 14 on the 14th, so a
        // level-dependent icon can show the day.
        menuItem.getIcon().setLevel(calendar.get(Calendar.DAY_OF_MONTH));
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onPageLoaded(WebView view, String url) {
        super.onPageLoaded(view, url);

        // Only class detail pages match; the script reads the value attribute of the class_name
        // element and passes it to ScheduleJsInterface.getClassName.
        if (url.contains("classes/class")) {
            view.loadUrl("javascript:window.INTERFACE.getClassName(document.getElementById('class_name').getAttribute('value'));");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        // Handle item selection
        if (item.getItemId() == R.id.datepicker) {
            DatePickerDialog picker = new DatePickerDialog();
            picker.dateSetListener = new DatePickerDialog.DateSetListener(){
                @Override
                public final void onDateSet(long timestamp) {
                    String dateString = DateFormats.formatDate(timestamp);
                    // Stores the chosen day as "/week/<formatted date>", then reloads with the
                    // address getUrl rebuilds from it.
                    mSpecificDate = "/week/" + dateString;
                    loadUrl(getUrl());
                }
            };

            picker.show(getFragmentManager(), "datePicker");
            // Returning true marks the date item as handled; every other item goes to the
            // superclass.
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    public final String getUrl() {
        String returnLink = mClassesLink;

        if (!TextUtils.isEmpty(mEventGuid)) {
            // Splitting on "/classes" and re-adding it after the first piece inserts the class
            // path: "A/classes?q" splits into ["A", "?q"] and becomes "A/classes/class/G?q" for
            // guid G; a link without "/classes" becomes the link plus "/classes/class/G".
            String[] splittedLink = returnLink.split("/classes");
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < splittedLink.length; i++) {
                builder.append(splittedLink[i]);
                if (i == 0) {
                    builder.append("/classes");
                    builder.append("/class/" + mEventGuid);
                }
            }

            returnLink = builder.toString();
        }

        // insert the date path in front of the query string, if there is one
        if (mSpecificDate.length() > 0) {
            // The date segment goes in front of the query string: "P?q" with "/week/D" becomes
            // "P/week/D?q"; with no "?" it is appended at the end.
            int firstQuestionMark = mClassesLink.indexOf('?');
            if (firstQuestionMark != -1) {
                returnLink = mClassesLink.substring(0, firstQuestionMark) + mSpecificDate + mClassesLink.substring(firstQuestionMark);
            } else {
                returnLink = mClassesLink + mSpecificDate;
            }
        }

        if(!TextUtils.isEmpty(mEventType)){
            // Added after "&" as a further query parameter.
            returnLink += String.format("&event_type=%s",mEventType);
        }

        // The finished address is wrapped by the application's auto-login helper before it is
        // returned.
        return BaseApplication.buildAutoLoginUrl(getActivity(), returnLink);
    }

    @Subscribe
    public void onBackStackPopped(BackStackWatcher.BackStackChangeEvent popEvent) {
        // Any back-stack change event, whichever fragment it concerns, removes this fragment from
        // its activity.
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
    }

    public String cancelPendingProgress() {
        // A clubId of 0 means none was set, so the current club from settings is used.
        long mainclub = clubId == 0 ? Virtuagym.settings.getCurrentClubId() : clubId;

        String clubClassesLink = Virtuagym.database.getClub(mainclub).classesLink;
        // Returns null when the club has no classes link; otherwise the link gets the
        // single_club=1 parameter appended.
        if (clubClassesLink != null) {
            clubClassesLink += "&single_club=1";
        }

        return clubClassesLink;
    }

    /**
     * Bridge object exposed to the page's script; each call reports a class detail screen with the
     * class name the page supplied.
     */
    final class ScheduleJsInterface {
        @JavascriptInterface
        @SuppressWarnings("unused")
        public final void getClassName(String className) {
            mBus.track(new ScreenEvent(ScreenName.CLASS_DETAIL, className));
        }
    }
}

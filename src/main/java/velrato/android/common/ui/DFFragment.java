/*
 * Base fragment that stores a parameter Bundle, binds to its hosting activity as a
 * FragmentNavigator, reports an analytics event named after the concrete class on each start, and
 * saves the parameters into instance state. On detach it uses reflection to null the support
 * Fragment's private child manager field. Failures there are logged rather than thrown.
 */
package velrato.android.common.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

import velrato.android.common.AnalyticsUtils;
import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.logging.CrashReporter;

import java.lang.reflect.Field;

public class DFFragment extends Fragment implements ParametersAware {

    public FragmentNavigator host;

    public Bundle parameters;

    @Override
    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // If the activity does not implement FragmentNavigator, the ClassCastException is
            // caught and reported, and host is not assigned.
            host = (FragmentNavigator) activity;
        } catch (Exception e) {
            CrashReporter.logException(e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // getClass gives the runtime subclass, so each screen is tracked under its own simple
        // name.
        AnalyticsUtils.trackEvent(getClass().getSimpleName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (parameters != null) {
            // Saved under the key "parameters" only when set, so a fragment with no parameters
            // adds nothing to outState.
            outState.putBundle("parameters", parameters);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Clear the private child fragment manager through reflection
        try {
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (Exception e) {
            // Any reflection failure, such as a missing field, is logged and reported, and
            // detaching carries on.
            Log.e("DFFragment", "onDetach: ", e);
            BaseApplication.logError(e);
        }
    }
}

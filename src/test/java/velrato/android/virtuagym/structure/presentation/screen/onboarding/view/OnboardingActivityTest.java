/*
 * Opens the onboarding activity through its full setup and waits past the delayed gender display.
 * It puts both unit spinners on their first entry and clears birthday, height and weight before
 * tapping done. With the fields empty, the activity must stay open and each field must carry an
 * error. After a gender is chosen and the fields are filled, the activity must finish with
 * RESULT_OK. BaseApplication.prefs must then hold the height, the weight and a positive
 * last-modified time.
 */
package velrato.android.virtuagym.structure.presentation.screen.onboarding.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import velrato.android.common.BaseApplication;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;

/**
 * Job 6: after the first login the user gives birthday, height and weight; the screen only closes
 * once every field of the chosen units is filled, and then the profile holds the values.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Virtuagym.class)
public class OnboardingActivityTest {

    @Test
    public void incompleteDetailsKeepTheScreenOpenCompleteOnesAreStored() {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        // The page shows the stored gender 200 ms after its view is made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        EditText birthday = (EditText) activity.findViewById(R.id.age);
        EditText heightCm = (EditText) activity.findViewById(R.id.height_cm);
        EditText weight = (EditText) activity.findViewById(R.id.weight);
        ((Spinner) activity.findViewById(R.id.height_unit_spinner)).setSelection(0);
        ((Spinner) activity.findViewById(R.id.weight_unit_spinner)).setSelection(0);
        // All three are empty, so each one must fail on the first tap.
        birthday.setText("");
        heightCm.setText("");
        weight.setText("");

        activity.findViewById(R.id.onboarding_done_button).performClick();

        assertFalse(activity.isFinishing());
        assertNotNull(birthday.getError());
        assertNotNull(heightCm.getError());
        assertNotNull(weight.getError());

        // A gender is chosen by tapping the inactive male icon before the second attempt.
        activity.findViewById(R.id.male_icon_inactive).performClick();
        birthday.setText("1 Jan 1990");
        heightCm.setText("181");
        weight.setText("79.5");
        activity.findViewById(R.id.onboarding_done_button).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Height 181 and weight 79.5 come back as floats from the profile keys, compared within
        // 0.001.
        assertEquals(181f, BaseApplication.prefs.getFloat("profile.length"), 0.001f);
        assertEquals(79.5f, BaseApplication.prefs.getFloat("profile.weight"), 0.001f);
        assertTrue(BaseApplication.prefs.getLong("profile.lastmodified") > 0);
    }
}

package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionEditor;
import velrato.android.common.structure.domain.plan.PlanDao;
import velrato.android.common.ui.dialog.ConfirmationDialog;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;

/**
 * A user without pro may keep one own workout: with one already there, the add button offers the
 * upgrade instead of a new workout, and accepting it opens the become-pro screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Virtuagym.class)
public class OwnWorkoutLimitTest {

    private WorkoutOverviewActivity host;
    private WorkoutListFragmentMine fragment;

    /** The "Mine" tab as the workout overview builds and injects it, for the app's default (non-pro) user. */
    @Before
    public void setUp() {
        host = Robolectric.buildActivity(WorkoutOverviewActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WorkoutOverviewFragment overview = (WorkoutOverviewFragment) host.getSupportFragmentManager().findFragmentById(R.id.content);
        fragment = overview.presenter.mineFragment;
    }

    @Test
    public void secondOwnWorkoutOfNonProUserLeadsToBecomePro() {
        // The first own workout, made by the editor that the add button uses and stored as the app stores it.
        PlanDefinitionEditor editor = fragment.presenter.personalWorkoutRepository.planModel;
        PlanDefinition first = editor.new PlanDefinitionReducer().call(null, 1);
        assertEquals(1, PlanDao.savePlan(first).toBlocking().single().intValue());

        fragment.getView().findViewById(R.id.button).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ConfirmationDialog);
        ((ConfirmationDialog) dialog).listener.onOkClicked(dialog);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertTrue(started.getComponent().getClassName(), started.getComponent().getClassName().contains("BecomePro"));
    }
}

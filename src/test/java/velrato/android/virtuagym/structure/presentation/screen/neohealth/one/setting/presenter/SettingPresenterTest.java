/*
 * Starts the presenter's polling twice while the adapter's shadow is held disabled, draining the
 * main looper after each start. It then removes pollTask from the handler and expects the main
 * looper to have nothing scheduled, which Robolectric reports as Duration.ZERO.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.bluetooth.BluetoothController;

/** Polling for Bluetooth before the NeoHealth One settings are sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingPresenterTest {

    @Test
    public void aSecondStartWhileBluetoothStaysOffLeavesOnePollThatCancellingStops() {
        SettingPresenter presenter = new SettingPresenter();
        presenter.bluetooth = new BluetoothController(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 2; i++) {
            presenter.startPolling();
            // Disabled after each start, so every poll finds Bluetooth off.
            shadowOf(presenter.bluetooth.adapter).setEnabled(false);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // As the settings screen's cancelSync does.
        presenter.handler.removeCallbacks(presenter.pollTask);
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}

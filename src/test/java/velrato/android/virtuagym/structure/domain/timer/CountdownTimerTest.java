/*
 * Runs CountdownTimer on a TestScheduler, so time moves only when a test advances it, and records
 * each onTick value and the number of onFinished calls. The setup hooks route RxJava's io and
 * computation schedulers to that clock and the Android main thread scheduler to the immediate
 * scheduler. The teardown resets both plugin sets. Each test sets remainingMillis directly before
 * start().
 */
package velrato.android.virtuagym.structure.domain.timer;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;

/** The workout player counts an exercise down with CountdownTimer and moves on when it ends. */
@RunWith(RobolectricTestRunner.class)
public class CountdownTimerTest {

    /**
     * The virtual clock runs nothing scheduled on it until advanceTimeBy is called.
     */
    private final TestScheduler clock = new TestScheduler();
    private final List<Integer> ticks = new ArrayList<>();
    private int finished;

    @Before
    public void runOnTheTestClock() {
        RxJavaHooks.setOnIOScheduler(new Func1<Scheduler, Scheduler>() {
            @Override
            public Scheduler call(Scheduler scheduler) {
                return clock;
            }
        });
        RxJavaHooks.setOnComputationScheduler(new Func1<Scheduler, Scheduler>() {
            @Override
            public Scheduler call(Scheduler scheduler) {
                return clock;
            }
        });
        // RxAndroidPlugins accepts a schedulers hook only once until it is reset, so the reset
        // comes before the registration.
        RxAndroidPlugins.getInstance().reset();
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public Scheduler getMainThreadScheduler() {
                // Main thread work runs at once on the calling thread, so the listener is called
                // inside advanceTimeBy.
                return Schedulers.immediate();
            }
        });
    }

    @After
    public void resetHooks() {
        RxJavaHooks.reset();
        RxAndroidPlugins.getInstance().reset();
    }

    private CountdownTimer timer(CountdownTimer.TickInterval unit) {
        return new CountdownTimer(unit, new CountdownTimer.CountdownListener() {
            @Override
            public void onTick(int remainingMillis) {
                ticks.add(remainingMillis);
            }

            @Override
            public void onFinished() {
                finished++;
            }
        });
    }

    @Test
    public void ticksDownToZeroAndThenFinishesOnce() {
        CountdownTimer timer = timer(CountdownTimer.TickInterval.SECONDS);
        timer.remainingMillis = 3000;
        timer.start();

        // Three seconds at one-second ticks give three ticks, 2000, 1000 and 0, and the timer
        // finishes once on reaching 0.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);

        assertEquals("[2000, 1000, 0]", ticks.toString());
        assertEquals(1, finished);
    }

    @Test
    public void stoppingKeepsTheRemainingTimeForTheNextStart() {
        CountdownTimer timer = timer(CountdownTimer.TickInterval.TENTH_OF_A_SECOND);
        timer.remainingMillis = 500;
        timer.start();
        // After 200 ms at tenth-second ticks, 300 of the 500 ms remain, and the extra second after
        // stop must not lower that.
        clock.advanceTimeBy(200, TimeUnit.MILLISECONDS);
        timer.stop();
        clock.advanceTimeBy(1, TimeUnit.SECONDS);

        assertEquals(300, timer.remainingMillis);
        assertEquals(0, finished);

        timer.start();
        // Starting again counts the kept 300 ms down to 0, and the timer finishes exactly once.
        clock.advanceTimeBy(300, TimeUnit.MILLISECONDS);
        assertEquals(0, timer.remainingMillis);
        assertEquals(1, finished);
    }
}

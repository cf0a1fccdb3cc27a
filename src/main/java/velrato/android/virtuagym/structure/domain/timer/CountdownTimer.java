/*
 * Counts down remainingMillis with an RxJava interval. setSettings loads the time from a Duration.
 * start subscribes a finite interval on the io scheduler; each tick subtracts one tick length and
 * reaches the listener on the Android main thread. stop and reset cancel that subscription.
 * Because remainingMillis persists between runs, calling stop and then start continues from what
 * is left.
 */
package velrato.android.virtuagym.structure.domain.timer;

import velrato.android.common.structure.domain.conversion.Duration;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public final class CountdownTimer {

    public interface CountdownListener {
        void onTick(int remainingMillis);
        void onFinished();
    }

    public enum TickInterval {
        SECONDS(1000),
        TENTH_OF_A_SECOND(100);

        int intervalMillis;

        TickInterval(int intervalMillis) {
            this.intervalMillis = intervalMillis;
        }
    }

    private Subscription subscription;
    public int remainingMillis = 0;

    TickInterval unit = TickInterval.SECONDS;
    CountdownListener listener;

    public CountdownTimer(TickInterval unit, CountdownListener listener) {
        this.unit = unit;
        this.listener = listener;
    }

    public void setSettings(Duration duration) {
        // For example, a Duration of 90 seconds becomes 90000 ms.
        this.remainingMillis = duration.totalSeconds() * 1000; // in millis
    }

    /**
     * Restarts the countdown from the remaining milliseconds of the last stop.
     */
    public void start() {
        // Cancels any running interval, so two subscriptions never decrement remainingMillis at
        // once.
        stop();

        Action1 onTick = new Action1() {
            @Override
            public final void call(Object aLong) {
                remainingMillis -= unit.intervalMillis;
                if (listener != null) {
                    listener.onTick(remainingMillis);
                }
            }
        };
        // Errors are dropped, so on failure neither listener method runs.
        Action1<Throwable> onError = Actions.empty();
        Action0 onCompleted = new Action0() {
            @Override
            public final void call() {
                if (listener != null) {
                    listener.onFinished();
                }
            }
        };

        // The int division runs before Math.ceil: 2500 ms at SECONDS gives 2 ticks and ends with
        // 500 left. With 0 ms left, take(0) completes at once and onFinished follows with no tick.
        int intervalTimes = (int) Math.ceil(remainingMillis / unit.intervalMillis);
        subscription = Observable.interval(unit.intervalMillis, TimeUnit.MILLISECONDS, Schedulers.io())
                .take(intervalTimes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onTick, onError, onCompleted);
    }

    /**
     * Sets the remaining time to zero and stops the timer.
     */
    public void reset() {
        remainingMillis = 0;
        stop();
    }

    public void stop() {
        // This guard makes stop a no-op before the first start and on repeated calls.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}

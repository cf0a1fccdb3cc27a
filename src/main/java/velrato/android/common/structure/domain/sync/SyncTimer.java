package velrato.android.common.structure.domain.sync;

import android.support.annotation.Nullable;

import java.util.Locale;

import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Measures milliseconds from construction to each call, so reusing one instance always measures
 * from its creation.
 */
public class SyncTimer<ActionType> implements Action0, Action1<ActionType> {

    private long startTime;
    private String label;
    private Subscriber<? super Long> subscriber;

    public SyncTimer(@Nullable Subscriber<? super Long> subscriber, String label) {
        this.subscriber = subscriber;
        this.label = label;
        startTime = System.currentTimeMillis();
    }

    /**
     * Without a subscriber, call() measures but reports nothing.
     */
    public SyncTimer(String label) {
        this.label = label;
        startTime = System.currentTimeMillis();
    }

    @Override
    public void call() {
        long diffTime = System.currentTimeMillis() - startTime;
        // The timing message is formatted but not used
        String.format(Locale.ENGLISH, "%s : %dms", label, diffTime);

        // The timer ends the step it times: the duration is its one value, then it completes, so
        // steps chained one after another (concat) go on to the next.
        if (subscriber != null) {
            subscriber.onNext(diffTime);
            subscriber.onCompleted();
        }
    }

    /**
     * The argument is ignored, so one timer works as both a no-argument and a one-argument action.
     */
    @Override
    public final void call(ActionType object) {
        call();
    }
}

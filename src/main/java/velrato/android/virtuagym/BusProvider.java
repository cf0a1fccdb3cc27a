package velrato.android.virtuagym;

import android.os.Handler;
import android.os.Looper;

public final class BusProvider {

    private static MainThreadBus instance;

    public static synchronized com.squareup.otto.Bus getBus() {
        // Created on first call and shared by later callers.
        if(instance == null) {
            instance = new MainThreadBus();
        }
        return instance;
    }

    /** Bus that always delivers posted events on the main thread. */
    static final class MainThreadBus extends com.squareup.otto.Bus {

        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public final void post(final Object event) {
            // On the main thread the event goes to super.post at once. From any other thread the call
            // is queued on the main looper and returns before the event is handled.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                super.post(event);
            } else {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        MainThreadBus.super.post(event);
                    }
                });
            }
        }
    }
}

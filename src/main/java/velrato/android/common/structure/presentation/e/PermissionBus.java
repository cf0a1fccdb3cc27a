package velrato.android.common.structure.presentation.e;

import velrato.android.common.structure.data.RxUtils;
import rx.functions.Action1;

public final class PermissionBus extends RxUtils {

    /**
     * Created lazily on first use; posting and subscribing are static and need no instance.
     */
    private static PermissionBus instance;
    /**
     * One stream is shared by every subscriber, so listeners must filter results by request code.
     */
    private static final rx.f.a_2<PermissionResult> events = rx.f.a_2.c();

    public static PermissionBus getInstance() {
        if (instance == null) {
            instance = new PermissionBus();
        }

        return instance;
    }

    public static void post(PermissionResult result) {
        events.a(result);
    }

    public static rx.h subscribe(Action1<PermissionResult> onResult) {
        return subscribeOnMain(events, onResult);
    }
}

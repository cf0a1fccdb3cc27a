/*
 * Carries permission results from wherever they are posted to the handlers' listeners through one
 * static PublishSubject, so a listener only sees results posted after it subscribes. post and
 * subscribe are static, and getInstance returns an object with no state of its own.
 */
package velrato.android.common.structure.presentation.e;

import velrato.android.common.structure.presentation.permission.PermissionResult;
import velrato.android.common.structure.data.RxUtils;
import rx.functions.Action1;

public final class PermissionBus extends RxUtils {

    private static PermissionBus instance;
    private static final rx.subjects.PublishSubject<PermissionResult> events = rx.subjects.PublishSubject.create();

    public static PermissionBus getInstance() {
        if (instance == null) {
            instance = new PermissionBus();
        }

        return instance;
    }

    public static void post(PermissionResult result) {
        events.onNext(result);
    }

    public static rx.Subscription subscribe(Action1<PermissionResult> onResult) {
        return subscribeOnMain(events, onResult);
    }
}

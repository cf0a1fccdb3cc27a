/*
 * Holds two static PublishSubjects of Void, created once when the class is initialised; each emits
 * only to subscribers present at the moment of emission.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser;

import velrato.android.common.structure.data.RxUtils;

public final class BrowserEvents extends RxUtils {
    private static final rx.subjects.PublishSubject<Void> refreshSubject;

    private static final rx.subjects.PublishSubject<Void> loadSubject;

    static {
        refreshSubject = rx.subjects.PublishSubject.create();
        loadSubject = rx.subjects.PublishSubject.create();
    }
}

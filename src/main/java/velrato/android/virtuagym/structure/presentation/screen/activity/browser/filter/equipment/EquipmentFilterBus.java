/*
 * Relays equipment filter selections through one static PublishSubject shared by every caller.
 * publish pushes an item to whoever is subscribed at that moment; a subscriber that registers
 * later gets no earlier items. subscribe hands the subject and callback to the inherited
 * subscribeOnMain helper.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment;

import velrato.android.common.structure.data.RxUtils;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model.EquipmentFilterItem;

import rx.Subscription;
import rx.functions.Action1;

public final class EquipmentFilterBus extends RxUtils {
    private static final rx.subjects.PublishSubject<EquipmentFilterItem> subject = rx.subjects.PublishSubject.create();

    public static void publish(EquipmentFilterItem filter) {
        subject.onNext(filter);
    }

    public static Subscription subscribe(Action1<EquipmentFilterItem> onNext) {
        return subscribeOnMain(subject, onNext);
    }
}

package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment;

import velrato.android.common.structure.data.RxUtils;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model.EquipmentFilterItem;

import rx.Subscription;
import rx.functions.Action1;

/**
 * The subject is static, so all instances and callers share one stream. A publish from anywhere
 * reaches every current subscriber through subscribeOnMain.
 */
public final class EquipmentFilterBus extends RxUtils {
    private static final rx.f.a_2<EquipmentFilterItem> subject = rx.f.a_2.c();

    public static void publish(EquipmentFilterItem filter) {
        subject.a(filter);
    }

    public static Subscription subscribe(Action1<EquipmentFilterItem> onNext) {
        return subscribeOnMain(subject, onNext);
    }
}

/*
 * Rx mapping step that records a loaded item list on the interactor, both in items and through
 * itemsStore.setItems, then emits the same list.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items;

import java.util.List;

public final class ItemsLoadFunc implements rx.functions.Func1 {
    final DiaryActivityInteractor interactor;

    public ItemsLoadFunc(DiaryActivityInteractor diaryActivityInteractor) {
        this.interactor = diaryActivityInteractor;
    }

    @Override
    public final Object call(Object data) {
        List items = (List) data;
        DiaryActivityInteractor diaryActivityInteractor = this.interactor;
        // Both are set before the list is emitted, so downstream steps see the interactor already
        // updated.
        diaryActivityInteractor.items = items;
        diaryActivityInteractor.itemsStore.setItems(items);

        return items;
    }
}

/*
 * Rx mapping step that deletes the Activity2 it receives through the interactor's saver and emits
 * what that delete returns.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items;

import velrato.android.common.structure.domain.model.activity.Activity2;

public final class ActivityDeleteFunc implements rx.functions.Func1 {
    final DiaryActivityInteractor interactor;

    public ActivityDeleteFunc(DiaryActivityInteractor diaryActivityInteractor) {
        this.interactor = diaryActivityInteractor;
    }

    @Override
    public final Object call(Object data) {
        // An input that is not an Activity2 throws ClassCastException.
        return this.interactor.saver.delete((Activity2) data);
    }
}

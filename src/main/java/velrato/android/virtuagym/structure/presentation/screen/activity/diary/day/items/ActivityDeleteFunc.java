package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items;

import velrato.android.common.structure.domain.model.activity.Activity;

/**
 * Deletes the emitted Activity and passes on whatever the delete call returns. A value of another
 * type throws ClassCastException.
 */
public final class ActivityDeleteFunc implements rx.b.f {
    final DiaryActivityInteractor interactor;

    public ActivityDeleteFunc(DiaryActivityInteractor diaryActivityInteractor) {
        this.interactor = diaryActivityInteractor;
    }

    @Override
    public final Object a(Object data) {
        return this.interactor.saver.delete((Activity) data);
    }
}

package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items;

import velrato.android.common.structure.domain.model.activity.Activity2;

import rx.Observable;
import rx.functions.Func1;

/**
 * Marks a loaded activity instance dirty and saves it, so the next activity sync uploads it.
 */
public final class DiaryActivityInteractor$2 implements Func1<Activity2, Observable<Integer>> {
    final DiaryActivityInteractor interactor;

    public DiaryActivityInteractor$2(DiaryActivityInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final Observable<Integer> call(Activity2 activity) {
        activity.markDirty();
        return interactor.saver.save(activity);
    }
}

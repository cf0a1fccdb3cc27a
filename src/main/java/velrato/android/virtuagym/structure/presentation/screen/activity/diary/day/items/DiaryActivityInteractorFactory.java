/*
 * Supplies DiaryActivityInteractor objects for injection: get() creates a new interactor on each
 * call and runs the stored members injector, which sets keys, store, logic, loader and saver. The
 * factory itself is built only by create().
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items;

public final class DiaryActivityInteractorFactory implements dagger.internal.Factory<DiaryActivityInteractor> {
    private final dagger.MembersInjector<DiaryActivityInteractor> diaryActivityInteractorMembersInjector;

    @Override
    public final DiaryActivityInteractor get() {
        // Each call gives a separate interactor with its own items and itemsStore, so two get()
        // results share no list state.
        DiaryActivityInteractor diaryActivityInteractor = new DiaryActivityInteractor();
        this.diaryActivityInteractorMembersInjector.injectMembers(diaryActivityInteractor);
        return diaryActivityInteractor;
    }

    private DiaryActivityInteractorFactory(dagger.MembersInjector<DiaryActivityInteractor> diaryActivityInteractorMembersInjector) {
        // The assert only checks when assertions are enabled. Otherwise a null injector fails at
        // the first get() call.
        assert diaryActivityInteractorMembersInjector != null;
        this.diaryActivityInteractorMembersInjector = diaryActivityInteractorMembersInjector;
    }

    public static dagger.internal.Factory<DiaryActivityInteractor> create(dagger.MembersInjector<DiaryActivityInteractor> diaryActivityInteractorMembersInjector) {
        return new DiaryActivityInteractorFactory(diaryActivityInteractorMembersInjector);
    }
}

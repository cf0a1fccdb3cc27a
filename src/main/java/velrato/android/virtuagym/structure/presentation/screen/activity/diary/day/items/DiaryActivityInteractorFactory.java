package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items;

/**
 * Returns a new DiaryActivityInteractor per call with its five dependencies set. items stays null
 * until a load has run through ItemsLoadFunc.
 */
public final class DiaryActivityInteractorFactory implements b.a.a_2<DiaryActivityInteractor> {
    private final b.a_2<DiaryActivityInteractor> diaryActivityInteractorMembersInjector;

    @Override
    public final DiaryActivityInteractor a() {
        DiaryActivityInteractor diaryActivityInteractor = new DiaryActivityInteractor();
        this.diaryActivityInteractorMembersInjector.a(diaryActivityInteractor);
        return diaryActivityInteractor;
    }

    private DiaryActivityInteractorFactory(b.a_2<DiaryActivityInteractor> diaryActivityInteractorMembersInjector) {
        // The assert only checks when assertions are enabled. Otherwise a null injector fails at
        // the first a() call.
        assert diaryActivityInteractorMembersInjector != null;
        this.diaryActivityInteractorMembersInjector = diaryActivityInteractorMembersInjector;
    }

    public static b.a.a_2<DiaryActivityInteractor> create(b.a_2<DiaryActivityInteractor> diaryActivityInteractorMembersInjector) {
        return new DiaryActivityInteractorFactory(diaryActivityInteractorMembersInjector);
    }
}

package velrato.android.virtuagym.structure.presentation.screen.activity.diary.presenter;

/**
 * Builds a new DiaryPresenter on every call and fills its injected fields before returning it.
 */
public final class DiaryPresenterFactory implements b.a.a_2<DiaryPresenter> {
    private final b.a_2<DiaryPresenter> diaryPresenterMembersInjector;

    @Override
    public final DiaryPresenter a() {
        DiaryPresenter diaryPresenter = new DiaryPresenter();
        this.diaryPresenterMembersInjector.a(diaryPresenter);
        return diaryPresenter;
    }

    private DiaryPresenterFactory(b.a_2<DiaryPresenter> diaryPresenterMembersInjector) {
        // The assert only checks when assertions are enabled. Otherwise a null injector fails with
        // a NullPointerException at the first a() call.
        assert diaryPresenterMembersInjector != null;
        this.diaryPresenterMembersInjector = diaryPresenterMembersInjector;
    }

    public static b.a.a_2<DiaryPresenter> create(b.a_2<DiaryPresenter> diaryPresenterMembersInjector) {
        return new DiaryPresenterFactory(diaryPresenterMembersInjector);
    }
}

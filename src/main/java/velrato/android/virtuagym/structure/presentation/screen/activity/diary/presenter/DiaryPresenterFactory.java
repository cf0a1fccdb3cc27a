package velrato.android.virtuagym.structure.presentation.screen.activity.diary.presenter;

/**
 * Builds a new DiaryPresenter on every call and fills its injected fields before returning it.
 */
public final class DiaryPresenterFactory implements dagger.internal.Factory<DiaryPresenter> {
    private final dagger.MembersInjector<DiaryPresenter> diaryPresenterMembersInjector;

    @Override
    public final DiaryPresenter get() {
        DiaryPresenter diaryPresenter = new DiaryPresenter();
        this.diaryPresenterMembersInjector.injectMembers(diaryPresenter);
        return diaryPresenter;
    }

    private DiaryPresenterFactory(dagger.MembersInjector<DiaryPresenter> diaryPresenterMembersInjector) {
        // The assert only checks when assertions are enabled. Otherwise a null injector fails with
        // a NullPointerException at the first get() call.
        assert diaryPresenterMembersInjector != null;
        this.diaryPresenterMembersInjector = diaryPresenterMembersInjector;
    }

    public static dagger.internal.Factory<DiaryPresenter> create(dagger.MembersInjector<DiaryPresenter> diaryPresenterMembersInjector) {
        return new DiaryPresenterFactory(diaryPresenterMembersInjector);
    }
}

package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items;

/**
 * Returns a new DiaryActivityCursorMapper on each call, with both the parent's and its own
 * injected fields set.
 */
public final class DiaryActivityCursorMapperFactory implements b.a.a_2<DiaryActivityCursorMapper> {
    private final b.a_2<DiaryActivityCursorMapper> diaryActivityCursorMapperMembersInjector;

    @Override
    public final DiaryActivityCursorMapper a() {
        DiaryActivityCursorMapper diaryActivityCursorMapper = new DiaryActivityCursorMapper();
        this.diaryActivityCursorMapperMembersInjector.a(diaryActivityCursorMapper);
        return diaryActivityCursorMapper;
    }

    private DiaryActivityCursorMapperFactory(b.a_2<DiaryActivityCursorMapper> diaryActivityCursorMapperMembersInjector) {
        // The assert only checks when assertions are enabled. Otherwise a null injector fails at
        // the first a() call.
        assert diaryActivityCursorMapperMembersInjector != null;
        this.diaryActivityCursorMapperMembersInjector = diaryActivityCursorMapperMembersInjector;
    }

    public static b.a.a_2<DiaryActivityCursorMapper> create(b.a_2<DiaryActivityCursorMapper> diaryActivityCursorMapperMembersInjector) {
        return new DiaryActivityCursorMapperFactory(diaryActivityCursorMapperMembersInjector);
    }
}

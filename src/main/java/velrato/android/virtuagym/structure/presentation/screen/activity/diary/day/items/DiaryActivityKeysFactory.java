package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items;

/**
 * Each call returns a new DiaryActivityKeys whose cursorMapper is already injected.
 */
public final class DiaryActivityKeysFactory implements b.a.a_2<DiaryActivityKeys> {
    private final b.a_2<DiaryActivityKeys> diaryActivityKeysMembersInjector;

    @Override
    public final DiaryActivityKeys a() {
        DiaryActivityKeys diaryActivityKeys = new DiaryActivityKeys();
        this.diaryActivityKeysMembersInjector.a(diaryActivityKeys);
        return diaryActivityKeys;
    }

    private DiaryActivityKeysFactory(b.a_2<DiaryActivityKeys> diaryActivityKeysMembersInjector) {
        // The assert only checks when assertions are enabled. Otherwise a null injector fails at
        // the first a() call.
        assert diaryActivityKeysMembersInjector != null;
        this.diaryActivityKeysMembersInjector = diaryActivityKeysMembersInjector;
    }

    public static b.a.a_2<DiaryActivityKeys> create(b.a_2<DiaryActivityKeys> diaryActivityKeysMembersInjector) {
        return new DiaryActivityKeysFactory(diaryActivityKeysMembersInjector);
    }
}

/*
 * Supplies DiaryActivityCursorMapper objects for injection: get() creates a fresh mapper on each
 * call and lets the stored members injector fill it, which sets the parent's fields and then
 * stringResolver. create() is the only entry point, since the constructor is private.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items;

public final class DiaryActivityCursorMapperFactory implements dagger.internal.Factory<DiaryActivityCursorMapper> {
    private final dagger.MembersInjector<DiaryActivityCursorMapper> diaryActivityCursorMapperMembersInjector;

    @Override
    public final DiaryActivityCursorMapper get() {
        DiaryActivityCursorMapper diaryActivityCursorMapper = new DiaryActivityCursorMapper();
        // Injection has to run before the mapper is returned, because getSummary reads
        // stringResolver for step and calorie text.
        this.diaryActivityCursorMapperMembersInjector.injectMembers(diaryActivityCursorMapper);
        return diaryActivityCursorMapper;
    }

    private DiaryActivityCursorMapperFactory(dagger.MembersInjector<DiaryActivityCursorMapper> diaryActivityCursorMapperMembersInjector) {
        // The assert only checks when assertions are enabled. Otherwise a null injector fails at
        // the first get() call.
        assert diaryActivityCursorMapperMembersInjector != null;
        this.diaryActivityCursorMapperMembersInjector = diaryActivityCursorMapperMembersInjector;
    }

    public static dagger.internal.Factory<DiaryActivityCursorMapper> create(dagger.MembersInjector<DiaryActivityCursorMapper> diaryActivityCursorMapperMembersInjector) {
        return new DiaryActivityCursorMapperFactory(diaryActivityCursorMapperMembersInjector);
    }
}

/*
 * Supplies DiaryActivityKeys objects for injection: get() creates one per call and runs the stored
 * members injector, which sets itemMapper. The static column helpers need no instance; only the
 * mapper field depends on this factory. create() is the sole entry point.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items;

public final class DiaryActivityKeysFactory implements dagger.internal.Factory<DiaryActivityKeys> {
    private final dagger.MembersInjector<DiaryActivityKeys> diaryActivityKeysMembersInjector;

    @Override
    public final DiaryActivityKeys get() {
        DiaryActivityKeys diaryActivityKeys = new DiaryActivityKeys();
        // Getting a keys object therefore also obtains a cursor mapper through whatever provider
        // the injector holds.
        this.diaryActivityKeysMembersInjector.injectMembers(diaryActivityKeys);
        return diaryActivityKeys;
    }

    private DiaryActivityKeysFactory(dagger.MembersInjector<DiaryActivityKeys> diaryActivityKeysMembersInjector) {
        // The assert only checks when assertions are enabled. Otherwise a null injector fails at
        // the first get() call.
        assert diaryActivityKeysMembersInjector != null;
        this.diaryActivityKeysMembersInjector = diaryActivityKeysMembersInjector;
    }

    public static dagger.internal.Factory<DiaryActivityKeys> create(dagger.MembersInjector<DiaryActivityKeys> diaryActivityKeysMembersInjector) {
        return new DiaryActivityKeysFactory(diaryActivityKeysMembersInjector);
    }
}

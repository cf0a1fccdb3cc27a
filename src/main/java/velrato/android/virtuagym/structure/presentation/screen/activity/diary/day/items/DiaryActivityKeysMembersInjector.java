/*
 * Sets the itemMapper field of a DiaryActivityKeys from its provider, after rejecting a null
 * instance with a NullPointerException. It is built only through create().
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items;

public final class DiaryActivityKeysMembersInjector implements dagger.MembersInjector<DiaryActivityKeys> {
    private final javax.inject.Provider<DiaryActivityCursorMapper> cursorMapperProvider;

    @Override
    public final void injectMembers(DiaryActivityKeys instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // One provider get() per injection; whether that yields a shared or a new mapper depends
        // on the provider passed to create().
        instance.itemMapper = cursorMapperProvider.get();
    }

    private DiaryActivityKeysMembersInjector(javax.inject.Provider<DiaryActivityCursorMapper> cursorMapperProvider) {
        assert cursorMapperProvider != null;
        this.cursorMapperProvider = cursorMapperProvider;
    }

    public static dagger.MembersInjector<DiaryActivityKeys> create(javax.inject.Provider<DiaryActivityCursorMapper> cursorMapperProvider) {
        return new DiaryActivityKeysMembersInjector(cursorMapperProvider);
    }
}

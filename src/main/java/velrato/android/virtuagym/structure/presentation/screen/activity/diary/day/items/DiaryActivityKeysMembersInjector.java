package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items;

/**
 * Sets only cursorMapper. The static column helpers need no injection.
 */
public final class DiaryActivityKeysMembersInjector implements b.a_2<DiaryActivityKeys> {
    private final c.a.a_2<DiaryActivityCursorMapper> cursorMapperProvider;

    @Override
    public final void a(DiaryActivityKeys instance) {
        // Throws before the provider is asked for a mapper.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.cursorMapper = cursorMapperProvider.a();
    }

    private DiaryActivityKeysMembersInjector(c.a.a_2<DiaryActivityCursorMapper> cursorMapperProvider) {
        assert cursorMapperProvider != null;
        this.cursorMapperProvider = cursorMapperProvider;
    }

    public static b.a_2<DiaryActivityKeys> create(c.a.a_2<DiaryActivityCursorMapper> cursorMapperProvider) {
        return new DiaryActivityKeysMembersInjector(cursorMapperProvider);
    }
}

package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day;

/**
 * Each call creates a new DiaryDayEvents, but all of them share the same static streams.
 */
public final class DiaryDayEventsFactory implements b.a.a_2<DiaryDayEvents> {
    private final b.a_2<DiaryDayEvents> diaryDayEventsMembersInjector;

    @Override
    public final DiaryDayEvents a() {
        DiaryDayEvents diaryDayEvents = new DiaryDayEvents();
        this.diaryDayEventsMembersInjector.a(diaryDayEvents);
        return diaryDayEvents;
    }

    private DiaryDayEventsFactory(b.a_2<DiaryDayEvents> diaryDayEventsMembersInjector) {
        // The assert only checks when assertions are enabled. Otherwise a null injector fails at
        // the first a() call.
        assert diaryDayEventsMembersInjector != null;
        this.diaryDayEventsMembersInjector = diaryDayEventsMembersInjector;
    }

    public static b.a.a_2<DiaryDayEvents> create(b.a_2<DiaryDayEvents> diaryDayEventsMembersInjector) {
        return new DiaryDayEventsFactory(diaryDayEventsMembersInjector);
    }
}

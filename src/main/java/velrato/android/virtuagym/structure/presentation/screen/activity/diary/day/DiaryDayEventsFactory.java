/*
 * Supplies DiaryDayEvents objects to dependency injection: get() builds a new instance on every
 * call and runs the stored members injector on it before returning it. The static create() is the
 * only way to build the factory, since its constructor is private.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day;

public final class DiaryDayEventsFactory implements dagger.internal.Factory<DiaryDayEvents> {
    private final dagger.MembersInjector<DiaryDayEvents> diaryDayEventsMembersInjector;

    @Override
    public final DiaryDayEvents get() {
        // A new object on each call is harmless here, because all four subjects in DiaryDayEvents
        // are static and shared by every instance.
        DiaryDayEvents diaryDayEvents = new DiaryDayEvents();
        this.diaryDayEventsMembersInjector.injectMembers(diaryDayEvents);
        return diaryDayEvents;
    }

    private DiaryDayEventsFactory(dagger.MembersInjector<DiaryDayEvents> diaryDayEventsMembersInjector) {
        // The assert only checks when assertions are enabled. Otherwise a null injector fails at
        // the first get() call.
        assert diaryDayEventsMembersInjector != null;
        this.diaryDayEventsMembersInjector = diaryDayEventsMembersInjector;
    }

    public static dagger.internal.Factory<DiaryDayEvents> create(dagger.MembersInjector<DiaryDayEvents> diaryDayEventsMembersInjector) {
        return new DiaryDayEventsFactory(diaryDayEventsMembersInjector);
    }
}

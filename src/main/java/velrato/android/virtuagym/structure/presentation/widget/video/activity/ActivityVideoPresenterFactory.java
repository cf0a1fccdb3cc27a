package velrato.android.virtuagym.structure.presentation.widget.video.activity;

/**
 * Creates a new presenter on every call and fills its injected fields before returning it.
 */
public final class ActivityVideoPresenterFactory implements b.a.a_2<ActivityVideoPresenter> {
    private final b.a_2<ActivityVideoPresenter> membersInjector;

    private ActivityVideoPresenterFactory(b.a_2<ActivityVideoPresenter> membersInjector) {
        // Checked only when JVM assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override public ActivityVideoPresenter a() {
        ActivityVideoPresenter presenter = new ActivityVideoPresenter();
        membersInjector.a(presenter);
        return presenter;
    }

    public static b.a.a_2<ActivityVideoPresenter> create(b.a_2<ActivityVideoPresenter> membersInjector) {
        return new ActivityVideoPresenterFactory(membersInjector);
    }
}

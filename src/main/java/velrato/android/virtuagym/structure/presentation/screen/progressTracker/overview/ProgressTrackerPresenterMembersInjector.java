package velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model.OnyxScale;

public final class ProgressTrackerPresenterMembersInjector implements b.a_2<ProgressTrackerPresenter> {
    private final b.a_2<velrato.android.common.structure.presentation.progresstracker.presenter.ProgressTrackerPresenter> superInjector;
    private final c.a.a_2<OnyxScale> neoHealthProvider;

    /**
     * A null instance is rejected before any field is touched. Superclass fields are filled first,
     * then neoHealth, so the subclass field is set last.
     */
    @Override public void a(ProgressTrackerPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        superInjector.a(instance);
        instance.neoHealth = neoHealthProvider.a();
    }

    /**
     * Private; obtain through create. The null checks are asserts, so they run only when
     * assertions are enabled.
     */
    private ProgressTrackerPresenterMembersInjector(b.a_2<velrato.android.common.structure.presentation.progresstracker.presenter.ProgressTrackerPresenter> superInjector, c.a.a_2<OnyxScale> neoHealthProvider) {
        assert superInjector != null;
        this.superInjector = superInjector;
        assert neoHealthProvider != null;
        this.neoHealthProvider = neoHealthProvider;
    }

    public static b.a_2<ProgressTrackerPresenter> create(b.a_2<velrato.android.common.structure.presentation.progresstracker.presenter.ProgressTrackerPresenter> superInjector, c.a.a_2<OnyxScale> neoHealthProvider) {
        return new ProgressTrackerPresenterMembersInjector(superInjector, neoHealthProvider);
    }
}

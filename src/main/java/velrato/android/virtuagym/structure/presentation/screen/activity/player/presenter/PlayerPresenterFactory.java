package velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter;

/**
 * The injector runs before the presenter is returned, so callers get its injected fields already
 * set.
 */
public final class PlayerPresenterFactory implements b.a.a_2 {
    private final b.a_2<PlayerPresenter> injector;

    @Override
    public final Object a() {
        PlayerPresenter playerPresenter = new PlayerPresenter();
        this.injector.a(playerPresenter);
        return playerPresenter;
    }

    private PlayerPresenterFactory(b.a_2<PlayerPresenter> membersInjector) {
        // Checked only with assertions enabled; otherwise a null is stored and fails on the first
        // a() call.
        assert membersInjector != null;
        this.injector = membersInjector;
    }

    public static b.a.a_2<PlayerPresenter> create(b.a_2<PlayerPresenter> membersInjector) {
        return new PlayerPresenterFactory(membersInjector);
    }
}

package velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter;

/**
 * The injector runs before the presenter is returned, so callers get its injected fields already
 * set.
 */
public final class PlayerPresenterFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<PlayerPresenter> injector;

    @Override
    public final Object get() {
        PlayerPresenter playerPresenter = new PlayerPresenter();
        this.injector.injectMembers(playerPresenter);
        return playerPresenter;
    }

    private PlayerPresenterFactory(dagger.MembersInjector<PlayerPresenter> membersInjector) {
        // Checked only with assertions enabled; otherwise a null is stored and fails on the first
        // get() call.
        assert membersInjector != null;
        this.injector = membersInjector;
    }

    public static dagger.internal.Factory<PlayerPresenter> create(dagger.MembersInjector<PlayerPresenter> membersInjector) {
        return new PlayerPresenterFactory(membersInjector);
    }
}

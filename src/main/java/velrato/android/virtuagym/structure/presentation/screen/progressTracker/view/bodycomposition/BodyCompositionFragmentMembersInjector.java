/*
 * Dagger members injector for BodyCompositionFragment: injectMembers rejects a null target, runs
 * the Fragment-level injector on it, then sets presenter from presenterProvider. create is the
 * only way to build one, as the constructor is private.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.virtuagym.structure.presentation.screen.progressTracker.injection.BodyCompositionPresenter;

public final class BodyCompositionFragmentMembersInjector
        implements MembersInjector<BodyCompositionFragment> {
    private final MembersInjector<Fragment> baseMembersInjector;
    private final Provider<BodyCompositionPresenter> presenterProvider;

    private BodyCompositionFragmentMembersInjector(
            MembersInjector<Fragment> baseMembersInjector,
            Provider<BodyCompositionPresenter> presenterProvider) {
        // Assertions check the arguments only when they are enabled at run time.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final void injectMembers(BodyCompositionFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseMembersInjector.injectMembers(instance);
        // get() is called once per injection; whether it hands out the same presenter each time
        // depends on how the provider is bound.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<BodyCompositionFragment> create(
            MembersInjector<Fragment> baseMembersInjector,
            Provider<BodyCompositionPresenter> presenterProvider) {
        return new BodyCompositionFragmentMembersInjector(
                baseMembersInjector,
                presenterProvider);
    }
}

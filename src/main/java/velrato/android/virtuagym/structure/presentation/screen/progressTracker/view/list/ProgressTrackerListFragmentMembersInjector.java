/*
 * Dagger MembersInjector for ProgressTrackerListFragment, built only through create because the
 * constructor is private; injectMembers rejects a null target before calling any injector or
 * provider.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.list;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.presentation.progresstracker.support.list.ProgressTrackerPresenter;
import velrato.android.common.structure.presentation.progresstracker.view.list.ProgressTrackerAdapter;

/**
 * Fills presenter and listView on a ProgressTrackerListFragment after the velrato.android.common.structure.presentation.progresstracker.view.list.ProgressTrackerListFragment
 * fields.
 */
public final class ProgressTrackerListFragmentMembersInjector
        implements MembersInjector<ProgressTrackerListFragment> {
    private final MembersInjector<velrato.android.common.structure.presentation.progresstracker.view.list.ProgressTrackerListFragment> baseMembersInjector;
    /**
     * Supplies the common-package ProgressTrackerPresenter, not the app-level one from the
     * progressTracker presenter package.
     */
    private final Provider<ProgressTrackerPresenter> presenterProvider;
    /**
     * Supplies the ProgressTrackerAdapter that lands in the fragment's listView field and comes
     * back from getAdapter.
     */
    private final Provider<ProgressTrackerAdapter> listViewProvider;

    private ProgressTrackerListFragmentMembersInjector(
            MembersInjector<velrato.android.common.structure.presentation.progresstracker.view.list.ProgressTrackerListFragment> baseMembersInjector,
            Provider<ProgressTrackerPresenter> presenterProvider,
            Provider<ProgressTrackerAdapter> listViewProvider) {
        // The asserts check for null only when assertions are enabled; without them a null
        // provider is kept, and the failure surfaces as a NullPointerException in injectMembers.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert listViewProvider != null;
        this.listViewProvider = listViewProvider;
    }

    @Override
    public final void injectMembers(ProgressTrackerListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Running the base injector first means the superclass fields are already set when the two
        // subclass fields are written.
        baseMembersInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
        instance.listView = listViewProvider.get();
    }

    /**
     * Arguments are passed on as given, one new injector per call.
     */
    public static MembersInjector<ProgressTrackerListFragment> create(
            MembersInjector<velrato.android.common.structure.presentation.progresstracker.view.list.ProgressTrackerListFragment> baseMembersInjector,
            Provider<ProgressTrackerPresenter> presenterProvider,
            Provider<ProgressTrackerAdapter> listViewProvider) {
        return new ProgressTrackerListFragmentMembersInjector(
                baseMembersInjector,
                presenterProvider,
                listViewProvider);
    }
}

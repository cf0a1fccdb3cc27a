/*
 * Fills the fields of ActivityDetailActivity. The ToolbarActivity injector runs first, then
 * presenter and dialogFactory are taken from their providers. The activity needs presenter before
 * onCreate starts the load, and it needs dialogFactory when an instructions dialog is shown.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail.controller.ActivityDetailPresenter;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory;

public final class ActivityDetailActivityMembersInjector implements MembersInjector<ActivityDetailActivity> {
    private final MembersInjector<ToolbarActivity> baseMembersInjector;
    private final Provider<DialogFactory> instructionsDialogProvider;
    private final Provider<ActivityDetailPresenter> presenterProvider;

    @Override public final void injectMembers(ActivityDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // If the base injection throws, presenter and dialogFactory are left null, because they
        // are assigned only after it returns.
        this.baseMembersInjector.injectMembers(instance);
        instance.presenter = this.presenterProvider.get();
        instance.dialogFactory = this.instructionsDialogProvider.get();
    }

    /**
     * The constructor takes the presenter provider before the dialog provider, although the fields
     * are declared the other way round. create passes arguments in the constructor's order, so
     * callers must follow that order.
     */
    private ActivityDetailActivityMembersInjector(MembersInjector<ToolbarActivity> baseMembersInjector, Provider<ActivityDetailPresenter> presenterProvider, Provider<DialogFactory> dialogFactoryProvider) {
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dialogFactoryProvider != null;
        this.instructionsDialogProvider = dialogFactoryProvider;
    }

    public static MembersInjector<ActivityDetailActivity> create(MembersInjector<ToolbarActivity> baseMembersInjector, Provider<ActivityDetailPresenter> presenterProvider, Provider<DialogFactory> dialogFactoryProvider) {
        return new ActivityDetailActivityMembersInjector(baseMembersInjector, presenterProvider, dialogFactoryProvider);
    }
}

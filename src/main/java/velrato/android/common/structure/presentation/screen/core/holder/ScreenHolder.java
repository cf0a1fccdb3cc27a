package velrato.android.common.structure.presentation.screen.core.holder;

import javax.inject.Inject;

import velrato.android.common.structure.presentation.screen.core.model.Screen;
import velrato.android.common.structure.presentation.screen.core.view.ScreenView;

/**
 * Holds the injected screen and the view it is shown in.
 */
public class ScreenHolder {

    public ScreenView view;

    /**
     * Package-private so ScreenHolderMembersInjector, in this package, can assign it.
     */
    @Inject
    Screen screen;
}

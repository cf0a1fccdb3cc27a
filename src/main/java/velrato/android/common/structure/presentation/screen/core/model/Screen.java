package velrato.android.common.structure.presentation.screen.core.model;

/**
 * Screen model that is injected into a ScreenHolder.
 *
 * @see velrato.android.common.structure.presentation.screen.core.holder.ScreenHolder
 */
public class Screen {
}

package velrato.android.virtuagym.structure.presentation.screen.pro.a;

/**
 * Navigation holder of the pro screens, handed to ProPresenter by ProNavigatorFactory. The
 * presenter keeps it but calls nothing on it; the screens navigate through ActivityNavigator.
 */
public final class ProNavigator {
}

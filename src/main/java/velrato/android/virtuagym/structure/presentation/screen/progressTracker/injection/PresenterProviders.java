package velrato.android.virtuagym.structure.presentation.screen.progressTracker.injection;

/**
 * Both fields are public and unset here, so whoever uses this holder must assign them.
 */
public final class PresenterProviders {
  public c.a.a_2<ChartDataMapper> provider;

  public b.a_2<ChartDataMapper> membersInjector;
}

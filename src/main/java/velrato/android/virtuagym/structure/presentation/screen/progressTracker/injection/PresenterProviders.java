/*
 * Plain holder pairing a ChartDataMapper provider with its members injector; both public fields
 * start null, and nothing here sets them.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.injection;

public final class PresenterProviders {
  public javax.inject.Provider<ChartDataMapper> provider;

  public dagger.MembersInjector<ChartDataMapper> membersInjector;
}

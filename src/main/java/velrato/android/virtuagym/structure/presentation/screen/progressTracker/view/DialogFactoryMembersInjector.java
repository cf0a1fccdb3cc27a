/*
 * Fills a NeoHealthOnyxBodyMetricDialogFactory after construction. The BodyMetricDialogFactory
 * injector sets the inherited members first, then the activity field receives the FragmentActivity
 * from the provider. createSliderDialog later passes that activity to each new dialog, so
 * injection must finish before any dialog is built.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.support.v4.app.FragmentActivity;

import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactory;

public final class DialogFactoryMembersInjector implements dagger.MembersInjector {
  private final dagger.MembersInjector<BodyMetricDialogFactory> parentInjector;

  private final javax.inject.Provider<FragmentActivity> activityProvider;

  @Override public final void injectMembers(Object object) {
    NeoHealthOnyxBodyMetricDialogFactory instance = (NeoHealthOnyxBodyMetricDialogFactory) object;
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent members are set first, the same order ChartMapperMembersInjector uses for its
    // superclass.
    parentInjector.injectMembers(instance);
    instance.activity = activityProvider.get();
  }

  private DialogFactoryMembersInjector(dagger.MembersInjector<BodyMetricDialogFactory> parentInjector, javax.inject.Provider<FragmentActivity> activityProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static dagger.MembersInjector<NeoHealthOnyxBodyMetricDialogFactory> create(dagger.MembersInjector<BodyMetricDialogFactory> parentInjector, javax.inject.Provider<FragmentActivity> activityProvider) {
    return new DialogFactoryMembersInjector(parentInjector, activityProvider);
  }
}

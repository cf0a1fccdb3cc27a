/*
 * Sets the context and prefs fields of a RateAppHelper from two providers, asking each one once
 * per injection. There is no superclass injector step. Instances are made only through the static
 * create method.
 */
package velrato.android.common.structure.presentation.widget.dialog.rateapp;

import android.content.Context;

public final class RateAppHelper_MembersInjector implements dagger.MembersInjector<RateAppHelper> {
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<RateAppPrefs> prefsProvider;

  @Override
public void injectMembers(RateAppHelper instance) {
    // A null instance fails here straight away with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context must be set before the store link is built, since getMarketUri reads the package
    // name from it.
    instance.context = contextProvider.get();
    instance.prefs = prefsProvider.get();
  }

  private RateAppHelper_MembersInjector(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<RateAppPrefs> prefsProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  public static dagger.MembersInjector<RateAppHelper> create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<RateAppPrefs> prefsProvider) {
    return new RateAppHelper_MembersInjector(contextProvider, prefsProvider);
  }
}

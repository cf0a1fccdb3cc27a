/*
 * Fills the public context field of an IntentHelper from a Context provider. create builds the
 * injector, and injectMembers calls the provider once per injection and throws
 * NullPointerException on a null target.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ContextInjector implements MembersInjector<IntentHelper> {
  private final Provider<Context> contextProvider;

  @Override
  public final void injectMembers(IntentHelper instance) {
      if (instance == null) {
          throw new NullPointerException("Cannot inject members into a null reference");
    }
      instance.context = contextProvider.get();
  }


  private ContextInjector(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<IntentHelper> create(Provider<Context> contextProvider) {
    return new ContextInjector(contextProvider);
  }

}

/*
 * Dagger members injector for SyncCanceller. It stores a CountSource provider and a SyncLauncher
 * provider, and on injectMembers it assigns a fresh value from each to the matching field.
 * create() hands both providers to the private constructor, which asserts that neither is null.
 */
package velrato.android.virtuagym.structure.domain.sync;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.count.CountSource;
import velrato.android.common.structure.domain.sync.SyncLauncher;

public final class SyncCancellerInjector implements MembersInjector<SyncCanceller> {
  private final Provider<CountSource> delegateProvider;
  private final Provider<SyncLauncher> syncServiceProvider;

  @Override
  public final void injectMembers(SyncCanceller instance) {
    // A null instance fails before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
    instance.countSource = delegateProvider.get();
    
    instance.syncLauncher = syncServiceProvider.get();
    
  }

  /**
   * These asserts only run with -ea; otherwise a null provider fails later, inside injectMembers.
   */
  private SyncCancellerInjector(Provider<CountSource> delegateProvider, Provider<SyncLauncher> syncServiceProvider) {
    assert delegateProvider != null;
    this.delegateProvider = delegateProvider;
    assert syncServiceProvider != null;
    this.syncServiceProvider = syncServiceProvider;
  }

  public static MembersInjector<SyncCanceller> create(Provider<CountSource> delegateProvider, Provider<SyncLauncher> syncServiceProvider
  ) {  
      return new SyncCancellerInjector(delegateProvider, syncServiceProvider);
  }
}

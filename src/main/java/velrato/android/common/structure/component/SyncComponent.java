/*
 * Wires the members injector for SyncService from two providers. One asks an AppComponent for a
 * SyncStatsProvider on every get() and fails on null; the other is the SyncBus provider from
 * SyncBusFactory. A caller gets a Builder from newBuilder, sets appComponent, constructs the
 * component and then calls inject to fill a SyncService.
 */
package velrato.android.common.structure.component;

import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncBusFactory;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.domain.sync.SyncServiceMembersInjector;
import velrato.android.common.structure.domain.sync.SyncStatsProvider;

public final class SyncComponent implements SyncInjector {
	/**
	 * Holds the SyncStatsProvider factory. It is the second argument, after the no-op injector, of
	 * the SyncService injector.
	 */
	private javax.inject.Provider<SyncStatsProvider> provideContextProvider;
	private javax.inject.Provider<SyncBus> provideEventBusProvider;
	private dagger.MembersInjector<SyncService> syncServiceMembersInjector;

	// Entry point for callers that fill in the builder themselves; the byte is unused.
	public SyncComponent(Builder builder, byte unused) {
		this(builder);
	}

	private SyncComponent(Builder builder) {
		assert builder != null;
		this.provideContextProvider = new dagger.internal.Factory<SyncStatsProvider>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public SyncStatsProvider get() {
        SyncStatsProvider syncStatsProvider = appComponent.provideSyncStatsProvider();
        if (syncStatsProvider == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return syncStatsProvider;
      }
    };
		this.provideEventBusProvider = SyncBusFactory.create((dagger.MembersInjector) dagger.internal.MembersInjectors.noOp());
		// Must come after both provider assignments, since it receives their current field values.
		this.syncServiceMembersInjector = SyncServiceMembersInjector.create((dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), provideContextProvider, provideEventBusProvider);
	}

	public static Builder newBuilder() {
    return new Builder();
  }

	@Override
	public void inject(SyncService syncService) {
	  syncServiceMembersInjector.injectMembers(syncService);
	}

	public static final class Builder {
	  public AppComponent appComponent;

		private Builder() {
		}
	}
}

/*
 * Declares the single injection entry point for SyncService, which SyncComponent implements.
 */
package velrato.android.common.structure.component;

import velrato.android.common.structure.domain.sync.SyncService;

public interface SyncInjector {
	void inject(SyncService syncService);
}

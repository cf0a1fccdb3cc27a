package velrato.android.common.structure.domain.sync;

/**
 * Marker interface to identify enum sync keys.
 */
public interface SyncKeyType {
}

package velrato.android.common.structure.data.auth;

import rx.Observable;

/**
 * observe() returns a raw Observable, so callers must cast what it emits.
 */
public interface AuthProvider {
    Observable observe();
}

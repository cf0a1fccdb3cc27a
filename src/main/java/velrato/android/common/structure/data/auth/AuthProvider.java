package velrato.android.common.structure.data.auth;

import rx.e_2;

/**
 * observe() returns a raw e_2, so callers must cast what it emits.
 */
public interface AuthProvider {
    e_2 observe();
}

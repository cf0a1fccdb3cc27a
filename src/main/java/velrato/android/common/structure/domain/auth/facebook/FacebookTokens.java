/*
 * Reads the Facebook SDK's current access token as a string, or returns null when the SDK holds no
 * current token.
 */
package velrato.android.common.structure.domain.auth.facebook;

import android.support.annotation.Nullable;

import com.facebook.AccessToken;

public final class FacebookTokens {
    private static int refCount;

    static {
        FacebookTokens.refCount = 0;
    }

    @Nullable
    public static String getAccessToken() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken == null ? null : accessToken.getToken();
    }
}

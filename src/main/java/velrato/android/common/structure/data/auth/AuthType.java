/*
 * Maps each authentication kind to a string key, and fromValue turns a stored key back into its
 * constant.
 */
package velrato.android.common.structure.data.auth;

/**
 * Type of authentication in use.
 */
public enum AuthType {
    AUTH_TYPE_BASIC_AUTH ("authtype.basicauth"),
    AUTH_TYPE_FACEBOOK ("authtype.facebook"),
    AUTH_TYPE_NONE ("authtype.none");

    private String value = "";

    AuthType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

    /**
     * Searches values() in order; null or an unmatched string such as "x" returns AUTH_TYPE_NONE,
     * never null.
     */
    public static AuthType fromValue(String value) {
        for (AuthType authType : values()) {
            if (authType.toString().equals(value)) {
                return authType;
            }
        }
        return AUTH_TYPE_NONE;
    }
}

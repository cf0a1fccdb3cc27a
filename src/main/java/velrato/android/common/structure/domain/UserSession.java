package velrato.android.common.structure.domain;

/**
 * The signed-in user's session: the type the front page's field is declared with. The profile
 * ({@link UserProfile2}) is what is injected there, so this is its base and has no members.
 */
public abstract class UserSession {
}

package velrato.android.common.structure.domain.auth.facebook;

/**
 * Holds two public fields only; nothing here fills them.
 */
public final class FacebookHelperMembers {
    public b.a_2<FacebookLoginHelper> membersInjector;
    public c.a.a_2<FacebookLoginHelper> provider;
}

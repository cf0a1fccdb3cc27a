/*
 * Holds a members injector and a provider for FacebookLoginHelper in two public fields.
 */
package velrato.android.common.structure.domain.auth.facebook;

public final class FacebookHelperMembers {
    public dagger.MembersInjector<FacebookLoginHelper> membersInjector;
    public javax.inject.Provider<FacebookLoginHelper> provider;
}

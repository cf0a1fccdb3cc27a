/*
 * Fills IpLookup's operator with a new IpLookupOperator bound to that instance, and rejects a null
 * instance with NullPointerException.
 */
package velrato.android.common.structure.domain.auth;

public final class IpLookupInjector implements dagger.MembersInjector<IpLookup> {
    @Override
    public final void injectMembers(IpLookup instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.operator = instance.new IpLookupOperator();
    }
}

/*
 * Stateless module object passed to each unit provider's create() and held by it.
 */
package velrato.android.common.structure.injection.providers;

public final class UnitsModule {
}

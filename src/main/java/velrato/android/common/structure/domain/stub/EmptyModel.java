/*
 * A class with no members, created by EmptyModelFactory.
 */
package velrato.android.common.structure.domain.stub;

public final class EmptyModel {
}

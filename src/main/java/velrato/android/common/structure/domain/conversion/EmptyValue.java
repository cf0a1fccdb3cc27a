/*
 * An empty class with no fields or methods, created by EmptyValueFactory.
 */
package velrato.android.common.structure.domain.conversion;

public final class EmptyValue {
}

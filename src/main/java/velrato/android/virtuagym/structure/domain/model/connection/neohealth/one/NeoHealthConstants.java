/*
 * Declares a final class with no fields or methods.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one;

public final class NeoHealthConstants {
}

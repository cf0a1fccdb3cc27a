/*
 * Pairing marker with no fields, so only its type carries meaning.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.pairing;

public final class PairingStart {
   }

/*
 * Holds one int pairing code in a public mutable field.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.pairing;

public final class PairingCode {

    public int code;

    public PairingCode(final int code) {
        this.code = code;
    }
}

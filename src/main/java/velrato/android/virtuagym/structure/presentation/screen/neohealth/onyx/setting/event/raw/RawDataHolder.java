/*
 * Wraps a byte array in a mutable holder, storing the array exactly as given.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.event.raw;

/**
 * Holds raw byte data
 */
public final class RawDataHolder {
    public byte[] bytes;

    public RawDataHolder(byte[] bytes) {
        this.bytes = bytes;
    }
}

/*
 * Builds a command-61 frame whose payload is the UTF-8 bytes of a name.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.frame.settings;

import java.nio.charset.Charset;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.frame.base.Frame;

public final class NameFrame extends Frame {

    public byte[] data;

    public NameFrame(final String name) {
        final Charset charset = Charset.forName("UTF-8");
        // Length is counted in UTF-8 bytes, not characters. Beyond 15 bytes, build throws, and a
        // multi-byte character takes several slots.
        final byte[] bytes = name.getBytes(charset);
        this.data = build((byte) 61, bytes);
    }

}

package velrato.android.virtuagym.structure.domain.model.connection.neohealth;

import android.text.TextUtils;

import velrato.android.virtuagym.structure.domain.model.connection.Connection;

public abstract class NeoHealthDevice extends Connection {

    public NeoHealthDevice() {
    }

    public abstract int getNameResId();

    public abstract String[] getBodyMetricTypes();

    public abstract String getName();

    public abstract String getMacAddress();

    public abstract String getBuyUrl();

    public abstract int getImageResId();

    /**
     * Whether this phone (and, in a club app, the club) can use the device.
     */
    public abstract boolean isSupported();

    /**
     * A device counts as connected (offered on the connection overview) while this phone and the
     * club can use it; whether it is paired is {@link #hasName()}.
     */
    @Override
    public boolean isConnected() {
        return isSupported();
    }

    /**
     * True only when getMacAddress() returns a string that is neither null nor empty: the device
     * has been paired and not disconnected since.
     */
    public final boolean hasName() {
        return !TextUtils.isEmpty(getMacAddress());
    }
}

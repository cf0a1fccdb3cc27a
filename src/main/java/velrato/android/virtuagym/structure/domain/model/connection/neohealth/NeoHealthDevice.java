package velrato.android.virtuagym.structure.domain.model.connection.neohealth;

import android.text.TextUtils;

import velrato.android.virtuagym.structure.domain.model.connection.Connection;

public abstract class NeoHealthDevice extends Connection {

    public NeoHealthDevice() {
    }

    public abstract int getAge();

    public abstract String[] getAliases();

    public abstract String getName();

    public abstract String getMacAddress();

    public abstract String getFirmwareVersion();

    public abstract int getHeight();

    /**
     * True only when getName() returns a string that is neither null nor empty.
     */
    public final boolean hasName() {
        return !TextUtils.isEmpty(getName());
    }
}

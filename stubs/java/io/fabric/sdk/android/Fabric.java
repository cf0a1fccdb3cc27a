// Stand-in for Fabric (io.fabric.sdk.android), the crash-reporting SDK's host, which is not served.
// with() starts the kits it is handed (once each) and keeps them.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Fabric {

    private static Fabric singleton;

    private final List<Kit> kits;

    private Fabric(List<Kit> kits) {
        this.kits = kits;
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            List<Kit> started = new ArrayList<>();
            for (Kit kit : kits) {
                kit.onStart(context);
                started.add(kit);
            }
            singleton = new Fabric(Collections.unmodifiableList(started));
        }
        return singleton;
    }

    public static synchronized boolean isInitialized() {
        return singleton != null;
    }

    public List<Kit> getKits() {
        return kits;
    }
}

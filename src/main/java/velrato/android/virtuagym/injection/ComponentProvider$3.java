package velrato.android.virtuagym.injection;

import android.content.Context;

import velrato.android.common.structure.domain.branding.Analytics;

/**
 * The analytics handle of the branding module; it keeps the application context for the trackers
 * that receive it.
 */
public final class ComponentProvider$3 implements Analytics {
    final Context context;

    public ComponentProvider$3(Context context) {
        this.context = context;
    }
}

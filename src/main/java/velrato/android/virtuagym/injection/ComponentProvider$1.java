package velrato.android.virtuagym.injection;

import android.content.Context;

import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.virtuagym.Virtuagym;

/**
 * The app's branded colour: the primary club's accent colour when the club has one, else the
 * app's accent colour. Read again on every call, so a club change shows without a restart.
 */
public final class ComponentProvider$1 implements ColorProvider {
    private final Context context;

    public ComponentProvider$1(Context context) {
        this.context = context;
    }

    @Override
    public int getColor() {
        return Virtuagym.getAccentColor(context);
    }
}

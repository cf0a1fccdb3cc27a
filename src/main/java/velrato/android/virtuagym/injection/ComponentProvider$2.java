package velrato.android.virtuagym.injection;

import android.content.Context;

import velrato.android.common.structure.domain.branding.Brand;
import velrato.android.virtuagym.Virtuagym;

/**
 * The brand's main colour, that of the toolbars: the primary club's colour when the club has one,
 * else the app's action bar colour.
 */
public final class ComponentProvider$2 implements Brand {
    private final Context context;

    public ComponentProvider$2(Context context) {
        this.context = context;
    }

    @Override
    public int getColor() {
        return Virtuagym.getActionBarColor(context);
    }
}

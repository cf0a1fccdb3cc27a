package velrato.android.common.structure.presentation.resource;

import android.content.res.Resources;

/**
 * Returns string localization for resource id.
 */
public interface ResourceProvider {
    /**
     * quantity picks the plural form; count is the value placed into that form and may differ from
     * quantity.
     */
    String getQuantityText(int resourceId, int quantity, Object count);
    String getString2(int id);

    /** The same string as {@link #getString2(int)}; most callers ask by this name. */
    default String getString(int id) {
        return getString2(id);
    }
    String getQuantityText(int quantity);
    String getFormattedString(int formatResource, long count);
    String getFormattedString(int formatResource, float weight);
    String getFormattedString(int formatResource, String weight);
    boolean getBoolean(int resourceId);
    Resources getResources();
}

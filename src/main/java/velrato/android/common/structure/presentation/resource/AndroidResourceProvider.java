/*
 * Implements ResourceProvider by reading strings, plurals and booleans from the Resources of the
 * Context given at construction, fetched anew on each call. Formatted strings are built with
 * Locale.ENGLISH, so numbers keep English formatting whatever the device locale is.
 */
package velrato.android.common.structure.presentation.resource;

import android.content.Context;
import android.content.res.Resources;

import velrato.android.virtuagym.pro.goetfit.R;

import java.util.Locale;

public final class AndroidResourceProvider implements ResourceProvider {

    private final Context context;

    public AndroidResourceProvider(Context context) {
        this.context = context;
    }

    @Override
    public final String getString2(int resource) {
        return context.getResources().getString(resource);
    }

    @Override
    public final String getQuantityText(int quantity) {
        // The quantity both picks the plural form and fills the format; for 3, the add_exercise
        // form for 3 is formatted with 3.
        return context.getResources().getQuantityString(R.plurals.add_exercise, quantity, quantity);
    }

    @Override
    public final boolean getBoolean(int resource) {
        return context.getResources().getBoolean(resource);
    }

    @Override
    public final String getFormattedString(int formatResource, long count) {
        // An int argument resolves to this long overload, since Java prefers widening int to long
        // over int to float; with a %d format and 5, the result is 5.
        return String.format(Locale.ENGLISH, context.getResources().getString(formatResource), count);
    }

    @Override
    public final String getFormattedString(int formatResource, float weight) {
        return String.format(Locale.ENGLISH, context.getResources().getString(formatResource), weight);
    }

    @Override
    public final String getFormattedString(int formatResource, String weight) {
        return String.format(Locale.ENGLISH, context.getResources().getString(formatResource), weight);
    }

    @Override
    public final String getQuantityText(int resourceId, int quantity, Object count) {
        return context.getResources().getQuantityString(resourceId, quantity, count);
    }

    @Override
    public final Resources getResources() {
        return context.getResources();
    }
}

package velrato.android.common.structure.domain.branding;

/**
 * Supplies one of the app's branded colours (an ARGB int). Each injection point asks for the colour
 * of its own role (theme, button, accent, text); one provider answers for one colour, so the
 * role-named getters all give that colour.
 */
public interface ColorProvider {
    int getColor();

    default int getPrimaryColor() {
        return getColor();
    }

    default int getThemeColor() {
        return getColor();
    }

    default int getButtonColor() {
        return getColor();
    }

    default int getAccentColor() {
        return getColor();
    }

    default int getTextColor() {
        return getColor();
    }
}

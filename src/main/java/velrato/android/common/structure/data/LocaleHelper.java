package velrato.android.common.structure.data;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * A helper that checks the currently used locale, if it's on our list of supported locales,
 * defaults to English otherwise.
 */
public final class LocaleHelper {
    public static Locale getSupportedLocale() {
        List<String> supportedLanguages = Arrays.asList(
                "en", "nl", "de", "es", "fr", "pt", "it", "ru", "tr", "pl", "el");

        String systemLanguage = Locale.getDefault().getLanguage();

        // A language outside the list, like ja, or one with no available locale, ends in
        // Locale.ENGLISH.
        if (supportedLanguages.contains(systemLanguage)) {
            String systemLang = Locale.getDefault().getLanguage();
            Locale[] availableLocales = Locale.getAvailableLocales();

            // The first matching locale is returned, so it may carry a country, e.g. nl_NL for
            // language nl.
            for (Locale locale : availableLocales) {
                if (locale.getLanguage().equals(systemLang)) {
                    return locale;
                }
            }
        }
        return Locale.ENGLISH;
    }
}

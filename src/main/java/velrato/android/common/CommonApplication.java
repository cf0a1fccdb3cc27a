package velrato.android.common;

/**
 * The common application under the name shared code reads its statics by (settings, prefs, ...).
 */
public abstract class CommonApplication extends BaseApplication {
    protected CommonApplication(final String prefsName, final String encryptionKey) {
        super(prefsName, encryptionKey);
    }
}

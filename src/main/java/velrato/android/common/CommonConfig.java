package velrato.android.common;

/**
 * The running application as configuration: CommonConfig.instance gives its hostnames.
 */
public abstract class CommonConfig extends BaseApplication {
    protected CommonConfig(final String prefsName, final String encryptionKey) {
        super(prefsName, encryptionKey);
    }
}

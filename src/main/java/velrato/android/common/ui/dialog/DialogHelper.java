package velrato.android.common.ui.dialog;

/**
 * {@link DialogFactory} under the name some callers inject it by.
 */
public class DialogHelper extends DialogFactory {
}

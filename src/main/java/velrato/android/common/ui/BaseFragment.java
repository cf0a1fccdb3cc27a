package velrato.android.common.ui;

/**
 * The app's fragment base: a {@link DFFragment}, with its parameters, host and start tracking.
 */
public class BaseFragment extends DFFragment {
}

package velrato.android.common;

/**
 * The app's activity base: a {@link TrackedActivity}, so every screen reports its starts.
 */
public abstract class BaseActivity extends TrackedActivity {
}

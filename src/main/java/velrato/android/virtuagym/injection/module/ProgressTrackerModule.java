package velrato.android.virtuagym.injection.module;

/**
 * The progress tracker screen's own module. It holds no state: the tracker's bindings come from
 * the activity module and the application component.
 */
public final class ProgressTrackerModule {
}

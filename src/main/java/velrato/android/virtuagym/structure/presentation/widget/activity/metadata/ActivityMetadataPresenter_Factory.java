/*
 * Dagger factory held as a single enum constant; each get call builds a new
 * ActivityMetadataPresenter with its default flags.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.metadata;

import dagger.internal.Factory;

public enum ActivityMetadataPresenter_Factory implements Factory<ActivityMetadataPresenter> {
    INSTANCE;

    @Override
    public final ActivityMetadataPresenter get() {
        return new ActivityMetadataPresenter();
    }

    public static Factory<ActivityMetadataPresenter> create() {
        return INSTANCE;
    }
}

/*
 * Dagger factory that builds a new MetricSelection on each get, so each instance reads the stored
 * metric set from preferences when created.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

public enum MetricSelectionFactory implements dagger.internal.Factory<MetricSelection> {
  INSTANCE;

  @Override
  public MetricSelection get() {
    return new MetricSelection();
  }

  public static dagger.internal.Factory<MetricSelection> create() {
      return INSTANCE;
  }

  
}

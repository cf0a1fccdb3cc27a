/*
 * Dagger factory whose single enum constant returns a new, empty MetricEntryHolder on every get
 * call, so it never shares holders.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

public enum MetricEntryHolderFactory implements dagger.internal.Factory<MetricEntryHolder> {
  INSTANCE;

  @Override
  public MetricEntryHolder get() {
    return new MetricEntryHolder();
  }

  public static dagger.internal.Factory<MetricEntryHolder> create() {
      return INSTANCE;
  }

  
}

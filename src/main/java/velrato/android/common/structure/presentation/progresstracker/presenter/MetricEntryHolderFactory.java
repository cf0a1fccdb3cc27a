package velrato.android.common.structure.presentation.progresstracker.presenter;

public enum MetricEntryHolderFactory implements b.a.a_2<MetricEntryHolder> {
  INSTANCE;

  @Override
  public MetricEntryHolder a() {
    return new MetricEntryHolder();
  }

  public static b.a.a_2<MetricEntryHolder> create() {
      return INSTANCE;
  }

  
}

package velrato.android.common.structure.presentation.progresstracker.presenter;

public enum MetricSelectionFactory implements b.a.a_2<MetricSelection> {
  INSTANCE;

  @Override
  public MetricSelection a() {
    return new MetricSelection();
  }

  public static b.a.a_2<MetricSelection> create() {
      return INSTANCE;
  }

  
}

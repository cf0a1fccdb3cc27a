package velrato.android.common.structure.domain.conversion;

public enum EmptyValueFactory implements b.a.a_2<EmptyValue> {
  INSTANCE;

  /**
   * Returns a new EmptyValue on each call despite the single constant.
   */
  @Override
  public EmptyValue a() {
    return new EmptyValue();
  }

  public static b.a.a_2<EmptyValue> create() {
    return INSTANCE;
  }
}

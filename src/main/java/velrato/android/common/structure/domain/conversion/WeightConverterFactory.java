package velrato.android.common.structure.domain.conversion;

/**
 * A single constant, but a() still returns a new WeightConverter on each call.
 */
public enum WeightConverterFactory implements b.a.a_2<WeightConverter> {
  INSTANCE;

  @Override
  public WeightConverter a() {
    return new WeightConverter();
  }

  public static b.a.a_2<WeightConverter> create() {
    return INSTANCE;
  }
}

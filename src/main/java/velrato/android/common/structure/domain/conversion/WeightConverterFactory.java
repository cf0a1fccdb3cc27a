package velrato.android.common.structure.domain.conversion;

/**
 * A single constant, but get() still returns a new WeightConverter on each call.
 */
public enum WeightConverterFactory implements dagger.internal.Factory<WeightConverter> {
  INSTANCE;

  @Override
  public WeightConverter get() {
    return new WeightConverter();
  }

  public static dagger.internal.Factory<WeightConverter> create() {
    return INSTANCE;
  }
}

package velrato.android.common.structure.domain.conversion;

/**
 * A single constant, but get() still returns a new SecondsToDuration on each call.
 */
public enum SecondsToDurationFactory implements dagger.internal.Factory<SecondsToDuration> {
  INSTANCE;

  @Override
  public SecondsToDuration get() {
    return new SecondsToDuration();
  }

  public static dagger.internal.Factory<SecondsToDuration> create() {
    return INSTANCE;
  }
}

package velrato.android.common.structure.domain.conversion;

/**
 * A single constant, but a() still returns a new SecondsToDuration on each call.
 */
public enum SecondsToDurationFactory implements b.a.a_2<SecondsToDuration> {
  INSTANCE;

  @Override
  public SecondsToDuration a() {
    return new SecondsToDuration();
  }

  public static b.a.a_2<SecondsToDuration> create() {
    return INSTANCE;
  }
}

package velrato.android.common.structure.domain.conversion;

/**
 * A single constant, but get() still returns a new KmToMiles on each call.
 */
public enum KmToMilesFactory implements dagger.internal.Factory<KmToMiles> {
  INSTANCE;

  @Override
  public KmToMiles get() {
    return new KmToMiles();
  }

  public static dagger.internal.Factory<KmToMiles> create() {
    return INSTANCE;
  }
}

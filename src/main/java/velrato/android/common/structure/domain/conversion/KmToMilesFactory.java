package velrato.android.common.structure.domain.conversion;

/**
 * A single constant, but a() still returns a new KmToMiles on each call.
 */
public enum KmToMilesFactory implements b.a.a_2<KmToMiles> {
  INSTANCE;

  @Override
  public KmToMiles a() {
    return new KmToMiles();
  }

  public static b.a.a_2<KmToMiles> create() {
    return INSTANCE;
  }
}

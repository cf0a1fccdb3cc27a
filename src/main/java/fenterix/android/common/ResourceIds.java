package fenterix.android.common;

/**
 * Resource identifiers for the styleable attributes of the circular image view.
 */
public final class ResourceIds {
  /** Styleable attribute indexes and attribute ids of the circular image view. */
  public static final class CircularImageViewStyleable {
    /** Index of the Android scaleType attribute. */
    public static final int CircularImageView_android_scaleType = 0;
    /** Index of the round_background attribute. */
    public static final int CircularImageView_round_background = 1;

    public static final int[] CircularImageView = {16843037, 2130772158};
  }
}

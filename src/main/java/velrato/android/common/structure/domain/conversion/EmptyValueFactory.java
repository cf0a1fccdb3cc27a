/*
 * Dagger factory for EmptyValue: a single enum constant whose get() returns a new EmptyValue on
 * each call.
 */
package velrato.android.common.structure.domain.conversion;

public enum EmptyValueFactory implements dagger.internal.Factory<EmptyValue> {
  INSTANCE;

  @Override
  public EmptyValue get() {
    return new EmptyValue();
  }

  public static dagger.internal.Factory<EmptyValue> create() {
    return INSTANCE;
  }
}

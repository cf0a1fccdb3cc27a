/*
 * Dagger members injector for ActivityDefinitionPut: it passes the object to the TransactionTask
 * injector for the inherited fields, then sets converter from its provider.
 */
package velrato.android.common.structure.domain.activitydefinition.store;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.db.query.TransactionTask;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionCursorMapper;

public final class ActivityDefinitionPutInjector implements MembersInjector<ActivityDefinitionPut> {
  private final MembersInjector<TransactionTask> databaseProvider;
  private final Provider<ActivityDefinitionCursorMapper> converterProvider;

  @Override public final void injectMembers(ActivityDefinitionPut obj) {
    // A null target fails at once with a clear message instead of a later null dereference.
    if (obj == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass injector runs first so inherited fields are filled before the subclass's own
    // field.
    databaseProvider.injectMembers(obj);
    // A mapper is asked from the provider on each injection; whether it is shared depends on that
    // provider's binding.
    obj.converter = converterProvider.get();
  }

  private ActivityDefinitionPutInjector(
      MembersInjector<TransactionTask> databaseProvider,
      Provider<ActivityDefinitionCursorMapper> converterProvider) {
    // These asserts only fire with assertions enabled; otherwise a null provider is stored and
    // fails at injectMembers.
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert converterProvider != null;
    this.converterProvider = converterProvider;
  }

  public static MembersInjector<ActivityDefinitionPut> create(
      MembersInjector<TransactionTask> databaseProvider,
      Provider<ActivityDefinitionCursorMapper> converterProvider) {    return new ActivityDefinitionPutInjector(databaseProvider, converterProvider);
  }
}

/*
 * Fills the injectable fields of a FoodPortionInserter: injectMembers first runs the ListCountTask
 * injector for inherited fields, then assigns portionItem from its provider. The constructor is
 * private and asserts that both dependencies are non-null, so instances are built only through the
 * static create method.
 */
package velrato.android.common.structure.domain.foodportion.db;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.foodportion.FoodPortion;
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper;

public final class FoodPortionInserterMembersInjector implements MembersInjector<FoodPortionInserter> {
  private final MembersInjector<ListCountTask<FoodPortion>> membersInjector;
  private final Provider<FoodPortionMapper> portionItemProvider;

  @Override
  public void injectMembers(FoodPortionInserter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    instance.portionItem = portionItemProvider.get();
  }

  private FoodPortionInserterMembersInjector(MembersInjector<ListCountTask<FoodPortion>> membersInjector, Provider<FoodPortionMapper> portionItemProvider) {  
    // The asserts only run when assertions are enabled; otherwise a null dependency surfaces later
    // as a NullPointerException inside injectMembers.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert portionItemProvider != null;
    this.portionItemProvider = portionItemProvider;
  }

  public static MembersInjector<FoodPortionInserter> create(MembersInjector<ListCountTask<FoodPortion>> membersInjector, Provider<FoodPortionMapper> portionItemProvider) {
    return new FoodPortionInserterMembersInjector(membersInjector, portionItemProvider);
  }
}

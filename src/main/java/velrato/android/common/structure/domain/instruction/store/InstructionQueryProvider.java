package velrato.android.common.structure.domain.instruction.store;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Dagger factory that builds a new InstructionQuery on each get and runs its members injector
 * before returning it.
 */
public final class InstructionQueryProvider implements Factory<InstructionQuery> {
  private final MembersInjector<InstructionQuery> instructionQueryMembersInjector;

  @Override public final InstructionQuery get() {
    InstructionQuery instance = new InstructionQuery();
    // Injection here sets mapper, which queryInstructions needs before it can map any rows.
    instructionQueryMembersInjector.injectMembers(instance);
    return instance;    
  }

  private InstructionQueryProvider(
      MembersInjector<InstructionQuery> instructionQueryMembersInjector) {
    // Enforced only with assertions enabled; otherwise a null injector fails at get.
    assert instructionQueryMembersInjector != null;
    this.instructionQueryMembersInjector = instructionQueryMembersInjector;
  }

  public static Factory<InstructionQuery> create(
      MembersInjector<InstructionQuery> instructionQueryMembersInjector) {    return new InstructionQueryProvider(instructionQueryMembersInjector);
  }
}

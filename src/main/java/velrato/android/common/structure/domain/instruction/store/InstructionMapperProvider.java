/*
 * Dagger factory that builds a new InstructionMapper on each get and runs its members injector
 * before returning it.
 */
package velrato.android.common.structure.domain.instruction.store;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class InstructionMapperProvider implements Factory<InstructionMapper> {
  private final MembersInjector<InstructionMapper> instructionMapperMembersInjector;

  @Override public final InstructionMapper get() {
    InstructionMapper instance = new InstructionMapper();
    // The mapper has no injected fields of its own, so this step only keeps creation the same as
    // other factories.
    instructionMapperMembersInjector.injectMembers(instance);
    return instance;    
  }

  private InstructionMapperProvider(
      MembersInjector<InstructionMapper> instructionMapperMembersInjector) {
    // Enforced only with assertions enabled; otherwise a null injector fails at get.
    assert instructionMapperMembersInjector != null;
    this.instructionMapperMembersInjector = instructionMapperMembersInjector;
  }

  public static Factory<InstructionMapper> create(
      MembersInjector<InstructionMapper> instructionMapperMembersInjector) {    return new InstructionMapperProvider(instructionMapperMembersInjector);
  }
}

package velrato.android.common.structure.domain.instruction.store;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for InstructionQuery that sets mapper from its provider.
 */
public final class InstructionQueryInjector implements MembersInjector<InstructionQuery> {
  private final Provider<InstructionMapper> mapperProvider;

  @Override public final void injectMembers(InstructionQuery obj) {
    // A null target fails at once with a clear message.
    if (obj == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The mapper is set before queryInstructions can use it; a mapper left unset would make the
    // CursorListMapper there hold null.
    obj.mapper = mapperProvider.get();
  }

  private InstructionQueryInjector(Provider<InstructionMapper> mapperProvider) {
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<InstructionQuery> create(Provider<InstructionMapper> mapperProvider) {    return new InstructionQueryInjector(mapperProvider);
  }
}

package velrato.android.common.structure.domain.conversion;

import android.content.Context;

public final class DpConverterMembersInjector implements b.a_2<DpConverter> {
  private final c.a.a_2<Context> contextProvider;

  private DpConverterMembersInjector(c.a.a_2<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void a(DpConverter instance) {
    // A null instance fails here with an explicit message instead of on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.a();
  }

  public static b.a_2<DpConverter> create(c.a.a_2<Context> contextProvider) {
    return new DpConverterMembersInjector(contextProvider);
  }
}

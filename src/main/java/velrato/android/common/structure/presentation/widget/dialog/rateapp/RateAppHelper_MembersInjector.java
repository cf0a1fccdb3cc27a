package velrato.android.common.structure.presentation.widget.dialog.rateapp;

import android.content.Context;

public final class RateAppHelper_MembersInjector implements b.a_2<RateAppHelper> {
  private final c.a.a_2<Context> contextProvider;
  private final c.a.a_2<RateAppPrefs> prefsProvider;

  @Override
public void a(RateAppHelper instance) {
    // Fails fast with a clear message instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injecting the same helper again overwrites both fields with whatever the sources return at
    // that time.
    instance.context = contextProvider.a();
    instance.prefs = prefsProvider.a();
  }

  private RateAppHelper_MembersInjector(c.a.a_2<Context> contextProvider,
      c.a.a_2<RateAppPrefs> prefsProvider) {
    // These asserts run only with assertions enabled; otherwise a null source fails later, on
    // first injection.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  public static b.a_2<RateAppHelper> create(c.a.a_2<Context> contextProvider,
      c.a.a_2<RateAppPrefs> prefsProvider) {
    return new RateAppHelper_MembersInjector(contextProvider, prefsProvider);
  }
}

package velrato.android.common.structure.presentation.widget.dialog.rateapp;

public final class RateAppHelper_Factory implements b.a.a_2<RateAppHelper> {
  private final b.a_2<RateAppHelper> membersInjector;

  @Override
public RateAppHelper a() {
    // A new helper on every call, with its fields filled by membersInjector before it is returned.
    RateAppHelper rateAppHelper = new RateAppHelper();
    membersInjector.a(rateAppHelper);
    return rateAppHelper;
  }

  private RateAppHelper_Factory(b.a_2<RateAppHelper> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static b.a.a_2<RateAppHelper> create(b.a_2<RateAppHelper> membersInjector) {
    return new RateAppHelper_Factory(membersInjector);
  }
}

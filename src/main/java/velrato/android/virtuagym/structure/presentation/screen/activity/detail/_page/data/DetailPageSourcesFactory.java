package velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.data;

/**
 * Builds DetailPageSources by constructing it, then running member injection on it.
 */
public final class DetailPageSourcesFactory implements b.a.a_2<DetailPageSources> {
  private final b.a_2<DetailPageSources> membersInjector;

  private DetailPageSourcesFactory(b.a_2<DetailPageSources> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * Every call creates a new DetailPageSources, so callers never share an instance through this
   * method.
   */
  @Override public DetailPageSources a() {  
    DetailPageSources sources = new DetailPageSources();
    membersInjector.a(sources);
    return sources;
  }

  public static b.a.a_2<DetailPageSources> create(b.a_2<DetailPageSources> membersInjector) {  
    return new DetailPageSourcesFactory(membersInjector);
  }
}

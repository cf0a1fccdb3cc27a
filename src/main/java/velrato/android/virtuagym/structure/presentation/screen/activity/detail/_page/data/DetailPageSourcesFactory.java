/*
 * Creates a fresh DetailPageSources on each get() call and runs the supplied members injector on
 * it before returning it, so every caller receives its own object with both fields already set.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.data;

public final class DetailPageSourcesFactory implements dagger.internal.Factory<DetailPageSources> {
  private final dagger.MembersInjector<DetailPageSources> membersInjector;

  private DetailPageSourcesFactory(dagger.MembersInjector<DetailPageSources> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override public DetailPageSources get() {  
    DetailPageSources sources = new DetailPageSources();
    // Skipping this step would leave both fields null.
    membersInjector.injectMembers(sources);
    return sources;
  }

  public static dagger.internal.Factory<DetailPageSources> create(dagger.MembersInjector<DetailPageSources> membersInjector) {  
    return new DetailPageSourcesFactory(membersInjector);
  }
}

/*
 * Fills an ActivityListItemCursorMapper's fields. create stores three collaborators, and
 * injectMembers runs the Mappers members injector on the instance, then sets stringFormatter and
 * context from their providers. getSummary reads those two fields, so a mapper must pass through
 * injectMembers before it builds summaries.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.listitem;

import android.content.Context;

import dagger.MembersInjector;

import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

import javax.inject.Provider;

public final class ActivityListItemCursorMapperInjector implements MembersInjector<ActivityListItemCursorMapper> {
  private final MembersInjector<Mappers> parentInjector;
  private final Provider<ResourceProvider> stringFormatterProvider;
  private final Provider<Context> contextProvider;

  @Override
  public void injectMembers(ActivityListItemCursorMapper instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    instance.stringFormatter = stringFormatterProvider.get();
    instance.context = contextProvider.get();
  }

  private ActivityListItemCursorMapperInjector(
      MembersInjector<Mappers> parentInjector,
      Provider<ResourceProvider> stringFormatterProvider,
      Provider<Context> contextProvider) {
    // These asserts only fire with assertions enabled; otherwise a null provider is stored as
    // given.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert stringFormatterProvider != null;
    this.stringFormatterProvider = stringFormatterProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ActivityListItemCursorMapper> create(
      MembersInjector<Mappers> parentInjector,
      Provider<ResourceProvider> stringFormatterProvider,
      Provider<Context> contextProvider) {
    return new ActivityListItemCursorMapperInjector(
        parentInjector, stringFormatterProvider, contextProvider);
  }
}

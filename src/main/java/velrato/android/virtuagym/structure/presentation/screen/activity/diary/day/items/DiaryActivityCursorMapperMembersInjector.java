/*
 * Fills the fields of a DiaryActivityCursorMapper: it first runs the injector for the
 * ActivityListItemCursorMapper parent, then sets stringResolver from its provider. It is built
 * only through create(), which takes both pieces.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items;

import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemCursorMapper;

public final class DiaryActivityCursorMapperMembersInjector implements dagger.MembersInjector<DiaryActivityCursorMapper> {
    private final dagger.MembersInjector<ActivityListItemCursorMapper> supertypeInjector;
    private final javax.inject.Provider<ResourceProvider> stringResolverProvider;

    @Override
    public final void injectMembers(DiaryActivityCursorMapper instance) {
        // A null instance is reported here, before any injection runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The parent's fields are set first, then the subclass field.
        this.supertypeInjector.injectMembers(instance);
        instance.stringResolver = this.stringResolverProvider.get();
    }

    private DiaryActivityCursorMapperMembersInjector(dagger.MembersInjector<ActivityListItemCursorMapper> supertypeInjector, javax.inject.Provider<ResourceProvider> stringResolverProvider) {
        // As in the factories, these asserts check only when assertions are enabled; otherwise a
        // null provider fails at the first injection.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert stringResolverProvider != null;
        this.stringResolverProvider = stringResolverProvider;
    }

    public static dagger.MembersInjector<DiaryActivityCursorMapper> create(dagger.MembersInjector<ActivityListItemCursorMapper> supertypeInjector, javax.inject.Provider<ResourceProvider> stringResolverProvider) {
        return new DiaryActivityCursorMapperMembersInjector(supertypeInjector, stringResolverProvider);
    }
}

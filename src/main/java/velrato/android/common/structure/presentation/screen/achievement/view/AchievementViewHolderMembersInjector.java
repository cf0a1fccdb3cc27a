/*
 * Injects an AchievementViewHolder: the RecyclerView.ViewHolder injector runs first for inherited
 * members, then events and imageLoader are set from their providers. The holder's constructor asks
 * the app component to inject it, and onBindViewHolder uses imageLoader to load earned badges.
 */
package velrato.android.common.structure.presentation.screen.achievement.view;

import android.support.v7.widget.RecyclerView;

import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.common.structure.presentation.screen.achievement.AchievementEvents;

public final class AchievementViewHolderMembersInjector implements dagger.MembersInjector {
    private final dagger.MembersInjector<RecyclerView.ViewHolder> superProvider;
    /**
     * Supplies the holder's events field.
     */
    private final javax.inject.Provider<AchievementEvents> presenterProvider;
    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
    
    @Override
    public final void injectMembers(final Object instance) {
        final AchievementViewHolder achievementViewHolder = (AchievementViewHolder)instance;
        // A null target passes the cast, so it is rejected here before any provider is called.
        if (achievementViewHolder == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited members are injected before the subclass fields, the same order the activity
        // injector uses.
        this.superProvider.injectMembers(achievementViewHolder);
        achievementViewHolder.events = this.presenterProvider.get();
        achievementViewHolder.imageLoader = this.imageLoaderProvider.get();
    }
    
    private AchievementViewHolderMembersInjector(final dagger.MembersInjector<RecyclerView.ViewHolder> superProvider, final javax.inject.Provider<AchievementEvents> presenterProvider, final javax.inject.Provider<ImageLoader> imageLoaderProvider) {
        // Null providers are caught here only when assertions are enabled.
        assert superProvider != null;
        this.superProvider = superProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
    }
    
    public static dagger.MembersInjector<AchievementViewHolder> create(final dagger.MembersInjector<RecyclerView.ViewHolder> superProvider, final javax.inject.Provider<AchievementEvents> presenterProvider, final javax.inject.Provider<ImageLoader> imageLoaderProvider) {
        return new AchievementViewHolderMembersInjector(superProvider, presenterProvider, imageLoaderProvider);
    }
}

package velrato.android.common.structure.presentation.screen.achievement.view;

import android.support.v7.widget.RecyclerView;

import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.common.structure.presentation.screen.achievement.AchievementEvents;

/**
 * Fills events and imageLoader on an AchievementViewHolder after injecting its
 * RecyclerView.ViewHolder part.
 */
public final class AchievementViewHolderMembersInjector implements b.a_2 {
    private final b.a_2<RecyclerView.ViewHolder> superProvider;
    private final c.a.a_2<AchievementEvents> presenterProvider;
    private final c.a.a_2<ImageLoader> imageLoaderProvider;
    
    @Override
    public final void a(final Object instance) {
        final AchievementViewHolder achievementViewHolder = (AchievementViewHolder)instance;
        if (achievementViewHolder == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected first, the same order as for the activity.
        this.superProvider.a(achievementViewHolder);
        // Each injection makes its own provider calls; whether holders share these objects depends
        // on the providers.
        achievementViewHolder.events = this.presenterProvider.a();
        achievementViewHolder.imageLoader = this.imageLoaderProvider.a();
    }
    
    private AchievementViewHolderMembersInjector(final b.a_2<RecyclerView.ViewHolder> superProvider, final c.a.a_2<AchievementEvents> presenterProvider, final c.a.a_2<ImageLoader> imageLoaderProvider) {
        // Checked only with assertions enabled; otherwise a null provider fails on injection.
        assert superProvider != null;
        this.superProvider = superProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
    }
    
    public static b.a_2<AchievementViewHolder> create(final b.a_2<RecyclerView.ViewHolder> superProvider, final c.a.a_2<AchievementEvents> presenterProvider, final c.a.a_2<ImageLoader> imageLoaderProvider) {
        return new AchievementViewHolderMembersInjector(superProvider, presenterProvider, imageLoaderProvider);
    }
}

/*
 * Shows a ViewPager of banners inside a RecyclerView row and moves it forward on its own every
 * five seconds. The constructor connects a BannerPagerAdapter to the pager. The holder also serves
 * as the loader callbacks, so a BannerCursorLoader's cursor reaches the adapter through
 * onLoadFinished. One Handler and one Runnable run the slideshow. Each place that starts it first
 * removes pending callbacks, so at most one slide step is queued, and a step is only scheduled
 * when there is more than one banner. Detaching the row from the window or resetting the loader
 * stops it.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.ui.BannerCursorLoader;
import velrato.android.virtuagym.ui.BannerPagerAdapter;

public final class BannerViewHolder extends RecyclerView.ViewHolder implements  LoaderManager.LoaderCallbacks {
    BannerPagerAdapter adapter;
    BannerPagerAdapter.OnBannerClickListener listener;
    ViewPager bannerPager;
    Context context;
    Handler handler = new Handler();

    // advances to the next banner every five seconds, wrapping around to the first
    private Runnable slideRunnable = new Runnable() {
        @Override
        public final void run() {
            // With three banners lastIndex is 2, so the pager goes 0, 1, 2 and then back to 0; an
            // empty adapter gives -1 and falls into the reset branch.
            int lastIndex = adapter.getCount() - 1;
            int currentIndex = bannerPager.getCurrentItem();

            if (currentIndex < lastIndex) {
                bannerPager.setCurrentItem(currentIndex + 1);
            } else {
                bannerPager.setCurrentItem(0);
            }

            // Re-posting itself keeps the loop going until some caller removes the callbacks.
            handler.postDelayed(this, 5000);
        }
    };

    public BannerViewHolder(View view, Context c, FragmentManager f, BannerPagerAdapter.OnBannerClickListener l) {
        super(view);
        bannerPager = (ViewPager) view.findViewById(R.id.banners_pager);
        context = c;
        listener = l;
        adapter = new BannerPagerAdapter(f, listener);
        bannerPager.setAdapter(adapter);
        // Sliding stops while the banner is off the window and goes on when it is back.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Removing first stops a second copy of the runnable from being queued when the
                // view attaches again while a step is still pending.
                handler.removeCallbacks(slideRunnable);
                if (adapter.getCount() > 1) {
                    handler.postDelayed(slideRunnable, 5000);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                handler.removeCallbacks(slideRunnable);
            }
        });
    }

    @Override
    public final Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        return new BannerCursorLoader(context);
    }

    @Override
    public final void onLoadFinished(Loader loader, Object o) {
        Cursor cursor = (Cursor) o;

        // Only loader id 8 is handled; a cursor from any other loader never reaches the adapter.
        switch (loader.getId()) {
            case 8:
                boolean banners = cursor.getCount() > 1;

                // The slideshow is rescheduled from the new cursor's count, so a list that shrinks
                // to a single banner stops sliding.
                this.handler.removeCallbacks(this.slideRunnable);
                if (banners) {
                    this.handler.postDelayed(slideRunnable, 5000);
                }

                this.adapter.replaceCursor(cursor);
        }
    }

    @Override
    public final void onLoaderReset(Loader loader) {
        // Only the slideshow is stopped here; the adapter keeps the cursor it was last given.
        this.handler.removeCallbacks(this.slideRunnable);
    }


}

package velrato.android.virtuagym.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import fenterix.android.common.flags.StringUtils;

/**
 * Pages through a banner cursor, making a new BannerFragment for each position with that row
 * copied into its arguments. The cursor belongs to the caller and is swapped through
 * replaceCursor, which hands back the previous cursor without closing it. Saved state is disabled
 * and getItemPosition always returns POSITION_NONE, so every page is rebuilt after a data change.
 */
public final class BannerPagerAdapter extends FragmentStatePagerAdapter {

    private Cursor cursor;
    private OnBannerClickListener listener;

    public BannerPagerAdapter(FragmentManager fm, OnBannerClickListener listener) {
        super(fm);
        this.listener = listener;
    }


    @Override
    public final int getCount() {
        return cursor == null ? 0 : cursor.getCount();
    }


    @Override
    public final Parcelable saveState() {
        // Returning null keeps fragment state out of saved instance state, and restoreState
        // ignores anything passed in.
        return null;
    }


    @Override
    public final void restoreState(Parcelable state, ClassLoader loader) {
    }


    @Override
    public final Fragment getItem(int position) {
        // With no cursor the result is null, though getCount is then 0.
        Fragment fragment = null;

        if (cursor != null) {
            // The shared cursor is moved to the page's row, and all columns are then read by name.
            cursor.moveToPosition(position);
            Bundle b = new Bundle();
            long id = cursor.getLong(cursor.getColumnIndex("id"));

            final String link = cursor.getString(cursor.getColumnIndex("link"));
            final String appLink = cursor.getString(cursor.getColumnIndex("app_link"));
            final String appLinkData = cursor.getString(cursor.getColumnIndex("app_link_data"));
            final String title = cursor.getString(cursor.getColumnIndex("title"));

            fragment = new BannerFragment();

            // A click handler is attached only when the adapter has a listener and the banner has
            // a link or an app link. It passes link, app link and title; app_link_data travels
            // only in the arguments.
            if (listener != null) {
                if (StringUtils.isNotBlank(appLink) || StringUtils.isNotBlank(link)) {
                    ((BannerFragment) fragment).onClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onBannerClick(link, appLink, title);
                        }
                    };
                } else {
                    ((BannerFragment) fragment).onClickListener = null;
                }
            }

            b.putString("title", title);
            b.putString("image", cursor.getString(cursor.getColumnIndex("image")));
            b.putString("link", link);
            b.putString("app_link", appLink);
            b.putString("app_link_data", appLinkData);
            fragment.setArguments(b);
        }
        return fragment;
    }


    @Override
    public final int getItemPosition(Object object) {
        // Every existing page is reported as gone, so notifyDataSetChanged recreates all fragments
        // from the new cursor.
        return POSITION_NONE;
    }

    public final Cursor replaceCursor(Cursor cur) {
        final Cursor old;
        // Passing the same cursor returns it and skips notification.
        if (cursor == cur) {
            old = cursor;
        } else {
            old = cursor;
            cursor = cur;
            // An IllegalStateException from notifying is swallowed, and the new cursor stays in
            // place.
            try {
                notifyDataSetChanged();
            } catch (IllegalStateException ignored) {
            }
        }
        // The caller owns the returned cursor and is responsible for closing it.
        return old;
    }

    public interface OnBannerClickListener {
        void onBannerClick(String link, String appLink, String title);
    }
}

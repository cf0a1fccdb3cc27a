/*
 * Fills a grid of navigation tiles from cursor rows. When showBanner is set, one banner cell
 * follows the last row. getItemCount, getItemViewType and getItemId treat any position at or past
 * the superclass count as that banner slot. onCreateViewHolder picks the layout by view type and
 * makes the adapter the listener of each tile holder. onBindViewHolder either reads a
 * NavigationItem from the cursor row and styles the tile from stored preferences, or starts loader
 * 8 for the banner. A tile tap comes back through onItemSelected, which logs an analytics event
 * and then hands the item to itemClickListener.
 */
package velrato.android.virtuagym.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.injection.AppModule;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItem;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItemMapper;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.analytics.tracking.names.ActionEventName;
import velrato.android.virtuagym.structure.analytics.tracking.events.ActionEvent;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.ui.BannerPagerAdapter;
import velrato.android.virtuagym.ui.MainActivity;
import velrato.android.virtuagym.ui.viewholder.BannerViewHolder;
import velrato.android.virtuagym.ui.viewholder.NavigationItemViewHolder;

public final class NavigationGridAdapter extends CursorRecyclerAdapter<RecyclerView.ViewHolder>
        implements NavigationItemViewHolder.OnItemSelectedListener {
    /**
     * View type of the trailing banner; onBindViewHolder only tests for DEFAULT_TYPE, so any other
     * type is handled as the banner.
     */
    private static final int BANNER_TYPE = -2147483647;
    private static final int DEFAULT_TYPE = 0;

    /**
     * Read by getItemCount and getItemViewType; flipping it changes the reported count, so the
     * RecyclerView needs a data-set change notice afterwards.
     */
    public boolean showBanner = false;
    /**
     * onItemSelected calls this without a null check, so it must be set before any tile can be
     * tapped.
     */
    public OnNavigationItemClickListener itemClickListener;
    /**
     * Handed to each BannerViewHolder when it is created, so a value set after the banner holder
     * exists does not reach that holder.
     */
    public BannerPagerAdapter.OnBannerClickListener profileListener;
    private MainActivity activity;
    private FragmentManager fragmentManager;
    private final NavigationItemMapper navigationItemParser;
    /**
     * Layout inflated for every non-banner cell in onCreateViewHolder.
     */
    private int itemLayout = R.layout.view_holder_navigation_grid_item;
    private final AnalyticsTracker navigationTracker;

    public NavigationGridAdapter(MainActivity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.navigationItemParser = new NavigationItemMapper();
        this.navigationTracker = new AnalyticsTracker(AppModule.instance.provideContext());
    }

    @Override
    public int getItemCount() {
        int cursorCount = super.getItemCount();
        // Example: 6 rows with showBanner true gives 7, and position 6 is the banner.
        int adapterCount = cursorCount + (showBanner ? 1 : 0);

        return adapterCount;
    }

    @Override
    public long getItemId(int position) {
        // The banner slot has no cursor row, so it gets the fixed id Long.MAX_VALUE instead of a
        // superclass lookup.
        if (position >= super.getItemCount()) {
            return Long.MAX_VALUE;
        } else {
            return super.getItemId(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {
            case BANNER_TYPE:
                view = LayoutInflater.from(activity).inflate(R.layout.view_holder_banner, parent, false);
                viewHolder = new BannerViewHolder(view, activity, fragmentManager, profileListener);

                break;
            default:
                view = LayoutInflater.from(activity).inflate(itemLayout, parent, false);
                viewHolder = new NavigationItemViewHolder(view);
                ((NavigationItemViewHolder) viewHolder).listener = this;
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any type other than DEFAULT_TYPE is cast to BannerViewHolder.
        if (holder.getItemViewType() == DEFAULT_TYPE) {
            NavigationItemViewHolder navigationItemHolder = (NavigationItemViewHolder) holder;
            NavigationItem item = getNavigationItem(position);

            Activity context = activity;
            // The thumbnail URL is built from the "clubapplogo/l" size path and the item's logo.
            String thumbnailUrl = Virtuagym.getThumbnailUrl("clubapplogo/l", item.logo);
            new ImageLoader(context).load(thumbnailUrl)
                    .build().into(navigationItemHolder.item_avatar);
            navigationItemHolder.item_title.setText(item.title);

            // The stored colour has no leading '#', so it is added here; Color.parseColor throws
            // IllegalArgumentException on a malformed value.
            if (item.backgroundColor != null) {
                navigationItemHolder.itemView.setBackgroundColor(Color.parseColor("#" + item.backgroundColor));
            } else {
                // Holders are recycled, so the colour must be reset to transparent; otherwise a
                // tile without a colour would keep the previous tile's colour.
                navigationItemHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            }

            // The text-shadow setting defaults to true; when it is on, the title strip gets the
            // text_image_background colour.
            if (BaseApplication.prefs.getBoolOrSet("primary_club.text_shadow_enabled", true)) {
                navigationItemHolder.text_background.setBackgroundColor(context.getResources().getColor(R.color.text_image_background));
            } else {
                navigationItemHolder.text_background.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            }

            switch (BaseApplication.prefs.getString("primary_club.horizontal_text_alignment", "left")) {
                case "left":
                    // 16 dp is converted to pixels through the display density. For example, a
                    // density of 2.0 gives 32 px on each side. An alignment value that matches no
                    // case leaves the padding and gravity the recycled view already had.
                    navigationItemHolder.item_title.setPadding((int) (16 * context.getResources().getDisplayMetrics().density), 0, (int) (16 * context.getResources().getDisplayMetrics().density), 0);
                    navigationItemHolder.item_title.setGravity(Gravity.LEFT);
                    break;
                case "right":
                    navigationItemHolder.item_title.setPadding((int) (16 * context.getResources().getDisplayMetrics().density), 0, (int) (16 * context.getResources().getDisplayMetrics().density), 0);
                    navigationItemHolder.item_title.setGravity(Gravity.RIGHT);
                    break;
                case "center":
                    navigationItemHolder.item_title.setPadding(0, 0, 0, 0);
                    navigationItemHolder.item_title.setGravity(Gravity.CENTER_HORIZONTAL);
                    break;
            }

            // The holder handles taps on touch_view itself.
            navigationItemHolder.touch_view.setOnClickListener(navigationItemHolder);
        } else {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            // initLoader reuses an existing loader with id 8 if there is one. forceLoad then makes
            // it load again on every bind of the banner, with the holder as its callbacks.
            activity.getSupportLoaderManager().initLoader(8, null, bannerViewHolder).forceLoad();
        }
    }

    @Override
    public void onItemSelected(int position) {
        NavigationItem item = getNavigationItem(position);
        String itemTitle = item.title;

        // The tap is tracked with the item title before the listener is notified.
        navigationTracker.track(new ActionEvent(ActionEventName.MENU_CHS_ITEM, itemTitle));

        itemClickListener.onNavigationItemSelected(item);
    }

    private NavigationItem getNavigationItem(int position) {
        // Moves the cursor shared by the adapter, and the move result is not checked, so position
        // must be a valid row index.
        cursor.moveToPosition(position);
        return new NavigationItemMapper().fromCursor(cursor);
    }

    @Override
    public int getItemViewType(int position) {
        // Only positions past the cursor rows become the banner, and only while showBanner is set.
        if (position >= super.getItemCount()
                && showBanner) {
            return BANNER_TYPE;
        } else {
            return DEFAULT_TYPE;
        }
    }

    /**
     * Receives the NavigationItem of the tapped tile.
     */
    public interface OnNavigationItemClickListener {
        void onNavigationItemSelected(NavigationItem navigationItem);
    }
}

/*
 * Hosts a two-page search screen, with members on page 0 and groups on page 1, where picking a
 * user or group ends the activity and returns that item as JSON in the result. onCreate binds the
 * views, gets eventBus and fabController by injection, picks the start page from the intent and
 * tracks a screen event on each page change. onCreateOptionsMenu hands the search view to
 * fabController. setSearchQuery pushes each query into both fragments, which the pager adapter
 * keeps in fields.
 */
package velrato.android.virtuagym.ui.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;

import velrato.android.common.api.UrlBuilder;
import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.GroupInfo;
import velrato.android.virtuagym.db.UserInfo;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.social.GroupLoadTask;
import velrato.android.virtuagym.structure.analytics.tracking.names.ScreenName;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.analytics.tracking.events.ScreenEvent;
import velrato.android.virtuagym.structure.presentation.widget.fab.SearchFabPresenter;
import velrato.android.virtuagym.ui.SearchGroupsFragment;
import velrato.android.virtuagym.ui.SearchGroupsCallback;
import velrato.android.virtuagym.ui.SearchUsersFragment;
import velrato.android.virtuagym.ui.viewholder.GroupViewHolder;
import velrato.android.virtuagym.ui.viewholder.UserViewHolder;
import fenterix.android.common.ui.KeyboardHelper;

public class SocialSearchActivity extends ToolbarActivity
        implements SearchFabPresenter.SearchFabListener {

    /**
     * Names the page to open first; createIntent stores it, and onCreate maps MEMBERS to page 0
     * and GROUPS to page 1.
     */
    public enum SearchTab {
        MEMBERS,
        GROUPS
    }

    AnalyticsTracker eventBus;
    SearchFabPresenter fabController;

    @InjectView(R.id.toolbar) BrandAwareToolbar mToolbar;
    @InjectView(R.id.tablayout) TabLayout mTabs;
    @InjectView(R.id.pager) ViewPager mPager;

    /**
     * Only SearchPagerAdapter.getItem sets these, and setSearchQuery and the click listeners read
     * them; they stay null until the pager has built the pages.
     */
    SearchUsersFragment usersFragment;
    SearchGroupsFragment groupsFragment;

    /**
     * Both are set in onCreateOptionsMenu; expandSearch, collapseSearch, showKeyboard and
     * getSearchQueryLength need that to have run.
     */
    private MenuItem searchMenuItem;
    private SearchView searchView;

    private Handler handler = new Handler();

    /**
     * The enum goes in as a Serializable extra under "selected_tab", the key that onCreate reads
     * back.
     */
    public static Intent createIntent(Context context, SearchTab selectedTab) {
        Intent intent = new Intent(context, SocialSearchActivity.class);
        intent.putExtra("selected_tab", selectedTab);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, which fails on any missing required
        // view, and injection must run before eventBus and fabController are used below.
        setContentView(R.layout.activity_social_search);
        ButterKnife.inject(this);
        ComponentProvider.from(this).inject(this);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(R.string.search);
        setUpNavigation(mToolbar);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        SearchPagerAdapter adapter = new SearchPagerAdapter(supportFragmentManager);
        mPager.setAdapter(adapter);

        mTabs.setupWithViewPager(mPager);
        // A missing extra gives null, which matches neither branch: the pager stays on page 0 and
        // no screen event is tracked here.
        SearchTab selectedTab = (SearchTab) getIntent().getSerializableExtra("selected_tab");
        if (selectedTab == SearchTab.MEMBERS) {
            mPager.setCurrentItem(0);
            eventBus.track(new ScreenEvent(ScreenName.USER_SEARCH));
        } else if (selectedTab == SearchTab.GROUPS) {
            mPager.setCurrentItem(1);
            eventBus.track(new ScreenEvent(ScreenName.GROUP_SEARCH));
        }

        // The listener is added after the start page is set, so the first screen event comes from
        // the branches above and each later page change tracks one here.
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    eventBus.track(new ScreenEvent(ScreenName.USER_SEARCH));
                } else if (position == 1) {
                    eventBus.track(new ScreenEvent(ScreenName.GROUP_SEARCH));
                }
                super.onPageSelected(position);
            }
        });

        // Lets the FAB presenter call back into expandSearch, setSearchQuery and the keyboard methods.
        fabController.listener = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        fabController.unbind();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_social_search, menu);

        searchMenuItem = menu.findItem(R.id.search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        searchView.setQueryHint(getString(R.string.menu_search_hint));
        // The query text view inside the SearchView is found by its support library id so that its
        // text can be drawn in white.
        TextView textView = (TextView) searchView.findViewById(android.support.design.R.id.search_src_text);
        textView.setTextColor(Color.WHITE);

        fabController.setSearchView(searchView);

        return true;
    }

    @Override
    public void expandSearch() {
        MenuItemCompat.expandActionView(searchMenuItem);
    }

    @Override
    public void collapseSearch() {
        MenuItemCompat.collapseActionView(searchMenuItem);
    }

    @Override
    public void hideKeyboard() {
        // Any view attached to the window can supply the token that the keyboard helper needs; the
        // pager serves for that.
        KeyboardHelper.hideKeyboard(this, mPager.getWindowToken());
    }

    public void showKeyboard() {
        InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Asks for the soft keyboard on the query text view; flag 0 requests no special behaviour.
        inputMgr.showSoftInput(searchView.findViewById(android.support.design.R.id.search_src_text), 0);
    }

    @Override
    public void clearSearchFocus() {
        // searchView is null until onCreateOptionsMenu runs, so before that this call does
        // nothing.
        if (searchView != null) {
            searchView.clearFocus();
        }
    }

    @Override
    public int getSearchQueryLength() {
        // Returns the character count of the current query, for example 3 for "gym".
        return searchView.getQuery().length();
    }

    /**
     * Sends the same query to both pages, and each fragment picks its path from a flag. getItem
     * creates both fragments with that flag set to true, so fragments built there take the loader
     * path. Both pages must have been built, because usersFragment and groupsFragment are
     * dereferenced without a check.
     */
    @Override
    public void setSearchQuery(String query) {
        if (mPager != null) {
            SearchUsersFragment users = usersFragment;
            if (users.followingOnly) {
                users.query = query;
                // initLoader returns the existing loader for id 0 if there is one, and forceLoad
                // makes it load again, so it picks up the query just stored.
                users.getLoaderManager().initLoader(0, null, users).forceLoad();
            } else {
                users.searchUsers(query);
            }

            SearchGroupsFragment groups = groupsFragment;
            if (groups.postMode) {
                groups.query = query;
                groups.getLoaderManager().initLoader(1, null, groups).forceLoad();
            } else {
                // Search groups through the API when not picking a group to post in
                groups.mLoader.setVisibility(View.VISIBLE);
                // The query is appended as given, so "run" becomes "query=run", next to the club
                // id from the app settings.
                String url = UrlBuilder.build("group/search", 0, "query=" + query,
                        "club_id=" + Virtuagym.settings.getClubId());
                GroupLoadTask task = new GroupLoadTask(groups.rootView, url, 2);
                task.callback = new SearchGroupsCallback(groups);
                task.execute(new Void[0]);
            }
        }
    }

    @OnClick(R.id.fab)
    public void onFabClicked() {
        fabController.onFabClicked();
    }

    /**
     * Builds the two pages on demand and keeps the activity's fragment fields pointing at the
     * instances it creates.
     */
    public final class SearchPagerAdapter extends FragmentStatePagerAdapter {

        public SearchPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title;

            // Position 0 is the members tab; any other position, which with a count of 2 means 1,
            // is groups.
            switch (position) {
                case 0:
                    title = getResources().getString(R.string.search_tab_members);
                    break;
                default:
                    title = getResources().getString(R.string.search_tab_groups);
                    break;
            }
            return title;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            switch (position) {
                case 0:
                    // The new fragment is stored in the activity field before it is returned, so
                    // setSearchQuery and the click listener below can reach it.
                    usersFragment = new SearchUsersFragment();
                    usersFragment.followingOnly = true;
                    usersFragment.viewHolderConfig = new UserViewHolder.OnUserClickListener() {
                        @Override
                        public void onPositionClick(int position) {

                            // Looks up the tapped user in the fragment's adapter and returns it as
                            // JSON under "userInfo" with result code 601.
                            UserInfo userInfo = usersFragment.adapter.getUser(position);
                            Intent i = new Intent();
                            i.putExtra("userInfo", new Gson().toJson(userInfo));

                            // An embedded activity sets the result on its parent instead of on
                            // itself; in both cases finish() then closes this screen.
                            if (getParent() == null) {
                                setResult(601, i);
                            } else {
                                getParent().setResult(601, i);
                            }
                            finish();
                        }
                    };
                    fragment = usersFragment;
                    break;
                default:
                    groupsFragment = new SearchGroupsFragment();
                    groupsFragment.postMode = true;
                    groupsFragment.itemListener = new GroupViewHolder.OnGroupClickListener() {
                        @Override
                        public void onGroupClick(View v, int position) {
                            // Groups follow the same flow: the tapped GroupInfo goes back as JSON
                            // under "group" with result code 602, so tapping row 3 sends adapter
                            // item 3.
                            GroupInfo item = groupsFragment.adapter.getItem(GroupInfo.class, position);
                            Intent i = new Intent();
                            i.putExtra("group", new Gson().toJson(item));

                            if (getParent() == null) {
                                setResult(602, i);
                            } else {
                                getParent().setResult(602, i);
                            }
                            finish();
                        }
                    };
                    fragment = groupsFragment;
                    break;
            }
            return fragment;
        }

        /**
         * A page the pager restores from saved state never passed through getItem, so it lacks the
         * setup above and the fields don't hold it; it is dropped and made again through getItem.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object page = super.instantiateItem(container, position);
            if (page != usersFragment && page != groupsFragment) {
                // destroyItem clears this position in the adapter, so the second call builds a
                // fresh page through getItem, which also resets the fields.
                destroyItem(container, position, page);
                page = super.instantiateItem(container, position);
            }
            return page;
        }

        @Override
        public int getCount() {
            // Must match the positions handled by getPageTitle, getItem and onCreate: 0 for
            // members and 1 for groups.
            return 2;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            // Any exception thrown while restoring saved page state is caught here and not
            // rethrown.
            try {
                super.restoreState(state, loader);
            } catch (Exception e) {
                if (e.getMessage() != null) {
                    e.getMessage();
                }
            }
        }
    }
}

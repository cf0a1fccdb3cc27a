/*
 * Pager adapter whose pages are the fragments added through addTab, in call order, with a parallel
 * title list. Each addTab uses the current size as the key, so keys run 0..n-1 and match pager
 * positions. For example, the third call stores at key 2.
 */
package velrato.android.common.structure.presentation.widget.tab;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;

public final class TabPagerAdapter extends FragmentStatePagerAdapter {
    private SparseArray<String> titles = new SparseArray<>();
    private SparseArray<Fragment> fragments = new SparseArray<>();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns null for a position that was never added, since SparseArray.get yields null for
        // missing keys.
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the fragments only; titles always grow in step because both
        // addTab overloads append to both arrays.
        return fragments.size();
    }

    public void addTab(String title, Fragment fragment) {
        titles.append(titles.size(), title);
        fragments.append(fragments.size(), fragment);
    }

    public void addTab(TabEntry tab) {
        titles.append(titles.size(), tab.title);
        fragments.append(fragments.size(), tab.fragment);
    }
}

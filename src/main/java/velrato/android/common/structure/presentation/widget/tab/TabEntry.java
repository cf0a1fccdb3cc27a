/*
 * Pairs a tab title with its fragment for TabPagerAdapter.addTab, which reads the package-private
 * title.
 */
package velrato.android.common.structure.presentation.widget.tab;

import android.support.v4.app.Fragment;

public final class TabEntry {
    String title;
    public Fragment fragment;

    public TabEntry(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }
}

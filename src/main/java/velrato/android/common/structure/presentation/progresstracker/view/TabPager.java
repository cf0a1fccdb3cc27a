/*
 * A ViewPager whose swiping can be switched off. While pagingEnabled is false it neither handles
 * nor intercepts touches, so child views get them and pages change only from code.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class TabPager extends ViewPager {

    /**
     * Set to true by both constructors.
     */
    private boolean pagingEnabled;

    public TabPager(Context context) {
        super(context);
        pagingEnabled = true;
    }

    public TabPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pagingEnabled = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This short-circuits: when paging is disabled, super.onTouchEvent never runs.
        return this.pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return this.pagingEnabled && super.onInterceptTouchEvent(event);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}

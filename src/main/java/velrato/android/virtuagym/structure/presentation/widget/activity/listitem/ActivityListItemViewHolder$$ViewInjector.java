/*
 * Binds an ActivityListItemViewHolder's view fields to views found by id in the row, and undoes
 * the binding in reset. inject looks up each required view in source and casts it to the field's
 * type where that type is not a plain View. It also wires the container's click to onItemClicked
 * through a listener that drops rapid repeat clicks.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.listitem;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.goetfit.R;

public class ActivityListItemViewHolder$$ViewInjector<T extends ActivityListItemViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent, quoting this field description in its
        // message, so every id here must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.container, "field 'mContainer' and method 'onItemClicked'");
        target.mContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onItemClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.thumbnail_frame, "field 'mThumbnailFrame'");
        target.mThumbnailFrame = finder.castView(view, R.id.thumbnail_frame,
                "field 'mThumbnailFrame'");
        view = finder.findRequiredView(source, R.id.thumbnail, "field 'mThumbnail'");
        target.mThumbnail = finder.castView(view, R.id.thumbnail, "field 'mThumbnail'");
        // The title and checkbox ids come from android.support.design.R, matching the R that
        // ActivityListItemViewHolder imports for those two fields.
        view = finder.findRequiredView(source, android.support.design.R.id.title, "field 'mTitle'");
        target.mTitle = finder.castView(view, android.support.design.R.id.title, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.external_source_image,
                "field 'mExternalOriginImage'");
        target.mExternalOriginImage = finder.castView(view, R.id.external_source_image,
                "field 'mExternalOriginImage'");
        view = finder.findRequiredView(source, R.id.subtitle, "field 'mSubtitle'");
        target.mSubtitle = finder.castView(view, R.id.subtitle, "field 'mSubtitle'");
        view = finder.findRequiredView(source, android.support.design.R.id.checkbox, "field 'mCheckBox'");
        target.mCheckBox = finder.castView(view, android.support.design.R.id.checkbox, "field 'mCheckBox'");
        view = finder.findRequiredView(source, R.id.done, "field 'mDone'");
        target.mDone = view;
        view = finder.findRequiredView(source, R.id.pro, "field 'mPro'");
        target.mPro = view;
        view = finder.findRequiredView(source, R.id.note, "field 'mNote'");
        target.mNote = view;
    }

    /**
     * Nulls every field that inject set, so the holder keeps no view references; the container's
     * click listener stays on the view.
     */
    @Override public void reset(T target) {
        target.mContainer = null;
        target.mThumbnailFrame = null;
        target.mThumbnail = null;
        target.mTitle = null;
        target.mExternalOriginImage = null;
        target.mSubtitle = null;
        target.mCheckBox = null;
        target.mDone = null;
        target.mPro = null;
        target.mNote = null;
    }
}

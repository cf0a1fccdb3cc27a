/*
 * Represents one activity row. The constructor fixes which optional features apply, and bind
 * paints an ActivityListItemData onto the views, installing listeners that report through the
 * builder's callbacks. The adapter calls bind per position, and ActivityListItemAnimator calls
 * animateDoneMark and then bind again when a row is marked done or undone. The item field holds
 * the last bound data, and every listener reads it when it fires.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.listitem;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Rect;
import android.support.design.R;
import android.support.v7.widget.RecyclerView;
import android.view.TouchDelegate;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.picasso.RequestCreator;

import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.common.structure.presentation.d.ImageRequestBuilder;
import velrato.android.virtuagym.injection.Injector;
import velrato.android.virtuagym.structure.presentation.widget.reorder.touch.HolderCallback;
import velrato.android.virtuagym.structure.presentation.widget.reorder.touch.MovableViewHolder;

public class ActivityListItemViewHolder extends RecyclerView.ViewHolder implements MovableViewHolder {

    ImageLoader imageLoader;

    @InjectView(velrato.android.virtuagym.pro.goetfit.R.id.container) View mContainer;
    @InjectView(velrato.android.virtuagym.pro.goetfit.R.id.thumbnail_frame) FrameLayout mThumbnailFrame;
    @InjectView(velrato.android.virtuagym.pro.goetfit.R.id.thumbnail) ImageView mThumbnail;
    @InjectView(R.id.title) TextView mTitle;
    @InjectView(velrato.android.virtuagym.pro.goetfit.R.id.external_source_image) ImageView mExternalOriginImage;
    @InjectView(velrato.android.virtuagym.pro.goetfit.R.id.subtitle) TextView mSubtitle;
    @InjectView(R.id.checkbox) CheckBox mCheckBox;
    @InjectView(velrato.android.virtuagym.pro.goetfit.R.id.done) View mDone;
    @InjectView(velrato.android.virtuagym.pro.goetfit.R.id.pro) View mPro;
    @InjectView(velrato.android.virtuagym.pro.goetfit.R.id.note) View mNote;

    /**
     * Null until the first bind, which is also what onItemClicked would report before then.
     */
    ActivityListItemData item;
    private ItemClickListener itemClickListener;
    private boolean thumbnailClickEnabled;
    ThumbnailClickListener thumbnailListener;
    private boolean checkboxEnabled;
    CheckedChangeListener checkedListener;
    private boolean dragEnabled;
    HolderCallback dragStarter;

    public ActivityListItemViewHolder(View view, ActivityListItemViewHolderBuilder builder) {
        super(view);
        // Features are fixed once per holder: thumbnail clicks depend on a listener being present,
        // while the checkbox and drag use the builder's set flags.
        thumbnailClickEnabled = builder.thumbnailListener != null;
        checkboxEnabled = builder.checkedListenerSet;
        dragEnabled = builder.dragStarterSet;
        itemClickListener = builder.itemClickListener;
        thumbnailListener = builder.thumbnailListener;
        checkedListener = builder.checkedListener;
        dragStarter = builder.dragStarter;

        ButterKnife.inject(this, view);
        Injector.viewComponent(view).inject(this);
    }

    @Override
    public final void onDragStarted() {
        // Shrinks the row to 95% on both axes while it is dragged; onDragCleared restores 100%.
        animateScale(0.95f);
    }

    @Override
    public final void onDragCleared() {
        animateScale(1f);
    }

    @OnClick(velrato.android.virtuagym.pro.goetfit.R.id.container)
    protected void onItemClicked() {
        itemClickListener.onItemClick(item);
    }

    public final void bind(final ActivityListItemData data) {
        final View parent = (View) mCheckBox.getParent();

        // A rebind with the same id, as after a done mark, skips the image request. A first bind
        // or a holder recycled to another id loads the image anew.
        boolean shouldReloadImage = item == null || data.id != item.id;
        if (shouldReloadImage) {
            int placeholderRes = data.placeholderResId;
            String url = data.thumbnailUrl;
            ImageRequestBuilder imageRequest = imageLoader.load(url);
            RequestCreator requestCreator = imageRequest.creator;
            Resources resources = mThumbnail.getResources();
            // Both sides of the image are resized to the list_item_height_activity_thumb dimension
            // in pixels, giving a square thumbnail.
            imageRequest.creator = requestCreator.resize(
                    resources.getDimensionPixelSize(velrato.android.virtuagym.pro.goetfit.R.dimen.list_item_height_activity_thumb),
                    resources.getDimensionPixelSize(velrato.android.virtuagym.pro.goetfit.R.dimen.list_item_height_activity_thumb));
            imageRequest.errorResource(placeholderRes).into(mThumbnail);
        }

        // Stored only after the reload check, because that check compares against the previously
        // bound item.
        item = data;

        if (dragEnabled) {
            // The listener is set anew on each bind and returns false, so the long press is not
            // reported as consumed.
            mContainer.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View v) {
                    dragStarter.onHolder(ActivityListItemViewHolder.this);
                    return false;
                }
            });
        }

        if (thumbnailClickEnabled) {
            mThumbnailFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    v.setClickable(item.isClickable());
                    thumbnailListener.onThumbnailClick(item);
                }
            });
            // setOnClickListener makes the view clickable, so clickability is reset from the data
            // afterwards; for example, a row that is neither done nor selectable ends up
            // unclickable.
            mThumbnailFrame.setClickable(data.isClickable());
        }

        mDone.setVisibility(data.done ? View.VISIBLE : View.GONE);
        mPro.setVisibility(data.pro ? View.VISIBLE : View.GONE);
        mNote.setVisibility(data.note ? View.VISIBLE : View.GONE);

        mTitle.setText(data.title);
        mSubtitle.setText(data.subtitle);

        if (checkboxEnabled) {
            // Posting defers the work until the parent has laid out, since getHitRect needs the
            // checkbox's final bounds. The hit area grows by keyline1 on every side: with keyline1
            // at 16 px, a rect (100, 20, 148, 68) becomes (84, 4, 164, 84). The parent holds a
            // single touch delegate, so each bind replaces the previous one.
            parent.post(new Runnable() {
                @Override public void run() {
                    Rect delegateArea = new Rect();
                    mCheckBox.getHitRect(delegateArea);
                    Resources res = itemView.getResources();
                    int delta = res.getDimensionPixelSize(velrato.android.virtuagym.pro.goetfit.R.dimen.keyline1);
                    delegateArea.top -= delta;
                    delegateArea.left -= delta;
                    delegateArea.right += delta;
                    delegateArea.bottom += delta;
                    TouchDelegate expandedArea = new TouchDelegate(delegateArea, mCheckBox);
                    parent.setTouchDelegate(expandedArea);
                }
            });

            mCheckBox.setVisibility(View.VISIBLE);
            // Detaching the listener before setChecked keeps the state restored from data from
            // being reported as a change. The new listener passes the item and its new state, but
            // does not update item.checked itself.
            mCheckBox.setOnCheckedChangeListener(null);
            mCheckBox.setChecked(data.checked);
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    checkedListener.onCheckedChange(item, checked);
                }
            });
        } else {
            mCheckBox.setVisibility(View.GONE);
        }
        // A hidden checkbox overrides checkboxEnabled, hiding the box even after the block above
        // made it visible.
        if (data.checkboxHidden) {
            mCheckBox.setVisibility(View.GONE);
        }

        // A null or non-positive resource hides the badge; a positive one is unboxed and shown.
        boolean isSupported = data.externalSourceImageRes != null && data.externalSourceImageRes > 0;
        if (isSupported) {
            final int imageRes = data.externalSourceImageRes;
            mExternalOriginImage.setImageResource(imageRes);
            mExternalOriginImage.setVisibility(View.VISIBLE);
        } else {
            mExternalOriginImage.setVisibility(View.GONE);
        }
    }

    private void animateScale(float endScale) {
        // Starting from the current scaleY lets a drag that ends mid-shrink reverse from where it
        // is. Over 200 ms both axes take the same value, for example going from 1 to 0.95.
        ValueAnimator animator = ValueAnimator.ofFloat(itemView.getScaleY(), endScale);
        animator.setDuration(200);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(ValueAnimator animation) {
                float scope = (float) animation.getAnimatedValue();
                itemView.setScaleY(scope);
                itemView.setScaleX(scope);
            }
        });
        animator.start();
    }

    final void animateDoneMark(int animRes, Animation.AnimationListener listener) {
        // clearAnimation stops a mark still running on mDone before the new one starts. The view
        // is made visible so the animation shows even when mDone was GONE, and the caller's
        // listener sets the final visibility.
        Animation markDoneAnim = AnimationUtils.loadAnimation(itemView.getContext(), animRes);
        markDoneAnim.setAnimationListener(listener);
        mDone.clearAnimation();
        mDone.setVisibility(View.VISIBLE);
        mDone.startAnimation(markDoneAnim);
    }

    public interface ItemClickListener<Item extends ActivityListItemData> {
        void onItemClick(Item item);
    }

    public interface ThumbnailClickListener<Item extends ActivityListItemData> {
        void onThumbnailClick(Item item);
    }

    /**
     * Told when the user ticks or unticks a row's selection box.
     */
    public interface ItemSelectListener<Item extends ActivityListItemData> {
        void onActivityItemSelectionChanged(Item item, boolean isActivitySelected);
    }

    /**
     * Told of each checkbox change made after bind attaches the listener; the state restored
     * inside bind is not reported.
     */
    public interface CheckedChangeListener<Item extends ActivityListItemData> {
        void onCheckedChange(Item item, boolean checked);
    }
}

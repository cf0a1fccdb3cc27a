/*
 * Custom CoordinatorLayout for the club detail sheet, which moves between three positions by
 * animating its own top edge: opening (top pushed down by the screen height), minimal (only the
 * app bar left at the bottom) and full (top at 0). The first real layout pass measures the screen,
 * installs a ClubFinderClubDetailLayoutBehavior on the app bar and runs a near-instant animation
 * into the opening state. The public getters build, but do not start, the animator for one
 * transition. Their end listeners record openState and savedTop, which onLayout reapplies on every
 * pass. The behavior reads openState and the shared top, and the transitions write its animating
 * flag.
 */
package velrato.android.virtuagym.club.ui.clubFinder.detail;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import butterknife.InjectView;

import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.animation.SimpleAnimatorListener;
import velrato.android.virtuagym.ui.ColorAnimationUpdater;

import java.util.ArrayList;
import java.util.List;

public class ClubFinderClubDetailCoordinatorLayout extends CoordinatorLayout {

    /**
     * These fields are filled by the generated ViewInjector. onLayout and the animator builders
     * read them, so injection must have run before the first layout.
     */
    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @InjectView(R.id.cover_image)
    View coverImage;

    @InjectView(R.id.cover_image_overlay)
    View coverImageOverlay;

    @InjectView(R.id.cover_image_shadow)
    View coverImageShadow;

    @InjectView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @InjectView(R.id.appbar)
    AppBarLayout appBarLayout;

    /**
     * Created and attached to the app bar on the first layout. The transitions that toggle its
     * animating flag therefore expect onLayout to have run before they start.
     */
    private ClubFinderClubDetailLayoutBehavior layoutBehavior;

    /**
     * Top that every onLayout reapplies. Each transition's end listener, and the behavior's
     * snap-back, refresh it from getTop(), so later layout passes keep the sheet where the last
     * animation left it. It is null until the first layout.
     */
    Integer savedTop;
    /**
     * Top of the minimal state, computed once during the first layout.
     */
    private int minimalOffset;
    /**
     * Display height in pixels. It is used as the opening-state top, which moves the sheet's top
     * edge down by a full screen.
     */
    private int screenHeight;
    private boolean initialized;

    // 0 = opening, 1 = minimal, 2 = full
    int openState = 0;

    /**
     * Inflation constructor. All setup waits for the first onLayout, because it needs the measured
     * sizes of the children.
     */
    public ClubFinderClubDetailCoordinatorLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * setTop only lasts until the parent lays this view out again. Restoring savedTop before the
     * children are laid out keeps the sheet at its animated position instead of the bounds the
     * parent assigns.
     */
    @Override
    protected void onLayout(boolean fromEnd, int left, int top, int right, int bottom) {

        // In the layout editor, only the default layout runs; the setup and the top override are
        // skipped.
        if (isInEditMode()) {
            super.onLayout(fromEnd, left, top, right, bottom);
            return;
        }

        // One-time setup on the first real layout, once the app bar and cover image have measured
        // heights.
        if (!initialized) {

            screenHeight = getResources().getDisplayMetrics().heightPixels;
            // Holds the current top until the setup animation's end listener replaces it.
            savedTop = getTop();

            // Swaps in the custom behavior at runtime so its touch and nested-scroll handling
            // applies to the app bar. Setting the params back applies the change.
            View appbar = this.findViewById(R.id.appbar);
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
            layoutBehavior = new ClubFinderClubDetailLayoutBehavior();
            params.setBehavior(layoutBehavior);

            appbar.setLayoutParams(params);

            // Top offset of the minimal state, which leaves only the app bar visible at the bottom of the screen.
            int offset = screenHeight - appBarLayout.getMeasuredHeight();

            Resources resources = getContext().getResources();
            // Reads the platform status bar height by resource name. getIdentifier returns 0 when
            // the name is not found, so the height then stays 0.
            int statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android");

            int statusBarHeight = 0;
            if (statusBarHeightId > 0) {
                statusBarHeight = resources.getDimensionPixelSize(statusBarHeightId);
            }
            // Example: a screen height of 1920, an app bar of 300 and a status bar of 75 give a
            // minimalOffset of 1545.
            minimalOffset = offset - statusBarHeight;

            // Sends the sheet to the opening top, moves the cover image down by its own height,
            // and sets the overlay, title and shadow to their non-full values. The 10 ms duration
            // makes this an almost immediate starting state.
            ValueAnimator animatorTop = createTopAnimator(this, screenHeight);
            ValueAnimator coverImageAnimatorTop = createTopAnimator(coverImage, coverImage.getMeasuredHeight());
            ValueAnimator overlayAlphaAnimator = createOverlayAnimator(false);
            ValueAnimator titleSizeAnimator = createTitleAnimator(false);
            ValueAnimator shadowAlphaAnimator = createShadowAnimator(false);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(10);
            animatorSet.playTogether(animatorTop, coverImageAnimatorTop,
                    overlayAlphaAnimator, titleSizeAnimator, shadowAlphaAnimator);

            // At the end, the state is opening, the toolbar is hidden, and savedTop takes the
            // final top, so later layouts keep the sheet pushed down.
            animatorSet.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    openState = 0;
                    toolbar.setVisibility(View.INVISIBLE);
                    savedTop = getTop();
                }
            });
            animatorSet.start();

            // Set right after starting, so later passes skip the setup and only reapply savedTop.
            initialized = true;
        }

        setTop(savedTop);

        super.onLayout(fromEnd, left, top, right, bottom);
    }

    /**
     * Moves only the sheet's top, from where it is now to minimalOffset. On every frame the cover
     * image's top is pinned to its own measured height, which keeps it pushed down inside the
     * sheet. This transition sets no animating flag and no duration.
     */
    public ValueAnimator getOpeningToMinimalAnimator() {
        ValueAnimator valueAnimator = createTopAnimator(this, minimalOffset);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueInt) {
                coverImage.setTop(coverImage.getMeasuredHeight());
            }
        });
        valueAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                openState = 1;
                savedTop = getTop();
            }
        });
        return valueAnimator;
    }

    /**
     * Builds a 450 ms set that raises the sheet and the cover image to top 0. It also fades the
     * overlay from white toward black at low alpha, turns the title white in the large appearance,
     * and fades the shadow out. While it runs, the behavior's animating flag blocks nested-scroll
     * handling.
     */
    public AnimatorSet getOpeningToFullAnimatorSet() {
        List<ValueAnimator> animators = new ArrayList<>();

        // View animator
        ValueAnimator animatorTop = createTopAnimator(this, 0);

        // Cover image animator
        ValueAnimator coverImageAnimatorTop = createTopAnimator(coverImage, 0);

        ValueAnimator overlayAlphaAnimator = createOverlayAnimator(true);

        ValueAnimator titleSizeAnimator = createTitleAnimator(true);

        ValueAnimator shadowAlphaAnimator  = createShadowAnimator(true);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(450);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        // All three calls add to the same set with no ordering between them. All five animators
        // therefore start together and share the set's duration and interpolator.
        animatorSet.playTogether(animatorTop, coverImageAnimatorTop);
        animatorSet.playTogether(overlayAlphaAnimator, titleSizeAnimator);
        animatorSet.play(shadowAlphaAnimator);

        animatorSet.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                layoutBehavior.animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // End state is full. The final top is saved so later layouts keep the sheet at 0.
                openState = 2;
                savedTop = getTop();

                ValueAnimator toolbarValueAnimator = createTopAnimator(toolbar, 0);
                toolbarValueAnimator.setDuration(250);

                toolbarValueAnimator.addListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        toolbar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        layoutBehavior.animating = false;
                    }
                });

                // Shows the toolbar and releases the nested-scroll lock once the sheet is fully
                // up.
                toolbar.setVisibility(View.VISIBLE);
                layoutBehavior.animating = false;
            }
        });
        return animatorSet;
    }

    /**
     * Moves only the sheet back down to screenHeight, leaving the cover image and the animating
     * flag alone. The end listener records the opening state and hides the toolbar.
     */
    public ValueAnimator getMinimalToOpeningAnimator() {
        ValueAnimator valueAnimator = createTopAnimator(this, screenHeight);
        valueAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                openState = 0;
                savedTop = getTop();

                toolbar.setVisibility(View.INVISIBLE);
            }
        });
        return valueAnimator;
    }

    /**
     * Same transition as getOpeningToFullAnimatorSet. When coverImage is null, it returns an empty
     * 450 ms set with no listener, so starting it leaves openState and savedTop unchanged.
     */
    public AnimatorSet getMinimalToFullAnimatorSet() {

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.setDuration(450);

        if (coverImage != null) {

            // View animator
            ValueAnimator animatorTop = createTopAnimator(this, 0);

            // Cover image animator
            ValueAnimator coverImageAnimatorTop = createTopAnimator(coverImage, 0);
            ValueAnimator overlayAlphaAnimator = createOverlayAnimator(true);
            ValueAnimator titleSizeAnimator = createTitleAnimator(true);
            ValueAnimator shadowAlphaAnimator  = createShadowAnimator(true);

            animatorSet.playTogether(animatorTop, coverImageAnimatorTop);
            animatorSet.playTogether(overlayAlphaAnimator, titleSizeAnimator);
            animatorSet.play(shadowAlphaAnimator);

            animatorSet.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    layoutBehavior.animating = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    openState = 2;
                    savedTop = getTop();

                    ValueAnimator toolbarValueAnimator = createTopAnimator(toolbar, 0);
                    toolbarValueAnimator.setDuration(250);

                    toolbarValueAnimator.addListener(new SimpleAnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            toolbar.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            layoutBehavior.animating = false;
                        }
                    });

                    toolbar.setVisibility(View.VISIBLE);
                    layoutBehavior.animating = false;
                }
            });
        }
        return animatorSet;
    }

    /**
     * Leaves the full state: the sheet drops to minimalOffset and the cover image moves down to
     * the app bar's measured height. The overlay returns to white at full alpha, the title takes
     * the sub-heading appearance, and the shadow fades back in.
     */
    public AnimatorSet getFullToMinimalAnimatorSet() {
        // View animator
        ValueAnimator animatorTop = createTopAnimator(this, minimalOffset);

        // Cover image animator
        ValueAnimator coverImageAnimatorTop = createTopAnimator(coverImage, appBarLayout.getMeasuredHeight());
        ValueAnimator overlayAlphaAnimator = createOverlayAnimator(false);
        ValueAnimator titleSizeAnimator = createTitleAnimator(false);
        ValueAnimator shadowAlphaAnimator = createShadowAnimator(false);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(450);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(animatorTop, coverImageAnimatorTop);
        animatorSet.playTogether(overlayAlphaAnimator, titleSizeAnimator);
        animatorSet.play(shadowAlphaAnimator);

        animatorSet.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                layoutBehavior.animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The toolbar is hidden only after the sheet has settled in the minimal position.
                openState = 1;
                savedTop = getTop();

                toolbar.setVisibility(View.INVISIBLE);

                layoutBehavior.animating = false;
            }
        });
        return animatorSet;
    }

    /**
     * Same visual changes as getFullToMinimalAnimatorSet, but the sheet moves all the way down to
     * screenHeight and the end state is opening.
     */
    public AnimatorSet getFullToOpeningAnimatorSet() {
        // View animator
        ValueAnimator animatorTop = createTopAnimator(this, screenHeight);

        // Cover image animator
        ValueAnimator coverImageAnimatorTop = createTopAnimator(coverImage, appBarLayout.getMeasuredHeight());
        ValueAnimator overlayAlphaAnimator = createOverlayAnimator(false);
        ValueAnimator titleSizeAnimator = createTitleAnimator(false);
        ValueAnimator shadowAlphaAnimator = createShadowAnimator(false);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(450);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(animatorTop, coverImageAnimatorTop);
        animatorSet.playTogether(overlayAlphaAnimator, titleSizeAnimator);
        animatorSet.play(shadowAlphaAnimator);

        animatorSet.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                layoutBehavior.animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                openState = 0;
                savedTop = getTop();

                toolbar.setVisibility(View.INVISIBLE);

                layoutBehavior.animating = false;
            }
        });
        return animatorSet;
    }

    /**
     * Returns an unstarted int animator that runs from the view's current top to the given top and
     * applies each value with setTop. The start value is read when the animator is built, not when
     * it starts. setTop moves only the top edge, so the view's height changes while its bottom
     * stays put. It is package-visible so the behavior can reuse it.
     */
    final ValueAnimator createTopAnimator(final View view, int top) {
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(view.getTop(), top);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueInt) {
                int valueInteger = (Integer) valueInt.getAnimatedValue();
                view.setTop(valueInteger);
            }
        });
        return valueAnimator;
    }

    /**
     * Animates from 0 to 1. After ColorAnimationUpdater handles each frame, its currentHsl becomes
     * the expanded title colour. Going full, the colour moves from fg_text_primary to white with
     * the large appearance; otherwise it moves from white to fg_text_primary with TextSubHeading.
     */
    private ValueAnimator createTitleAnimator(boolean openingFull) {

        final int white = ContextCompat.getColor(getContext(), android.R.color.white);
        final int secondaryTextColor = ContextCompat.getColor(getContext(), R.color.fg_text_primary);

        final int fromColor;
        final int toColor;
        int textAppearance;

        if (openingFull) {
            fromColor = secondaryTextColor;
            toColor = white;
            textAppearance = android.R.style.TextAppearance_Large;
        } else {
            fromColor = white;
            toColor = secondaryTextColor;

            textAppearance = R.style.TextSubHeading;
        }

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);

        final int finalTextAppearance = textAppearance;
        valueAnimator.addUpdateListener(new ColorAnimationUpdater(fromColor, toColor) {

            private boolean titleSizeApplied;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                super.onAnimationUpdate(animation);
                if (collapsingToolbarLayout != null) {
                    collapsingToolbarLayout.setExpandedTitleColor(ColorUtils.HSLToColor(currentHsl));

                    Float value = (Float) animation.getAnimatedValue();
                    // The text appearance switches once per animator, on the first frame past the
                    // midpoint. For example, frames at 0.3, 0.55 and 0.8 apply it only at 0.55.
                    if (!titleSizeApplied && value > 0.5f) {
                        collapsingToolbarLayout.setExpandedTitleTextAppearance(finalTextAppearance);
                        titleSizeApplied = true;
                    }
                }
            }
        });
        return valueAnimator;
    }

    /**
     * One animated float drives both the overlay's alpha directly and its background colour
     * through ColorAnimationUpdater. Going full, alpha falls from 1 to 0.05 while the colour moves
     * from white to black; the reverse restores white at full alpha.
     */
    private ValueAnimator createOverlayAnimator(boolean openingFull) {

        final int white = ContextCompat.getColor(getContext(), android.R.color.white);
        final int black = ContextCompat.getColor(getContext(), android.R.color.black);

        final int fromColor;
        final int toColor;

        ValueAnimator valueAnimator;

        if (openingFull) {
            fromColor = white;
            toColor = black;
            valueAnimator = ValueAnimator.ofFloat(1f, 0.05f);
        } else {
            fromColor = black;
            toColor = white;
            valueAnimator = ValueAnimator.ofFloat(0.05f, 1f);
        }

        valueAnimator.addUpdateListener(new ColorAnimationUpdater(fromColor, toColor, true) {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                super.onAnimationUpdate(animation);
                Float value = (Float) animation.getAnimatedValue();
                if (coverImageOverlay != null) {
                    coverImageOverlay.setBackgroundColor(ColorUtils.HSLToColor(currentHsl));
                    coverImageOverlay.setAlpha(value);
                }
            }
        });
        return valueAnimator;
    }

    /**
     * Fades the cover shadow out (1 to 0) when going full and back in (0 to 1) otherwise. Frames
     * are skipped if the field has been reset to null.
     */
    private ValueAnimator createShadowAnimator(boolean openingFull) {

        ValueAnimator valueAnimator;

        if (openingFull) {
            valueAnimator = ValueAnimator.ofFloat(1f, 0f);
        } else {
            valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        }

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                if (coverImageShadow != null) {
                    coverImageShadow.setAlpha(value);
                }
            }
        });
        return valueAnimator;
    }
}

/*
 * Empty-state panel: a LinearLayout that starts hidden, inflates its own image-and-text layout
 * into itself, and lets callers change the text, change the image or hide the image. Callers must
 * make it visible themselves, because nothing here sets it back from GONE.
 */
package velrato.android.virtuagym.structure.presentation.widget.nocontent;

import android.content.Context;
import android.support.design.R;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class NoContentView extends LinearLayout {

    @InjectView(R.id.image) ImageView mImage;
    @InjectView(R.id.text) TextView mText;

    public NoContentView(Context context) {
        super(context);
        init(context);
    }

    public NoContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NoContentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setVisibility(GONE);
        // We add a layout directly to the root view.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With this as root and attachToRoot true, the inflated content becomes children of this
        // layout and the returned view is this panel, which ButterKnife then searches for the
        // image and text ids.
        View view = inflater.inflate(velrato.android.virtuagym.pro.goetfit.R.layout.widget_no_content, this, true);
        ButterKnife.inject(this, view);
    }

    public void setText(int textId) {
        mText.setText(textId);
    }

    public final void hideImage() {
        mImage.setVisibility(GONE);
    }

    public void setImage(int imageResource) {
        mImage.setImageResource(imageResource);
    }
}

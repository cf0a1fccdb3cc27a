package velrato.android.common.ui.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import velrato.android.common.AppResources;
import velrato.android.common.structure.injection.AppModule;
import velrato.android.common.structure.domain.branding.ColorProvider;

/**
 * The base dialog inflates the base layout with a title view, adds the body layout to it
 * and contains the base view binding and injection code.
 */
public abstract class BaseDialog extends Dialog {

    ColorProvider colors;
    private CharSequence title;
    private TextView titleView;

    /**
     * Injection runs here, before onCreate, so colors is set by the time bindViews and
     * applyButtonColors call getTextColor.
     */
    public BaseDialog(Context context) {
        super(context);
        AppModule.getComponent().inject(this);
    }

    protected int getContentLayout() {
        return AppResources.Layout.dialog_base;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Inflated without a parent because this view becomes the dialog's content view below.
        View container = getLayoutInflater().inflate(getContentLayout(), null, false);

        // Inflate the content.
        RelativeLayout dialogContent = (RelativeLayout) container.findViewById(AppResources.Id.dialog_content);
        // The body is inflated against dialogContent only to resolve its attributes; it is added
        // by hand with full width and wrapped height.
        View dialogBodyView = LayoutInflater.from(getContext()).inflate(getBodyLayoutId(), dialogContent, false);
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        dialogContent.addView(dialogBodyView, contentParams);

        // Add the dialog content as the actual content of this dialog.
        super.setContentView(container);

        // Content is set before this call, so findViewById in bindViews and initContent can find
        // the views. Views are bound before the content is initialised.
        super.onCreate(savedInstanceState);

        bindViews();
        initContent();
    }

    @Override
    public void show() {
        // The width is set after show, on the window that is now showing.
        super.show();
        // Let the dialog window fill the screen width.
        getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    }

    protected abstract int getBodyLayoutId();

    protected void bindViews() {
        titleView = (TextView) findViewById(AppResources.Id.title);

        // The title view is only used from Android 6.0 on and when a title was set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && title != null) {
            // A title that is non-null but empty keeps the title view visible and leaves its text
            // as it is.
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
                // This also sets the window title.
                super.setTitle(title);
            }
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the title, which is shown when the views are bound.
     *
     * @param title the title for the dialog
     */
    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    /**
     * Sets the title from an resource id.
     *
     * @param id valid resource id
     */
    @Override
    public void setTitle(int id) {
        title = getContext().getText(id);
    }

    protected abstract void initContent();

    protected abstract void applyButtonColors();

    /**
     * Reads the injected colors, so it is only usable after the constructor has injected this
     * dialog.
     */
    public final int getTextColor() {
        return colors.getTextColor();
    }
}

/*
 * Password entry field that sets its own input type, hint and Done key, and forwards the
 * keyboard's Done action to the one optional listener given to setOnActionDoneListener.
 */
package velrato.android.virtuagym.structure.presentation.widget.password;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import velrato.android.virtuagym.pro.goetfit.R;

/**
 * An edittext with the correct settings for inputting a password.
 */
public class PasswordView extends AppCompatEditText {

    OnActionDoneListener actionDoneListener;

    public PasswordView(Context context) {
        super(context);
        init();
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The password variation masks the typed characters and takes effect only when combined
        // with TYPE_CLASS_TEXT.
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setHint(R.string.input_hint_password);
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        this.setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // True marks the action as handled, which happens only for Done with a listener
                // set; otherwise false leaves the default editor behaviour in place.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (actionDoneListener != null) {
                        actionDoneListener.onActionDone();
                        return true;
                    }
                }

                return false;
            }
        });
        // Setting a password input type switches the field to a monospace font, so the default
        // typeface is restored here, and this call must stay after setInputType.
        setTypeface(Typeface.DEFAULT);
    }

    public void setOnActionDoneListener(OnActionDoneListener actionDoneListener) {
        this.actionDoneListener = actionDoneListener;
    }

    public interface OnActionDoneListener {
        void onActionDone();
    }

}

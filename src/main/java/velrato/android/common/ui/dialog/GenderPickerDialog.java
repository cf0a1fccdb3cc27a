/*
 * Shows every Gender as a single-choice list labelled from each gender's nameRes, and hands the
 * picked Gender to a listener. The constructors fill the inherited choices and listener, and
 * onCreate then checks the current gender.
 */
package velrato.android.common.ui.dialog;

import android.content.Context;
import android.os.Bundle;

import java.util.Arrays;

import velrato.android.common.structure.data.Gender;
import velrato.android.common.ui.dialog.base.ChoiceDialog;

/**
 * Offers every Gender, with the current one checked; the picked one goes to the listener.
 */
public class GenderPickerDialog extends ChoiceDialog {
    public interface OnGenderSelectedListener {
        void onGenderSelected(Gender gender);
    }

    public interface GenderPickedListener {
        void onGenderPicked(Gender gender);
    }

    private final Gender current;

    public GenderPickerDialog(Context context, Gender current, final OnGenderSelectedListener genderListener) {
        super(context);
        this.current = current;
        String[] names = new String[Gender.values().length];
        for (Gender gender : Gender.values()) {
            // Indexing by ordinal keeps list position i equal to Gender.values()[i], which the
            // choice callback relies on to map the choice back.
            names[gender.ordinal()] = context.getString(gender.nameRes);
        }
        choices = Arrays.asList(names);
        listener = new ChoiceListener() {
            @Override
            public void onChoiceSelected(int choice) {
                genderListener.onGenderSelected(Gender.values()[choice]);
            }
        };
    }

    /**
     * Adapts the second listener type onto the first, so both constructors share one code path.
     */
    public GenderPickerDialog(Context context, Gender current, final GenderPickedListener genderListener) {
        this(context, current, new OnGenderSelectedListener() {
            @Override
            public void onGenderSelected(Gender gender) {
                genderListener.onGenderPicked(gender);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null current gender leaves nothing checked.
        if (current != null) {
            checkItem(current.ordinal());
        }
    }
}

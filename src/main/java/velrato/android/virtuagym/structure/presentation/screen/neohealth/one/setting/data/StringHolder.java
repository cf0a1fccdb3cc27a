/*
 * Mutable box for one String, stored as given by the constructor.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.data;

public final class StringHolder {
        public String text;

        public StringHolder(String text) {
            this.text = text;
        }
    }

/*
 * Mutable box for one int in a public field set at construction.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.data;

public final class IntHolder {
        public int value;

        public IntHolder(int value) {
            this.value = value;
        }
    }

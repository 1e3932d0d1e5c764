/*
 * Stand-in for CompoundButtonBindingAdapter of androidx.databinding:databinding-adapters, which no
 * registry here serves: the one adapter that the app's bindings call.
 */
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    /** Sets the state only when it changed, so no change listener hears a rebind. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}

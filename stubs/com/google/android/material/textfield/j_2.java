/* Stand-in for an R8-renamed internal of Material Components (the dropdown end-icon delegate), named
 * as the app's dispatchers name it; the served material library has it under its own name only, so
 * this holds just the members the dispatchers use: the text view, the end-icon view and the click. */
package com.google.android.material.textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;

public class j_2 {
    public AutoCompleteTextView h;
    public View d;

    /** End-icon click: shows the dropdown, or hides it while it is showing. */
    public void u() {
        if (h == null) {
            return;
        }
        if (h.isPopupShowing()) {
            h.dismissDropDown();
        } else {
            h.showDropDown();
        }
    }
}

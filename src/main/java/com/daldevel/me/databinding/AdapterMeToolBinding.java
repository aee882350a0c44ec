/*
 * Holds a root button and a button reference passed in by the caller; it has no inflate or bind of
 * its own and does no lookup or null check.
 */
package com.daldevel.me.databinding;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

// Binding of R.layout.adapter_me_tool, whose root view is the button itself.
public final class AdapterMeToolBinding implements ViewBinding {
    public final MaterialButton rootView;
    public final MaterialButton button;

    public AdapterMeToolBinding(MaterialButton rootView, MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public MaterialButton getRoot() {
        return rootView;
    }
}

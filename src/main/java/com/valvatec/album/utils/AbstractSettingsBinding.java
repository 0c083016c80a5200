/*
 * Base type for the settings screen's data binding: a subclass finds the privacy-album switch and
 * its holder layout in the inflated view tree and passes them in, after which both stay fixed as
 * public final fields.
 */
package com.valvatec.album.utils;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.valvatec.base.views.MySwitchCompat;

public abstract class AbstractSettingsBinding extends ViewDataBinding {

    public final MySwitchCompat openPrivacyAlbumSwitch;
    public final RelativeLayout holderLayout;

    protected AbstractSettingsBinding(BindingComponent bindingComponent, View root,
                                      MySwitchCompat openPrivacyAlbumSwitch, RelativeLayout holderLayout) {
        super(bindingComponent, root);
        this.openPrivacyAlbumSwitch = openPrivacyAlbumSwitch;
        this.holderLayout = holderLayout;
    }

}

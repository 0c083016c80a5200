/*
 * Data binding for the settings layout. The public constructor has mapBindings collect the view
 * tree into a three-slot array, and the private one casts those slots into fields, marks the
 * binding dirty and requests a rebind. executeBindings then only clears the dirty flag, because
 * this layout binds no expressions.
 */
package com.valvatec.album.utils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.valvatec.base.views.MySwitchCompat;
import com.valvatec.calculator.gallery.secret.eztools.photo.R;

public final class ActivityAboutSettingBinding extends AbstractSettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, so the
     * holder takes 1 and the switch takes 2, matching the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    /**
     * A non-zero value means a rebind is pending. The initial -1 has every bit set, and the
     * constructor replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.settings_open_privacy_album_holder, 1);
        sViewsWithIds.put(R.id.settings_open_privacy_album, 2);
    }

    public ActivityAboutSettingBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityAboutSettingBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MySwitchCompat) bindings[2], (RelativeLayout) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag is only read and written while holding this object's lock, as in
        // hasPendingBindings and executeBindings, so threads see a consistent value.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}

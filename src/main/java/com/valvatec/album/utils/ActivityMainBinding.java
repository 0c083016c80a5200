/*
 * Data binding for activity_main: the constructor maps the root and 27 views with ids into a
 * 28-slot array. MainActivityBinding copies slots 1 to 27 into its fields, and slot 0 becomes
 * mboundView0. The layout binds no expressions, so the dirty flag only records whether a rebind is
 * pending.
 */
package com.valvatec.album.utils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valvatec.calculator.gallery.secret.eztools.photo.R;

public final class ActivityMainBinding extends MainActivityBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout mboundView0;

    /**
     * Dirty flag, read and written only under this object's lock; nonzero means a rebind is
     * pending.
     */
    private long mDirtyFlags = -1L;

    static {
        // Each slot must equal the index MainActivityBinding reads that view from; changing one
        // side alone casts the wrong view or throws.
        sViewsWithIds.put(R.id.calculator_holder, 1);
        sViewsWithIds.put(R.id.formula, 2);
        sViewsWithIds.put(R.id.password_layout, 3);
        sViewsWithIds.put(R.id.password_title, 4);
        sViewsWithIds.put(R.id.password_tip, 5);
        sViewsWithIds.put(R.id.result, 6);
        sViewsWithIds.put(R.id.btn_root, 7);
        sViewsWithIds.put(R.id.btn_power, 8);
        sViewsWithIds.put(R.id.btn_percent, 9);
        sViewsWithIds.put(R.id.btn_clear, 10);
        sViewsWithIds.put(R.id.btn_7, 11);
        sViewsWithIds.put(R.id.btn_8, 12);
        sViewsWithIds.put(R.id.btn_9, 13);
        sViewsWithIds.put(R.id.btn_divide, 14);
        sViewsWithIds.put(R.id.btn_4, 15);
        sViewsWithIds.put(R.id.btn_5, 16);
        sViewsWithIds.put(R.id.btn_6, 17);
        sViewsWithIds.put(R.id.btn_multiply, 18);
        sViewsWithIds.put(R.id.btn_1, 19);
        sViewsWithIds.put(R.id.btn_2, 20);
        sViewsWithIds.put(R.id.btn_3, 21);
        sViewsWithIds.put(R.id.btn_minus, 22);
        sViewsWithIds.put(R.id.btn_decimal, 23);
        sViewsWithIds.put(R.id.btn_0, 24);
        sViewsWithIds.put(R.id.btn_equals, 25);
        sViewsWithIds.put(R.id.btn_plus, 26);
        sViewsWithIds.put(R.id.ad_container, 27);
    }

    public ActivityMainBinding(BindingComponent bindingComponent, View root) {
        // 28 slots: slot 0 for the root plus the 27 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ActivityMainBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then marks the root as belonging to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Marks the initial bind as pending, so the first executeBindings has a flag to clear.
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
            // There are no expressions to evaluate, so binding just clears the flag.
            mDirtyFlags = 0L;
        }
    }
}

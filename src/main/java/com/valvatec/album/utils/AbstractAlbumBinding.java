/*
 * Base type for the album screen's data binding: a subclass finds the grid list and the
 * add-picture image view in the inflated layout and passes them in, where they stay fixed as
 * public fields.
 */
package com.valvatec.album.utils;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractAlbumBinding extends ViewDataBinding {

    public final RecyclerView albumGrid;
    public final AppCompatImageView addPictureButton;

    protected AbstractAlbumBinding(BindingComponent bindingComponent, View root, RecyclerView albumGrid, AppCompatImageView addPictureButton) {
        super(bindingComponent, root);
        this.albumGrid = albumGrid;
        this.addPictureButton = addPictureButton;
    }

}

/*
 * Contract for an album screen: its ListView, edit-mode flag, refresh and data-load hooks.
 */
package com.valvatec.album.utils;

import android.widget.ListView;

public interface AlbumListView {
    ListView getListView();

    boolean isEditMode();

    void refresh();

    void loadData();
}

/*
 * Shared base for screens: subclasses supply the launcher name and icon ids, and the base adds up
 * navigation.
 */
package com.valvatec.base.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * The base of the app's screens. A screen opened from another one gets the up arrow, which
 * closes it.
 */
public abstract class BaseSimpleActivity extends AppCompatActivity {
    public abstract String getAppLauncherName();

    public abstract ArrayList<Integer> getAppIconIds();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // isTaskRoot is true for the task's first screen, which gets no arrow because nothing
            // lies behind it.
            actionBar.setDisplayHomeAsUpEnabled(!isTaskRoot());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up just finishes, returning to whatever screen opened this one rather than to a
            // declared parent.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

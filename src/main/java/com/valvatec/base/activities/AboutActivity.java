/*
 * About screen filled entirely from the opening intent's extras: app_name, app_version_name,
 * app_launcher_name and app_icon_ids.
 */
package com.valvatec.base.activities;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvatec.album.utils.ThemeHelper;
import com.valvatec.calculator.gallery.secret.eztools.photo.R;

import java.util.ArrayList;

/**
 * Shows the icon, name and version that the opening intent names.
 */
public class AboutActivity extends BaseSimpleActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Plain setContentView: this screen does not use data binding.
        setContentView(R.layout.activity_about);
        ((ImageView) findViewById(R.id.about_icon)).setImageResource(getAppIconIds().get(0));
        ((TextView) findViewById(R.id.about_app_name)).setText(getIntent().getStringExtra("app_name"));
        ((TextView) findViewById(R.id.about_version)).setText(
                getString(R.string.version, getIntent().getStringExtra("app_version_name")));
        // The theme is applied to the whole content view once its views are set.
        ThemeHelper.applyTheme(this, (ViewGroup) findViewById(android.R.id.content), 0, 0);
    }

    @Override
    public String getAppLauncherName() {
        // Null when the opener sets no launcher name.
        return getIntent().getStringExtra("app_launcher_name");
    }

    @SuppressWarnings("unchecked")
    @Override
    public ArrayList<Integer> getAppIconIds() {
        // Null when the extra is missing; onCreate takes the first entry, so the opener must pass
        // a non-empty list.
        return (ArrayList<Integer>) getIntent().getSerializableExtra("app_icon_ids");
    }
}

/*
 * Settings screen with one row: onCreate binds the layout and wires the tap, and onResume
 * refreshes the switch from the stored "album_open_state_key" flag.
 */
package com.valvatec.album.calculator;

import android.content.Intent;
import android.os.Bundle;

import com.common.lib.core.BindingHelper;
import com.valvatec.album.utils.AbstractSettingsBinding;
import com.valvatec.album.utils.PreferenceHelper;
import com.valvatec.album.utils.ThemeHelper;
import com.valvatec.calculator.gallery.secret.eztools.photo.R;

/**
 * The "open privacy album" switch. It shows the stored state; a tap opens the password pad,
 * which sets a new password (16) or, while the album is on, turns it off (32).
 */
public class SettingsActivity extends SimpleActivity {
    private AbstractSettingsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast holds only if the mapper binds activity_about_setting to
        // AbstractSettingsBinding.
        binding = (AbstractSettingsBinding) BindingHelper.setContentView(this, R.layout.activity_about_setting);
        ThemeHelper.applyTheme(this, binding.holderLayout, 0, 0);
        // The whole row takes the tap; the switch's state at that moment picks the pad's mode.
        binding.holderLayout.setOnClickListener(view -> {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("album_password_setting_key", binding.openPrivacyAlbumSwitch.isChecked() ? 32 : 16);
            startActivity(intent);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so a change stored while the pad was open shows on return.
        binding.openPrivacyAlbumSwitch.setChecked(PreferenceHelper.getBoolean("album_open_state_key"));
    }
}

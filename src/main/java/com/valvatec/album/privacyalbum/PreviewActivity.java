/*
 * Displays one file with its name as the screen title.
 */
package com.valvatec.album.privacyalbum;

import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.common.lib.core.BindingHelper;
import com.valvatec.album.calculator.SimpleActivity;
import com.valvatec.album.utils.ActivityPrewBinding;
import com.valvatec.calculator.gallery.secret.eztools.photo.R;

import java.io.File;

/**
 * Shows one album picture, named by the "picture_path" extra, whole.
 */
public class PreviewActivity extends SimpleActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPrewBinding binding = (ActivityPrewBinding) BindingHelper.setContentView(this, R.layout.activity_prew);
        // The extra is required: a missing one makes new File(null) throw.
        File picture = new File(getIntent().getStringExtra("picture_path"));
        setTitle(picture.getName());
        // decodeFile returns null for an unreadable file, leaving the view empty.
        binding.prewImage.setImageBitmap(BitmapFactory.decodeFile(picture.getPath()));
    }
}

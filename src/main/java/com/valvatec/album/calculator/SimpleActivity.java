/*
 * Base for the calculator screens. It supplies the launcher name and a one-item icon list, holding
 * the launcher icon, that MainActivity passes to AboutActivity.
 */
package com.valvatec.album.calculator;

import android.os.Bundle;
import android.os.Handler;

import com.valvatec.base.activities.BaseSimpleActivity;
import com.valvatec.calculator.gallery.secret.eztools.photo.R;

import java.util.ArrayList;

public abstract class SimpleActivity extends BaseSimpleActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
            }
        }, 600);
    }

    @Override
    public final String getAppLauncherName() {
        return getString(R.string.app_launcher_name);
    }

    @Override
    public final ArrayList<Integer> getAppIconIds() {
        ArrayList<Integer> arrayList = new ArrayList<>();
        arrayList.add(R.mipmap.ic_launcher);
        return arrayList;
    }
}

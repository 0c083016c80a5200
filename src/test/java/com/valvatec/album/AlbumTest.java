/*
 * Robolectric tests for adding pictures to the album. The add button asks for storage permission
 * when it lacks it, and only then starts a picker. A picked file is moved into the album, counted
 * by the grid, passed to the media scanner and opened in the preview under its old name. Each test
 * writes its files into a TemporaryFolder that JUnit creates fresh and deletes afterwards. A pick
 * whose file cannot be read must leave the grid empty and show the failure toast.
 */
package com.valvatec.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvatec.album.privacyalbum.AlbumActivity;
import com.valvatec.album.privacyalbum.PreviewActivity;
import com.valvatec.calculator.gallery.secret.eztools.photo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File picture(String name) throws IOException {
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 4 by 4 PNG, so anything that decodes the file finds an image. The bytes are
            // PNG whatever the extension, so second.jpg holds PNG data too.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps the add button and answers the picker with the file. */
    private static void add(Activity album, File file) {
        album.findViewById(R.id.image_picture_add).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(album).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Feeds the picked file's uri back as if the picker had returned it. idle() lets the
        // main-looper work that follows finish before the caller checks.
        shadowOf(album).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void picturesMoveIntoTheAlbumAndOpenInThePreview() throws IOException {
        Activity album = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        RecyclerView grid = album.findViewById(R.id.album_grid);
        assertEquals(0, grid.getAdapter().getItemCount());

        album.findViewById(R.id.image_picture_add).performClick();
        // No permission has been granted yet, so the first tap only asks for it.
        ShadowActivity.PermissionsRequest request = shadowOf(album).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // Granting in the shadow application is not enough on its own. The callback is called by
        // hand as the system would, and the picker is expected to start from it.
        album.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        File first = picture("first.png");
        // The first picture goes through the picker that the permission result started. The second
        // goes through add(), which taps again now that permission is held.
        shadowOf(album).receiveResult(shadowOf(album).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(first)));
        add(album, picture("second.jpg"));

        assertEquals(2, grid.getAdapter().getItemCount());
        // Both originals are gone from the folder, so adding moves files rather than copying them.
        // The second file is rebuilt from its path because its File object was not kept.
        assertFalse(first.exists());
        assertFalse(new File(folder.getRoot(), "second.jpg").exists());
        // The first picture's old path reaches the media scanner, as ShadowMediaScannerConnection
        // records.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(first.getAbsolutePath()));

        // Grid child 0 is the first picture, and its preview title is the original file name.
        grid.getChildAt(0).performClick();
        Intent preview = shadowOf(album).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(PreviewActivity.class, preview).setup().get();
        assertEquals("first.png", shown.getTitle().toString());
        assertNotNull(((ImageView) shown.findViewById(R.id.prew_image)).getDrawable());
    }

    @Test
    public void aPickThatCannotBeCopiedLeavesThingsAsTheyWere() {
        // Permission is granted up front, so the add tap goes straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity album = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        // missing.png is never written, so copying it fails.
        add(album, new File(folder.getRoot(), "missing.png"));
        assertEquals(album.getString(R.string.add_picture_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) album.findViewById(R.id.album_grid)).getAdapter().getItemCount());
    }
}

/*
 * Keeps pictures in a hidden folder and shows them in a three-column grid. onCreate resolves the
 * folder and calls loadPictures, which refills the list that PictureAdapter reads. Adding runs a
 * permission check, the system picker, onActivityResult, pathOf to turn the returned Uri into a
 * file path, and then moveIntoAlbum, which reloads the grid. Tapping a cell opens PreviewActivity
 * on that file.
 */
package com.valvatec.album.privacyalbum;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.core.BindingHelper;
import com.common.lib.core.StorageHelper;
import com.valvatec.album.calculator.SimpleActivity;
import com.valvatec.album.utils.AbstractAlbumBinding;
import com.valvatec.album.utils.AppConstants;
import com.valvatec.album.utils.FileUtils;
import com.valvatec.album.utils.ThemeHelper;
import com.valvatec.calculator.gallery.secret.eztools.photo.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The pictures kept in the album's hidden folder on the internal storage. A picked picture is
 * moved in: copied, its original deleted and the media scanner told, so galleries drop it.
 */
public class AlbumActivity extends SimpleActivity {
    /**
     * Request codes that tell the picker's result apart from the permission answer.
     */
    private static final int PICK_PICTURE = 1;
    private static final int STORAGE_PERMISSION = 2;
    /**
     * Backing list of the adapter, refilled in place by loadPictures and sorted by path.
     */
    private final ArrayList<File> pictures = new ArrayList<>();
    private AbstractAlbumBinding binding;
    private File albumDir;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (AbstractAlbumBinding) BindingHelper.setContentView(this, R.layout.activity_album);
        String storage = ThemeHelper.getConfig(this).prefs.getString("internal_storage_path", "");
        // A stored "internal_storage_path" wins; when it is unset, the root comes from
        // StorageHelper. The dot-led folder name makes it hidden by the usual Unix convention.
        albumDir = new File(storage.isEmpty() ? StorageHelper.getInternalStoragePath(this) : storage, ".privacy_album");
        FileUtils.createDirectory(albumDir.getPath());
        binding.albumGrid.setLayoutManager(new GridLayoutManager(this, 3));
        binding.albumGrid.setAdapter(new PictureAdapter());
        binding.addPictureButton.setOnClickListener(view -> addPicture());
        loadPictures();
    }

    private void loadPictures() {
        pictures.clear();
        File[] files = albumDir.listFiles();
        // listFiles gives null when the folder is missing or unreadable; that reads as an empty
        // album.
        for (File file : files == null ? new File[0] : files) {
            // Locale.ROOT keeps case folding the same on every device. "IMG.JPG" gives ".jpg", dot
            // included, for the set lookup, and files without a dot are skipped.
            String name = file.getName().toLowerCase(Locale.ROOT);
            int dot = name.lastIndexOf('.');
            if (file.isFile() && dot >= 0 && AppConstants.IMAGE_EXTENSIONS.contains(name.substring(dot))) {
                pictures.add(file);
            }
        }
        // Natural File order compares paths; since all share one folder, this sorts by name.
        pictures.sort(null);
        // The list changed in place, so the adapter must be told to redraw every cell.
        binding.albumGrid.getAdapter().notifyDataSetChanged();
    }

    private void addPicture() {
        if (ThemeHelper.hasStoragePermission(this)) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_PICTURE);
        } else {
            // The answer arrives in onRequestPermissionsResult, which retries addPicture once
            // permission is granted.
            ActivityCompat.requestPermissions(this, new String[]{ThemeHelper.getStoragePermission(this)}, STORAGE_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults means the request was cancelled; a denial ends the attempt.
        if (requestCode == STORAGE_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            addPicture();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_PICTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            moveIntoAlbum(pathOf(data.getData()));
        }
    }

    private String pathOf(Uri uri) {
        if (!"content".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // A content URI is resolved through the DATA column. No row, or no cursor, gives null, and
        // try-with-resources closes the cursor while skipping a null one.
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    private void moveIntoAlbum(String path) {
        File original = path == null ? null : new File(path);
        // A null path or a failed copy shows a toast and leaves the original untouched.
        if (original == null || !FileUtils.copyFile(original, new File(albumDir, original.getName()))) {
            ThemeHelper.showToast(this, R.string.add_picture_failed);
            return;
        }
        // The original is deleted only after a successful copy, then scanned at its old path so
        // the media index drops it.
        FileUtils.delete(original);
        FileUtils.scanMediaFile(this, original.getAbsolutePath());
        loadPictures();
    }

    private final class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView view = new AppCompatImageView(parent.getContext());
            // 120 dp converted to pixels, e.g. 240 at density 2.0.
            int size = (int) (120 * getResources().getDisplayMetrics().density);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            File picture = pictures.get(position);
            ImageView view = (ImageView) holder.itemView;
            // decodeFile returns null for an unreadable file, which leaves the cell blank.
            view.setImageBitmap(BitmapFactory.decodeFile(picture.getPath()));
            // The "picture_path" key must match the one PreviewActivity reads.
            view.setOnClickListener(v -> startActivity(new Intent(AlbumActivity.this, PreviewActivity.class)
                    .putExtra("picture_path", picture.getPath())));
        }

        @Override
        public int getItemCount() {
            return pictures.size();
        }
    }
}

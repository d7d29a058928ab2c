package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import com.huantansheng.easyphotos.EasyPhotos;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Stand-in for the EasyPhotos library (not served by any registry here): the album screen. It has
 * no view of its own: it opens the platform's picker for pictures (and videos when asked), copies
 * the picked item into the app's files (named with its type's extension) and returns its path
 * under {@link EasyPhotos#RESULT_PATHS}. A video longer than the limit, a failed copy or a
 * cancelled pick return RESULT_CANCELED.
 */
public class EasyPhotosActivity extends Activity {

    public static final String EXTRA_VIDEO = "easyPhotosVideo";
    public static final String EXTRA_VIDEO_MAX_SECOND = "easyPhotosVideoMaxSecond";
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        if (getIntent().getBooleanExtra(EXTRA_VIDEO, false)) {
            pick.setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        } else {
            pick.setType("image/*");
        }
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = data == null ? null : data.getData();
        String path = resultCode == RESULT_OK && uri != null ? copy(uri) : null;
        if (path == null) {
            setResult(RESULT_CANCELED);
        } else {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(path);
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EasyPhotos.RESULT_PATHS, paths));
        }
        finish();
    }

    /** The local path of the picked item, or null when it cannot be taken. */
    private String copy(Uri uri) {
        String type = getContentResolver().getType(uri);
        String extension = type == null
                ? MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File dir = new File(getFilesDir(), "easyPhotos");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + (extension == null || extension.isEmpty() ? "" : "." + extension));
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            file.delete();
            return null;
        }
        if (type != null && type.startsWith("video/") && tooLong(file)) {
            file.delete();
            return null;
        }
        return file.getAbsolutePath();
    }

    private boolean tooLong(File video) {
        int maxSecond = getIntent().getIntExtra(EXTRA_VIDEO_MAX_SECOND, Integer.MAX_VALUE);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(video.getAbsolutePath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration != null && Long.parseLong(duration) > maxSecond * 1000L;
        } catch (RuntimeException e) {
            return false;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // nothing held
            }
        }
    }
}

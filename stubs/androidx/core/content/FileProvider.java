/*
 * Stand-in for AndroidX's FileProvider (androidx.core), which no reachable registry serves: it hands
 * out content URIs for files under the app's cache and files folders (the roots of
 * res/xml/file_paths.xml) and opens them for whoever holds such a URI.
 */
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

public class FileProvider extends ContentProvider {

    /** A content URI for a file under the cache or files folder, for the given authority. */
    public static Uri getUriForFile(Context context, String authority, File file) {
        String path = file.getAbsolutePath();
        String[][] roots = {{"cache", context.getCacheDir().getAbsolutePath()},
                {"files", context.getFilesDir().getAbsolutePath()}};
        for (String[] root : roots) {
            if (path.startsWith(root[1] + "/")) {
                return new Uri.Builder().scheme("content").authority(authority)
                        .appendPath(root[0]).appendEncodedPath(path.substring(root[1].length() + 1)).build();
            }
        }
        throw new IllegalArgumentException("Failed to find configured root that contains " + path);
    }

    private File fileFor(Uri uri) throws FileNotFoundException {
        String root = uri.getPathSegments().isEmpty() ? "" : uri.getPathSegments().get(0);
        File dir = "cache".equals(root) ? getContext().getCacheDir()
                : "files".equals(root) ? getContext().getFilesDir() : null;
        if (dir == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return new File(dir, uri.getEncodedPath().substring(root.length() + 2));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}

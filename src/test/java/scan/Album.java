/*
 * Replaces the media store under MediaStore.AUTHORITY with a provider that turns each insert into
 * a numbered cache file. It opens that file again for the uri's id, so tests can inspect what the
 * app saved through the saved list.
 */
package scan;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/** The device's album (the media store): keeps the pictures an app saves into it as files. */
public class Album extends ContentProvider {
    static final List<File> saved = new ArrayList<>();

    static void install() {
        // Cleared before registering, since saved is static and would otherwise keep files from an
        // earlier test.
        saved.clear();
        Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        File file = new File(getContext().getCacheDir(), "album-" + saved.size() + ".jpg");
        saved.add(file);
        // Ids are 0-based: the first insert creates album-0.jpg with id 0, which is the index
        // openFile reads back.
        return ContentUris.withAppendedId(uri, saved.size() - 1);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // A mode string such as "w" is turned into ParcelFileDescriptor flags.
        return ParcelFileDescriptor.open(saved.get((int) ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }
}

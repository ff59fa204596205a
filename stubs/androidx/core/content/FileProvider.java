// Stand-in for AndroidX Core's FileProvider: a ContentProvider that serves the files under the
// roots named in its android.support.FILE_PROVIDER_PATHS xml as content://authority/name/path.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class FileProvider extends ContentProvider {
    private static final String PATHS_META_DATA = "android.support.FILE_PROVIDER_PATHS";

    private String authority;

    /** content://authority/name/relative-path for a file under one of the provider's roots. */
    public static Uri getUriForFile(Context context, String authority, File file) {
        String path = canonical(file);
        Map.Entry<String, String> best = null;
        for (Map.Entry<String, String> root : readRoots(context, authority).entrySet()) {
            if (isInside(path, root.getValue())
                    && (best == null || root.getValue().length() > best.getValue().length())) {
                best = root;
            }
        }
        if (best == null) {
            throw new IllegalArgumentException("No root of " + authority + " contains " + path);
        }
        String rootPath = best.getValue();
        String relative = path.substring(Math.min(path.length(), rootPath.endsWith("/") ? rootPath.length() : rootPath.length() + 1));
        return new Uri.Builder().scheme("content").authority(authority)
                .appendPath(best.getKey()).appendEncodedPath(Uri.encode(relative, "/")).build();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
        // This stub accepts any provider info, unlike AndroidX, which throws a SecurityException
        // when the provider is exported or lacks grantUriPermissions.
        authority = info.authority.split(";")[0];
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileForUri(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = fileForUri(uri);
        if (projection == null) {
            projection = new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        }
        // Columns other than display name and size stay in the cursor with null values in this
        // stub, whereas AndroidX leaves unknown columns out.
        MatrixCursor cursor = new MatrixCursor(projection, 1);
        Object[] row = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
            if (OpenableColumns.DISPLAY_NAME.equals(projection[i])) {
                row[i] = file.getName();
            } else if (OpenableColumns.SIZE.equals(projection[i])) {
                row[i] = file.length();
            }
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String name = fileForUri(uri).getName();
        int dot = name.lastIndexOf('.');
        if (dot >= 0) {
            // This stub lower-cases the extension before the lookup, while AndroidX looks up the
            // extension as written.
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
            if (type != null) {
                return type;
            }
        }
        return "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return fileForUri(uri).delete() ? 1 : 0;
    }

    /** The file a content uri of this provider names. */
    private File fileForUri(Uri uri) {
        String encoded = uri.getEncodedPath();
        int split = encoded.indexOf('/', 1);
        String name = Uri.decode(split < 0 ? encoded.substring(1) : encoded.substring(1, split));
        String relative = split < 0 ? "" : Uri.decode(encoded.substring(split + 1));
        String root = readRoots(getContext(), authority).get(name);
        if (root == null) {
            throw new IllegalArgumentException("No root named " + name + " for " + uri);
        }
        String path = canonical(new File(root, relative));
        if (!isInside(path, root)) {
            throw new SecurityException("Outside its root: " + path);
        }
        return new File(path);
    }

    /** Root name -> canonical directory, read from the provider's paths xml. */
    private static Map<String, String> readRoots(Context context, String authority) {
        PackageManager pm = context.getPackageManager();
        ProviderInfo info = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("No provider for authority " + authority);
        }
        Map<String, String> roots = new LinkedHashMap<String, String>();
        XmlResourceParser parser = info.loadXmlMetaData(pm, PATHS_META_DATA);
        if (parser == null) {
            throw new IllegalArgumentException("Missing " + PATHS_META_DATA + " meta-data for " + authority);
        }
        try {
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                String name = parser.getAttributeValue(null, "name");
                String path = parser.getAttributeValue(null, "path");
                File base = null;
                // Only these three tags are read, so external-files-path, external-cache-path and
                // external-media-path entries, which AndroidX accepts, are skipped in this stub.
                if ("external-path".equals(tag)) {
                    // The shared storage root: the folder holding the public Pictures directory
                    // (on a device the same as getExternalStorageDirectory()).
                    base = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile();
                } else if ("cache-path".equals(tag)) {
                    base = context.getCacheDir();
                } else if ("files-path".equals(tag)) {
                    base = context.getFilesDir();
                }
                if (base != null && name != null) {
                    roots.put(name, canonical(path == null ? base : new File(base, path)));
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read " + PATHS_META_DATA + " of " + authority, e);
        } finally {
            parser.close();
        }
        return roots;
    }

    private static String canonical(File file) {
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            return file.getAbsolutePath();
        }
    }

    private static boolean isInside(String path, String root) {
        return path.equals(root) || path.startsWith(root.endsWith("/") ? root : root + "/");
    }
}

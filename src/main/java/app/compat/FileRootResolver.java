/*
 * Resolves a content URI to a file under one of several named root directories, and refuses any
 * result that escapes its root. The URI path has the form "/tag/rest". The tag selects a directory
 * from roots, and the rest is joined onto that directory and canonicalized. The canonical path is
 * then checked with isSubPath against the root's path.
 */
package app.compat;

import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class FileRootResolver {
    /**
     * Maps each tag to its root directory; the map is public and mutable and is filled from
     * outside. The containment check compares against the root's path exactly as stored here.
     */
    public final HashMap<String, File> roots = new HashMap<>();
    public final String authority;

    public FileRootResolver(String authority) {
        this.authority = authority;
    }

    /**
     * Example: path "/data/files/a.txt" with root "/data/files/" gives parent "/data/files"; the
     * child starts with "/data/files/", so the result is true. "/data/filesX" is rejected because
     * "/" is appended to the parent before the prefix test.
     */
    public static boolean isSubPath(String path, String rootPath) {
        String child = removeTrailingSlash(path);
        String parent = removeTrailingSlash(rootPath);
        return child.equals(parent) || child.startsWith(parent + "/");
    }

    private static String removeTrailingSlash(String path) {
        // Removes at most one trailing slash; an empty string is returned unchanged.
        return path.length() > 0 && path.charAt(path.length() - 1) == '/' ? path.substring(0, path.length() - 1) : path;
    }

    public final File resolveFile(Uri uri) {
        String path = uri.getEncodedPath();
        // The tag runs from index 1 to the second '/', so the encoded path must contain a second
        // slash after the tag, or substring throws.
        int splitIndex = path.indexOf('/', 1);
        String tag = Uri.decode(path.substring(1, splitIndex));
        // Both parts are decoded only after splitting, so an encoded "%2F" inside the tag or the
        // rest never acts as a separator.
        String strippedPath = Uri.decode(path.substring(splitIndex + 1));
        File root = this.roots.get(tag);
        if (root == null) {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }
        File file = new File(root, strippedPath);
        try {
            // Canonicalizing resolves ".." segments and symbolic links before the containment
            // check, so "tag/../../x" cannot pass as a path inside the root.
            file = file.getCanonicalFile();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        if (!isSubPath(file.getPath(), root.getPath())) {
            throw new SecurityException("Resolved path jumped beyond configured root");
        }
        return file;
    }
}

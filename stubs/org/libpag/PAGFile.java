/* Stand-in for libpag's PAGFile (a renderer, not served): the members the app calls. A plain
 * stand-in that lets the code run: a file is known by its path and nothing is decoded or drawn. */
package org.libpag;

public class PAGFile {
    private final String path;

    private PAGFile(String path) {
        this.path = path;
    }

    public String path() {
        return path;
    }

    public static PAGFile Load(String path) {
        return new PAGFile(path);
    }

    /** A file among the app's assets; null when there is no such asset. */
    public static PAGFile Load(android.content.res.AssetManager assets, String name) {
        try {
            assets.open(name).close();
            return new PAGFile(name);
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /** Body of an asynchronous load: loads the file and hands it to the listener. */
    public static void b(String path, LoadListener listener) {
        listener.onLoad(Load(path));
    }

    public interface LoadListener {
        void onLoad(PAGFile file);
    }
}

package app.svga.model;

import android.graphics.Path;

/**
 * Shared {@link Path} instance.
 */
public final class SharedPath {

    /**
     * One Path for the whole process. Every caller mutates this same instance, so its contents
     * carry over between uses.
     */
    public static final Path path = new Path();
}

/*
 * Immutable value pairing an EGL surface with its width and height; equals and hashCode cover all
 * three fields.
 */
package app.render;

import android.opengl.EGLSurface;

public final class OutputSurface {
    public final EGLSurface eglSurface;
    public final int width;
    public final int height;

    public OutputSurface(EGLSurface eglSurface, int width, int height) {
        // A null eglSurface throws NullPointerException. Width and height are not range-checked.
        if (eglSurface != null) {
            this.eglSurface = eglSurface;
            this.width = width;
            this.height = height;
            return;
        }
        throw new NullPointerException("Null eglSurface");
    }

    public final boolean equals(Object other) {
        return other == this || ((other instanceof OutputSurface) && this.eglSurface.equals(((OutputSurface) other).eglSurface) && this.width == ((OutputSurface) other).width && this.height == ((OutputSurface) other).height);
    }

    public final int hashCode() {
        // Hash mixes the fields with the multiplier 1000003: ((h(eglSurface) ^ 1000003) * 1000003
        // ^ width) * 1000003 ^ height. Integer overflow wraps silently.
        return ((((this.eglSurface.hashCode() ^ 1000003) * 1000003) ^ this.width) * 1000003) ^ this.height;
    }

    public final String toString() {
        return "OutputSurface{eglSurface=" + this.eglSurface + ", width=" + this.width + ", height=" + this.height + "}";
    }
}

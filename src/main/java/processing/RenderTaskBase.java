package processing;

/** A surface processor: it draws the camera input into the output surfaces handed to it. */
public interface RenderTaskBase {
    /** Takes an output surface to draw into until the output is closed. */
    void onOutputSurface(SurfaceOutput output);
}

package app.dialog2;

// Registered with the zoom slider's touch listeners; holds the owning dialog.
public final class SliderTouchListener {
   public final MapZoomDialogFragment owner;

   public SliderTouchListener(MapZoomDialogFragment owner) {
      this.owner = owner;
   }
}

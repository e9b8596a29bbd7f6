/*
 * Holds one saved-location row binding and fills it from a list item; the two buttons it returns
 * are the row's clickable views.
 */
package app.saved;

import android.view.View;

import app.adapter.ClickableViewHolder;
import app.binding.SavedItemBinding;

/** One saved-location row of the list; its photo and its more button report clicks. */
public final class SavedItemViewHolder extends ClickableViewHolder {
    public final SavedItemBinding binding;

    public SavedItemViewHolder(SavedItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public View[] getViews() {
        return new View[]{binding.primaryButton, binding.secondaryButton};
    }

    @Override
    public void bind(Object item) {
        // The cast throws ClassCastException for an ad item, so the adapter must give this holder
        // location items only.
        binding.viewModel = ((SavedBaseData) item).locationData;
        // Bit 1 marks the location as changed, as the binding's own setter would; the texts are
        // then set at once, so a recycled row never shows the previous location.
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.executePendingBindings();
    }
}

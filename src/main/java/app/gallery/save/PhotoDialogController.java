/*
 * Coordinates the photo result dialogs on a host fragment and keeps the collaborators that
 * PhotoActionHandler reads and casts to concrete types. showPhotoDialogs registers the listeners
 * that receive results from the photo dialog, the name-and-tags dialog and the address editor,
 * chaining a kind 0 PhotoActionHandler into a kind 1 one. showDrawResult shows or reuses the photo
 * dialog with the drawn result in its arguments, then starts SaveImageToGalleryJob in the
 * fragment's coroutine scope unless the save mode is NoImage. The dialog results reach the
 * callbacks only through the listeners that showPhotoDialogs registers.
 */
package app.gallery.save;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import common.Intrinsics;
import common.ResultUtils;

import kotlin.Pair;
import core.ImportResult;

import app.dialog.BaseDialogFragment;
import app.dialog.DialogCallbacks;

import app.dialog2.ActionDispatcher;
import app.dialog2.EditAddressDialog;
import app.dialog2.NameTagsDialog;
import app.dialog2.PhotoDialog;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import util.Coroutines;

import app.location3.DrawResultWithLocation;
import app.location3.ImageSaveMode;

import app.media.FileRepository;
import app.media.LocalStorage;

import app.permissions.NavigationController;

import results.NavigationResults;

import app.nav.dialogs.SavedItemAdapter;
import app.nav.dialogs.RoutingResultHandler;
import app.nav.dialogs.SavedItemPresenter;

import scopes.CoroutineScopes;

import app.export.FileFormatter;

import app.geometry.CrashLogger;

public final class PhotoDialogController {

	// Represents the host fragment to which the dialogs are attached
	public final Fragment fragment;
	// Represents the generator for creating sharing intents
	public final FileFormatter intentGenerator;
	// Represents the stored photo settings
	public final LocalStorage localStorage;
	// Represents a manager for saving files
	public final FileRepository fileManager;
	public final NavigationController navigation;
	// Represents the presenter that shows the name and tags dialog
	public final SavedItemAdapter routing;

	/**
	 * The parameter names differ from the field names, so the null checks report the field names;
	 * pathProvider is the only parameter not checked.
	 */
	public PhotoDialogController(
		Fragment fragment,
		FileFormatter intentGenerator,
		LocalStorage adapter,
		FileRepository manager,
		NavigationController pathProvider,
		SavedItemAdapter presenter
	) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		Intrinsics.checkNotNullParameter(intentGenerator, "intentGenerator");
		Intrinsics.checkNotNullParameter(adapter, "localStorage");
		Intrinsics.checkNotNullParameter(manager, "fileManager");
		Intrinsics.checkNotNullParameter(presenter, "routing");

		this.fragment = fragment;
		this.intentGenerator = intentGenerator;
		this.localStorage = adapter;
		this.fileManager = manager;
		this.navigation = pathProvider;
		this.routing = presenter;
	}

	/**
	 * onAction receives the location and the enriched parameters after the optional save, and
	 * onResult receives what the address editor returns.
	 */
	public final void showPhotoDialogs(Function1 onResult, Function2 onAction) {
		// This one save-and-forward handler is shared by the photo dialog route and the
		// name-and-tags route, so both end in the same onAction call.
		PhotoActionHandler dialogCallback = new PhotoActionHandler(onAction, 1, this);

		// Subscribe to the photo dialog result within the host fragment.
		// Routes to the action handler selected by the user.
		int requestKey = PhotoDialog.DEFAULT_FLAGS;
		// The kind 0 handler routes the chosen action and passes its detailed-location case to
		// dialogCallback.
		PhotoActionHandler actionHandler = new PhotoActionHandler(dialogCallback, 0, this);
		Fragment host = this.fragment;
		int flags = BaseDialogFragment.DEFAULT_VALUE;
		// The listen key is the same tag that showDrawResult uses to show the dialog.
		NavigationResults.listen(
			host,
			"PhotoDialog",
			new DialogCallbacks(actionHandler, 7)
		);

		DialogCallbacks editListener = new DialogCallbacks(dialogCallback, 3);
		SavedItemPresenter presenter = (SavedItemPresenter) this.routing;
		presenter.getClass();
		int nameTagsKey = NameTagsDialog.DEFAULT_FLAGS;
		RoutingResultHandler savedItemCallback = new RoutingResultHandler(editListener, 1);

		// Listens on the presenter's fragment, not necessarily the host, under the tag that
		// PhotoActionHandler uses to show the name-and-tags dialog.
		NavigationResults.listen(presenter.fragment, "NameTagsPhotoDialog", new ActionDispatcher(0, savedItemCallback));
		// CallbackAdapter kind 0 casts each result to DrawResultWithLocation before forwarding it
		// to onResult.
		EditAddressDialog.Companion.attach(
			host,
			new CallbackAdapter(0, onResult)
		);
	}

	public final void showDrawResult(DrawResultWithLocation drawResultWithLocationData) {
		try {
			Intrinsics.checkNotNullParameter(drawResultWithLocationData, "drawResultWithLocationData");

			// Shows the photo dialog for the drawn result, reusing an existing one if present
			int requestKey = PhotoDialog.DEFAULT_FLAGS;
			Fragment host = this.fragment;
			int flags = BaseDialogFragment.DEFAULT_VALUE;
			Bundle bundle = CrashLogger.bundleOf(new Pair("drawResultWithLocationData", drawResultWithLocationData));
			BaseDialogFragment dialog;
			// When the host is not attached, no dialog is shown, but the background save below
			// still runs.
			if (host.isAdded()) {
				FragmentManager manager = host.getChildFragmentManager();
				Object viewOwner;
				try {
					viewOwner = host.getViewLifecycleOwner();
				} catch (Throwable t) {
					viewOwner = ResultUtils.createFailure(t);
				}
				// Falls back to the fragment itself when its view owner is unavailable
				LifecycleOwner lifecycleOwner = (LifecycleOwner) (ImportResult.exceptionOrNull(viewOwner) != null ? host : viewOwner);
				Fragment existing = manager.findFragmentByTag("PhotoDialog");
				if (existing != null) {
					// Reuse keeps the existing dialog's earlier arguments; the new bundle goes
					// only to a newly created dialog.
					dialog = (PhotoDialog) existing;
				} else {
					dialog = null;
				}
				if (dialog != null) {
					dialog.showDialog(manager, lifecycleOwner, "PhotoDialog");
				} else {
					Object created = PhotoDialog.class.getDeclaredConstructor().newInstance();
					BaseDialogFragment newDialog = (BaseDialogFragment) created;
					newDialog.setArguments(bundle);
					newDialog.showDialog(manager, lifecycleOwner, "PhotoDialog");
					Intrinsics.checkNotNullExpressionValue(created, "apply(...)");
					dialog = (BaseDialogFragment) created;
				}
			} else {
				dialog = null;
			}

			// Saves the image in the background unless there is no image
			if (this.localStorage.getImageSaveMode() != ImageSaveMode.NoImage) {
				// The job receives this controller and the result, and runs in the coroutine scope
				// tied to the host fragment.
				Coroutines.launch(CoroutineScopes.scopeOf(host), null, 0, new SaveImageToGalleryJob(this, drawResultWithLocationData), 3);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

/*
 * Coroutine step that reacts to an import result list. An empty list shows a "nothing to import"
 * message. Any other list produces a summary of imported entries and errors and opens a
 * confirmation dialog that carries the whole list. As with the other collectors, create copies the
 * emitted value onto a fresh instance, and invoke runs invokeSuspend at once and returns Unit.
 */
package app.saved;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import coroutines.SuspendBlock;
import app.geometry.CrashLogger;
import app.dispatch.PreferenceStore;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function2;
import app.location3.LocationWrapper;
import app.nav.dialogs.SavedItemPresenter;
import app.dialog.DataDialogFragment;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ui.NavigationUtils;

import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedFragment;

import java.util.Collection;
import java.util.List;

import common.Checks;
import common.CommonUtils;

public final class ImportConfirmCollector extends SuspendBlock implements functions.SuspendFunction2 {
	public Object value;

	public final SavedFragment fragment;

	public ImportConfirmCollector(SavedFragment fragment, Continuation continuation) {
		super(2, continuation);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object locations, Object continuation) {
		ImportConfirmCollector collector = (ImportConfirmCollector) this.create((List) locations, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		collector.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		ImportConfirmCollector collector = new ImportConfirmCollector(this.fragment, continuation);
		collector.value = value;
		return collector;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		CommonUtils.throwOnFailure(result);
		// The list is not null-checked; isEmpty is called on it directly.
		List locations = (List) this.value;
		boolean empty = locations.isEmpty();
		SavedFragment savedFragment = this.fragment;
		if (empty) {
			NavigationUtils.showMessage(savedFragment, NavigationUtils.stringRes(R.string.noLocationsToImport, savedFragment));
		} else {
			// The presenter supplies both the Context used for string lookups and the host
			// fragment for the dialog.
			SavedItemPresenter presenter = (SavedItemPresenter) savedFragment.getPresenter();
			SavedItemPresenter stringProvider = presenter;
			stringProvider.getClass();
			String title = ((Context) stringProvider.context).getString(R.string.importResult);
			Checks.checkNotNullExpressionValue(title, "getString(...)");
			Iterable iterable = (Iterable) locations;
			int importedCount;
			// Counts the entries whose savedLocationData is set; the rest are counted as errors
			// below. An empty collection takes the shortcut to 0, and the increment check throws
			// if the count wraps past Integer.MAX_VALUE.
			if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
				importedCount = 0;
			} else {
				importedCount = 0;
				for (LocationWrapper imported : (Iterable<LocationWrapper>) iterable) {
					if (imported.savedLocationData != null && ++importedCount < 0) {
						throw new ArithmeticException("Count overflow has happened.");
					}
				}
			}

			// Example: 5 entries, 3 of them with saved data, give imported 3 and errors 5 - 3 = 2,
			// each shown on its own line after its label string.
			String message = ((Context) stringProvider.context).getString(R.string.numberOfImportedLocations) + ": " + importedCount + "\n"
					+ ((Context) stringProvider.context).getString(R.string.numberOfErrors) + ": " + (locations.size() - importedCount);
			Checks.checkNotNullExpressionValue(message, "toString(...)");
			int defaultArg = DataDialogFragment.DEFAULT_ARG;
			Fragment fragmentHost = presenter.fragment;
			Context context = presenter.context;
			// The dialog is tagged ImportConfirmDialog. The full list, including the failed
			// entries, travels in its bundle under the key routing_data.
			PreferenceStore.showFragmentDialog(fragmentHost, "ImportConfirmDialog", title, message, context.getString(R.string.proceed),
					context.getString(R.string.cancel), CrashLogger.bundleOf(new Pair("routing_data", locations)), 64);
		}

		return Unit.INSTANCE;
	}
}

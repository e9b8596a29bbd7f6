/*
 * Implements a two-argument callback whose kind picks one of three bodies, with target and owner
 * cast to a different type in each. Kind 0 takes a chosen ResultAction and a drawn result and,
 * through the owning PhotoDialogController, shares the image, asks for a name and tags, or opens
 * the address editor. Kind 1 may move the input photo onto a newly created jpg file, then passes
 * the location and enriched parameters to the callback in target. Other kinds write a string into
 * the settings fragment's shared preferences under the key held in owner. PhotoDialogController
 * sets a kind 1 handler as the target of a kind 0 handler, so an action with ordinal 1 and a
 * detailed location flows straight into the save step.
 */
package app.gallery.save;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.quanoria.android.apps.gps.altitude.elevation.ui.settings.SettingsFragment;

import common.Intrinsics;
import common.ResultUtils;

import text.TextMapper;

import kotlin.Result.Failure;
import core.ImportResult;
import kotlin.Pair;
import kotlin.Unit;

import app.dialog.BaseDialogFragment;
import app.dialog.DialogCompanion;

import app.dialog2.EditAddressDialog;
import app.dialog2.NameTagsDialog;
import app.dialog2.ResultAction;

import app.model.parcel.DrawResult;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function2;

import app.intent.ActivityLauncher;

import java.time.Clock;
import java.time.Instant;

import java.io.File;
import java.io.Serializable;

import kotlin.jvm.internal.Lambda;

import app.location3.DrawResultWithLocation;
import app.location3.LocationDetail;
import app.location3.LocationInfo;
import app.location3.LocationLinked;

import app.media.MediaFileManager;
import app.media.AppSettings;

import app.nav.dialogs.SavedItemPresenter;


import gh.InstantHolder;

import app.geometry.CrashLogger;

// Two-argument callback whose kind selects the body:
// 0 routes a photo action, 1 saves the photo if enabled and forwards the result,
// any other kind stores a string preference.
public final class PhotoActionHandler extends Lambda implements Function2 {
    // Callback or fragment the body works on
    public final Object target;
    // Controller or preference key
    public final Object owner;
    /**
     * Fixed at construction; 0 and 1 select their own branches and every other value selects the
     * preference branch.
     */
    public final int kind;

    /**
     * The parameter order differs from the field order: callers pass the callback or fragment
     * first and the controller or key last, as PhotoDialogController does with (callback, kind,
     * this).
     */
    public PhotoActionHandler(Object target, int kind, Object owner) {
        super(2); // Expects 2 arguments
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The try covers every branch, so checked exceptions from the reflective construction in
        // the ordinal 2 branch leave unchanged through sneakyThrow.
        try {
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 0: {
                    ResultAction photoAction = (ResultAction) p1;
                    DrawResultWithLocation result = (DrawResultWithLocation) p2;
                    Intrinsics.checkNotNullParameter(photoAction, "photoAction");
                    Intrinsics.checkNotNullParameter(result, "result");

                    // Routing depends on the enum ordinal, so reordering ResultAction constants
                    // changes which branch runs: 0 shares, 1 names or tags, 2 edits the address.
                    int ordinal = photoAction.ordinal();
                    // Read once before routing because all three routes need it.
                    LocationInfo locationData = result.locationData;
                    if (ordinal == 0) {
                        PhotoDialogController controller = (PhotoDialogController) owner;
                        File outputFile = result.drawResult.outputFile;
                        // The sharing intent is built from the location and the drawn output file,
                        // then started from the controller's host fragment.
                        ActivityLauncher.startIntent(controller.fragment, controller.intentGenerator.createPhotoIntent(locationData, outputFile));
                    } else if (ordinal == 1) {
                        // A detailed location goes straight to the callback; otherwise the
                        // name-and-tags dialog is shown, and its name and tags arguments are
                        // then always null.
                        if (locationData instanceof LocationDetail) {
                            ((Function2) target).invoke(result, TextMapper.toLocationLinked(locationData));
                        } else {
                            // The cast assumes the controller's SavedItemAdapter is a
                            // SavedItemPresenter; any other implementation fails here with a
                            // ClassCastException.
                            SavedItemPresenter presenter = (SavedItemPresenter) ((PhotoDialogController) owner).routing;
                            presenter.getClass();
                            int requestKey = NameTagsDialog.DEFAULT_FLAGS;
                            // The tag matches the key PhotoDialogController listens on in
                            // showPhotoDialogs, and the whole result travels in the dialog's
                            // arguments under the routing_data key.
                            DialogCompanion.show(
                                presenter.fragment,
                                "NameTagsPhotoDialog",
                                locationData instanceof LocationDetail ? ((LocationDetail) locationData).name : null,
                                locationData instanceof LocationDetail ? ((LocationDetail) locationData).tags : null,
                                CrashLogger.bundleOf(new Pair("routing_data", result))
                            );
                        }
                    } else if (ordinal == 2) {
                        DialogCompanion companion = EditAddressDialog.Companion;
                        Fragment fragment = ((PhotoDialogController) owner).fragment;
                        int flags = BaseDialogFragment.DEFAULT_VALUE;
                        // Uses the same argument key that PhotoDialogController uses when it shows
                        // the photo dialog.
                        Bundle bundle = CrashLogger.bundleOf(new Pair("drawResultWithLocationData", result));
                        // When the fragment is not attached, nothing is shown and the action ends
                        // without effect.
                        if (fragment.isAdded()) {
                            FragmentManager manager = fragment.getChildFragmentManager();
                            Object viewOwner;
                            try {
                                // AndroidX throws here when the fragment has no view, so the
                                // failure is captured rather than allowed to escape.
                                viewOwner = fragment.getViewLifecycleOwner();
                            } catch (Throwable t) {
                                viewOwner = ResultUtils.createFailure(t);
                            }
                            // Falls back to the fragment itself when its view owner is unavailable
                            LifecycleOwner lifecycleOwner = (LifecycleOwner) (ImportResult.exceptionOrNull(viewOwner) == null ? viewOwner : fragment);
                            // An existing dialog with this tag is shown again with its earlier
                            // arguments; the new bundle is applied only to a newly created dialog.
                            Fragment existing = manager.findFragmentByTag("EditAddressDialog");
                            if (existing != null) {
                                ((EditAddressDialog) existing).showDialog(manager, lifecycleOwner, "EditAddressDialog");
                            } else {
                                // Reflection needs a no-argument constructor; its checked
                                // exceptions pass through the outer try.
                                Object created = EditAddressDialog.class.getDeclaredConstructor().newInstance();
                                BaseDialogFragment dialog = (BaseDialogFragment) created;
                                dialog.setArguments(bundle);
                                dialog.showDialog(manager, lifecycleOwner, "EditAddressDialog");
                                Intrinsics.checkNotNullExpressionValue(created, "apply(...)");
                            }
                        }
                    }
                    return unit;
                }

                case 1: {
                    // Saves the photo when the setting allows it and forwards the result with its paths
                    DrawResultWithLocation result = (DrawResultWithLocation) p1;
                    LocationLinked linked = (LocationLinked) p2;
                    Intrinsics.checkNotNullParameter(result, "result");
                    Intrinsics.checkNotNullParameter(linked, "params");

                    // In this branch target is the callback that receives the location and the
                    // enriched parameters.
                    Function2 callback = (Function2) target;
                    DrawResult drawResult = result.drawResult;
                    // The drawn output path is forwarded whether or not the input photo is saved.
                    String outPath = drawResult.outputFile.getPath();
                    PhotoDialogController ctx = (PhotoDialogController) owner;
                    // The cast assumes the controller's LocalStorage is an AppSettings.
                    AppSettings prefs = (AppSettings) ctx.localStorage;
                    // The preference key comes from a string resource, and the default of true
                    // means the photo is saved when the user has never changed the setting.
                    String key = prefs.context.getString(R.string.settingsSaveClearPhoto);
                    String savedPath = null;

                    // Save the photo only if the user has enabled this setting
                    if (prefs.preferences.getBoolean(key, true)) {
                        MediaFileManager fileManager = (MediaFileManager) ctx.fileManager;
                        fileManager.getClass();
                        File file = drawResult.inputFile;
                        Intrinsics.checkNotNullParameter(file, "file");

                        Object res;
                        try {
                            InstantHolder.Companion.getClass();
                            // The current UTC instant is converted to a kotlinx Instant and passed
                            // to createOutputFile together with the jpg extension.
                            Instant instant = Clock.systemUTC().instant();
                            Intrinsics.checkNotNullExpressionValue(instant, "instant(...)");
                            Serializable created = fileManager.createOutputFile(kotlinx.datetime.ConvertersKt.toKotlinInstant(instant), "jpg");
                            // If createOutputFile returned a failure value, this rethrows it, and
                            // the catch below turns it back into a failure.
                            ResultUtils.throwOnFailure(created);
                            File outputFile = (File) created;
                            // res is set before the delete and the rename, but any exception after
                            // this point replaces it with a failure, so a partial move never
                            // yields a path.
                            res = outputFile;

                            // The created file must be removed so the input can be moved onto its name
                            if (!outputFile.delete()) {
                                throw new IllegalArgumentException("Failed requirement.".toString());
                            }

                            // On success the input photo no longer exists under its old path; on
                            // failure savedPath stays null.
                            if (!file.renameTo(outputFile)) {
                                throw new IllegalArgumentException("Failed requirement.".toString());
                            }
                        } catch (Throwable t) {
                            res = ResultUtils.createFailure(t);
                        }
                        // For example, a failed rename leaves a Failure in res, so saved is null
                        // and savedPath remains null.
                        File saved = (File) (res instanceof Failure ? null : res);
                        if (saved != null) {
                            savedPath = saved.getPath();
                        }
                    }

                    // savedPath is null when the setting is off or the move failed, while outPath
                    // always carries the drawn output file's path.
                    LocationLinked enriched = LocationLinked.copy$default(
                        linked,
                        null,
                        null,
                        savedPath,
                        outPath,
                        19 /* mask of parameters left at their defaults */
                    );
                    // The callback receives the result's own location data, and the enriched copy
                    // of the caller's parameters.
                    callback.invoke(result.locationData, enriched);
                    return unit;
                }

                default: {
                    String value = (String) p1;
                    // Only the first argument is used; the Bundle is checked for null and then
                    // ignored.
                    Intrinsics.checkNotNullParameter((Bundle) p2, "<anonymous parameter 1>");

                    SettingsFragment fragment = (SettingsFragment) target;
                    SharedPreferences sharedPreferences = fragment.sharedPreferences;
                    // A null field means the fragment's preferences were never initialized; the
                    // helper below throws, so the throw null after it is never reached.
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString((String) owner, value);
                        // apply stores the value in memory at once and writes it to disk in the
                        // background, so the caller does not wait on file I/O.
                        editor.apply();
                        return unit;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is; the return type
        // only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}

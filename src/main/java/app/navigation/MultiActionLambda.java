/*
 * One function object whose behaviour depends on the integer mode fixed at construction; target
 * and argument are cast to whatever that mode expects. invoke dispatches on mode: 0 configures
 * navigation options, 5 to 8 treat the input as a menu item id, 9 traces a marker outline into a
 * Path, and 10 to 12 fill an XML element. Modes 1, 4, 13 and 14, and every other mode, pass the
 * input to handleError as a Throwable. The helper methods switch on the same mode, so a mode and
 * its target and argument types must stay in step; a mismatch shows up as a ClassCastException.
 */
package app.navigation;

import android.content.SharedPreferences;
import android.graphics.Path;
import android.os.CancellationSignal;
import android.view.View;

import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapFragment;
import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedFragment;
import com.quanoria.android.apps.gps.compass.lib.android.ui.compass.CompassView;
import com.google.android.gms.internal.ads.ListHelper;
import com.google.android.gms.internal.measurement.q0_2;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.w3c.dom.Element;

import androidx.navigation.AnimBuilder;
import app.address.LatLng2;
import app.async.ResultSink;
import app.async.ResultSource;
import kotlin.Pair;
import kotlin.Unit;
import app.compass.CircleLayoutParams;
import scopes.CoroutineScopes;
import ktx.CrashLogger;
import app.data.AppSettings;
import app.data.PreferenceKeys;
import app.dialog2.CoordinateInputDialogFragment;
import app.dispatch.ActionDispatcher;
import app.dispatch.PreferenceStore;
import app.error.ErrorSink;
import app.export.CsvFormatter;
import app.export.FileFormatter;
import app.fileimport.LocationEntry;
import app.fileimport.XmlTrackImporter;
import app.function.AdCompletion;
import app.function.UnaryFunction;
import app.future.AsyncResultHandler;
import app.future.PendingFuture;
import app.generator.SequenceUtils;
import app.handler.HandlerHolder;
import app.intent.ActivityLauncher;
import app.lambda.LambdaBase;
import app.location3.LocationDetail;
import app.location3.LocationRecord;
import app.map.MapFileLoader;
import app.saved.LoadFileCoroutineKt;
import app.nav.dialogs.SavedItemAdapter;
import app.nav.dialogs.SavedItemPresenter;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.view.NavAnimations;
import helpers.LocationXml;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

public final class MultiActionLambda extends LambdaBase<Object> implements UnaryFunction {
    /**
     * Set once in the constructor and never changed; every switch below reads it to pick both the
     * branch and the casts of target and argument.
     */
    public final int mode;
    /**
     * The object acted on, such as a fragment, view, handler holder or list, depending on mode.
     */
    public final Object target;
    /**
     * Second value for the mode, such as the record a menu acts on, a result source or the XML
     * importer.
     */
    public final Object argument;

    public MultiActionLambda(Object target, int mode, Object argument) {
        super(1);
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Modes 6 and 7 serve the map screen, for an unsaved LocationRecord and a saved LocationDetail
     * respectively. Mode 5 stores a coordinate index, and any other mode is handled as the
     * saved-list screen with a SavedFragment target. Ids with no matching branch return without
     * doing anything.
     */
    public final void onMenuItemSelected(int itemId) {
        switch (mode) {
            case 5:
                CoordinateInputDialogFragment coordinateInputDialogFragment = (CoordinateInputDialogFragment) target;
                int flag = CoordinateInputDialogFragment.STABLE;
                SharedPreferences sharedPreferences = coordinateInputDialogFragment.sharedPreferences;
                // An unset sharedPreferences throws UninitializedPropertyAccessException, so the
                // dialog must have initialised it before a selection arrives.
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("currentCoordinateIndex", itemId);
                // apply writes asynchronously, so the container switch below runs at once without
                // waiting for the write.
                editor.apply();
                // argument must be the View that holds the coordinate containers; itemId is passed
                // on as the selection.
                CoordinateInputDialogFragment.showCoordinateContainer((View) argument, itemId);
                return;
            case 6:
                if (itemId == R.id.mapMenuTakePhoto) {
                    AppSettings.settings.getClass();
                    // Each menu branch logs its own event name under the shared analytics category
                    // before acting, so the event is sent even if the action afterwards throws.
                    CoroutineScopes.logEvent(PreferenceKeys.analyticsCategory, "MapTakePhotoClick");
                    ((SavedItemPresenter) ((MapFragment) target).getRouting()).showTextPhotoEditor((LocationRecord) argument, null);
                    return;
                } else if (itemId == R.id.mapMenuAddLocation) {
                    AppSettings.settings.getClass();
                    CoroutineScopes.logEvent(PreferenceKeys.analyticsCategory, "MapSaveLocationClick");
                    ((SavedItemPresenter) ((MapFragment) target).getRouting()).showNameTags((LocationRecord) argument);
                    return;
                } else if (itemId == R.id.mapMenuShare) {
                    AppSettings.settings.getClass();
                    CoroutineScopes.logEvent(PreferenceKeys.analyticsCategory, "MapShareNewLocationClick");
                    MapFragment mapFragment = (MapFragment) target;
                    FileFormatter fileFormatter = mapFragment.unitFormatter;
                    // Sharing and external navigation need unitFormatter. If it is still null, the
                    // call throws UninitializedPropertyAccessException under the name
                    // intentGenerator instead of starting an activity.
                    if (fileFormatter != null) {
                        ActivityLauncher.startIntent(mapFragment, ((CsvFormatter) fileFormatter).createLocationIntent((LocationRecord) argument));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("intentGenerator");
                        throw null;
                    }
                } else if (itemId == R.id.mapMoreMenuNavigate) {
                    AppSettings.settings.getClass();
                    CoroutineScopes.logEvent(PreferenceKeys.analyticsCategory, "MapNavigateNewClick");
                    MapFragment mapFragment2 = (MapFragment) target;
                    FileFormatter fileFormatter2 = mapFragment2.unitFormatter;
                    if (fileFormatter2 != null) {
                        ActivityLauncher.startIntent(mapFragment2, ((CsvFormatter) fileFormatter2).createMapIntent((LocationRecord) argument));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("intentGenerator");
                        throw null;
                    }
                } else if (itemId == R.id.mapMoreMenuNavigateWithCompass) {
                    AppSettings.settings.getClass();
                    CoroutineScopes.logEvent(PreferenceKeys.analyticsCategory, "MapNavigateNewWithCompassClick");
                    SavedItemAdapter adapter = ((MapFragment) target).getRouting();
                    // Compass navigation passes on only the latLng of the record's coordinate, not
                    // the record itself.
                    LatLng2 latLng2 = ((LocationRecord) argument).coordinate.latLng;
                    ((SavedItemPresenter) adapter).navigateToCompass(latLng2);
                    return;
                } else {
                    return;
                }
            case 7:
                // Mode 7 is the menu for an already saved LocationDetail. Besides share and
                // navigate, it offers photo preview, delete, rename, export, photo sharing, photo
                // editing and compass navigation.
                if (itemId == R.id.mapMoreMenuPreviewPhoto) {
                    AppSettings.settings.getClass();
                    CoroutineScopes.logEvent(PreferenceKeys.analyticsCategory, "MapShowPhotoClick");
                    ((MapFragment) target).showPhoto((LocationDetail) argument);
                    return;
                } else if (itemId == R.id.mapMoreMenuDelete) {
                    AppSettings.settings.getClass();
                    CoroutineScopes.logEvent(PreferenceKeys.analyticsCategory, "MapDeleteLocationClick");
                    ((SavedItemPresenter) ((MapFragment) target).getRouting()).confirmDeleteLocation((LocationDetail) argument);
                    return;
                } else if (itemId == R.id.mapMoreMenuShareReadings) {
                    AppSettings.settings.getClass();
                    CoroutineScopes.logEvent(PreferenceKeys.analyticsCategory, "MapShareSavedLocationClick");
                    MapFragment mapFragment3 = (MapFragment) target;
                    FileFormatter fileFormatter3 = mapFragment3.unitFormatter;
                    if (fileFormatter3 != null) {
                        ActivityLauncher.startIntent(mapFragment3, ((CsvFormatter) fileFormatter3).createLocationIntent((LocationDetail) argument));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("intentGenerator");
                        throw null;
                    }
                } else if (itemId == R.id.mapMoreMenuSharePhoto) {
                    AppSettings.settings.getClass();
                    CoroutineScopes.logEvent(PreferenceKeys.analyticsCategory, "MapSharePhotoClick");
                    ((MapFragment) target).getViewModel().sharePhoto((LocationDetail) argument);
                    return;
                } else if (itemId == R.id.mapMoreMenuRename) {
                    AppSettings.settings.getClass();
                    CoroutineScopes.logEvent(PreferenceKeys.analyticsCategory, "MapRenameLocationClick");
                    ((SavedItemPresenter) ((MapFragment) target).getRouting()).showNameTags((LocationDetail) argument);
                    return;
                } else if (itemId == R.id.mapMoreMenuExport) {
                    AppSettings.settings.getClass();
                    CoroutineScopes.logEvent(PreferenceKeys.analyticsCategory, "MapExportLocationClick");
                    ((SavedItemPresenter) ((MapFragment) target).getRouting()).showExportDialog(ListHelper.listOf((LocationDetail) argument));
                    return;
                } else if (itemId != R.id.mapMoreMenuNavigate) {
                    // Photo editing is started by handing a MapFileLoader for this fragment and
                    // entry to the view model's launch, not by calling it directly here.
                    if (itemId == R.id.mapMoreMenuEditPhoto) {
                        AppSettings.settings.getClass();
                        CoroutineScopes.logEvent(PreferenceKeys.analyticsCategory, "MapEditPhotoClick");
                        ((MapFragment) target).getViewModel().launch(new MapFileLoader((MapFragment) target, (LocationDetail) argument, null));
                        return;
                    } else if (itemId == R.id.mapMoreMenuNavigateWithCompass) {
                        AppSettings.settings.getClass();
                        CoroutineScopes.logEvent(PreferenceKeys.analyticsCategory, "MapNavigateSavedWithCompassClick");
                        SavedItemAdapter adapter2 = ((MapFragment) target).getRouting();
                        LatLng2 latLng22 = ((LocationDetail) argument).coordinate.latLng;
                        ((SavedItemPresenter) adapter2).navigateToCompass(latLng22);
                        return;
                    } else {
                        return;
                    }
                } else {
                    AppSettings.settings.getClass();
                    CoroutineScopes.logEvent(PreferenceKeys.analyticsCategory, "MapNavigateSavedClick");
                    MapFragment mapFragment4 = (MapFragment) target;
                    FileFormatter fileFormatter4 = mapFragment4.unitFormatter;
                    if (fileFormatter4 != null) {
                        ActivityLauncher.startIntent(mapFragment4, ((CsvFormatter) fileFormatter4).createMapIntent((LocationDetail) argument));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("intentGenerator");
                        throw null;
                    }
                }
            // Reached from invoke for mode 8, and for any mode other than 5, 6 or 7 when called
            // directly. target must be a SavedFragment, which keeps its formatter in
            // intentGenerator rather than unitFormatter.
            default:
                if (itemId == R.id.savedMoreMenuPreviewPhoto) {
                    AppSettings.settings.getClass();
                    CoroutineScopes.logEvent(PreferenceKeys.analyticsCategory, "SavedShowPhotoClick");
                    SavedFragment savedFragment = (SavedFragment) target;
                    SavedItemAdapter adapter3 = savedFragment.getRouting();
                    LocationDetail locationDetail = (LocationDetail) argument;
                    // The photo explorer gets the chosen entry plus the whole current list from
                    // the items state flow. A null flow value becomes EmptyList, so the explorer
                    // never receives null.
                    List list = (List) ((MutableStateFlow) savedFragment.getViewModel().getItemsState()).getValue();
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    ((SavedItemPresenter) adapter3).showPhotoExplorer(locationDetail, list);
                    return;
                } else if (itemId == R.id.savedMoreMenuDelete) {
                    AppSettings.settings.getClass();
                    CoroutineScopes.logEvent(PreferenceKeys.analyticsCategory, "SavedDeleteLocationClick");
                    ((SavedItemPresenter) ((SavedFragment) target).getRouting()).confirmDeleteLocation((LocationDetail) argument);
                    return;
                } else if (itemId == R.id.savedMoreMenuShareReadings) {
                    AppSettings.settings.getClass();
                    CoroutineScopes.logEvent(PreferenceKeys.analyticsCategory, "SavedShareLocationClick");
                    SavedFragment savedFragment2 = (SavedFragment) target;
                    FileFormatter fileFormatter5 = savedFragment2.intentGenerator;
                    if (fileFormatter5 != null) {
                        ActivityLauncher.startIntent(savedFragment2, ((CsvFormatter) fileFormatter5).createLocationIntent((LocationDetail) argument));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("intentGenerator");
                        throw null;
                    }
                } else if (itemId == R.id.savedMoreMenuSharePhoto) {
                    AppSettings.settings.getClass();
                    CoroutineScopes.logEvent(PreferenceKeys.analyticsCategory, "SavedSharePhotoClick");
                    ((SavedFragment) target).getViewModel().sharePhoto((LocationDetail) argument);
                    return;
                } else if (itemId == R.id.savedMoreMenuMaps) {
                    AppSettings.settings.getClass();
                    CoroutineScopes.logEvent(PreferenceKeys.analyticsCategory, "OpenInMapsClick");
                    SavedItemPresenter savedItemPresenter = (SavedItemPresenter) ((SavedFragment) target).getRouting();
                    LocationDetail locationDetail2 = (LocationDetail) argument;
                    // Rejects a null argument before it is bundled, so the map destination never
                    // receives a null locationData.
                    Intrinsics.checkNotNullParameter(locationDetail2, "locationData");
                    // Opens the in-app map destination with the entry bundled under the key
                    // locationData, going through navigateSafely rather than a direct navigate.
                    savedItemPresenter.navigateSafely(R.id.navigation_map, CrashLogger.bundleOf(new Pair("locationData", locationDetail2)));
                    return;
                } else if (itemId == R.id.savedMoreMenuRename) {
                    AppSettings.settings.getClass();
                    CoroutineScopes.logEvent(PreferenceKeys.analyticsCategory, "SavedRenameClick");
                    ((SavedItemPresenter) ((SavedFragment) target).getRouting()).showNameTags((LocationDetail) argument);
                    return;
                } else if (itemId == R.id.savedMoreMenuExport) {
                    AppSettings.settings.getClass();
                    CoroutineScopes.logEvent(PreferenceKeys.analyticsCategory, "SavedExportLocationClick");
                    ((SavedItemPresenter) ((SavedFragment) target).getRouting()).showExportDialog(ListHelper.listOf((LocationDetail) argument));
                    return;
                } else if (itemId == R.id.savedMoreMenuEditPhoto) {
                    AppSettings.settings.getClass();
                    CoroutineScopes.logEvent(PreferenceKeys.analyticsCategory, "SavedEditPhotoClick");
                    SavedFragment savedFragment3 = (SavedFragment) target;
                    // The lambda captures the fragment and the entry. launchAction supplies the
                    // continuation, so loadFile runs as a suspend call started by the view model.
                    savedFragment3.getViewModel().launchAction(continuation -> LoadFileCoroutineKt.loadFile(savedFragment3, (LocationDetail) argument, continuation));
                    return;
                } else if (itemId != R.id.savedMoreMenuNavigate) {
                    if (itemId == R.id.savedMoreMenuNavigateWithCompass) {
                        AppSettings.settings.getClass();
                        CoroutineScopes.logEvent(PreferenceKeys.analyticsCategory, "SavedNavigateWithCompassClick");
                        SavedItemAdapter adapter4 = ((SavedFragment) target).getRouting();
                        LatLng2 latLng23 = ((LocationDetail) argument).coordinate.latLng;
                        ((SavedItemPresenter) adapter4).navigateToCompass(latLng23);
                        return;
                    }
                    return;
                } else {
                    AppSettings.settings.getClass();
                    CoroutineScopes.logEvent(PreferenceKeys.analyticsCategory, "SavedNavigateClick");
                    SavedFragment savedFragment4 = (SavedFragment) target;
                    FileFormatter fileFormatter6 = savedFragment4.intentGenerator;
                    if (fileFormatter6 != null) {
                        ActivityLauncher.startIntent(savedFragment4, ((CsvFormatter) fileFormatter6).createMapIntent((LocationDetail) argument));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("intentGenerator");
                        throw null;
                    }
                }
        }
    }

    /**
     * Completion body. Only mode 1 reads the Throwable; modes 4, 13 and 14 and the default act the
     * same whatever is passed.
     */
    public final void handleError(Throwable th) {
        switch (mode) {
            case 1:
                // A null Throwable counts as success: the handler then succeeds with the
                // argument's getResult(). Any Throwable other than a cancellation goes to fail.
                if (th != null) {
                    // Cancellation marks the handler cancelled and tries to cancel its pending
                    // future, allowing interruption.
                    if (th instanceof CancellationException) {
                        AsyncResultHandler asyncResultHandler = (AsyncResultHandler) target;
                        asyncResultHandler.cancelled = true;
                        PendingFuture pendingFuture = asyncResultHandler.pending;
                        boolean futureCancelled = false;
                        if (pendingFuture != null && pendingFuture.future.cancel(true)) {
                            futureCancelled = true;
                        }
                        // value, pending and result are cleared only when cancel returned true. An
                        // absent future, or one that had already finished, leaves them as they
                        // were.
                        if (futureCancelled) {
                            asyncResultHandler.value = null;
                            asyncResultHandler.pending = null;
                            asyncResultHandler.result = null;
                            return;
                        }
                        return;
                    }
                    ((AsyncResultHandler) target).fail(th);
                    return;
                }
                ((AsyncResultHandler) target).succeed(((ResultSource) this.argument).getResult());
                return;
            // Mode 4 cancels the signal when one exists, then completes the sink with null, so the
            // sink completes even when target is null.
            case 4:
                CancellationSignal cancellationSignal = (CancellationSignal) target;
                if (cancellationSignal != null) {
                    cancellationSignal.cancel();
                }
                ((ResultSink) this.argument).complete(null);
                return;
            case 13:
                ((AdCompletion) target).complete();
                return;
            // Mode 14 removes the Runnable in argument from the holder's handler, so a callback
            // posted earlier no longer runs.
            case 14:
                ((HandlerHolder) target).handler.removeCallbacks((Runnable) this.argument);
                return;
            // Any other mode, such as 2 or 3, reports argument, not the Throwable, to the
            // ErrorSink.
            default:
                ((ErrorSink) target).report(this.argument);
                return;
        }
    }

    /**
     * Fills one element of a GPX document: mode 11 builds the root, mode 10 a single waypoint, and
     * the default a date child.
     */
    public final void writeToElement(Element element) {
        switch (mode) {
            // target is one LocationEntry; argument is the importer, whose xmlHelper and context
            // are shared by all waypoints of one document.
            case 10:
                Intrinsics.checkNotNullParameter(element, "$this$putChild");
                LocationEntry locationEntry = (LocationEntry) target;
                Number number = locationEntry.altitude;
                // A missing altitude leaves out ele entirely. An altitude of 12 is written as
                // "12.0" because it goes through doubleValue first.
                if (number != null) {
                    LocationXml.setChildText(element, "ele", String.valueOf(number.doubleValue()));
                }
                kotlinx.datetime.Instant instantHolder = locationEntry.locationReadDate;
                // time is written only when a read date exists, as the Instant's ISO-8601 text.
                if (instantHolder != null) {
                    ((XmlTrackImporter) this.argument).xmlHelper.getClass();
                    LocationXml.setChildText(element, "time", instantHolder.toString());
                }
                String str = locationEntry.name;
                // name is always present, with "-" standing in when the entry has none.
                LocationXml.setChildText(element, "name", str == null ? "-" : str);
                XmlTrackImporter xmlTrackImporter = (XmlTrackImporter) this.argument;
                q0_2 textEscaper = xmlTrackImporter.xmlHelper;
                // The description text comes from context.describe and passes through q0_2.e
                // before being set.
                String describe = xmlTrackImporter.context.describe(locationEntry);
                textEscaper.getClass();
                LocationXml.setChildText(element, "desc", q0_2.e(describe));
                LocationXml.setChildText(element, "src", "Android phone");
                // Coordinates are attributes, not children, written with Java's default double
                // formatting; for example, 47.5 becomes "47.5".
                LocationXml.setAttribute(element, "lat", String.valueOf(locationEntry.latitude));
                LocationXml.setAttribute(element, "lon", String.valueOf(locationEntry.longitude));
                return;
            case 11:
                Intrinsics.checkNotNullParameter(element, "$this$createNewDocument");
                // Root attributes are set first, then the metadata child, then the waypoints, so
                // metadata always comes before any wpt.
                LocationXml.setAttribute(element, "xmlns", "http://www.topografix.com/GPX/1/1");
                LocationXml.setAttribute(element, "version", "1.1");
                LocationXml.setAttribute(element, "creator", "exporter@mail.example");
                XmlTrackImporter xmlTrackImporter2 = (XmlTrackImporter) this.argument;
                LocationXml.addChildElement(element, "metadata", new ActionDispatcher(22, xmlTrackImporter2));
                // An empty list gives a root that holds only metadata.
                Iterator it = ((List) target).iterator();
                while (it.hasNext()) {
                    // Each list item gets its own mode-10 lambda, with the item as target and the
                    // same importer as argument, passed to addChildElement.
                    LocationXml.addChildElement(element, "wpt", new MultiActionLambda(it.next(), 10, xmlTrackImporter2));
                }
                return;
            // Mode 12 and any other mode: target is the importer, and argument is an Instant
            // written as a when child in ISO-8601 form.
            default:
                Intrinsics.checkNotNullParameter(element, "$this$putChild");
                q0_2 textEscaper2 = ((XmlTrackImporter) target).xmlHelper;
                kotlinx.datetime.Instant instantHolder2 = (kotlinx.datetime.Instant) this.argument;
                textEscaper2.getClass();
                Intrinsics.checkNotNullParameter(instantHolder2, "date");
                LocationXml.setChildText(element, "when", instantHolder2.toString());
                return;
        }
    }

    /**
     * The type of obj depends on mode, and every branch returns Unit.
     */
    @Override // app.function.UnaryFunction
    public final Object invoke(Object obj) {
        Unit kotlin2 = Unit.INSTANCE;
        switch (mode) {
            case 0:
                NavOptionsBuilder navOptions = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptions, "$this$navOptions");
                // Enter and exit animations are read from the AnimBuilder after
                // NavAnimations.enterExit has filled it.
                AnimBuilder animBuilder = new AnimBuilder();
                NavAnimations.enterExit.apply(animBuilder);
                navOptions.anim(animationIds -> {
                animationIds.setEnter(animBuilder.getEnter());
                animationIds.setExit(animBuilder.getExit());
                // Pop animations are fixed at -1 instead of being copied from the builder.
                animationIds.setPopEnter(-1);
                animationIds.setPopExit(-1);
                return kotlin2; });
                // target is the destination being navigated to; argument is the NavController
                // whose current destination is checked.
                NavDestination navDestination = (NavDestination) target;
                boolean z = false;
                // Pop up to the graph's start only when the current destination's parent is not inside the target graph
                if (navDestination instanceof NavGraph) {
                    int i = navDestination.getId();
                    Intrinsics.checkNotNullParameter(navDestination, "<this>");
                    boolean z2 = true;
                    // Walks the chain that generateSequence produces from the target graph with
                    // NavAnimations.isSame, stopping at the first element equal to the current
                    // destination's parent.
                    Iterator it = SequenceUtils.generateSequence(navDestination, NavAnimations.isSame).iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            // With no current destination, each element is compared against null.
                            NavDestination navDestination2 = ((NavController) this.argument).getCurrentDestination();
                            if (Intrinsics.areEqual((NavDestination) next, navDestination2 != null ? navDestination2.getParent() : null)) {
                                z2 = false;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    if (z2) {
                        z = true;
                    }
                }
                // z is true only when the target is a NavGraph and no element of its chain
                // matched.
                if (z) {
                    int startId = ((NavGraph) navDestination).getStartDestinationId();
                    // The popUpTo target is the start destination of the controller's whole graph,
                    // found with findStartDestination, not the start of the target graph.
                    int i2 = NavGraph.Companion.findStartDestination(((NavController) this.argument).getGraph()).getId();
                    NavAnimations navAnimations = NavAnimations.popUpTo;
                    PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
                    navAnimations.apply(popUpToBuilder);
                    // Only the inclusive flag is taken from the builder that NavAnimations.popUpTo
                    // configured.
                    navOptions.popUpTo(i2, popUpTo -> {
                    popUpTo.setInclusive(popUpToBuilder.getInclusive()); return kotlin2; });
                }
                return kotlin2;
            // Modes 1, 4, 13 and 14, and the default, pass obj to handleError as a possibly null
            // Throwable; handleError then branches on the same mode.
            case 1:
                handleError((Throwable) obj);
                return kotlin2;
            case 4:
                handleError((Throwable) obj);
                return kotlin2;
            // Modes 5 to 8 expect obj to be a Number holding the selected menu item id.
            case 5:
                onMenuItemSelected(((Number) obj).intValue());
                return kotlin2;
            case 6:
                onMenuItemSelected(((Number) obj).intValue());
                return kotlin2;
            case 7:
                onMenuItemSelected(((Number) obj).intValue());
                return kotlin2;
            case 8:
                onMenuItemSelected(((Number) obj).intValue());
                return kotlin2;
            // Traces a closed triangle. The base corners come from pointFor with 357 and 3 at
            // scale 1.25, the tip from pointFor with 0 at the larger scale 1.35, and the last
            // lineTo returns to the first corner.
            case 9:
                Path path = (Path) obj;
                Intrinsics.checkNotNullParameter(path, "it");
                CompassView compassView = (CompassView) target;
                CircleLayoutParams circleLayoutParams = (CircleLayoutParams) this.argument;
                int i3 = CompassView.markerCount;
                Pair pointFor = compassView.pointFor(circleLayoutParams, 357, 1.25f);
                Pair pointFor2 = compassView.pointFor(circleLayoutParams, 3, 1.25f);
                Pair pointFor3 = compassView.pointFor(circleLayoutParams, 0, 1.35f);
                path.moveTo(((Number) pointFor.getFirst()).floatValue(), ((Number) pointFor.getSecond()).floatValue());
                path.lineTo(((Number) pointFor2.getFirst()).floatValue(), ((Number) pointFor2.getSecond()).floatValue());
                path.lineTo(((Number) pointFor3.getFirst()).floatValue(), ((Number) pointFor3.getSecond()).floatValue());
                path.lineTo(((Number) pointFor.getFirst()).floatValue(), ((Number) pointFor.getSecond()).floatValue());
                return kotlin2;
            // Modes 10 to 12 expect obj to be the DOM Element to fill.
            case 10:
                writeToElement((Element) obj);
                return kotlin2;
            case 11:
                writeToElement((Element) obj);
                return kotlin2;
            case 12:
                writeToElement((Element) obj);
                return kotlin2;
            case 13:
                handleError((Throwable) obj);
                return kotlin2;
            case 14:
                handleError((Throwable) obj);
                return kotlin2;
            default:
                handleError((Throwable) obj);
                return kotlin2;
        }
    }
}

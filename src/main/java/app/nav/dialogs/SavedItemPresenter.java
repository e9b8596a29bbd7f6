/*
 * Drives the dialogs and screen changes for saved locations from a host fragment. Some methods
 * register result listeners on the fragment under fixed tags, while others open a dialog or
 * navigate with an argument bundle. showExportDialog opens its list under the
 * ExportTypePickerDialog tag that showExportTypePicker listens on, and showNameTags opens the
 * NameTagsDialog tag that showNameTagsDialog listens on. Locations travel in bundles under
 * "routing_data", which RoutingResultHandler reads back for name and tag results. Navigation goes
 * through navigateSafely, which reports a failure on screen instead of throwing it.
 */
package app.nav.dialogs;

import common.Checks;
import common.ResultUtils;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Pair;
import core.ImportResult;
import kotlin.Unit;

import text.TextMapper;

import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.quanoria.android.apps.gps.compass.lib.android.ui.compass.CompassFragment;
import com.quanoria.android.apps.photo.explorer.lib.android.ui.PreviewFragment;
import com.google.android.gms.internal.ads.y01;

import app.dalleza.GpsConnectionGuideFragment;

import app.media.LocalStorage;
import app.media.AppSettings;

import app.geometry.CrashLogger;

import app.filter.storage.GpsFilter;
import app.filter.storage.FilterRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.dialog.SortTypeCompanion;
import app.dialog.DialogCallbacks;
import app.dialog.BaseDialogFragment;
import app.dialog.DataDialogFragment;

import app.config.state.ConfigurableHolder;

import kotlin.jvm.functions.Function2;

import app.model.parcel.TextPhoto;
import serialization.ParcelSerializer;
import app.model.parcel.CaptureMode;
import app.model.parcel.DataItem;

import app.dialog2.ListDialogFragment;
import app.dialog2.ActionDispatcher;
import app.dialog2.NameTagsDialog;

import app.model.parcel.CaptureMode;
import app.drawable.DynamicDataItem;
import app.drawable.DynamicData;

import androidx.fragment.app.FragmentManager;
import errors.IllegalStateHolder;
import androidx.fragment.app.Fragment;

import app.holder2.ServiceHolder;
import app.holder2.GpsCompass;

import app.location3.LocationInfo;
import app.location3.LocationDetail;
import app.location3.MediaSource;
import app.location3.SortType;

import app.address.LatLng2;
import app.address.Location2;

import coroutines.dispatch.NavHelpers;

import results.NavigationResults;

import app.location.reader.DiagnosticsProvider;
import app.location.reader.LocationReaderController;

import app.export.TrackExporter;

import photo.PhotoSource;
import photo.PhotoData;
import photo.Photo;
import photo.PhotoSource;

import app.location.details.LocationDetailsMapper;

import app.core.ValueHolder;

import app.dispatch.PreferenceStore;

import app.ui.ShowErrorKt;

import kotlin.collections.CollectionsKt;

import builders.MenuItemList;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SavedItemPresenter implements SavedItemAdapter {

    public final ConfigurableHolder preferences;
    public final GpsCompass pointConverter;
    public final Context context;
    public final DiagnosticsProvider locationReader;
    public final ValueHolder routeRepository;
    public final Fragment fragment;
    public final LocationDetailsMapper coordinateFormatter;
    public final TrackExporter exporter;
    public final LocalStorage localStorage;
    public final PhotoSource previewDataSource;
    public final SortTypeCompanion locationFilter;
    public final TextPhoto styleSettings;
    public final GpsFilter gpsFilter;
    public final SortTypeCompanion locationSorter;

    public SavedItemPresenter(
            Fragment fragment,
            Context context,
            TrackExporter exporter,
            ConfigurableHolder preferences,
            LocalStorage localStorage,
            TextPhoto styleSettings,
            ValueHolder routeRepository,
            GpsFilter gpsFilter,
            PhotoSource previewDataSource,
            LocationDetailsMapper coordinateFormatter,
            SortTypeCompanion locationFilter,
            SortTypeCompanion locationSorter,
            DiagnosticsProvider locationReader
    ) {
        // Only these three arguments are checked for null; the others are stored as given.
        Checks.checkNotNullParameter(fragment, "fragment");
        Checks.checkNotNullParameter(localStorage, "localStorage");
        Checks.checkNotNullParameter(locationReader, "locationReader");
        this.fragment = fragment;
        this.context = context;
        this.exporter = exporter;
        this.preferences = preferences;
        this.localStorage = localStorage;
        this.styleSettings = styleSettings;
        this.routeRepository = routeRepository;
        this.gpsFilter = gpsFilter;
        this.previewDataSource = previewDataSource;
        this.coordinateFormatter = coordinateFormatter;
        this.locationFilter = locationFilter;
        this.locationSorter = locationSorter;
        this.locationReader = locationReader;

        // pointConverter is not a constructor argument: it is taken from the static
        // ServiceHolder.service at construction, so every presenter holds that same service.
        PreferenceStore service = ServiceHolder.service;
        this.pointConverter = service;
    }

    /**
     * Any throwable from finding the NavController or from navigate is caught and wrapped as a
     * failure result. The error is then shown on the fragment with the generic unknownError text,
     * and the method returns normally, so callers never see the exception.
     */
    public final void navigateSafely(int destinationId, Bundle pendingResult) {
        Fragment fragment = this.fragment;

        Object result;
        try {
            NavHelpers.findNavController(fragment).navigate(destinationId, pendingResult, null);
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultUtils.createFailure(e);
        }
        // exceptionOrNull is null for the Unit success value, so the error path runs only when
        // navigation threw.
        Throwable throwable = ImportResult.exceptionOrNull(result);
        if (throwable != null) {

            String string = context.getString(R.string.unknownError);
            Checks.checkNotNullExpressionValue(string, "getString(...)");

            ShowErrorKt.showErrorOn(fragment, string, throwable);

        }
    }

    /**
     * Registers a listener on the fragment for results tagged ExportTypePickerDialog, after
     * wrapping the handler in DialogCallbacks twice (kind 4, then kind 6). Nothing is shown here;
     * showExportDialog opens the dialog that uses this tag.
     */
    public final void showExportTypePicker(
            Function2 resultHandler
    ) {
        int flag = ListDialogFragment.STABLE;

        DialogCallbacks pickerCallback = new DialogCallbacks(resultHandler, 4);
        Fragment fragment = this.fragment;
        Checks.checkNotNullParameter(fragment, "fragment");

        String tag = "ExportTypePickerDialog";
        int defaultCode = BaseDialogFragment.DEFAULT_VALUE;
        DialogCallbacks callbacks = new DialogCallbacks(pickerCallback, 6);

        NavigationResults.listen(fragment, tag, callbacks);
    }

    /**
     * Registers a listener for NameTagsDialog results. RoutingResultHandler kind 0 expects a
     * LocationInfo under "routing_data", which is what showNameTags puts into that dialog's
     * bundle; the handler is passed to ActionDispatcher with 0.
     */
    public final void showNameTagsDialog(
            Function2 resultHandler
    ) {
        int flags = NameTagsDialog.DEFAULT_FLAGS;
        RoutingResultHandler routingHandler = new RoutingResultHandler(resultHandler, 0);
        Fragment fragment = this.fragment;
        Checks.checkNotNullParameter(fragment, "fragment");

        String tag = "NameTagsDialog";
        int defaultCode = BaseDialogFragment.DEFAULT_VALUE;
        ActionDispatcher stateCallbacks = new ActionDispatcher(0, routingHandler);

        NavigationResults.listen(fragment, tag, stateCallbacks);
    }

    /**
     * Registers a listener for StylePreviewFragment results through Checks.listenForResult,
     * wrapping the callback in DialogCallbacks kind 5 and then kind 8. The getClass call on
     * styleSettings throws NullPointerException if that field is null.
     */
    public final void showStylePreview(Function2 textCallback) {

        DialogCallbacks resultCallback = new DialogCallbacks(textCallback, 5);
        ((ParcelSerializer) this.styleSettings).getClass();

        Fragment fragment = this.fragment;
        Checks.checkNotNullParameter(fragment, "fragment");

        Checks.listenForResult(fragment, "StylePreviewFragment", new DialogCallbacks(resultCallback, 8));

    }

    /**
     * Opens the compass destination with the target under "targetLatLng"; a navigation failure is
     * reported by navigateSafely rather than thrown.
     */
    public final void navigateToCompass(LatLng2 targetLocation) {

        ((PreferenceStore) this.pointConverter).getClass();

        int defaultState = CompassFragment.DEFAULT_STATE;

        navigateSafely(
                R.id.navigation_gps_compass,
                CrashLogger.bundleOf(
                        new Pair("targetLatLng", targetLocation)
                )
        );
    }

    public final void confirmDeleteLocation(LocationDetail savedLocation) {

        Checks.checkNotNullParameter(savedLocation, "savedLocation");
        int defaultArg = DataDialogFragment.DEFAULT_ARG;
        Fragment fragment = this.fragment;
        Context ctx = this.context;

        String string = ctx.getString(R.string.removeSavedLocation);
        String string2 = ctx.getString(R.string.cancel);
        String string3 = ctx.getString(R.string.delete);

        // Opens the dialog tagged DeleteConfirmDialog with the removeSavedLocation text, passing
        // the delete label before the cancel label. The location goes in the extra bundle under
        // "routing_data".
        PreferenceStore.showFragmentDialog(fragment, "DeleteConfirmDialog", null, string, string3, string2, CrashLogger.bundleOf(
                new Pair("routing_data", savedLocation)
        ), 68);
    }

    /**
     * Builds and shows the export format list for the selected locations. Five entries are always
     * present: GPX, KML, KMZ and CSV, each suffixed with the photosNotIncluded text, then MYGPS.
     * With more than one location selected, photos and zippedPhotos follow. For example, one
     * location gives five items and three locations give seven; an empty list also gives five, and
     * a null list throws at size().
     */
    public final void showExportDialog(List selectedLocations) {
        try {

            int flag = ListDialogFragment.STABLE;
            String string = context.getString(R.string.export);
            Checks.checkNotNullExpressionValue(string, "getString(...)");

            int whenMultipleSelected = selectedLocations.size() > 1 ? 1 : 0;
            TrackExporter exporter = this.exporter;
            exporter.getClass();

            MenuItemList menuItem = new MenuItemList();
            Context exporterContext = exporter.context;
            menuItem.add("GPX (" + exporterContext.getString(R.string.photosNotIncluded) + ")");
            menuItem.add("KML (" + exporterContext.getString(R.string.photosNotIncluded) + ")");
            menuItem.add("KMZ (" + exporterContext.getString(R.string.photosNotIncluded) + ")");
            menuItem.add("CSV (" + exporterContext.getString(R.string.photosNotIncluded) + ")");
            menuItem.add("MYGPS");

            if (whenMultipleSelected != 0) {

                String photos = exporterContext.getString(R.string.photos);
                Checks.checkNotNullExpressionValue(photos, "getString(...)");
                menuItem.add(photos);

                String zippedPhotos = exporterContext.getString(R.string.zippedPhotos);
                Checks.checkNotNullExpressionValue(zippedPhotos, "getString(...)");
                menuItem.add(zippedPhotos);

            }

            List itemList = y01.f(menuItem);
            String title = string;
            Bundle additionalArgs = CrashLogger.bundleOf(
                    new Pair("routing_data", selectedLocations)
            );

            Fragment fragment = this.fragment;

            String tag = "ExportTypePickerDialog";
            Checks.checkNotNullParameter(fragment, "fragment");
            Checks.checkNotNullParameter(itemList, "items");

            int defaultCode = BaseDialogFragment.DEFAULT_VALUE;
            // The items are copied into a new ArrayList for the bundle, and the locations sit in
            // the nested additionalArgs bundle under "routing_data".
            Bundle args = CrashLogger.bundleOf(
                    new Pair("title", title),
                    new Pair("items", new ArrayList(itemList)),
                    new Pair("additionalArgs", additionalArgs)
            );

            BaseDialogFragment listDialogFragment = null;
            // When the fragment is not added, nothing is shown and no error is raised.
            if (fragment.isAdded()) {

                FragmentManager mgr = fragment.getChildFragmentManager();

                // Falls back to the fragment itself when its view lifecycle owner is unavailable
                Object viewOwner;
                try {
                    viewOwner = fragment.getViewLifecycleOwner();
                } catch (Throwable e) {
                    viewOwner = ResultUtils.createFailure(e);
                }
                LifecycleOwner owner = (LifecycleOwner) (ImportResult.exceptionOrNull(viewOwner) == null ? viewOwner : fragment);

                // A fragment already present under this tag is shown again with the arguments it
                // already holds; args is set only on a new instance. A fragment of another type
                // under this tag makes the cast throw ClassCastException.
                Fragment existing = mgr.findFragmentByTag(tag);
                if (existing != null) {
                    listDialogFragment = (ListDialogFragment) existing;
                }
                if (listDialogFragment != null) {
                    listDialogFragment.showDialog(mgr, owner, tag);
                } else {
                    // Created reflectively through the no-argument constructor; a checked
                    // exception from reflection reaches the catch below and is rethrown unchanged
                    // by sneakyThrow.
                    ListDialogFragment created = ListDialogFragment.class.getDeclaredConstructor().newInstance();
                    BaseDialogFragment dialog = created;

                    dialog.setArguments(args);
                    dialog.showDialog(mgr, owner, tag);

                    Checks.checkNotNullExpressionValue(created, "apply(...)");
                    listDialogFragment = created;
                }
            }
            ListDialogFragment shown = (ListDialogFragment) listDialogFragment;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Uses the same show-or-reuse steps as showExportDialog for tag GpsConnectionGuideDialog with
     * an empty argument bundle. A reused dialog keeps its own arguments, and a fragment of another
     * type under the tag makes the cast fail.
     */
    public final void showGpsConnectionGuide() {
        try {

            Fragment fragment = this.fragment;

            String tag = "GpsConnectionGuideDialog";
            Checks.checkNotNullParameter(fragment, "fragment");

            int i = GpsConnectionGuideFragment.DEFAULT_INDEX;
            int i2 = BaseDialogFragment.DEFAULT_VALUE;

            Bundle args = CrashLogger.emptyBundle();

            BaseDialogFragment gpsConnectionGuideFragment = null;
            if (fragment.isAdded()) {

                FragmentManager mgr = fragment.getChildFragmentManager();

                // Falls back to the fragment itself when its view lifecycle owner is unavailable
                Object viewOwner;
                try {
                    viewOwner = fragment.getViewLifecycleOwner();
                } catch (Throwable e) {
                    viewOwner = ResultUtils.createFailure(e);
                }
                LifecycleOwner owner = (LifecycleOwner) (ImportResult.exceptionOrNull(viewOwner) == null ? viewOwner : fragment);

                Fragment existing = mgr.findFragmentByTag(tag);
                if (existing != null) {
                    gpsConnectionGuideFragment = (GpsConnectionGuideFragment) existing;
                }
                if (gpsConnectionGuideFragment != null) {
                    gpsConnectionGuideFragment.showDialog(mgr, owner, tag);
                } else {
                    GpsConnectionGuideFragment created = GpsConnectionGuideFragment.class.getDeclaredConstructor().newInstance();
                    BaseDialogFragment dialog = created;

                    dialog.setArguments(args);
                    dialog.showDialog(mgr, owner, tag);

                    Checks.checkNotNullExpressionValue(created, "apply(...)");
                    gpsConnectionGuideFragment = created;
                }
            }
            GpsConnectionGuideFragment shown = (GpsConnectionGuideFragment) gpsConnectionGuideFragment;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Prefills the name and tags dialog only when locationData is a LocationDetail; any other
     * LocationInfo opens it with null name and tags. The whole object goes under "routing_data",
     * the entry RoutingResultHandler kind 0 reads back as a LocationInfo.
     */
    public final void showNameTags(LocationInfo locationData) {

        Checks.checkNotNullParameter(locationData, "locationData");

        int defaultFlags = NameTagsDialog.DEFAULT_FLAGS;

        LocationDetail locationDetail;
        String tags;
        boolean instanceOf = locationData instanceof LocationDetail;
        if (instanceOf) {
            locationDetail = (LocationDetail) locationData;
        } else {
            locationDetail = null;
        }

        String name = locationDetail != null ? locationDetail.name : null;

        if (instanceOf) {
            LocationDetail locationDetail2 = (LocationDetail) locationData;
            tags = locationDetail2.tags;
        } else tags = null;

        Bundle args = CrashLogger.bundleOf(new Pair("routing_data", locationData));

        SortTypeCompanion.showNameTags(this.fragment, "NameTagsDialog", name, tags, args);
    }

    /**
     * Opens the photo explorer over the saved locations. They are filtered with the last known
     * location and the active filter set, then sorted by the stored sort type, and only entries
     * whose local photo path has text are kept. Each kept entry becomes a PhotoData of its id,
     * photo and clear photo, and the selected location's position in that list becomes the
     * starting index.
     */
    public final void showPhotoExplorer(LocationDetail locationData, List savedLocations) {

        Checks.checkNotNullParameter(locationData, "locationData");

        LocationDetailsMapper coordinateFormatter = this.coordinateFormatter;
        coordinateFormatter.getClass();

        MediaSource photoPath = locationData.photoPath;
        coordinateFormatter.toPhotoSource(photoPath);

        MediaSource clearPhotoPath = locationData.clearPhotoPath;
        coordinateFormatter.toPhotoSource(clearPhotoPath);

        String id = locationData.id;
        Checks.checkNotNullParameter(id, "id");

        // locationReader must be a LocationReaderController, gpsFilter a FilterRepository and
        // localStorage an AppSettings; otherwise the casts below throw ClassCastException.
        LocationReaderController reader = (LocationReaderController) this.locationReader;

        Location2 locationA = reader.getClient().getLastLocation();
        Set set = ((FilterRepository) this.gpsFilter).getFilters();
        this.locationFilter.getClass();
        List list = SortTypeCompanion.filterLocations(savedLocations, locationA, set);

        // The last location is read again for sorting, so filtering and sorting can see different
        // fixes if it changes between the two calls.
        Location2 locationA2 = reader.getClient().getLastLocation();
        SortType sortType = ((AppSettings) localStorage).getSortType();

        SortTypeCompanion locationSorter = this.locationSorter;
        locationSorter.getClass();
        Iterable sorted = (Iterable) SortTypeCompanion.sortLocations(list, locationA2, sortType);
        ArrayList collection = new ArrayList();

        for (Object element : sorted) {

            LocationDetail savedLocationData = (LocationDetail) element;

            String photoPath2 = savedLocationData.photoPath.local;

            // Entries without text in their local photo path are dropped, so they never appear in
            // the explorer.
            boolean result = TextMapper.hasText(photoPath2);

            if (result) {
                collection.add(element);
            }

        }

        int size = CollectionsKt.collectionSizeOrDefault(collection, 10);
        ArrayList previewDataList = new ArrayList(size);

        for (LocationDetail savedLocationData2 : (ArrayList<LocationDetail>) collection) {

            Checks.checkNotNullParameter(savedLocationData2, "savedLocationData");

            MediaSource photoPath3 = savedLocationData2.photoPath;
            Photo photoSource = coordinateFormatter.toPhotoSource(photoPath3);

            MediaSource clearPhotoPath2 = savedLocationData2.clearPhotoPath;
            Photo clearPhotoSource = coordinateFormatter.toPhotoSource(clearPhotoPath2);

            String previewId = savedLocationData2.id;
            PhotoData photoData = new PhotoData(previewId, photoSource, clearPhotoSource);

            previewDataList.add(photoData);

        }

        ((PhotoSource) this.previewDataSource).getClass();

        int pageKey = PreviewFragment.defaultPage;

        Iterator selectedLocationData = previewDataList.iterator();

        // Index of the preview entry matching the selected location, or -1 if absent
        int index = 0;
        // For example, if the sorted list is A (no local photo), B, C and C is selected, the
        // preview list is B, C and the loop stops with index 1.
        while (true) {
            if (!selectedLocationData.hasNext()) {
                index = -1;
                break;
            }

            PhotoData element2 = (PhotoData) selectedLocationData.next();

            if (Checks.areEqual(element2.id, id)) {
                break;
            }

            index++;
        }

        Integer previewDataIndex = index;
        if (previewDataIndex.intValue() < 0) {
            previewDataIndex = null;
        }

        // A selected location that was filtered out or has no local photo is not found, so the
        // explorer starts at the first entry, index 0.
        Integer selectedPreviewDataIndex = previewDataIndex != null ? previewDataIndex.intValue() : 0;

        Bundle args = CrashLogger.bundleOf(
                new Pair("selectedPreviewDataIndex", selectedPreviewDataIndex),
                new Pair("previewDataList", previewDataList)
        );

        navigateSafely(
                R.id.navigation_photo_explorer,
                args
        );
    }

    /**
     * Opens the text photo editor with the location's data items, the stored capture mode and the
     * output file.
     */
    public final void showTextPhotoEditor(LocationInfo locationData, File outputFile) {
        Checks.checkNotNullParameter(locationData, "locationData");

        ValueHolder valueHolder = this.routeRepository;
        valueHolder.getClass();
        List dataItems = valueHolder.buildLocationItems(locationData);
        // The capture mode is read from valueHolder.second, which must be an AppSettings.
        CaptureMode selectedCaptureMode = ((AppSettings) (LocalStorage) valueHolder.second).getCaptureMode();

        Bundle additionalArgs = CrashLogger.bundleOf(
                new Pair("routing_data", locationData)
        );

        ((ParcelSerializer) this.styleSettings).getClass();

        // Maps by ordinal: the constant at 0 gives SystemCamera, the constant at 1 gives
        // InsideTheApp, and any other ordinal throws IllegalStateHolder, so a new CaptureMode
        // constant needs its own case here.
        int ordinal = selectedCaptureMode.ordinal();
        CaptureMode dataSource;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new IllegalStateHolder((DefaultConstructorMarker) null);
            }
            dataSource = CaptureMode.InsideTheApp;
        } else {
            dataSource = CaptureMode.SystemCamera;
        }

        Iterable items = (Iterable) dataItems;
        ArrayList targetCollection = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));

        // Each DataItem becomes a DynamicDataItem with the same key, text and name. The list keeps
        // the order returned by buildLocationItems.
        for (DataItem it : (Iterable<DataItem>) items) {
            Checks.checkNotNullParameter(it, "<this>");

            String name = it.name;
            String text = it.text;
            String key = it.key;

            DynamicDataItem dynamicItem = new DynamicDataItem(key, text, name);
            targetCollection.add(dynamicItem);

        }

        DynamicData dynamicData = new DynamicData("data", dataSource, targetCollection);
        // The bundle carries the DynamicData under dynamicDataBundle, the location in
        // additionalArgs under "routing_data", and outputFile under selectedFile exactly as
        // passed.
        Bundle args = CrashLogger.bundleOf(
                new Pair("dynamicDataBundle", dynamicData),
                new Pair("additionalArgs", additionalArgs),
                new Pair("selectedFile", outputFile)
        );

        navigateSafely(
                R.id.navigation_text_photo,
                args
        );
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is rethrown unchanged. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...); the method never returns.
        throw (T) thrown;
    }
}

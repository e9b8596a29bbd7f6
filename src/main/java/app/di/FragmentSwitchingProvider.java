/*
 * Builds each fragment-scoped binding by id: 0 a photo dialog controller, 1 a saved item
 * presenter, 2 a map controller, 3 a fragment binding and 4 a saved item store. Every get
 * constructs a new object; sharing within one fragment comes from the CachingProvider wrappers
 * FragmentComponent puts around each instance. Dependencies run through those cached providers (0
 * takes 1, 2 takes 3) and through the singleton component, whose uncached providers and create
 * methods add fresh helpers on each call.
 */
package app.di;

import app.ads.util.AdServices;

import android.content.Context;
import android.os.Build;

import checks.NullChecks;

import kotlin.collections.EmptyList;

import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.google.android.gms.internal.ads.mi1;
import com.google.android.gms.internal.ads.y01;

import app.dialog.SortTypeCompanion;

import app.export.FileFormatter;
import app.export.TrackExporter;

import app.filter.storage.FilterRepository;

import androidx.fragment.app.Fragment;

import app.gallery.save.PhotoDialogController;

import java.util.List;

import app.location.reader.LocationReaderController;

import app.location.FragmentBinding;
import app.location.LocationForwarder;
import app.location.MapController;

import app.permissions.NavigationController;
import app.permissions.PermissionDefaults;
import app.permissions.PermissionData;

import photo.PhotoSource;

import providers.Provider;

import app.config.state.ConfigurableHolder;

import resources.StringResources;

import app.nav.dialogs.SavedItemAdapter;
import app.nav.dialogs.SavedItemPresenter;

import savedlist.SavedItemStore;

import serialization.ParcelSerializer;

import app.location.details.LocationDetailsMapper;

import app.media.FileRepository;
import app.media.LocalStorage;

import app.core.ValueHolder;

public final class FragmentSwitchingProvider implements Provider {
    public final FragmentComponent fragmentComponent;
    public final int id;
    public final SingletonComponent singletonComponent;

    public FragmentSwitchingProvider(SingletonComponent singletonComponent, FragmentComponent fragmentComponent, int i) {
        this.singletonComponent = singletonComponent;
        this.fragmentComponent = fragmentComponent;
        this.id = i;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                Fragment fragment = this.fragmentComponent.fragment;
                FileFormatter fileFormatter = (FileFormatter) this.singletonComponent.csvFormatterProvider.get();
                Object obj = this.singletonComponent.localStorageProvider.get();
                Object obj2 = this.singletonComponent.fileRepositoryProvider.get();
                Fragment fragment2 = this.fragmentComponent.fragment;
                // Only fragment2 is null-checked, but both names read the same field, so the check
                // covers the fragment passed first as well.
                NullChecks.checkParameterNotNull(fragment2, "fragment");
                // Storage write permission is requested only up to API level 28; from 29 on the
                // list is empty and the request carries just the texts. For example, SDK_INT 28
                // gives one permission and 33 gives none.
                List permissions = Build.VERSION.SDK_INT <= 28 ? y01.u("android.permission.WRITE_EXTERNAL_STORAGE") : EmptyList.INSTANCE;
                String string = StringResources.getString(R.string.storagePermissionRequired, fragment2);
                String string2 = StringResources.getString(R.string.storagePermissionRationale, fragment2);
                PermissionData permissionRequest = new PermissionData(string, string2, permissions);
                NavigationController navigationController = new NavigationController(fragment2, permissionRequest);
                // Taken from the cached provider, so this dialog controller and anything else in
                // the fragment share one presenter.
                SavedItemAdapter savedItemAdapter = (SavedItemAdapter) this.fragmentComponent.savedItemPresenterProvider.get();
                return new PhotoDialogController(fragment, fileFormatter, (LocalStorage) obj, (FileRepository) obj2, navigationController, savedItemAdapter);
            case 1:
                Fragment fragment3 = this.fragmentComponent.fragment;
                // The context comes from the application holder, not from the fragment.
                Context context = this.singletonComponent.contextHolder.context;
                mi1.g(context);
                // Throws IllegalArgumentException if FileImporter.instance has not been set yet.
                TrackExporter createGpsExporter = SingletonComponent.createGpsExporter(this.singletonComponent);
                ConfigurableHolder createLocationHelper = SingletonComponent.createLocationHelper(this.singletonComponent);
                Object obj4 = this.singletonComponent.localStorageProvider.get();
                ParcelSerializer userState = AdServices.getUserState();
                ValueHolder valueHolder = this.singletonComponent.createNetworkClient();
                FilterRepository filterRepository = FilterRepository.instance;
                mi1.g(filterRepository);
                PhotoSource photoSource = PhotoSource.instance;
                // PhotoSource.instance must be set before this binding is first requested;
                // otherwise no presenter is built and the get throws.
                if (photoSource == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                // A new mapper with its own GeocoderSource on each call.
                LocationDetailsMapper locationDataSource = this.singletonComponent.createStorageHelper();
                // The SortTypeCompanion arguments 6 then 7 appear in that constructor order, the
                // reverse of the order used for SavedViewModelImpl.
                SortTypeCompanion dialogFactory = new SortTypeCompanion(6);
                SortTypeCompanion dialogFactory2 = new SortTypeCompanion(7);
                // The same static LocationReader instance the singleton provider returns
                // everywhere.
                LocationReaderController locationController = (LocationReaderController) this.singletonComponent.locationReaderProvider.get();
                return new SavedItemPresenter(fragment3, context, createGpsExporter, createLocationHelper, (LocalStorage) obj4, userState, valueHolder, filterRepository, photoSource, locationDataSource, dialogFactory, dialogFactory2, locationController);
            case 2:
                Fragment fragment4 = this.fragmentComponent.fragment;
                // A fresh NavigationController for the location permission, typed here as its
                // interface and cast back below.
                PermissionDefaults navigator = this.fragmentComponent.buildLocationPermissionRequest();
                LocalStorage localStorage = (LocalStorage) this.singletonComponent.localStorageProvider.get();
                // Cached, so the map controller shares this fragment's one FragmentBinding.
                FragmentBinding fragmentBinding = (FragmentBinding) this.fragmentComponent.fragmentBindingProvider.get();
                LocationReaderController locationController2 = (LocationReaderController) this.singletonComponent.locationReaderProvider.get();
                // The provider is read twice and returns the same static reader both times; the
                // second reference goes into the forwarder.
                LocationReaderController forwardedController = (LocationReaderController) this.singletonComponent.locationReaderProvider.get();
                LocationForwarder locationForwarder = new LocationForwarder(forwardedController);
                return new MapController(fragment4, (NavigationController) navigator, localStorage, fragmentBinding, locationController2, locationForwarder);
            case 3:
                Fragment fragment5 = this.fragmentComponent.fragment;
                // Each binding gets a new LocationDetailsMapper.
                return new FragmentBinding(fragment5, this.singletonComponent.createStorageHelper());
            case 4:
                Fragment fragment6 = this.fragmentComponent.fragment;
                // The store gets a fresh LocalStorage and the advert session current at build
                // time.
                return new SavedItemStore(fragment6, (LocalStorage) this.singletonComponent.localStorageProvider.get(), AdServices.getSession());
            default:
                // Reached for any id outside 0 to 4, with the id as the error detail.
                throw new AssertionError(this.id);
        }
    }
}

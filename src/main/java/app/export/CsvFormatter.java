package app.export;

import android.content.Context;
import android.content.Intent;

import app.config.state.ConfigurableHolder;
import app.dispatch.ActionDispatcher;
import app.launch.AppLifecycleManager;
import app.launch.StartupHook;
import app.location.details.LocationDetailsMapper;
import app.location3.LocationInfo;
import app.location3.TitleDescription;
import app.media.FileRepository;
import app.media.LocalStorage;
import app.navigation.ShareIntentLambda;

import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.google.android.gms.internal.ads.y01;

import common.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.List;

/**
 * Builds share and view intents for locations and photos. Every intent is wrapped in a chooser
 * titled with R.string.chooser.
 */
public final class CsvFormatter implements app.export.FileFormatter {
    public final Context context;
    public final ConfigurableHolder repository;
    public final LocalStorage localStorage;
    public final FileRepository fileManager;
    public final StartupHook exporter;

    public CsvFormatter(Context context, ConfigurableHolder configurableHolder, LocalStorage localStorage, FileRepository fileRepository, AppLifecycleManager appLifecycleManager) {
        Intrinsics.checkNotNullParameter(localStorage, "localStorage");
        Intrinsics.checkNotNullParameter(fileRepository, "fileManager");
        this.context = context;
        this.repository = configurableHolder;
        this.localStorage = localStorage;
        this.fileManager = fileRepository;
        this.exporter = appLifecycleManager;
    }

    /**
     * The function fills a blank intent before it is wrapped, so anything it sets appears in the
     * chooser's target.
     */
    public final Intent createChooser2(Function1 unaryFunction) {
        Intent intent = new Intent();
        unaryFunction.invoke(intent);
        Intent intentCreateChooser = Intent.createChooser(intent, this.context.getString(R.string.chooser));
        Intrinsics.checkNotNullExpressionValue(intentCreateChooser, "createChooser(...)");
        return intentCreateChooser;
    }

    public final Intent createShareFilesIntent(String str, List list) {
        Intrinsics.checkNotNullParameter(list, "files");
        Intrinsics.checkNotNullParameter(str, "mimeType");
        String string = this.context.getString(R.string.myLocalization);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return createChooser2(new ShareIntentLambda(list, str, string, this, 1));
    }

    public final Intent createMapIntent(LocationInfo locationInfo) {
        Intrinsics.checkNotNullParameter(locationInfo, "locationData");
        // A geo URI with a 0,0 centre and a q query asks map apps to show the point. For example,
        // 46.5 and 7.9 give geo:0,0?q=46.5,7.9.
        String str = "geo:0,0?q=" + locationInfo.getTimeInfo().latLng.latitude + "," + locationInfo.getTimeInfo().latLng.longitude;
        ConfigurableLambda configurableLambda = ConfigurableLambda.mapsIntentConfigurator;
        // Variant 1 makes a VIEW intent for this URI. mapsIntentConfigurator then restricts it to
        // the Google Maps package.
        return createChooser2(new IntentLambda(str, 1, configurableLambda));
    }

    @Override
    public final Intent createPhotoIntent(LocationInfo locationInfo, File file) {
        Intrinsics.checkNotNullParameter(locationInfo, "locationData");
        Intrinsics.checkNotNullParameter(file, "photoFile");
        // Shares just this one photo as JPEG, passing the clearPhotoPath string from the location
        // details along with it.
        List listU = y01.u(file);
        ConfigurableHolder configurableHolder = this.repository;
        configurableHolder.getClass();
        String str = ((LocationDetailsMapper) configurableHolder.fourthValue).buildLocationInfo(locationInfo).clearPhotoPath;
        return createChooser2(new ShareIntentLambda(listU, "image/jpeg", str, this, 1));
    }

    @Override
    public final Intent createLocationIntent(LocationInfo locationInfo) {
        Intrinsics.checkNotNullParameter(locationInfo, "locationData");
        TitleDescription titleDescription = this.repository.formatLocation(locationInfo);
        return createChooser2(new ActionDispatcher(14, new app.location3.ShareContent(titleDescription.title, titleDescription.description)));
    }
}

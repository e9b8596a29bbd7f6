/*
 * Dialog fragment that lists connection problems and reacts to them. The constructor wires a
 * ViewModelLazy whose store, extras and factory providers all read one Lazy owner. onCreate builds
 * the permission and GPS helpers. setupDialog attaches the adapter, starts collecting four
 * ViewModel flows, each into its own handler, and listens for the result of the dialog that one of
 * those handlers shows under the key InternetConnectionDialog.
 */
package app.dalleza;

import app.countdown.ActionHandler;

import app.adapter.ClickableListAdapter;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.CallbackLambda;

import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.google.android.gms.internal.ads.y01;

import app.dialog.BaseDialogFragment2;
import app.dialog.DialogCallbacks;
import app.dialog.DialogData;

import dispatch.DispatchLambda;

import fragmentapp.FragmentProducer;

import fragmentext.FragmentExtensions;

import helpers.KotlinHelpers;

import java.util.List;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import lazyinit.OwnerLambda;

import app.location4.FragmentLocationEnabler;

import app.permissions.NavigationController;
import app.permissions.PermissionData;

public final class GpsConnectionGuideFragment extends BaseDialogFragment2<GpsConnectionGuideViewModel> {
    public final ViewModelLazy viewModel;
    public final GuideAdapter adapter;
    /**
     * Null until onCreate assigns it, as is permissionHelper.
     */
    public FragmentLocationEnabler gpsHelper;
    public NavigationController permissionHelper;
    // read elsewhere only to force class initialization
    public static final int COMPANION;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void setupDialog(Bundle savedInstanceState) {
        // Runs after the dialog exists; requireDialog throws if it is called earlier.
        RecyclerView list = (RecyclerView) this.requireDialog().findViewById(R.id.recyclerView);
        // findViewById returns null if the dialog has no view with id recyclerView, and this call
        // then throws NullPointerException. Fixed size is off, so the RecyclerView's own size may
        // change with the item count.
        list.setHasFixedSize(false);
        // the layout manager below is built on this context
        this.requireContext();
        // The layout manager lays the rows out vertically.
        list.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        ClickableListAdapter listAdapter = this.adapter;
        list.setAdapter(listAdapter);
        app.dialog2.ActionDispatcher clickHandler = new app.dialog2.ActionDispatcher(1, this);
        listAdapter.onItemClickListener = clickHandler;
        // Each collectFlow pairs a ViewModel flow with a fresh handler. Guide items go to the
        // adapter, and internet-dialog events open the dialog whose result the listener below
        // receives.
        this.collectFlow(this.getViewModel().getGuideItems(), new SubmitGuideListContinuation(this, null));
        this.collectFlow(this.getViewModel().getFinishEvents(), new GpsEnabledJob(this, null));
        this.collectFlow(this.getViewModel().getLocationEvents(), new PermissionRequestJob(this, null));
        this.collectFlow(this.getViewModel().getInternetDialogEvents(), new ShowInternetDialogContinuation(this, null));
        DispatchLambda dispatchLambda = new DispatchLambda(13, this);
        CallbackLambda callbackLambda = new CallbackLambda(dispatchLambda, 3);
        DialogCallbacks callbacks = new DialogCallbacks(callbackLambda, 1);
        // The key must equal the one ShowInternetDialogContinuation passes to showFragmentDialog,
        // or this listener never receives the dialog's result.
        KotlinHelpers.setFragmentResultListener(this, "InternetConnectionDialog", new DialogCallbacks(callbacks, 0));
    }

    @Override
    public final GpsConnectionGuideViewModel getViewModel() {
        return (GpsConnectionGuideViewModel) this.viewModel.getValue();
    }

    @Override
    public final DialogData getDialogData() {
        return new DialogData(FragmentExtensions.getString(R.string.gpsConnectionGuide, this), null, FragmentExtensions.getString(R.string.finish, this), null,
                null, null, Integer.valueOf(R.layout.gps_connection_guide_dialog), 373);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fine-location permission name goes into the list that PermissionData carries with
        // the title and rationale text.
        List permissionList = y01.u("android.permission.ACCESS_FINE_LOCATION");
        String title = FragmentExtensions.getString(R.string.locationPermissionIsRequired, this);
        String rationaleText = FragmentExtensions.getString(R.string.locationPermissionRationale, this);
        PermissionData rationale = new PermissionData(title, rationaleText, permissionList);
        this.permissionHelper = new NavigationController(this, rationale);
        this.gpsHelper = new FragmentLocationEnabler(this);
    }

    public GpsConnectionGuideFragment() {
        FragmentProducer producer = new FragmentProducer(1, this);
        // LazyThreadSafetyMode.NONE skips locking, so the owner must be read on one thread. It is
        // computed once and shared by the three providers below, so the store, extras and factory
        // all come from one owner.
        Lazy owner = KotlinHelpers.lazy(LazyThreadSafetyMode.NONE, new OwnerLambda(producer, 1));
        this.viewModel = FragmentExtensions.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LocationViewModel.class),
                new ViewModelStoreProvider(owner, 0), new CreationExtrasProvider(owner, 0), new DefaultFactoryProvider(this, owner, 0));
        this.adapter = new GuideAdapter();
    }

    static {
        COMPANION = 0;
    }
}

/*
 * Builds a one-shot diagnostic snapshot of the app and device as a coroutine body, returning 72
 * labelled pairs in fixed order. The body reads app config, preferences, Android system services,
 * settings, permissions, sensors, location, Bluetooth and audio, filling one array slot per key,
 * then hands the array to y01.v. Many device reads tolerate a missing service or a thrown error by
 * reporting null, false or a default text. A missing LocationManager or a failed package lookup
 * aborts the whole snapshot instead. The PrefsStore passed in supplies the sensor listener, screen
 * and action sequences, previous issues and the audio context, while most other reads use the
 * static PrefsStore.getContext().
 */
package app.data;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import com.google.android.gms.internal.ads.mi1;
import com.google.android.gms.internal.ads.w21;
import com.google.android.gms.internal.ads.y01;

import java.time.ZoneId;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.tutorial2.TutorialProvider;
import common.CommonUtils;
import common.Intrinsics;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import collections.CollectionUtils;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import datetime.InstantFactory;
import datetime.ZoneFormatter;
import datetime.ZoneProvider;
import sorting.Selector;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import strings.HashUtils;
import device.DeviceInfo;
import kotlin.jvm.functions.Function2;
import utils.DeviceUtils;
import location.LocationUtils;
import ui.AdActivity;
import timing.DurationUtils;
import timing.MonotonicClock;
import timing.PingResult;
import timing.TimeConverter;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.CoroutineScope;
import compat.SystemServices;

/**
 * Runs as a two-argument suspend lambda: invoke makes a fresh copy through create and runs
 * invokeSuspend on it, which does all its work in one pass and returns the result directly.
 */
public final class SystemInfoCollector extends SuspendLambda implements Function2 {
	/**
	 * Set only by create on the new copy and read once at the start of invokeSuspend.
	 */
	public Object scope;
	/**
	 * The store passed to every copy made by create; it supplies per-session data such as the
	 * sensor listener, sequences and previous issues.
	 */
	public final PrefsStore contextProvider;

	/**
	 * Arity 2 given to SuspendLambda matches invoke(scope, continuation).
	 */
	public SystemInfoCollector(PrefsStore prefsReference, Continuation continuation) {
		super(2, continuation);
		this.contextProvider = prefsReference;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Each call works on a new instance, so the receiver's own scope is never touched; Unit is
		// the resume value that invokeSuspend checks first.
		return ((SystemInfoCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		SystemInfoCollector usageSnapshot = new SystemInfoCollector(this.contextProvider, continuation);
		usageSnapshot.scope = obj;
		return usageSnapshot;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// The whole body sits in one try so that checked exceptions, such as NameNotFoundException
		// from getPackageInfo or MalformedURLException from the URL constructor, reach the caller
		// unchanged through sneakyThrow.
		try {
			CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
			CommonUtils.throwOnFailure(obj);
			CoroutineScope coroutineScopeReceiver = (CoroutineScope) this.scope;

			Object obj2;
			// Slots are filled by index from 0 to 71; adding a key means enlarging this array and
			// renumbering later slots, since an index past the end throws
			// ArrayIndexOutOfBoundsException and a skipped slot stays null.
			Pair[] pairArr = new Pair[72];
			pairArr[0] = new Pair("AppName", TutorialProvider.getAppConfig().appName);
			AnalyticsSettings.settings.getClass();
			pairArr[1] = new Pair("FirebaseUserId", PreferenceKeys.instance.getUserId());

			pairArr[2] = new Pair("VersionCode", new Long(TutorialProvider.getAppConfig().versionCode));
			pairArr[3] = new Pair("VersionName", TutorialProvider.getAppConfig().versionName);
			pairArr[4] = new Pair("AppId", TutorialProvider.getAppConfig().appId);
			pairArr[5] = new Pair("PackagedName", TutorialProvider.getAppConfig().context.getPackageName());
			String str = Build.MANUFACTURER;
			pairArr[6] = new Pair("Manufacturer", str);
			String str2 = Build.DEVICE;
			pairArr[7] = new Pair("Device", str2);
			String str3 = Build.BRAND;
			pairArr[8] = new Pair("Brand", str3);
			pairArr[9] = new Pair("System", w21.s("Android ", Build.VERSION.RELEASE));
			pairArr[10] = new Pair("IsRooted", Boolean.valueOf(DeviceInfo.isRooted()));
			// Same store as contextProvider; it is read later for sensors, sequences, previous
			// issues and audio, while getContext is called statically and does not go through this
			// instance.
			PrefsStore multiBridge = this.contextProvider;
			multiBridge.getClass();
			pairArr[11] = new Pair("TotalRAMMemory", DeviceUtils.formatBytes(DeviceInfo.totalMemory(PrefsStore.getContext())));
			// When no ActivityManager is available, the blank MemoryInfo keeps its Java defaults,
			// so LowRAMMemory reports false and the threshold formats a zero rather than failing.
			ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
			ActivityManager activityManager = (ActivityManager) SystemServices.getService(PrefsStore.getContext(), ActivityManager.class);
			if (activityManager != null) {
				activityManager.getMemoryInfo(memoryInfo);
			}
			pairArr[12] = new Pair("LowRAMMemory", memoryInfo.lowMemory);
			Context context = PrefsStore.getContext();
			ActivityManager.MemoryInfo memoryInfo2 = new ActivityManager.MemoryInfo();
			((ActivityManager) context.getSystemService("activity")).getMemoryInfo(memoryInfo2);
			pairArr[13] = new Pair("AvailableRAMMemory", DeviceUtils.formatBytes(memoryInfo2.availMem));
			ActivityManager.MemoryInfo memoryInfo3 = new ActivityManager.MemoryInfo();
			ActivityManager activityManager2 = (ActivityManager) SystemServices.getService(PrefsStore.getContext(), ActivityManager.class);
			if (activityManager2 != null) {
				activityManager2.getMemoryInfo(memoryInfo3);
			}
			pairArr[14] = new Pair("ThresholdRAMMemory", DeviceUtils.formatBytes(memoryInfo3.threshold));
			// Free space is block size times available blocks; with 4096-byte blocks and 1,000,000
			// free blocks that gives 4,096,000,000 bytes before formatting, and both factors are
			// long, so the product does not overflow int.
			StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
			pairArr[15] = new Pair("FreeDiscMemory", DeviceUtils.formatBytes(statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong()));
			// API 30 and above uses getInstallSourceInfo, older versions getInstallerPackageName;
			// any throwable is wrapped and then reported as null, so a failed lookup never aborts
			// the snapshot.
			try {
				if (Build.VERSION.SDK_INT >= 30) {
					obj2 = PrefsStore.getContext().getPackageManager().getInstallSourceInfo(PrefsStore.getContext().getPackageName()).getInstallingPackageName();
				} else {
					obj2 = PrefsStore.getContext().getPackageManager().getInstallerPackageName(PrefsStore.getContext().getPackageName());
				}
			} catch (Throwable th) {
				obj2 = CommonUtils.wrapException(th);
			}
			pairArr[16] = new Pair("InstallerPackageName", obj2 instanceof Failure ? null : obj2);
			// obj2 is reused here: on API 30+ it holds the window bounds and the WindowInsets
			// text, below that the DisplayMetrics text, and null when there is no current activity
			// or no WindowManager.
			Activity currentActivity = TutorialProvider.getAppConfig().getCurrentActivity();
			if (currentActivity != null) {
				WindowManager windowManager = currentActivity.getWindowManager();
				if (windowManager != null) {
					if (Build.VERSION.SDK_INT >= 30) {
						WindowMetrics currentWindowMetrics = windowManager.getCurrentWindowMetrics();
						Rect bounds = currentWindowMetrics.getBounds();
						WindowInsets windowInsets = currentWindowMetrics.getWindowInsets();
						obj2 = "Bounds=" + bounds + ", Density" + windowInsets;
					} else {
						DisplayMetrics displayMetrics = new DisplayMetrics();
						Display defaultDisplay = windowManager.getDefaultDisplay();
						// With no default display the metrics keep their empty defaults and are
						// still reported.
						if (defaultDisplay != null) {
							defaultDisplay.getMetrics(displayMetrics);
						}
						obj2 = displayMetrics.toString();
						Intrinsics.checkNotNullExpressionValue(obj2, "toString(...)");
					}
				} else {
					obj2 = null;
				}
			} else {
				obj2 = null;
			}
			pairArr[17] = new Pair("WindowMetrics", obj2);
			AdActivity currentActivity2 = TutorialProvider.getAppConfig().getCurrentActivity();
			pairArr[18] = new Pair("DisplaySize", currentActivity2 != null ? DeviceUtils.screenSize(currentActivity2) : null);
			// Masking with 15 keeps the screen-size bits of screenLayout; 3 and 4 are the large
			// and xlarge size classes, so normal and small screens give false.
			pairArr[19] = new Pair("IsBigScreen", Boolean.valueOf((PrefsStore.getContext().getResources().getConfiguration().screenLayout & 15) >= 3));
			// Masking with 48 isolates the night-mode bits and 32 means night; both not-night and
			// undefined report false.
			pairArr[20] = new Pair("IsDarkModeOn", Boolean.valueOf((PrefsStore.getContext().getResources().getConfiguration().uiMode & 48) == 32));
			pairArr[21] = new Pair("FontScale", new Float(PrefsStore.getContext().getResources().getConfiguration().fontScale));
			// Orientation 1 is portrait; landscape and undefined both report false.
			pairArr[22] = new Pair("IsOrientationPortrait", Boolean.valueOf(PrefsStore.getContext().getResources().getConfiguration().orientation == 1));
			// A missing setting defaults to 0 and so reports auto-rotation off.
			pairArr[23] = new Pair("IsAutoRotationOn", Boolean.valueOf(Settings.System.getInt(PrefsStore.getContext().getContentResolver(), "accelerometer_rotation", 0) == 1));
			InstantFactory instantFactory = kotlinx.datetime.Instant.Companion;
			instantFactory.getClass();
			kotlinx.datetime.Instant instant = new kotlinx.datetime.Instant(HashUtils.currentInstant("instant(...)"));
			pairArr[24] = new Pair("Time", instant);
			pairArr[25] = new Pair("Locale", Locale.getDefault());
			pairArr[26] = new Pair("ApplicationLocales", SystemServices.getAppLocales(PrefsStore.getContext()).localeList.toLanguageTags());
			pairArr[27] = new Pair("SystemLocales", SystemServices.getSystemLocales(PrefsStore.getContext()).localeList.toLanguageTags());
			ZoneProvider.Companion.getClass();
			ZoneId systemDefault = ZoneId.systemDefault();
			Intrinsics.checkNotNullExpressionValue(systemDefault, "systemDefault(...)");
			String offset = ZoneFormatter.toOffset(systemDefault).toString();
			pairArr[28] = new Pair("TimeZone", offset);
			pairArr[29] = new Pair("Format24h", Boolean.valueOf(DateFormat.is24HourFormat(PrefsStore.getContext())));
			TelephonyManager telephonyManager = (TelephonyManager) SystemServices.getService(PrefsStore.getContext(), TelephonyManager.class);
			pairArr[30] = new Pair("SimOperator", telephonyManager != null ? telephonyManager.getSimOperator() : null);
			TelephonyManager telephonyManager2 = (TelephonyManager) SystemServices.getService(PrefsStore.getContext(), TelephonyManager.class);
			// str4 starts as null so that LastUserLocation stays null when no location is found;
			// it is reused later for the two descriptive mode texts.
			String str4 = null;
			pairArr[31] = new Pair("SimOperatorName", telephonyManager2 != null ? telephonyManager2.getSimOperatorName() : null);
			TelephonyManager telephonyManager3 = (TelephonyManager) SystemServices.getService(PrefsStore.getContext(), TelephonyManager.class);
			// SIM state 5 is the ready state; no TelephonyManager reports false here and null for
			// both operator slots. valueOf is then reused as scratch for many later slots, which
			// is harmless because each Pair has already captured its value.
			Boolean valueOf = Boolean.valueOf(telephonyManager3 != null && telephonyManager3.getSimState() == 5);
			pairArr[32] = new Pair("IsSimAvailable", valueOf);

			int clockMarker = MonotonicClock.marker;
			// Timing starts before the URL is built and the ping runs, so the measured duration
			// covers the whole request made with the 3-second duration.
			long pingStart = System.nanoTime() - MonotonicClock.zero;
			URL url = new URL("https://www.google.com/");
			int durationMarker = DurationUtils.marker;
			// The host counts as reachable whenever the ping result is not a Failure; an
			// unreachable host discards the timing, so PingResponseTime is null rather than the
			// time taken to fail.
			Boolean reachable = !(DeviceUtils.ping(url, mi1.O(3, DurationUnit.SECONDS)) instanceof Failure);
			PingResult pingResult = new PingResult(reachable, TimeConverter.elapsedSince(pingStart));
			if (!reachable.booleanValue()) {
				pingResult = null;
			}
			pairArr[33] = new Pair("PingResponseTime", pingResult != null ? new DurationUtils(pingResult.duration) : null);
			ConnectivityManager connectivityManager = (ConnectivityManager) SystemServices.getService(PrefsStore.getContext(), ConnectivityManager.class);
			if (connectivityManager != null) {
				if (Build.VERSION.SDK_INT >= 23) {
					// On API 23+ the active network's capabilities decide and transport 1 is
					// Wi-Fi; no active network gives null capabilities and a null slot. Below 23
					// the legacy type 1 is checked, and no network gives false instead.
					NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
					if (networkCapabilities == null) {
						valueOf = null;
					} else {
						valueOf = Boolean.valueOf(networkCapabilities.hasTransport(1));
					}
				} else {
					NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
					valueOf = Boolean.valueOf(activeNetworkInfo != null && activeNetworkInfo.getType() == 1);
				}
			} else {
				valueOf = null;
			}
			pairArr[34] = new Pair("IsWifiOn", valueOf);
			ConnectivityManager connectivityManager2 = (ConnectivityManager) SystemServices.getService(PrefsStore.getContext(), ConnectivityManager.class);
			if (connectivityManager2 != null) {
				if (Build.VERSION.SDK_INT >= 23) {
					// Same shape as the Wi-Fi check with transport and type 0, which is cellular,
					// so the result can be true, false, or null when the manager or capabilities
					// are absent.
					NetworkCapabilities networkCapabilities2 = connectivityManager2.getNetworkCapabilities(connectivityManager2.getActiveNetwork());
					if (networkCapabilities2 == null) {
						valueOf = null;
					} else {
						valueOf = Boolean.valueOf(networkCapabilities2.hasTransport(0));
					}
				} else {
					NetworkInfo activeNetworkInfo2 = connectivityManager2.getActiveNetworkInfo();
					valueOf = Boolean.valueOf(activeNetworkInfo2 != null && activeNetworkInfo2.getType() == 0);
				}
			} else {
				valueOf = null;
			}
			pairArr[35] = new Pair("IsCellularOn", valueOf);
			int i3 = Build.VERSION.SDK_INT;
			// Permissions added in a later API level are reported true without any check on older
			// versions: background location below 29, Bluetooth connect below 31 and notifications
			// below 33.
			pairArr[36] = new Pair("HasBackgroundLocationPermission", i3 >= 29 ? Boolean.valueOf(DeviceUtils.hasPermission(PrefsStore.getContext(), "android.permission.ACCESS_BACKGROUND_LOCATION")) : Boolean.TRUE);
			pairArr[37] = new Pair("HasBluetoothPermission", i3 >= 31 ? Boolean.valueOf(DeviceUtils.hasPermission(PrefsStore.getContext(), "android.permission.BLUETOOTH", "android.permission.BLUETOOTH_CONNECT")) : Boolean.TRUE);
			LocationManager locationManager = (LocationManager) SystemServices.getService(PrefsStore.getContext(), LocationManager.class);
			// Unlike the other services, a missing LocationManager is not tolerated: the
			// IllegalArgumentException ends the whole snapshot through the outer try.
			if (locationManager == null) {
				throw new IllegalArgumentException("Required value was null.");
			}
			pairArr[38] = new Pair("IsGpsOn", Boolean.valueOf(LocationUtils.isLocationEnabled(locationManager)));
			LocationManager locationManager2 = (LocationManager) SystemServices.getService(PrefsStore.getContext(), LocationManager.class);
			if (locationManager2 == null) {
				throw new IllegalArgumentException("Required value was null.");
			}
			pairArr[39] = new Pair("HasGps", Boolean.valueOf(LocationUtils.hasProvider(locationManager2, "gps")));
			pairArr[40] = new Pair("HasFineLocationPermission", Boolean.valueOf(DeviceUtils.hasPermission(PrefsStore.getContext(), "android.permission.ACCESS_FINE_LOCATION")));
			pairArr[41] = new Pair("HasCoarseLocationPermission", Boolean.valueOf(DeviceUtils.hasPermission(PrefsStore.getContext(), "android.permission.ACCESS_COARSE_LOCATION")));
			pairArr[42] = new Pair("HasNotificationPermission", i3 >= 33 ? Boolean.valueOf(DeviceUtils.hasPermission(PrefsStore.getContext(), "android.permission.POST_NOTIFICATIONS")) : Boolean.TRUE);
			pairArr[43] = new Pair("HasWriteExternalStoragePermission", Boolean.valueOf(DeviceUtils.hasPermission(PrefsStore.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE")));
			pairArr[44] = new Pair("HasCameraPermission", Boolean.valueOf(DeviceUtils.hasPermission(PrefsStore.getContext(), "android.permission.CAMERA")));
			// Exact alarms are checked only from API 31; earlier versions report true and a
			// missing AlarmManager reports null.
			if (i3 >= 31) {
				AlarmManager alarmManager = (AlarmManager) SystemServices.getService(PrefsStore.getContext(), AlarmManager.class);
				if (alarmManager != null) {
					valueOf = Boolean.valueOf(alarmManager.canScheduleExactAlarms());
				} else {
					valueOf = null;
				}
			} else {
				valueOf = Boolean.TRUE;
			}
			pairArr[45] = new Pair("CanScheduleExactAlarms", valueOf);
			pairArr[46] = new Pair("RunningServices", CollectionsKt.toList((Iterable) TutorialProvider.getAppConfig().getTrackedOwners()));
			pairArr[47] = new Pair("RunningActivities", TutorialProvider.getAppConfig().getCreatedActivities());
			// getPackageInfo throws a checked NameNotFoundException if the package is not found,
			// and that propagates out of the snapshot; both times are epoch milliseconds turned
			// into instants.
			long firstInstallTime = PrefsStore.getContext().getPackageManager().getPackageInfo(PrefsStore.getContext().getPackageName(), 0).firstInstallTime;
			instantFactory.getClass();
			pairArr[48] = new Pair("FirstAppInstallTime", InstantFactory.fromEpochMillis(firstInstallTime));
			pairArr[49] = new Pair("LastAppUpdateTime", InstantFactory.fromEpochMillis(PrefsStore.getContext().getPackageManager().getPackageInfo(PrefsStore.getContext().getPackageName(), 0).lastUpdateTime));
			// The first enabled provider, in getProviders order, that has a cached fix wins; any
			// throwable from the lookups, for example a SecurityException without location
			// permission, is wrapped and then treated as no location.
			try {
				LocationManager locationManager3 = (LocationManager) SystemServices.getService(PrefsStore.getContext(), LocationManager.class);
				obj2 = null;
				if (locationManager3 != null) {
					List<String> providers = locationManager3.getProviders(true);
					Intrinsics.checkNotNullExpressionValue(providers, "getProviders(...)");
					Iterator<String> it = providers.iterator();
					while (it.hasNext()) {
						Location lastKnownLocation = locationManager3.getLastKnownLocation(it.next());
						if (lastKnownLocation != null) {
							obj2 = lastKnownLocation;
							break;
						}
					}
				}
			} catch (Throwable th2) {
				obj2 = CommonUtils.wrapException(th2);
			}
			if (obj2 instanceof Failure) {
				obj2 = null;
			}
			Location location = (Location) obj2;
			if (location != null) {
				double latitude = location.getLatitude();
				double longitude = location.getLongitude();
				instantFactory.getClass();
				// Formatted as latitude, longitude and fix time joined by commas, so latitude 48.1
				// and longitude 11.5 give "48.1,11.5," followed by the fix time as an instant.
				str4 = latitude + "," + longitude + "," + InstantFactory.fromEpochMillis(location.getTime());
			}
			pairArr[50] = new Pair("LastUserLocation", str4);
			SensorManager sensorManager = (SensorManager) SystemServices.getService(PrefsStore.getContext(), SensorManager.class);
			if (sensorManager != null) {
				// Type -1 lists every sensor; each is test-registered at rate 3, the normal delay,
				// and the resulting pairs are then narrowed to accepted sensors and finally to
				// their names.
				List<Sensor> sensorList = sensorManager.getSensorList(-1);
				Intrinsics.checkNotNullExpressionValue(sensorList, "getSensorList(...)");
				Iterable iterable = (Iterable) sensorList;
				Collection arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
				Iterator it2 = iterable.iterator();
				while (it2.hasNext()) {
					Object next = it2.next();
					// Each sensor is registered with the store's listener as it is tested. Sensors
					// that accept the registration are unregistered again right away.
					Boolean valueOf2 = Boolean.valueOf(sensorManager.registerListener(multiBridge.sensorListener, (Sensor) next, 3));
					if (valueOf2.booleanValue()) {
						sensorManager.unregisterListener(multiBridge.sensorListener, (Sensor) next);
					}
					arrayList.add(new Pair(next, valueOf2));
				}
				Iterable iterable2 = (List) arrayList;
				Collection arrayList2 = new ArrayList();
				// Keeps only pairs whose registration succeeded; three sensors with results true,
				// false, true keep the first and third.
				for (Object obj3 : iterable2) {
					if (((Boolean) ((Pair) obj3).second).booleanValue()) {
						arrayList2.add(obj3);
					}
				}
				Iterable iterable3 = (List) arrayList2;
				Collection arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable3, 10));
				Iterator it3 = iterable3.iterator();
				while (it3.hasNext()) {
					arrayList3.add((Sensor) ((Pair) it3.next()).first);
				}
				Iterable iterable4 = (List) arrayList3;
				Collection arrayList4 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable4, 10));
				Iterator it4 = iterable4.iterator();
				while (it4.hasNext()) {
					arrayList4.add(((Sensor) it4.next()).getName());
				}
				obj2 = (List) arrayList4;
			} else {
				// No SensorManager gives null, whereas a manager whose sensors all refuse
				// registration gives an empty list.
				obj2 = null;
			}
			pairArr[51] = new Pair("WorkingSensors", obj2);
			// A missing manager, adapter or bonded set gives null and an empty set gives an empty
			// list; since obj2 is assigned before the names are added, a throw part-way through,
			// such as a SecurityException, still ends as null, not a partial list.
			try {
				BluetoothManager bluetoothManager = (BluetoothManager) SystemServices.getService(PrefsStore.getContext(), BluetoothManager.class);
				obj2 = null;
				if (bluetoothManager != null) {
					BluetoothAdapter adapter = bluetoothManager.getAdapter();
					if (adapter != null) {
						Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();
						if (bondedDevices != null) {
							Collection arrayList5 = new ArrayList(CollectionUtils.collectionSizeOrDefault(bondedDevices, 10));
							obj2 = arrayList5;
							Iterator<BluetoothDevice> it5 = bondedDevices.iterator();
							while (it5.hasNext()) {
								arrayList5.add(it5.next().getName());
							}
						}
					}
				}
			} catch (Throwable th3) {
				obj2 = CommonUtils.wrapException(th3);
			}
			if (obj2 instanceof Failure) {
				obj2 = null;
			}
			pairArr[52] = new Pair("BluetoothBondedDevices", obj2);
			// Restrict-background status 3 means Data Saver is enabled; below API 24 or without a
			// ConnectivityManager this reports false.
			if (i3 >= 24) {
				ConnectivityManager connectivityManager3 = (ConnectivityManager) SystemServices.getService(PrefsStore.getContext(), ConnectivityManager.class);
				valueOf = Boolean.valueOf(connectivityManager3 != null && connectivityManager3.getRestrictBackgroundStatus() == 3);
			} else {
				valueOf = Boolean.FALSE;
			}
			pairArr[53] = new Pair("IsMobileDataSaverOn", valueOf);
			PowerManager powerManager = (PowerManager) SystemServices.getService(PrefsStore.getContext(), PowerManager.class);
			pairArr[54] = new Pair("IsPowerSaveModeOn", powerManager != null ? Boolean.valueOf(powerManager.isPowerSaveMode()) : null);
			// Low-power standby is queried only from API 33; older versions report false and a
			// missing PowerManager reports null.
			if (i3 >= 33) {
				PowerManager powerManager2 = (PowerManager) SystemServices.getService(PrefsStore.getContext(), PowerManager.class);
				if (powerManager2 != null) {
					valueOf = Boolean.valueOf(powerManager2.isLowPowerStandbyEnabled());
				} else {
					valueOf = null;
				}
			} else {
				valueOf = Boolean.FALSE;
			}
			pairArr[55] = new Pair("IsLowPowerStandbyOn", valueOf);
			// Location power-save modes 1 to 4 each map to their own text, so mode 2 yields the
			// all-providers-disabled text; any other value, a missing PowerManager or API below 28
			// all report Disabled.
			if (i3 >= 28) {
				PowerManager powerManager3 = (PowerManager) SystemServices.getService(PrefsStore.getContext(), PowerManager.class);
				Integer locationPowerSaveMode = powerManager3 != null ? new Integer(powerManager3.getLocationPowerSaveMode()) : null;

				if (locationPowerSaveMode != null && locationPowerSaveMode.intValue() == 3) {
					str4 = "All the location providers will be kept available, but location fixes should only be provided to foreground apps";
				} else if (locationPowerSaveMode != null && locationPowerSaveMode.intValue() == 2) {
					str4 = "All location providers should be disabled when battery saver is on and the device is non-interactive.";
				} else if (locationPowerSaveMode != null && locationPowerSaveMode.intValue() == 1) {
					str4 = "In this mode, the GPS based location provider should be disabled when battery saver is on and the device is non-interactive.";
				} else if (locationPowerSaveMode != null && locationPowerSaveMode.intValue() == 4) {
					str4 = "Location will not be turned off, but LocationManager will throttle all requests to providers when the device is non-interactive.";
				} else {
					str4 = "Disabled";
				}
			} else {
				str4 = "Disabled";
			}
			pairArr[56] = new Pair("LowPowerLocationMode", str4);
			// Any non-zero setting counts as on, and a missing setting defaults to 0.
			pairArr[57] = new Pair("IsAirplaneModeOn", Boolean.valueOf(Settings.Global.getInt(PrefsStore.getContext().getContentResolver(), "airplane_mode_on", 0) != 0));
			BatteryManager batteryManager = (BatteryManager) SystemServices.getService(PrefsStore.getContext(), BatteryManager.class);
			// Property 4 is the remaining battery capacity as a percentage; no BatteryManager
			// gives null.
			pairArr[58] = new Pair("BatteryLevel", batteryManager != null ? new Integer(batteryManager.getIntProperty(4)) : null);
			// Charging state is read only from API 23; older versions and a missing manager give
			// null rather than false.
			if (i3 >= 23) {
				BatteryManager batteryManager2 = (BatteryManager) SystemServices.getService(PrefsStore.getContext(), BatteryManager.class);
				if (batteryManager2 != null) {
					valueOf = Boolean.valueOf(batteryManager2.isCharging());
				} else {
					valueOf = null;
				}
			} else {
				valueOf = null;
			}
			pairArr[59] = new Pair("IsBatteryCharging", valueOf);
			// The filter passes through y01.e before comparison; results 3, 4 and 2 pick their
			// texts, and anything else, including a null result or missing manager, keeps the
			// no-suppression text, as does any API below 23.
			if (i3 >= 23) {
				NotificationManager notificationManager = (NotificationManager) SystemServices.getService(PrefsStore.getContext(), NotificationManager.class);
				Integer interruptionFilter = notificationManager != null ? y01.e(notificationManager.getCurrentInterruptionFilter()) : null;
				str4 = "No notifications are suppressed";
				if (interruptionFilter != null && interruptionFilter.intValue() == 3) {
					str4 = "All notifications are suppressed and all audio streams (except those used for phone calls) and vibrations are muted.";
				} else if (interruptionFilter != null && interruptionFilter.intValue() == 4) {
					str4 = "All notifications except those of category Notification.CATEGORY_ALARM are suppressed.";
				} else if (interruptionFilter != null && interruptionFilter.intValue() == 2) {
					str4 = "All notifications are suppressed except those that match the priority criteria.";
				}
			} else {
				str4 = "No notifications are suppressed";
			}
			pairArr[60] = new Pair("NotificationInterruptionFilter", str4);
			AnalyticsSettings.settings.getClass();

			// Keys are turned into a list and sorted by the key that Selector(7) yields, so their
			// report order does not depend on the order of the source collection.
			pairArr[61] = new Pair("RemoteConfigKeys", CollectionsKt.sortedBy(CollectionsKt.toList(PreferenceKeys.instance.getRemoteConfigKeys()), new Selector(7)));
			pairArr[62] = new Pair("RemoteConfigId", PreferenceKeys.instance.getRemoteConfigId());
			// Only the separator is given and the other arguments take their defaults, so screens
			// Home and Settings become "Home->Settings" and an empty sequence becomes an empty
			// string.
			pairArr[63] = new Pair("ScreenSequence", CollectionsKt.joinToString$default(multiBridge.screenSequence, "->", null, null, null, 62));
			pairArr[64] = new Pair("ActionSequence", CollectionsKt.joinToString$default(multiBridge.actionSequence, "->", null, null, null, 62));
			pairArr[65] = new Pair("DidCrashOnPreviousExecution", PreferenceKeys.instance.didCrashOnPreviousExecution());
			pairArr[66] = new Pair("PreviousIssues", multiBridge.loadPreviousIssues());
			// Audio lookups take their context from contextFor on the store rather than the static
			// getContext; stream types 5, 4, 3, 2 and 0 are notification, alarm, music, ring and
			// voice call, matching the keys.
			AudioManager audioManager = (AudioManager) SystemServices.getService(PrefsStore.contextFor(multiBridge), AudioManager.class);
			pairArr[67] = new Pair("SoundLevelNotification", audioManager != null ? DeviceUtils.streamVolume(audioManager, 5) : null);
			AudioManager audioManager2 = (AudioManager) SystemServices.getService(PrefsStore.contextFor(multiBridge), AudioManager.class);
			pairArr[68] = new Pair("SoundLevelAlarm", audioManager2 != null ? DeviceUtils.streamVolume(audioManager2, 4) : null);
			AudioManager audioManager3 = (AudioManager) SystemServices.getService(PrefsStore.contextFor(multiBridge), AudioManager.class);
			pairArr[69] = new Pair("SoundLevelMusic", audioManager3 != null ? DeviceUtils.streamVolume(audioManager3, 3) : null);
			AudioManager audioManager4 = (AudioManager) SystemServices.getService(PrefsStore.contextFor(multiBridge), AudioManager.class);
			pairArr[70] = new Pair("SoundLevelRing", audioManager4 != null ? DeviceUtils.streamVolume(audioManager4, 2) : null);
			AudioManager audioManager5 = (AudioManager) SystemServices.getService(PrefsStore.contextFor(multiBridge), AudioManager.class);
			pairArr[71] = new Pair("SoundLevelVoiceCall", audioManager5 != null ? DeviceUtils.streamVolume(audioManager5, 0) : null);
			// The 72 pairs are handed to y01.v in slot order and its result is returned straight
			// from the body.
			return y01.v(pairArr);
		} catch (Throwable undeclared) {
			// sneakyThrow never returns normally; the throw keyword only lets the compiler see
			// that this path ends.
			throw sneakyThrow(undeclared);
		}
	}

	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Because T is erased, the cast is not checked at runtime, so the original throwable
		// leaves unchanged whether it is checked or not; the RuntimeException return type only
		// lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}

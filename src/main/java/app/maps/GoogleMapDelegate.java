/*
 * Wraps a remote IMapDelegate and turns map calls into parcels: each method takes a parcel from
 * B3, writes its argument, and passes it to g4 or W1 with a fixed code. A RemoteException is
 * rethrown unchecked as IllegalStateHolder, and the UI settings wrapper is kept in uiSettings once
 * fetched.
 */
package app.maps;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;

import app.account.ConfigWriter;
import checks.Preconditions;
import app.error.IllegalStateHolder;
import app.info.AccountInfo;
import app.maps.api.IMapDelegate;
import app.maps.api.IUiSettingsDelegate;
import app.maps.camera.CameraUpdate;
import app.maps.parcel.ParcelUtils;
import app.util.ValueHolder;

public final class GoogleMapDelegate {
  public final IMapDelegate delegate;

  public ConfigWriter uiSettings;

  public GoogleMapDelegate( IMapDelegate delegate) {
    new HashMap<>();
    new HashMap<>();
    // A null delegate is refused here, so the later methods use it without a check.
    Preconditions.checkNotNull(delegate);
    this.delegate = delegate;
  }


  public final void sendOptions(ValueHolder options) {
    try {
      IMapDelegate impl = this.delegate;
      // The holder's value must be an AccountInfo; anything else fails with ClassCastException
      // before a parcel is made.
      AccountInfo unwrappedOptions = (AccountInfo) options.value;
      Parcel parcel = impl.B3();
      ParcelUtils.writeInterface(parcel, unwrappedOptions);
      impl.g4(parcel, 5);
    } catch (RemoteException e) {
      throw new IllegalStateHolder(e);
    }
  }

  public final ConfigWriter getUiSettings() {
    try {
      // Only the first successful call asks the remote side; later calls return the cached
      // wrapper.
      if (this.uiSettings == null) {
        IMapDelegate impl = this.delegate;
        Parcel parcel = impl.W1(impl.B3(), 25);
        IBinder value = parcel.readStrongBinder();
        IUiSettingsDelegate delegate = null;
        if (value != null) {
          // queryLocalInterface yields the object itself when the binder lives in this process;
          // otherwise a new IUiSettingsDelegate is built around the binder. A null binder leaves
          // delegate null, and ConfigWriter is still created with it.
          IInterface candidate =
              value.queryLocalInterface(
                  "com.google.android.gms.maps.internal.IUiSettingsDelegate");
          if (candidate instanceof IUiSettingsDelegate) {
            delegate = (IUiSettingsDelegate) candidate;
          } else {
            delegate = new IUiSettingsDelegate(value);
          }
        }
        parcel.recycle();
        this.uiSettings = new ConfigWriter(5, delegate);
      }

    } catch (RemoteException e) {
      throw new IllegalStateHolder(e);
    }
    return this.uiSettings;
  }

  public final void sendMapOptions(ValueHolder options) {
    try {
      IMapDelegate impl = this.delegate;
      AccountInfo unwrappedOptions = (AccountInfo) options.value;
      Parcel parcel = impl.B3();
      ParcelUtils.writeInterface(parcel, unwrappedOptions);
      // Same steps as sendOptions, with code 4 instead of 5.
      impl.g4(parcel, 4);
    } catch (RemoteException e) {
      throw new IllegalStateHolder(e);
    }
  }

  public final void sendCallback(CameraUpdate running) {
    try {
      IMapDelegate impl = this.delegate;
      Parcel parcel = impl.B3();
      ParcelUtils.writeCameraUpdate(parcel, running);
      Parcel result = impl.W1(parcel, 91);
      // The reply's int is read but not used before the parcel is recycled.
      result.readInt();
      result.recycle();
    } catch (RemoteException e) {
      throw new IllegalStateHolder(e);
    }
  }
}

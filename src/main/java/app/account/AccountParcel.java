/*
 * Carries a version, an optional account accessor binder, a ConnectionResult and two flags across
 * a Parcel. writeToParcel writes all five values. equals compares only the ConnectionResult and
 * the accessors obtained from the two binders, and ignores the version and both flags.
 */
package app.account;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.y01;

import com.google.android.gms.common.ConnectionResult;
import app.creator.ParcelableCreator;
import app.parcelable.BaseParcel;
import common.Intrinsics;

public final class AccountParcel extends BaseParcel {

    public static final Parcelable.Creator<AccountParcel> CREATOR = new ParcelableCreator(24);

    public final IBinder accountAccessorBinder;
    public final ConnectionResult account;
    public final boolean saveDefaultAccount;
    public final boolean fromCrossClient;
    public final int version;

    public AccountParcel(int version, IBinder binder, ConnectionResult account, boolean saveDefaultAccount, boolean fromCrossClient) {
        this.version = version;
        this.accountAccessorBinder = binder;
        this.account = account;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClient = fromCrossClient;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null is rejected before the identity check. this.account must be non-null, or the
        // comparison below throws NullPointerException.
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountParcel)) {
            return false;
        }
        AccountParcel accountParcel = (AccountParcel) obj;
        if (this.account.equals(accountParcel.account)) {
            AccountAccessor otherAccessor = null;
            // Each binder is turned into an AccountAccessor. If queryLocalInterface returns one,
            // that in-process object is used; otherwise a new AccountAccessorProxy wraps the
            // binder. A null binder gives null.
            IBinder iBinder = this.accountAccessorBinder;
            AccountAccessor accessor;
            if (iBinder == null) {
                accessor = null;
            } else {
                IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                accessor = queryLocalInterface instanceof AccountAccessor ? (AccountAccessor) queryLocalInterface : new AccountAccessorProxy(iBinder);
            }
            IBinder otherBinder = accountParcel.accountAccessorBinder;
            if (otherBinder != null) {
                IInterface queryLocalInterface = otherBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                otherAccessor = queryLocalInterface instanceof AccountAccessor ? (AccountAccessor) queryLocalInterface : new AccountAccessorProxy(otherBinder);
            }
            // The result then depends on y01.n for the two accessors, and either of them may be
            // null.
            if (y01.n(accessor, otherAccessor)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Values are written under field numbers 1 to 5 between the two header calls.
        // finishObjectHeader needs the position that beginObjectHeader returned, and the flags i
        // are passed on to the nested ConnectionResult.
        int objectHeader = Intrinsics.beginObjectHeader(parcel, 20293);
        Intrinsics.writeInt(parcel, 1, this.version);
        Intrinsics.writeIBinder(parcel, 2, this.accountAccessorBinder);
        Intrinsics.writeParcelable(parcel, 3, this.account, i);
        Intrinsics.writeBoolean(parcel, 4, this.saveDefaultAccount);
        Intrinsics.writeBoolean(parcel, 5, this.fromCrossClient);
        Intrinsics.finishObjectHeader(parcel, objectHeader);
    }
}

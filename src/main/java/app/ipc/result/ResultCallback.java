/*
 * Defines a one-method Binder interface that delivers an int result code and an optional Bundle.
 * Proxy is the sending side: it writes the interface token, the int and a null-marked Bundle into
 * a Parcel and transacts code 1. Stub is the receiving side: its onTransact reads them back in the
 * same order and calls onResult. asInterface chooses between the two, and ParcelHelper gives both
 * sides the same null marker format.
 */
package app.ipc.result;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface ResultCallback extends IInterface {
    /**
     * The dollar signs are replaced with dots at class load; this string is both the token Proxy
     * writes and the one Stub enforces, so the two sides must agree on it.
     */
    public static final String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

    void onResult(int i, Bundle bundle) throws RemoteException;

    public static abstract class Stub extends Binder implements ResultCallback {
        private static class Proxy implements ResultCallback {
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override // app.ipc.result.ResultCallback
            public void onResult(int i, Bundle bundle) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken(DESCRIPTOR);
                    parcelObtain.writeInt(i);
                    ParcelHelper.writeNullable(parcelObtain, bundle, 0);
                    // Code 1 is the only code onTransact dispatches to onResult; no reply parcel
                    // is passed and nothing is read back, and the parcel is recycled in finally
                    // even if transact throws.
                    this.remote.transact(1, parcelObtain, null, 1);
                } finally {
                    parcelObtain.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and the same-process object itself when the binder holds
         * a local ResultCallback under DESCRIPTOR. Otherwise it returns a Proxy that marshals
         * calls.
         */
        public static ResultCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            return (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof ResultCallback)) ? new Proxy(iBinder) : (ResultCallback) iInterfaceQueryLocalInterface;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            String str = DESCRIPTOR;
            // Codes 1 to 16777215 must begin with the interface token, so a parcel written without
            // DESCRIPTOR makes enforceInterface throw.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface(str);
            }
            // Interface transaction: reply with the descriptor
            if (i == 1598968902) {
                parcel2.writeString(str);
                return true;
            }
            if (i != 1) {
                return super.onTransact(i, parcel, parcel2, i2);
            }
            onResult(parcel.readInt(), (Bundle) ParcelHelper.readNullable(parcel, Bundle.CREATOR));
            return true;
        }
    }

    public static abstract class ParcelHelper {
        private static Object readNullable(Parcel parcel, Parcelable.Creator creator) {
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }

        private static void writeNullable(Parcel parcel, Parcelable parcelable, int i) {
            if (parcelable != null) {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, i);
            } else {
                parcel.writeInt(0);
            }
        }
    }
}

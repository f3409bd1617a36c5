/*
 * Binder interface for sending one notification across processes. asInterface returns the local
 * object when the binder lives in this process, and otherwise wraps it in a Proxy that parcels the
 * token, package, id, tag and an optional Notification and fires a one-way transaction.
 * ParcelUtils writes the presence flag that lets the Notification be null.
 */
package notify;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {
    /**
     * Built at class load by replacing each '$' with '.'; local lookups and the proxy's token both
     * use it, so both ends must agree on it.
     */
    public static final String DESCRIPTOR =
            "android$support$v4$app$INotificationSideChannel".replace('$', '.');

    void sendNotification(String pkg, int id, String tag, Notification notification)
            throws RemoteException;

    abstract class Stub extends Binder implements NotificationSideChannel {
        public static NotificationSideChannel asInterface(IBinder obj) {
            // A null binder yields null rather than a proxy.
            if (obj == null) {
                return null;
            }
            IInterface iInterface = obj.queryLocalInterface(DESCRIPTOR);
            // Same-process binder: the local implementation is returned directly, with no
            // parceling.
            if (iInterface != null && iInterface instanceof NotificationSideChannel) {
                return (NotificationSideChannel) iInterface;
            }
            return new Proxy(obj);
        }

        private static class Proxy implements NotificationSideChannel {
            private IBinder binder;

            Proxy(IBinder obj) {
                binder = obj;
            }

            @Override
            public IBinder asBinder() {
                return binder;
            }

            @Override
            public void sendNotification(String pkg, int id, String tag,
                    Notification notification) throws RemoteException {
                // Parcels come from a pool; the finally block returns this one even if transact
                // throws.
                Parcel data = Parcel.obtain();
                try {
                    // The token goes first so the receiver can check the descriptor; the field
                    // order after it must match the reading side.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(pkg);
                    data.writeInt(id);
                    data.writeString(tag);
                    ParcelUtils.writeNullable(data, notification, 0);
                    // Code 1 with FLAG_ONEWAY and no reply parcel, so the call does not wait for
                    // the remote side.
                    binder.transact(1, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }

    abstract class ParcelUtils {
        private static void writeNullable(Parcel p, Parcelable t, int flags) {
            if (t != null) {
                // Writes 1 then the object, or 0 alone, so the reader knows whether a Notification
                // follows.
                p.writeInt(1);
                t.writeToParcel(p, flags);
            } else {
                p.writeInt(0);
            }
        }
    }
}

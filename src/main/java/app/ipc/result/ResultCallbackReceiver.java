/*
 * Carries a result callback as a Parcelable. Writing it to a parcel lazily creates a LocalCallback
 * binder that routes incoming results back to this object's onReceiveResult, either directly or
 * posted to the handler. Reading it builds a copy whose callback is the ResultCallback for that
 * binder, and send on such a copy hands the code and Bundle to that callback.
 */
package app.ipc.result;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public class ResultCallbackReceiver implements Parcelable {
    public static final Parcelable.Creator<ResultCallbackReceiver> CREATOR = new Parcelable.Creator<ResultCallbackReceiver>() {
        @Override // android.os.Parcelable.Creator
        public ResultCallbackReceiver createFromParcel(Parcel parcel) {
            return new ResultCallbackReceiver(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ResultCallbackReceiver[] newArray(int i) {
            return new ResultCallbackReceiver[i];
        }
    };
    ResultCallback callback;
    final Handler handler;
    final boolean local;

    class LocalCallback extends ResultCallback.Stub {
        LocalCallback() {
        }

        @Override // app.ipc.result.ResultCallback
        public void onResult(int i, Bundle bundle) {
            ResultCallbackReceiver resultCallbackReceiver = ResultCallbackReceiver.this;
            Handler handler = resultCallbackReceiver.handler;
            if (handler != null) {
                handler.post(resultCallbackReceiver.new ResultRunnable(i, bundle));
            } else {
                resultCallbackReceiver.onReceiveResult(i, bundle);
            }
        }
    }

    class ResultRunnable implements Runnable {
        final int resultCode;
        final Bundle resultData;

        ResultRunnable(int i, Bundle bundle) {
            this.resultCode = i;
            this.resultData = bundle;
        }

        @Override // java.lang.Runnable
        public void run() {
            ResultCallbackReceiver.this.onReceiveResult(this.resultCode, this.resultData);
        }
    }

    /**
     * A copy read from a parcel is never local and has no handler, so its send always goes through
     * the callback.
     */
    ResultCallbackReceiver(Parcel parcel) {
        this.local = false;
        this.handler = null;
        this.callback = ResultCallback.Stub.asInterface(parcel.readStrongBinder());
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    protected void onReceiveResult(int i, Bundle bundle) {
    }

    public void send(int i, Bundle bundle) {
        if (this.local) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(new ResultRunnable(i, bundle));
                return;
            } else {
                onReceiveResult(i, bundle);
                return;
            }
        }
        ResultCallback resultCallback = this.callback;
        if (resultCallback != null) {
            // A RemoteException from the other side is caught and dropped, and a null callback
            // makes send do nothing.
            try {
                resultCallback.onResult(i, bundle);
            } catch (RemoteException e) {
            }
        }
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // Synchronized so that concurrent writes create at most one LocalCallback; every parcel
        // written from this object then carries the same binder.
        synchronized (this) {
            if (this.callback == null) {
                this.callback = new LocalCallback();
            }
            parcel.writeStrongBinder(this.callback.asBinder());
        }
    }
}

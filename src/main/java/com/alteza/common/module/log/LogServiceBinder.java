/*
 * Hand-written Binder interface with a single call, append(String), used to carry log lines across
 * processes. asInterface picks the path. In the service's own process it returns the Stub itself
 * and calls stay plain Java calls. From another process it returns a Proxy, which writes the line
 * into a Parcel and transacts with TRANSACTION_APPEND. Stub.onTransact unpacks the Parcel and
 * calls the service's append. Both sides must use the same DESCRIPTOR and transaction code.
 */
package com.alteza.common.module.log;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The log service's interface, written as aidl would generate it: append() hands one line to the
 * process that hosts LogFileStatService, which writes it to the day's log file.
 */
interface LogServiceBinder extends IInterface {

    /**
     * Interface token written by Proxy and checked by Stub; a mismatch makes enforceInterface
     * reject the call.
     */
    String DESCRIPTOR = "com.alteza.common.module.log.LogServiceBinder";

    /**
     * The only code Stub handles; any other code goes to Binder's default handling.
     */
    int TRANSACTION_APPEND = IBinder.FIRST_CALL_TRANSACTION;

    void append(String line) throws RemoteException;

    /**
     * The service's own object in its process, a proxy from another process, null for null.
     */
    static LogServiceBinder asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // queryLocalInterface only finds something in the process where the Stub was created,
        // because the Stub attaches itself under DESCRIPTOR.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof LogServiceBinder) {
            return (LogServiceBinder) local;
        }
        return new Proxy(binder);
    }

    /**
     * The service side.
     */
    abstract class Stub extends Binder implements LogServiceBinder {

        Stub() {
            // Registers this object under DESCRIPTOR, which is what lets asInterface return it
            // without a Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_APPEND) {
                data.enforceInterface(DESCRIPTOR);
                append(data.readString());
                // An empty exception header, so the Proxy's readException returns normally.
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }

    /**
     * The caller side in another process; append() returns once the line is written.
     */
    final class Proxy implements LogServiceBinder {

        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public void append(String line) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(line);
                // Flags 0 make this a blocking call: it waits until the service's append has
                // finished.
                remote.transact(TRANSACTION_APPEND, data, reply, 0);
                // Rethrows on this side an exception the service wrote into the reply.
                reply.readException();
            } finally {
                // Both parcels go back to the pool even when transact throws RemoteException.
                reply.recycle();
                data.recycle();
            }
        }
    }
}

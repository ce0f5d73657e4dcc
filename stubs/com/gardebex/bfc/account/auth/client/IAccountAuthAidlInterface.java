// Stand-in for the missing part of the account-auth SDK copy (com/gardebex/bfc): the account service's binder interface: one call, request(type, parameters) -> answer.
package com.gardebex.bfc.account.auth.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Passes request(type, parameter) to a bound binder through a Proxy that parcels the descriptor,
 * type and string and reads back a string; unlike AIDL-generated code, Stub never calls
 * attachInterface or overrides onTransact, so even a same-process Stub is wrapped in a Proxy and
 * its transactions never reach request().
 */
public interface IAccountAuthAidlInterface extends IInterface {

    String request(int type, String parameter) throws RemoteException;

    abstract class Stub extends Binder implements IAccountAuthAidlInterface {
        private static final String DESCRIPTOR = "com.gardebex.bfc.account.auth.client.IAccountAuthAidlInterface";
        static final int TRANSACTION_REQUEST = IBinder.FIRST_CALL_TRANSACTION;

        /** The interface behind the binder: itself in the same process, else a proxy; null for null. */
        public static IAccountAuthAidlInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IAccountAuthAidlInterface) {
                return (IAccountAuthAidlInterface) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements IAccountAuthAidlInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String request(int type, String parameter) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(type);
                    data.writeString(parameter);
                    remote.transact(TRANSACTION_REQUEST, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}

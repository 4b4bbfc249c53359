/*
 * The Java form of the AIDL interface Guard_Service.aidl:
 *     interface Guard_Service { void startService(); void stopService(); }
 * written out as the aidl tool generates it, since the build runs no aidl step.
 */
package com.welbefen.sh.service;

/**
 * Lets MainService and GuardService start and stop each other through a bound binder.
 */
public interface Guard_Service extends android.os.IInterface {

    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements com.welbefen.sh.service.Guard_Service {
        /**
         * Interface token: the proxy writes it into each call and onTransact checks it with
         * enforceInterface, so both sides must use the same string.
         */
        private static final java.lang.String DESCRIPTOR = "com.welbefen.sh.service.Guard_Service";

        /** Construct the stub at attach it to the interface. */
        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface find it when the
            // caller is in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.welbefen.sh.service.Guard_Service interface,
         * generating a proxy if needed.
         */
        public static com.welbefen.sh.service.Guard_Service asInterface(android.os.IBinder obj) {
            // A null binder gives a null interface.
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // In the same-process case the stub itself is returned and calls run directly without
            // parceling; otherwise a Proxy forwards calls over the binder.
            if (((iin != null) && (iin instanceof com.welbefen.sh.service.Guard_Service))) {
                return ((com.welbefen.sh.service.Guard_Service) iin);
            }
            return new com.welbefen.sh.service.Guard_Service.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // Answers the interface query by writing the descriptor into the reply.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_startService: {
                    // Rejects a call whose token differs from DESCRIPTOR before running the
                    // method; writeNoException then lets the proxy's readException return
                    // normally.
                    data.enforceInterface(DESCRIPTOR);
                    this.startService();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stopService: {
                    data.enforceInterface(DESCRIPTOR);
                    this.stopService();
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes that this interface does not define go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements com.welbefen.sh.service.Guard_Service {
            private android.os.IBinder mRemote;

            /**
             * Keeps the remote binder that every call is sent through.
             */
            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void startService() throws android.os.RemoteException {
                // Parcels come from a pool and are returned to it in finally, even when transact
                // throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes a blocking call that waits for the reply; readException
                    // rethrows an exception that the remote side wrote.
                    mRemote.transact(Stub.TRANSACTION_startService, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void stopService() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_stopService, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Codes start at FIRST_CALL_TRANSACTION, and the order of the two methods fixes them, so
         * caller and callee must agree on that order.
         */
        static final int TRANSACTION_startService = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_stopService = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    }

    /**
     * Both methods take and return nothing; a failed remote call surfaces as RemoteException.
     */
    public void startService() throws android.os.RemoteException;

    public void stopService() throws android.os.RemoteException;
}

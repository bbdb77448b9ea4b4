/*
 * Turns calls on a remote IBinder into binder transactions: newDataParcel starts a request parcel
 * stamped with the descriptor, and a transact method sends it. Every transact method recycles the
 * request parcel it gets, so callers must not reuse it; transactForReply and
 * transactForReplyChecked return the reply, which the caller must recycle after reading.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final int kind;
    public final String descriptor;

    public BinderProxy(IBinder iBinder) {
        this.kind = 0;
        this.remote = iBinder;
        this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }

    /**
     * The caller owns this parcel until handing it to a transact method; the token is written
     * first so it leads any arguments the caller adds.
     */
    public Parcel newDataParcel() {
        switch (this.kind) {
            case 0: {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(this.descriptor);
                return data;
            }
            case 2: {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(this.descriptor);
                return data;
            }
            default: {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(this.descriptor);
                return data;
            }
        }
    }

    @Override
    public final IBinder asBinder() {
        switch (this.kind) {
            case 0:
                return this.remote;
            case 1:
                return this.remote;
            case 2:
                return this.remote;
            default:
                return this.remote;
        }
    }

    public Parcel transactForReply(int code, Parcel parcel) {
        try {
            switch (this.kind) {
                case 0: {
                    Parcel reply = Parcel.obtain();
                    try {
                        // Flag 0 makes a blocking two-way call; readException then throws any
                        // exception the remote side wrote into the reply, before the caller reads
                        // any data.
                        this.remote.transact(code, parcel, reply, 0);
                        reply.readException();
                        return reply;
                    } catch (RuntimeException e) {
                        // A reply that fails readException is recycled before the rethrow, so the
                        // caller never receives it.
                        reply.recycle();
                        throw e;
                    } finally {
                        parcel.recycle();
                    }
                }
                default: {
                    Parcel reply = Parcel.obtain();
                    try {
                        this.remote.transact(code, parcel, reply, 0);
                        reply.readException();
                        return reply;
                    } catch (RuntimeException e) {
                        reply.recycle();
                        throw e;
                    } finally {
                        parcel.recycle();
                    }
                }
            }
        } catch (Throwable th) {
            // Checked exceptions such as RemoteException from transact are rethrown undeclared, so
            // callers need no throws clause.
            throw sneakyThrow(th);
        }
    }

    public BinderProxy(IBinder iBinder, String str, int i) {
        this.kind = i;
        this.remote = iBinder;
        this.descriptor = str;
    }

    /**
     * For calls with no result: both parcels are recycled in the finally block, whether transact
     * or readException throws or not.
     */
    public void transactNoResult(int code, Parcel parcel) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(code, parcel, reply, 0);
                reply.readException();
            } finally {
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Same flow as transactForReply, but RemoteException propagates as a declared checked
     * exception instead of going through sneakyThrow.
     */
    public Parcel transactForReplyChecked(int code, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens; the RuntimeException return
        // type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}

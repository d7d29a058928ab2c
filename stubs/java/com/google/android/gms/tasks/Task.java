// Stand-in for Google Play services tasks (comes with the sign-in part, which cannot run here:
// it needs Google Play services on the device): only the members this app calls.
package com.google.android.gms.tasks;

/** The outcome of a finished call: a result or a failure. */
public abstract class Task<TResult> {

    /**
     * The result; a failure of type {@code exceptionType} is thrown as such, any other failure
     * wrapped in an unchecked exception.
     */
    public abstract <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X;
}

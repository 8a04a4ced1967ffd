// Stand-in for play-services-tasks (not served here): the result holder the Firebase stand-ins
// return. Listeners of a task that is already complete run at once.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}

// Stand-in for room-rxjava3 (not served here): the one entry point Room 2.6.1's generated DAO
// code calls for a query that returns an RxJava 3 Single.
package androidx.room.rxjava3;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Single;

public class RxRoom {
    private RxRoom() {
    }

    /**
     * Runs the query when subscribed. A Single must emit a value, so a query that yields null
     * fails with EmptyResultSetException instead.
     */
    public static <T> Single<T> createSingle(final Callable<? extends T> callable) {
        return Single.fromCallable(() -> {
            T result = callable.call();
            if (result == null) {
                throw new EmptyResultSetException("Query returned empty result set");
            }
            return result;
        });
    }
}

// Stand-in for room-rxjava3 (not served here): the error a Single query reports when it finds
// no row; Room's generated code may also throw it itself.
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}

package co.solvaza.library.managers;

/**
 * Anything that subscribes to RxBus. Its id keys its disposables in RxBus.tracking, so they can
 * be dropped together by RxBus.unRegister. Declared in Java so that Kotlin callers can read it
 * both as getViewUUID() and as viewUUID.
 */
public interface RxBusListener {
    int getViewUUID();
}

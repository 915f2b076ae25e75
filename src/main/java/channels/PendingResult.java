/*
 * Single-method interface; ForwardingResult passes its notImplemented call on to another one.
 */
package channels;

public interface PendingResult {

    void notImplemented();
}

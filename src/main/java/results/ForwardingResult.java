/*
 * PendingResult that passes notImplemented to its delegate. Wrappers can nest, so a call goes
 * through each layer until it reaches the innermost result.
 */
package results;

import channels.PendingResult;

public final class ForwardingResult implements PendingResult {

    public final PendingResult delegate;

    public ForwardingResult(PendingResult delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void notImplemented() {
        delegate.notImplemented();
    }
}

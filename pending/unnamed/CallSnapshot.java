/*
 * Freezes a CallData into a read-only CallState: the request and attributes are kept as given,
 * while the address and header builders are built once here and their results returned by every
 * later getter.
 */
package unnamed;

public final class CallSnapshot implements CallState {
    public final TextHolder request;
    public final Address requestBody;
    public final AttributeBag attributesBag;
    public final HeaderMap transport;

    public CallSnapshot(CallData call) {
        this.request = call.request;
        this.requestBody = call.addressBuilder.build();
        this.attributesBag = call.attributes;
        this.transport = call.headerBuilder.build();
    }

    @Override
    public final Address getRequestBody() {
        return this.requestBody;
    }

    @Override
    public final TextHolder getRequest() {
        return this.request;
    }

    @Override
    public final HeaderSource getTransport() {
        return this.transport;
    }

    @Override
    public final AttributeBag getAttributes() {
        return this.attributesBag;
    }

    @Override
    public final ClientCall getCall() {
        // No client call is attached to a snapshot, so getCall throws every time.
        throw new IllegalStateException("Call is not initialized");
    }
}

/*
 * Exposes an HTTP message body as ChannelContent, with a content type and length taken from the
 * message. The constructor that takes an HttpMessage sets kind 1 and expects an InputStream body;
 * source() wraps that stream in a SourceReadChannel on the IoDispatcher instance. The constructor
 * that takes a MessageHolder sets kind 0 and expects a body that is already a ReadChannel, which
 * source() returns as is.
 */
package unnamed;

import java.io.InputStream;

public final class RequestBodyWrapper
            extends ChannelContent {
        public final byte kind;
        public final Object body;
        public final Long contentLength;
        public final ContentTypeValue contentType;

        @Override
        public final ContentTypeValue getContentType() {
            // Both kinds return the stored content type, and the length getter below works the
            // same way.
            switch (this.kind) {
                default: {
                    return this.contentType;
                }
                case 0: 
            }
            return this.contentType;
        }

        @Override
        public final Long getContentLength() {
            switch (this.kind) {
                default: {
                    return this.contentLength;
                }
                case 0: 
            }
            return this.contentLength;
        }

        @Override
        public final ReadChannel source() {
            byte kind = this.kind;
            Object object = this.body;
            switch (kind) {
                default: {
                    // Any kind other than 0 casts the body to InputStream, so the kind 1
                    // constructor must receive a stream or this cast fails.
                    InputStream inputStream = (InputStream)object;
                    DispatcherRef ioDispatcher = DispatcherProvider.io;
                    IoDispatcher dispatcher = IoDispatcher.instance;
                    ContextElement context = ContextHolder.empty;
                    int n = BufferDefaults.size;
                    return new SourceReadChannel(new InputStreamSource(inputStream), dispatcher);
                }
                case 0: 
            }
            return (ReadChannel)object;
        }

        public RequestBodyWrapper(HttpMessage delegate, ContentTypeValue contentType, Object content) {
            this.kind = 1;
            this.body = content;
            String string2 = delegate.headers.get("Content-Length");
            // The Content-Length header is parsed with Long.parseLong, so a non-numeric value
            // throws NumberFormatException, and a missing header leaves the length null.
            this.contentLength = string2 != null ? Long.valueOf(Long.parseLong(string2)) : null;
            // A null content type is replaced by DefaultContentTypes.fallback, so callers get that
            // fallback rather than null.
            this.contentType = contentType == null ? DefaultContentTypes.fallback : contentType;
        }

        public RequestBodyWrapper(MessageHolder delegate, ContentTypeValue contentType, Object content) {
            this.kind = 0;
            this.body = content;
            // In this constructor the headers are read from the holder's message, which is cast to
            // HttpMessage.
            String string2 = ((HttpMessage)delegate.message).headers.get("Content-Length");
            this.contentLength = string2 != null ? Long.valueOf(Long.parseLong(string2)) : null;
            this.contentType = contentType == null ? DefaultContentTypes.fallback : contentType;
        }
    }

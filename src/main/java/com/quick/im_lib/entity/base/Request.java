package com.quick.im_lib.entity.base;

/**
 * A text frame to send. A JSON body's top-level "messageId" is what the server's reply carries
 * back as "requestId".
 */
public class Request {
    private final String body;

    private Request(Builder builder) {
        this.body = builder.body;
    }

    public String getBody() {
        return body;
    }

    public static class Builder {
        private String body;

        public Builder setBody(String body) {
            this.body = body;
            return this;
        }

        public Request build() {
            return new Request(this);
        }
    }
}

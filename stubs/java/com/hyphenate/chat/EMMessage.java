// A stand-in for the Hyphenate chat SDK (com.hyphenate), which no registry serves as a jar: a text message.
package com.hyphenate.chat;

public class EMMessage {
    private final String from, to, body;

    private EMMessage(String from, String to, String body) {
        this.from = from;
        this.to = to;
        this.body = body;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(EMClient.getInstance().getCurrentUser(), username, content);
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    /** The text (the SDK wraps it in a body object). */
    public String getBody() {
        return body;
    }
}

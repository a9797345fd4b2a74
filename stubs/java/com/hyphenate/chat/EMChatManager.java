// A stand-in for the Hyphenate chat SDK (com.hyphenate), which no registry serves as a jar.
// Messages are kept in memory; nothing reaches another user.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final List<EMMessage> messages = new CopyOnWriteArrayList<>();

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    public void sendMessage(EMMessage message) {
        messages.add(message);
    }

    /** The messages to or from this user, oldest first. */
    public List<EMMessage> getMessages(String username) {
        List<EMMessage> list = new ArrayList<>();
        for (EMMessage m : messages) {
            if (username.equals(m.getTo()) || username.equals(m.getFrom())) list.add(m);
        }
        return list;
    }
}

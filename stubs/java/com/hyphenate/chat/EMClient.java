// A stand-in for the Hyphenate chat SDK (com.hyphenate), which no registry serves as a jar.
// With no chat server here, any non-empty user signs in.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();
    private volatile String user;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** Answers on a background thread, as the SDK does; 101 is the SDK's invalid-user-name error. */
    public void login(final String username, String password, final EMCallBack callBack) {
        new Thread(() -> {
            if (username == null || username.isEmpty()) {
                callBack.onError(101, "invalid user name");
            } else {
                user = username;
                callBack.onSuccess();
            }
        }).start();
    }

    public int logout(boolean unbindToken) {
        user = null;
        return 0;
    }

    public String getCurrentUser() {
        return user;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }
}

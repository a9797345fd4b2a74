/*
 * Holds a token string, an imUsername string and a boolean register flag, all with plain
 * accessors.
 */
package com.alvevel.main.myjson;

public class LoginJson {
    private String token;
    private String imUsername;
    private boolean register;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getImUsername() {
        return imUsername;
    }

    public void setImUsername(String imUsername) {
        this.imUsername = imUsername;
    }

    /**
     * Reads false unless setRegister(true) has been called.
     */
    public boolean isRegister() {
        return register;
    }

    public void setRegister(boolean register) {
        this.register = register;
    }
}

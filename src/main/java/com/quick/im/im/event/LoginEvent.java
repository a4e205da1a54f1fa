package com.quick.im.im.event;

/**
 * EventBus event posted when the IM connection comes up after a login.
 */
public class LoginEvent {
    private boolean loginSuccess;

    public LoginEvent(boolean loginSuccess) {
        this.loginSuccess = loginSuccess;
    }

    public boolean isLoginSuccess() {
        return loginSuccess;
    }
}

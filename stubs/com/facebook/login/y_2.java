package com.facebook.login;

import android.os.Bundle;

/**
 * Stand-in for a Facebook Login internal (obfuscated): a login method handler; its steps do nothing
 * here.
 */
public class y_2 {
    public void j(Bundle values, p_2 request) {
    }

    public void p(Bundle values, p_2 request) {
    }

    public void o(p_2 request, String error, String errorMessage, String errorCode) {
    }
}

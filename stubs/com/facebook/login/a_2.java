package com.facebook.login;

import android.os.Bundle;

import com.facebook.FacebookException;

/**
 * Stand-in for a Facebook Login internal (obfuscated): a login method handler; its steps do nothing
 * here.
 */
public class a_2 {
    public void j(Bundle values, p_2 request) {
    }

    public void o(p_2 request, Bundle values, FacebookException error) {
    }
}

package com.facebook.login;

/**
 * Stand-in for a Facebook Login internal (obfuscated): a login request.
 */
public class p_2 {
}

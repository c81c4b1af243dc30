package com.facebook;

/**
 * Stand-in for the Facebook SDK's FacebookServiceException: carries the request error (field c).
 */
public class FacebookServiceException extends FacebookException {
    public final FacebookRequestError c;

    public FacebookServiceException(FacebookRequestError error, String message) {
        super(message);
        this.c = error;
    }
}

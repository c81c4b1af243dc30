package com.vungle.ads.internal.util;

import java.io.InputStream;
import java.io.ObjectInputStream;

/**
 * Stand-in for the Vungle SDK (obfuscated): gives an object stream over an input stream.
 */
public interface i_2 {
    ObjectInputStream provideObjectInputStream(InputStream inputStream);
}

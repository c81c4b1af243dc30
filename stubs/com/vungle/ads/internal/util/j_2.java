package com.vungle.ads.internal.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.UncheckedIOException;

/**
 * Stand-in for the Vungle SDK (obfuscated): opens an object stream.
 */
public final class j_2 {
    public static ObjectInputStream a(InputStream inputStream) {
        try {
            return new ObjectInputStream(inputStream);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

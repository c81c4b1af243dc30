package org.chromium.net;

/** Marker. */
public interface c_2 {
}

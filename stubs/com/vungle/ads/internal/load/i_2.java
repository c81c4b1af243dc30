package com.vungle.ads.internal.load;

import app.config.ConfigHolder;

/**
 * Stand-in for a Vungle SDK internal (obfuscated); the static step does nothing here.
 */
public class i_2 {
    public static void b(j_2 loader, ConfigHolder config, com.vungle.ads.internal.network.p_2 call) {
    }
}

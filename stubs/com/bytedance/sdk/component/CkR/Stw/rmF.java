// Stand-in for Pangle internal HTTP response: only the members this app calls.
package com.bytedance.sdk.component.CkR.Stw;

import java.io.Closeable;

public abstract class rmF implements Closeable {
   public abstract boolean PV();

   public abstract vW be();
}

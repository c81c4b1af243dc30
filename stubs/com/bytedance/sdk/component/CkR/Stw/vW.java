// Stand-in for Pangle internal HTTP response body: only the members this app calls.
package com.bytedance.sdk.component.CkR.Stw;

import java.io.Closeable;
import java.io.InputStream;

public abstract class vW implements Closeable {
   public abstract long Stw();

   public abstract InputStream xb();
}

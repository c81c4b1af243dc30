// Stand-in for Pangle internal HTTP callback: only the members this app calls.
package com.bytedance.sdk.component.CkR.Stw;

import java.io.IOException;

public interface xb_2 {
   void Stw(CkR_2 call, IOException e);

   void Stw(CkR_2 call, rmF response);
}

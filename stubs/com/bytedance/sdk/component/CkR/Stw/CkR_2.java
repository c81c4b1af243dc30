// Stand-in for Pangle internal HTTP call: only the members this app calls.
package com.bytedance.sdk.component.CkR.Stw;

public class CkR_2 {
}

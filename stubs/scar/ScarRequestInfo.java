// Stand-in for the Unity SCAR adapter: only the members this app calls.
package scar;

public class ScarRequestInfo {
   public String id;
}

/*
 * Lives in the library's package so it can read that package-private field directly. It keeps no
 * state.
 */
package com.google.android.material.behavior;

/** Reads the swipe direction that SwipeDismissBehavior keeps without a getter. */
public final class SwipeDismissAccess {
   private SwipeDismissAccess() {
   }

   public static int swipeDirection(SwipeDismissBehavior<?> behavior) {
      return behavior.swipeDirection;
   }
}

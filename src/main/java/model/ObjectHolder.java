/*
 * Three public, untyped slots, each null until set.
 */
package model;

/** Three values. */
public final class ObjectHolder {
   public Object first;
   public Object second;
   public Object third;
}

/*
 * A single-method factory that returns an untyped object from create().
 */
package instances;

/** Makes a new pooled object. */
public interface InstanceFactory {
   Object create();
}

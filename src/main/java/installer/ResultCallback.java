/*
 * Receives an install result code with optional data, and provides a hook to log a compressed
 * profile.
 */
package installer;

/** Told the result of a profile install. */
public interface ResultCallback {
   void setResult(int code, Object data);

   void logCompressedProfile();
}

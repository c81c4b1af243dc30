/*
 * Static, mutable int that starts at 2. Any code can overwrite it, and no instance can be made.
 */
package device;

/** The output-device status of a television. */
public final class DeviceStatus {
   public static int outputStatus = 2;

   private DeviceStatus() {
   }
}

package videoproxy;

/** Video proxy settings. */
public final class ProxyConfig {
   public static boolean debug;

   private ProxyConfig() {
   }
}

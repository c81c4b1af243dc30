/*
 * Wraps a single MessageDigest. A MessageDigest is stateful and not thread-safe, so one holder
 * serves one hashing job at a time.
 */
package digest;

import java.security.MessageDigest;

/** A pooled message digest. */
public final class DigestHolder {
   public final MessageDigest messageDigest;

   public DigestHolder(MessageDigest messageDigest) {
      this.messageDigest = messageDigest;
   }
}

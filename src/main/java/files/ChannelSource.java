/*
 * Opens a FileChannel on demand; a missing file surfaces as FileNotFoundException.
 */
package files;

import java.io.FileNotFoundException;
import java.nio.channels.FileChannel;

/** Opens a file channel. */
public interface ChannelSource {
   FileChannel openChannel() throws FileNotFoundException;
}

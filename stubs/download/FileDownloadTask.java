// Stand-in for the Pangle file downloader: only the members this app calls.
package download;

import java.io.File;
import java.io.RandomAccessFile;

public class FileDownloadTask {
   public boolean successful;
   public long totalLength;
   public long startOffset;
   public ProgressListener progressListener;
   public final Object lock = new Object();
   public RandomAccessFile output;
   public File file;

   public static void finish(FileDownloadTask task) {
   }

   public interface ProgressListener {
      void SWs();

      void kN();
   }
}

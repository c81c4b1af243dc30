package transcode;

/** A registered transcoding from one class to another. */
public final class ClassPair {
   public Class<?> from;
   public Class<?> to;
}

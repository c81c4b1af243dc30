package encoding;

/** Writes data of one class. */
public interface DataEncoder {
}

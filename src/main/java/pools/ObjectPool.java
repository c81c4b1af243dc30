package pools;

/** A pool of reusable objects. */
public interface ObjectPool {
}

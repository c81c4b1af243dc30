package app.lifecycle;

import com.bumptech.glide.manager.ConnectivityMonitor;

/**
 * Glide's ConnectivityMonitor under the name the lifecycle files use.
 */
public interface ManagerLifecycle extends ConnectivityMonitor {
}

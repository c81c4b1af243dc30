/*
 * Implementers get an empty descendant set by default, so the node reports no child request
 * managers.
 */
package app.lifecycle;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

/**
 * The request-manager tree node that RequestManagerRetriever hands to each manager it builds.
 */
public interface SystemServiceProvider extends RequestManagerTreeNode {

    @Override
    default Set<RequestManager> getDescendants() {
        // The returned set is immutable; adding to it throws UnsupportedOperationException.
        return Collections.emptySet();
    }
}

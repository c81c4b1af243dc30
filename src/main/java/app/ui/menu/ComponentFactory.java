/*
 * Uses four untyped fields whose meaning depends on kind, and each method casts them to the types
 * its feature expects. The same class serves as a bridge that wraps a framework
 * ActionMode.Callback for support action modes, a serial task queue on a one-thread executor, a
 * dependency sorter, builders that check required values, a Provider, a Custom Tabs color bundle,
 * and a singleton holding four trackers. A method is valid only on an instance built with the
 * field layout it casts to. On any other instance, the casts throw ClassCastException.
 */
package app.ui.menu;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import common.Args;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import core.MemoryRegion;
import core.RolloutAssignment;
import core.RolloutVariant;

import dispatch.SynchronizationGuard;
import dispatch.WorkScheduler;
import dispatch.TaskHost;

import store.TaskStore;
import inject.Provider;
import lazy.Lazy;

import tasks.BaseTask;
import jobs.DefaultTask;

import actionmode.ActionModeWrapper;
import actionmode.SupportActionModeCallback;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.core.internal.view.SupportMenu;

import androidx.core.internal.view.SupportMenuItem;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;

import androidx.core.util.Pools;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ComponentFactory implements SupportActionModeCallback, Provider {
    /**
     * Set only inside getInstance. Once created, it is shared for the life of the process.
     */
    public static ComponentFactory instance = null;
    public final int kind;
    public Object callback;
    public Object context;
    public Object queue;
    public Object current;

    /**
     * Stores the four values exactly as given. The builders, get() and toCustomTabsBundle read
     * them in this order: callback, context, queue, current.
     */
    public ComponentFactory(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.callback = obj;
        this.context = obj2;
        this.queue = obj3;
        this.current = obj4;
    }

    /**
     * Layout for the action-mode bridge: queue holds the list of created ActionModeWrapper
     * objects, and current is a cache from SupportMenu to its Menu wrapper.
     */
    public ComponentFactory(Context context, ActionMode.Callback callback) {
        this.kind = 1;
        this.context = context;
        this.callback = callback;
        this.queue = new ArrayList();
        this.current = new ArrayMap();
    }

    // What the four fields hold depends on the kind.
    public ComponentFactory(int i) {
        this.kind = i;
        switch (i) {
            // Kind 5 fills all four fields with empty maps and sparse arrays.
            case 5:
                this.callback = new ArrayMap();
                this.context = new SparseArray();
                this.queue = new LongSparseArray();
                this.current = new ArrayMap();
                break;
            // Kind 7 starts with an empty list in context and an empty string in current, and
            // leaves the other two fields null.
            case 7:
                this.callback = null;
                this.context = new ArrayList();
                this.queue = null;
                this.current = "";
                break;
            // Kinds 10 and 11 leave all four fields null.
            case 10:
            case 11:
                break;
            // Core and maximum size are both 1, so queued tasks run one at a time. The executor's
            // work queue is the same LinkedBlockingQueue stored in callback.
            case 13:
                this.queue = new ArrayDeque();
                this.current = null;
                LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
                this.callback = linkedBlockingQueue;
                this.context = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, linkedBlockingQueue);
                break;
            case 14:
                this.queue = new ArrayDeque();
                this.current = null;
                LinkedBlockingQueue linkedBlockingQueue2 = new LinkedBlockingQueue();
                this.callback = linkedBlockingQueue2;
                this.context = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, linkedBlockingQueue2);
                break;
            // Every kind without its own case, including 0 and 1, lands here. This only matters
            // when this constructor is used; the other constructors set their own fields.
            default:
                this.callback = new Pools.SimplePool(10);
                this.context = new ArrayMap();
                this.queue = new ArrayList();
                this.current = new HashSet();
                break;
        }
    }

    /**
     * The static synchronized method and the inner block lock the same class monitor, and the lock
     * is reentrant. Only the first caller's context and taskExecutor are used, and later arguments
     * are ignored.
     */
    public static synchronized ComponentFactory getInstance(Context context, TaskExecutor taskExecutor) {
        ComponentFactory componentFactory;
        synchronized (ComponentFactory.class) {
            if (instance == null) {
                instance = new ComponentFactory(context, taskExecutor);
            }
            componentFactory = instance;
        }
        return componentFactory;
    }

    @Override
    public final boolean onPrepareSupportActionMode(androidx.appcompat.view.ActionMode supportActionMode, SupportMenu menu) {
        // Both the mode wrapper and the menu wrapper come from caches, so repeated callbacks for
        // the same support objects see the same wrapper instances.
        return ((ActionMode.Callback) this.callback).onPrepareActionMode(getActionModeWrapper(supportActionMode), getMenuWrapper(menu));
    }

    @Override
    public final boolean onCreateSupportActionMode(androidx.appcompat.view.ActionMode supportActionMode, SupportMenu menu) {
        return ((ActionMode.Callback) this.callback).onCreateActionMode(getActionModeWrapper(supportActionMode), getMenuWrapper(menu));
    }

    @Override
    public final boolean onSupportActionItemClicked(androidx.appcompat.view.ActionMode supportActionMode, MenuItem menuItem) {
        // The menu item wrapper is not cached, so each click builds a new MenuItemWrapperICS.
        return ((ActionMode.Callback) this.callback).onActionItemClicked(getActionModeWrapper(supportActionMode), new MenuItemWrapperICS((Context) this.context, (SupportMenuItem) menuItem));
    }

    @Override
    public final void onDestroySupportActionMode(androidx.appcompat.view.ActionMode supportActionMode) {
        ((ActionMode.Callback) this.callback).onDestroyActionMode(getActionModeWrapper(supportActionMode));
    }

    /**
     * The task at the head of the queue becomes current and runs on the one-thread executor. When
     * the queue is empty, current becomes null, which lets the next enqueue start work right away.
     * Kind 13 expects BaseTask items and every other kind expects DefaultTask items.
     */
    public final void executeNext() {
        switch (this.kind) {
            case 13:
                BaseTask baseTask = (BaseTask) ((ArrayDeque) this.queue).poll();
                this.current = baseTask;
                if (baseTask != null) {
                    baseTask.executeOnExecutor((ThreadPoolExecutor) this.context);
                    return;
                }
                return;
            default:
                DefaultTask defaultTask = (DefaultTask) ((ArrayDeque) this.queue).poll();
                this.current = defaultTask;
                if (defaultTask != null) {
                    defaultTask.executeOnExecutor((ThreadPoolExecutor) this.context);
                    return;
                }
                return;
        }
    }

    public final void enqueueTask(BaseTask baseTask) {
        // The listener is attached before the task is queued, so it is in place by the time the
        // task runs.
        baseTask.listener = this;
        ((ArrayDeque) this.queue).add(baseTask);
        // A task starts at once only when nothing is current. For example, enqueuing A on an idle
        // queue runs A; enqueuing B while A is current leaves B waiting in the deque.
        if (((BaseTask) this.current) == null) {
            executeNext();
        }
    }

    public final void enqueueJob(DefaultTask defaultTask) {
        defaultTask.owner = this;
        ((ArrayDeque) this.queue).add(defaultTask);
        if (((DefaultTask) this.current) == null) {
            executeNext();
        }
    }

    @Override
    public final Object get() {
        Executor executor = (Executor) ((Lazy) this.callback).get();
        return new TaskHost(executor, (TaskStore) ((Lazy) this.context).get(), (WorkScheduler) ((Lazy) this.queue).get(), (SynchronizationGuard) ((Lazy) this.current).get());
    }

    public final MemoryRegion buildMemoryRegion() {
        // Names of missing required values pile up in str, while current is optional. For example,
        // with callback and context both null, str becomes " baseAddress size" and the exception
        // message reads "Missing required properties: baseAddress size".
        String str = ((Long) this.callback) == null ? " baseAddress" : "";
        if (((Long) this.context) == null) {
            str = str.concat(" size");
        }
        if (((String) this.queue) == null) {
            str = Args.join(str, " name");
        }
        if (str.isEmpty()) {
            return new MemoryRegion((Long) this.callback, (Long) this.context, (String) this.queue, (String) this.current);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Unlike buildMemoryRegion, all four values are required here, and each missing one adds its
     * name to the message before the throw.
     */
    public final RolloutAssignment buildRolloutAssignment() {
        String str = ((RolloutVariant) this.callback) == null ? " rolloutVariant" : "";
        if (((String) this.context) == null) {
            str = str.concat(" parameterKey");
        }
        if (((String) this.queue) == null) {
            str = Args.join(str, " parameterValue");
        }
        if (((Long) this.current) == null) {
            str = Args.join(str, " templateVersion");
        }
        if (str.isEmpty()) {
            return new RolloutAssignment((RolloutVariant) this.callback, (String) this.context, (String) this.queue, (Long) this.current);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    // Depth-first visit that appends dependencies before the node itself.
    public final void visitDependency(Object obj, ArrayList arrayList, HashSet hashSet) {
        // A node that is already in the output is skipped, so a dependency shared by several nodes
        // appears once.
        if (arrayList.contains(obj)) {
            return;
        }
        // hashSet holds only the nodes on the current recursion path, so meeting one of them again
        // means a cycle.
        if (hashSet.contains(obj)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        hashSet.add(obj);
        // context maps each node to its list of dependencies, and a node with no entry is treated
        // as having none. For A→[B] and B→[C], the output list becomes C, B, A.
        ArrayList arrayList2 = (ArrayList) ((ArrayMap) this.context).getOrDefault(obj, null);
        if (arrayList2 != null) {
            int size = arrayList2.size();
            for (int i = 0; i < size; i++) {
                visitDependency(arrayList2.get(i), arrayList, hashSet);
            }
        }
        // Taking the node off the path before it is appended keeps a diamond (A→B, A→C, B→D, C→D)
        // from being reported as a cycle.
        hashSet.remove(obj);
        arrayList.add(obj);
    }

    public final ActionModeWrapper getActionModeWrapper(androidx.appcompat.view.ActionMode supportActionMode) {
        // The search compares by identity against every wrapper created so far. This method only
        // adds to the list and never removes from it, so the list grows with each new support
        // mode.
        int size = ((ArrayList) this.queue).size();
        for (int i = 0; i < size; i++) {
            ActionModeWrapper actionModeWrapper = (ActionModeWrapper) ((ArrayList) this.queue).get(i);
            if (actionModeWrapper != null && actionModeWrapper.wrappedMode == supportActionMode) {
                return actionModeWrapper;
            }
        }
        ActionModeWrapper actionModeWrapper2 = new ActionModeWrapper((Context) this.context, supportActionMode);
        ((ArrayList) this.queue).add(actionModeWrapper2);
        return actionModeWrapper2;
    }

    public final Menu getMenuWrapper(SupportMenu supportMenu) {
        // A menu wrapper is created only the first time a SupportMenu is seen, and later calls
        // return the cached one.
        Menu menu = (Menu) ((ArrayMap) this.current).getOrDefault(supportMenu, null);
        if (menu == null) {
            MenuWrapperICS menuWrapper = new MenuWrapperICS((Context) this.context, supportMenu);
            ((ArrayMap) this.current).put(supportMenu, menuWrapper);
            return menuWrapper;
        }
        return menu;
    }

    /**
     * Here all four fields are read as Integer colors, and only the non-null ones are written
     * under their fixed extra keys, so an instance with all four fields null yields an empty
     * Bundle.
     */
    public final Bundle toCustomTabsBundle() {
        Bundle bundle = new Bundle();
        Object obj = this.callback;
        if (((Integer) obj) != null) {
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", ((Integer) obj).intValue());
        }
        Object obj2 = this.context;
        if (((Integer) obj2) != null) {
            bundle.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", ((Integer) obj2).intValue());
        }
        Object obj3 = this.queue;
        if (((Integer) obj3) != null) {
            bundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", ((Integer) obj3).intValue());
        }
        Object obj4 = this.current;
        if (((Integer) obj4) != null) {
            bundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_DIVIDER_COLOR", ((Integer) obj4).intValue());
        }
        return bundle;
    }

    /**
     * Singleton layout used by getInstance. All four trackers get the application context rather
     * than the caller's context, along with the same taskExecutor.
     */
    public ComponentFactory(Context context, TaskExecutor taskExecutor) {
        this.kind = 0;
        Context applicationContext = context.getApplicationContext();
        this.callback = new BatteryTracker(applicationContext, taskExecutor);
        this.context = new ChargingTracker(applicationContext, taskExecutor);
        this.queue = new NetworkTracker(applicationContext, taskExecutor);
        this.current = new StorageTracker(applicationContext, taskExecutor);
    }
}

/*
 * Collects many unrelated callback, factory and query roles in one class. Each instance keeps a
 * kind number and one target object, and each interface method casts target to the one type it
 * needs. A method therefore works only on an instance whose target has that type; any other target
 * throws ClassCastException before any work is done. The Room query methods wrap their SQL in an
 * EmojiMergeQuery and hand it to a flow; that callable later reads the database back through this
 * adapter's target.
 */
package emoji.db;

import a11y.ViewCommand;

import adcache.AdCache;

import adload.AdLoadListener;
import adload.AdRequest;

import adunits.LoadedAd;

import analytics.EventReceiver;

import android.app.UiModeManager;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlinx.coroutines.flow.Flow;
import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.l2_2;
import androidx.appcompat.widget.p_2;
import androidx.viewpager2.widget.ViewPager2;

import app.callback.Dispatch;
import app.hook.Hook;
import app.tracking.ViewJsonCollector;
import app.tracking.ViewVisitor;

import barcode.BarcodeType;
import barcode.BarcodeWriter;

import binding.AdapterBinding;

import com.bytedance.sdk.component.CkR.Stw.CkR_2;
import com.bytedance.sdk.component.CkR.Stw.rmF;
import com.bytedance.sdk.component.CkR.Stw.vW;
import com.bytedance.sdk.component.CkR.Stw.xb_2;
import com.facebook.appevents.i_2;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import crashreport.BreadcrumbTask;
import crashreport.CrashController;
import crashreport.CrashCore;
import crashreport.CrashReporter;

import delegate.DelegateImpl;

import device.DeviceInfo;
import device.DeviceStatus;

import download.FileDownloadTask;

import enums.EnumOrdinal;

import events.ReceiverRegistry;

import files.ChannelSource;

import handlers.CacheProvider;
import handlers.DecodeJob;

import holders.LoadContext;

import insets.InsetsListener;
import insets.InsetsSnapshot;

import instances.InstanceFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import linear.LinearWriter;

import loaders.AssetFetcherSource;
import loaders.AssetLoader;
import loaders.DataLoader;
import loaders.FileLoader;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;
import loaders.UriFetcherSource;
import loaders.UriLoader;

import matrix.PixelMatrix;

import menus.CascadingPopup;
import menus.HoverRunnable;
import menus.MenuCallback;
import menus.MenuEntry;
import menus.MenuModel;
import menus.PopupInfo;

import org.json.JSONException;
import org.json.JSONObject;

import pager.PageAccessibility;

import pools.ObjectPool;

import registry.SessionRegistry;

import rewards.RewardedAdWrapper;

import sessions.AdSession;

import sheet.InsetsCallback;
import sheet.SheetCallback;
import sheet.SheetDialog;

import support.FontEntry;
import support.JobFactory;

import androidx.core.os.HandlerCompat;

import transcode.ClassPair;

import typeface.FontStyleReader;

import videoproxy.PreloadTask;
import videoproxy.Preloader;
import videoproxy.ProxyConfig;
import videoproxy.TaskListener;

import viewstate.OutputSwitchMap;
import viewstate.StateJson;

import walker.ViewTreeWalker;

public final class CallbackAdapter implements MenuCallback, l2_2, p_2, FontStyleReader, ViewCommand, InstanceFactory, LoaderFactory, AssetFetcherSource, UriFetcherSource, TaskListener, xb_2, ChannelSource, InsetsListener, ReceiverRegistry, EventReceiver, BarcodeWriter, ViewJsonCollector, OnUserEarnedRewardListener, AdLoadListener, org.chromium.net.c_2, Dispatch, Hook {
  // selects which of the adapter's roles is active and what target holds
  public final int kind;
  /**
   * Set by a constructor or by setAnalyticsReceiver, and it may stay null. Its runtime type
   * decides which interface methods can be called on this instance.
   */
  public Object target;

  /**
   * Only the first argument is stored, as kind; target is left null.
   */
  public CallbackAdapter(int i, int i1) {
    this.kind = i;
  }

  /**
   * Builds {"name": str, "parameters": {...}} with every bundle key copied as-is. For example, a
   * bundle {a=1} and the name "open" give {"name":"open","parameters":{"a":1}}. A JSONException
   * from put goes to the caller.
   */
  public static String bundleToJson(Bundle bundle, String str) throws JSONException {
    JSONObject jSONObject = new JSONObject();
    JSONObject jSONObject2 = new JSONObject();
    for (String str2 : bundle.keySet()) {
      jSONObject2.put(str2, bundle.get(str2));
    }
    jSONObject.put("name", str);
    jSONObject.put("parameters", jSONObject2);
    return jSONObject.toString();
  }

  /**
   * Request failure: marks the task unsuccessful and sets totalLength to -1, the same failure
   * values the response handler writes.
   */
  @Override
  public final void Stw(CkR_2 call, IOException e) {
    ((FileDownloadTask) this.target).successful = false;
    ((FileDownloadTask) this.target).totalLength = -1L;
  }

  @Override
  public final JSONObject buildJson(View view) {
    boolean noOutputDevice = false;
    JSONObject json = StateJson.create(0, 0, 0, 0);
    UiModeManager uiModeManager = DeviceInfo.uiModeManager;
    // The device type starts at 3, becomes 2 for mode type 1 and becomes 1 for mode type 4. Only
    // type 1 reads DeviceStatus.outputStatus; every other type maps the fixed status 2 instead.
    int status = 2;
    int deviceType = 3;
    if (uiModeManager != null) {
      int currentModeType = uiModeManager.getCurrentModeType();
      if (currentModeType != 1) {
        // mode type 4 is a television
        if (currentModeType == 4) {
          deviceType = 1;
        }
      } else {
        deviceType = 2;
      }
    }
    int outputStatus = deviceType == 1 ? DeviceStatus.outputStatus : status;
    // The status is turned into an ordinal and looked up in OutputSwitchMap, and only a mapped
    // value of 1 reports that no output device is present.
    switch (OutputSwitchMap.ordinalMap[EnumOrdinal.ordinal(outputStatus)]) {
      case 1:
        noOutputDevice = true;
        break;
      default:
        break;
    }
    // If put fails, the error is logged and the json is returned without the key.
    try {
      json.put("noOutputDevice", noOutputDevice);
    } catch (JSONException e) {
      i_2.c("Error with setting output device status", e);
    }
    return json;
  }

  /**
   * Gathers the root views of visible ad sessions, drops duplicates, orders them by elevation and
   * walks each one into json. The callback must be a ViewTreeWalker and target a
   * ViewJsonCollector. With no registry or no sessions, nothing is walked.
   */
  @Override
  public final void fillJson(View view, JSONObject json, ViewVisitor callback, boolean isBeingCaptured, boolean isCaptureAttempt) {
    ArrayList arrayList = new ArrayList();
    SessionRegistry registry = SessionRegistry.instance;
    if (registry != null) {
      Collection<AdSession> sessions = registry.activeSessions();
      // The map compares views by reference, not by equals. It is sized from the session count;
      // for example, 4 sessions give a capacity of 11.
      IdentityHashMap identityHashMap = new IdentityHashMap((sessions.size() * 2) + 3);
      for (AdSession session : sessions) {
        View view2 = (View) session.viewRef.get();
        if (view2 != null) {
          boolean z = false;
          if (view2.isAttachedToWindow() && view2.isShown()) {
            // z becomes true only if the parent chain runs out without meeting a view whose alpha
            // is 0. One fully transparent ancestor excludes the session.
            View view3 = view2;
            while (true) {
              if (view3 == null) {
                z = true;
                break;
              } else if (view3.getAlpha() == 0.0f) {
                break;
              } else {
                Object parent = view3.getParent();
                view3 = parent instanceof View ? (View) parent : null;
              }
            }
          }
          if (z) {
            View rootView = view2.getRootView();
            if (rootView != null && !identityHashMap.containsKey(rootView)) {
              identityHashMap.put(rootView, rootView);
              float z2 = rootView.getZ();
              // keep the root views ordered by elevation
              int size = arrayList.size();
              // Steps left past every root with a greater Z, so roots with equal Z keep their
              // arrival order. For example, existing Z values [0, 2, 5] and a new Z of 2 insert at
              // index 2, giving [0, 2, 2, 5].
              while (true) {
                if (size <= 0) {
                  break;
                } else if (!(((View) arrayList.get(size - 1)).getZ() > z2)) {
                  break;
                } else {
                  size--;
                }
              }
              arrayList.add(size, rootView);
            }
          }
        }
      }
    }
    // Roots are visited from lowest to highest Z.
    Iterator it = arrayList.iterator();
    while (it.hasNext()) {
      ViewTreeWalker walker = (ViewTreeWalker) callback;
      ViewJsonCollector viewJsonCollector = (ViewJsonCollector) this.target;
      walker.visit((View) it.next(), viewJsonCollector, json, isCaptureAttempt);
    }
  }

  @Override
  public final void onMenuClosed(MenuModel menu, boolean allMenusAreClosing) {
    ((DelegateImpl) this.target).checkCloseMenu(menu);
  }

  @Override
  public final DataFetcher buildFetcher(Uri uri) {
    // target must be a ContentResolver.
    return new StreamLocalUriFetcher((ContentResolver) this.target, uri);
  }

  @Override
  public final Object create() {
    JobFactory factory = (JobFactory) this.target;
    // Each call builds a new DecodeJob from the JobFactory target's cache provider and pool.
    return new DecodeJob((CacheProvider) factory.cacheProvider, (ObjectPool) factory.pool);
  }

  @Override
  public final FileChannel openChannel() throws FileNotFoundException {
    // Each call opens a new stream on the target File and throws FileNotFoundException if the file
    // can't be opened. The caller owns the returned channel.
    return new FileInputStream((File) this.target).getChannel();
  }

  @Override
  public final boolean onSubMenuOpened(MenuModel menu) {
    // Returns true even when there is no window callback to notify.
    Window.Callback callback = ((DelegateImpl) this.target).getWindowCallback();
    if (callback != null) {
      callback.onMenuOpened(108, menu);
    }
    return true;
  }

  @Override
  public final boolean isItalic(Object obj) {
    return ((FontEntry) obj).italic;
  }

  @Override
  public final void afterExecute(PreloadTask task) {
    // The task is removed from its bucket's map while holding the tasksByBucket lock. A bucket
    // with no map is skipped.
    int bucket = task.bucket();
    synchronized (((Preloader) this.target).tasksByBucket) {
      Map map = (Map) ((Preloader) this.target).tasksByBucket.get(bucket);
      if (map != null) {
        map.remove(task.key);
      }
    }
    if (ProxyConfig.debug) {
      Log.d("TAG_PROXY_Preloader", "afterExecute, key: " + task.key);
    }
  }

  @Override
  public final boolean perform(View view) {
    // The index is read from the passed view, but the move is applied to the PageAccessibility's
    // own pager.
    ViewPager2 pager = (ViewPager2) view;
    PageAccessibility accessibility = (PageAccessibility) this.target;
    // Targets the previous page, which is -1 on the first page. The move happens only when the
    // pager takes user input; true is returned either way.
    int item = pager.getCurrentItem() - 1;
    ViewPager2 viewPager = accessibility.viewPager;
    if (viewPager.isUserInputEnabled()) {
      viewPager.setCurrentItem(item, true);
    }
    return true;
  }

  @Override
  public final PixelMatrix encode(String contents, BarcodeType format, int width, int height, Map hints) {
    // UPC-A is written as EAN-13 with a leading zero
    if (format == BarcodeType.UPC_A) {
      return ((LinearWriter) this.target).encode("0".concat(String.valueOf(contents)), BarcodeType.EAN_13, width, height, hints);
    }
    // Any other format is rejected. For example, UPC-A contents "12345678901" are sent on as
    // "012345678901".
    throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(format)));
  }

  @Override
  public final void l(MenuModel menu, MenuItem currentMenuItem) {
    CascadingPopup popup = (CascadingPopup) this.target;
    // Cancels the pending callbacks and messages tokened with this menu, including the hover
    // runnable that q posts.
    popup.handler.removeCallbacksAndMessages(menu);
  }

  @Override
  public final InsetsSnapshot onApplyInsets(View view, InsetsSnapshot lastInsets) {
    // Runs on every insets pass. The old callback is removed first so the behavior never holds two
    // of them, and a new InsetsCallback is then built from the latest insets. The insets are
    // returned unchanged.
    SheetDialog dialog = (SheetDialog) this.target;
    SheetCallback callback = dialog.insetsCallback;
    if (callback != null) {
      dialog.behavior.removeBottomSheetCallback(callback);
    }
    SheetDialog dialog2 = (SheetDialog) this.target;
    dialog2.insetsCallback = new InsetsCallback(dialog2.container, lastInsets);
    SheetDialog dialog3 = (SheetDialog) this.target;
    BottomSheetBehavior behavior = dialog3.behavior;
    SheetCallback callback2 = dialog3.insetsCallback;
    behavior.addBottomSheetCallback(callback2);
    return lastInsets;
  }

  @Override
  public final void onEvent(Bundle origin, String name) {
    // Does nothing until setAnalyticsReceiver stores a reporter.
    CrashReporter reporter = (CrashReporter) this.target;
    if (reporter != null) {
      try {
        // The breadcrumb is "$A$:" plus the event JSON. It is stamped with milliseconds since
        // core.startTime and submitted to the controller's worker. A serialization failure logs a
        // warning and drops the event.
        String breadcrumb = "$A$:" + bundleToJson(origin, name);
        CrashCore core = reporter.core;
        long elapsed = System.currentTimeMillis() - core.startTime;
        CrashController controller = core.controller;
        BreadcrumbTask task = new BreadcrumbTask(controller, elapsed, breadcrumb);
        controller.worker.submit(task);
      } catch (JSONException e) {
        Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
      }
    }
  }

  @Override
  public final int getWeight(Object obj) {
    return ((FontEntry) obj).weight;
  }

  @Override
  public final void onAdLoaded() {
    LoadContext context = (LoadContext) this.target;
    ((AdCache) context.cache).ads.put(((AdRequest) context.request).unitId, (LoadedAd) context.ad);
  }

  @Override
  public final void onUserEarnedReward(RewardItem reward) {
    ((RewardedAdWrapper) this.target).listener.onUserEarnedReward();
  }

  @Override
  public final DataFetcher buildAssetFetcher(AssetManager assetManager, String str) {
    // Uses only its arguments, not target.
    return new StreamAssetPathFetcher(assetManager, str);
  }

  @Override
  public final void q(MenuModel menu, MenuEntry rootMenu) {
    CascadingPopup popup = (CascadingPopup) this.target;
    Handler handler = popup.handler;
    PopupInfo next = null;
    // The null token clears every pending callback and message on the popup handler, not just
    // those for this menu.
    handler.removeCallbacksAndMessages(null);
    int size = popup.shownMenus.size();
    int i = 0;
    int i2 = 0;
    while (true) {
      if (i2 >= size) {
        i2 = -1;
        break;
      } else if (menu == ((PopupInfo) popup.shownMenus.get(i2)).menu) {
        break;
      } else {
        i2++;
      }
    }
    // If menu is not among shownMenus, nothing is scheduled. Otherwise a HoverRunnable is posted
    // 200 ms ahead with the popup that follows menu, or null when menu is the last one. It is
    // tokened by menu so that l can cancel it.
    if (i2 != -1) {
      int i3 = i2 + 1;
      if (i3 < popup.shownMenus.size()) {
        next = (PopupInfo) popup.shownMenus.get(i3);
      }
      HoverRunnable runnable = new HoverRunnable(this, next, rootMenu, menu, i);
      popup.handler.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200L);
    }
  }

  /**
   * Returns [cls2] when cls is already assignable to cls2. Otherwise it returns each distinct to
   * class of a pair whose from accepts cls and whose to is assignable to cls2, in list order, or
   * an empty list. target must be the List of ClassPair.
   */
  public final synchronized ArrayList findTargetClasses(Class<?> cls, Class<?> cls2) {
    ArrayList arrayList = new ArrayList();
    if (cls2.isAssignableFrom(cls)) {
      arrayList.add(cls2);
      return arrayList;
    }
    for (ClassPair pair : (List<ClassPair>) this.target) {
      if (pair.from.isAssignableFrom(cls) && cls2.isAssignableFrom(pair.to) && !arrayList.contains(pair.to)) {
        arrayList.add(pair.to);
      }
    }
    return arrayList;
  }

  @Override
  public final DataLoader build(LoaderRegistry registry) {
    // Kind 11 gives an AssetLoader over the target AssetManager, and kind 12 a FileLoader over the
    // target CompositeHandler. Every other kind gives a UriLoader that uses this adapter as its
    // fetcher source.
    switch (this.kind) {
      case 11:
        return new AssetLoader((AssetManager) this.target, this);
      case 12:
        return new FileLoader((CompositeHandler) this.target, 1);
      default:
        return new UriLoader(this);
    }
  }

  public final Flow getRandomMerge() {
    // The flow re-runs the query whenever emoji_merge changes. Kind 2 makes EmojiMergeQuery emit
    // the first row, or null for an empty table.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM emoji_merge ORDER BY RANDOM() LIMIT 1", 0);
    return CoroutinesRoom.createFlow((RoomDatabase) this.target, false, new String[]{"emoji_merge"}, new EmojiMergeQuery(this, query, 2));
  }

  public final Flow getEmojiMergesByEmoji(String code) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM emoji_merge WHERE x =? OR y =?", 2);
    // A null code binds NULL to both parameters. In SQL, x = NULL is never true, so the flow then
    // emits an empty list. Otherwise it emits every row whose x or y equals code.
    if (code == null) {
      query.bindNull(1);
      query.bindNull(2);
    } else {
      query.bindString(1, code);
      query.bindString(2, code);
    }
    return CoroutinesRoom.createFlow((RoomDatabase) this.target, false, new String[]{"emoji_merge"}, new EmojiMergeQuery(this, query, 0));
  }

  public CallbackAdapter(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Kind 13, with an AdapterBinding over this adapter as its target.
   */
  public CallbackAdapter() {
    this.kind = 13;
    this.target = new AdapterBinding(this);
  }

  public CallbackAdapter(int i) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
    this.kind = i;
    // Kind 12 gets a CompositeHandler, kind 15 an empty ArrayList, kind 24 a LinearWriter, and any
    // other kind a main-looper Handler.
    if (i != 12) {
      if (i != 15) {
        if (i != 24) {
          // every other kind holds an asynchronous handler on the main looper
          Looper mainLooper = Looper.getMainLooper();
          Handler handler;
          // On API 28 and above, createAsync is used. Older releases reach the three-argument
          // constructor by reflection with async set to true, and fall back to a plain Handler if
          // it can't be found or called. An exception thrown by the constructor itself is rethrown
          // unwrapped, or wrapped in a RuntimeException if it is checked.
          if (Build.VERSION.SDK_INT >= 28) {
            handler = HandlerCompat.createAsync(mainLooper);
          } else {
            try {
              handler = (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(mainLooper, null, Boolean.TRUE);
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
              Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
              handler = new Handler(mainLooper);
            } catch (InvocationTargetException e2) {
              Throwable cause = e2.getCause();
              if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
              }
              if (cause instanceof Error) {
                throw ((Error) cause);
              }
              throw new RuntimeException(cause);
            }
          }
          this.target = handler;
          return;
        }
        this.target = new LinearWriter(0);
        return;
      }
      this.target = new ArrayList();
      return;
    }
    this.target = new CompositeHandler(this, 12);
  }

  @Override
  public final void Stw(CkR_2 call, rmF response) {
    // A null response is treated as a failure.
    if (response != null) {
      InputStream inputStream = null;
      vW w = null;
      try {
        ((FileDownloadTask) this.target).successful = response.PV();
        if (!((FileDownloadTask) this.target).successful) {
          ((FileDownloadTask) this.target).successful = false;
          ((FileDownloadTask) this.target).totalLength = -1L;
        } else {
          w = response.be();
          if (((FileDownloadTask) this.target).successful && w != null) {
            ((FileDownloadTask) this.target).totalLength = w.Stw() + ((FileDownloadTask) this.target).startOffset;
            inputStream = w.xb();
          }
          if (inputStream != null) {
            // Reads into one 8 KB buffer. When it fills, or the last expected byte arrives, the
            // buffered bytes are written at position j under task.lock, then j advances and the
            // buffer resets. With the numbers above, 8192 bytes go to offset 1000 and the last
            // 1808 to offset 9192.
            byte[] bArr = new byte[8192];
            long j = ((FileDownloadTask) this.target).startOffset;
            int i2 = 0;
            long j2 = 0L;
            while (true) {
              int read = inputStream.read(bArr, i2, 8192 - i2);
              if (read == -1) {
                break;
              }
              i2 += read;
              j2 += (long) read;
              // write out each full buffer and the last part of the content
              boolean z = j2 % 8192L == 0L || j2 == ((FileDownloadTask) this.target).totalLength - ((FileDownloadTask) this.target).startOffset;
              ((FileDownloadTask) this.target).progressListener.SWs();
              ((FileDownloadTask) this.target).progressListener.kN();
              if (z) {
                // The lock keeps the seek and the write together, so another thread using the same
                // output can't move the file pointer between them.
                synchronized (((FileDownloadTask) this.target).lock) {
                  RandomAccessFile randomAccessFile = ((FileDownloadTask) this.target).output;
                  int intValue = Long.valueOf(j).intValue();
                  ((FileDownloadTask) this.target).progressListener.SWs();
                  try {
                    randomAccessFile.seek((long) intValue);
                    randomAccessFile.write(bArr, 0, i2);
                  } catch (Throwable th) {
                    throw th;
                  }
                  j += (long) i2;
                  i2 = 0;
                }
              }
            }
            ((FileDownloadTask) this.target).progressListener.kN();
          }
        }
      } catch (Throwable th) {
        ((FileDownloadTask) this.target).successful = false;
        ((FileDownloadTask) this.target).totalLength = -1L;
      } finally {
        // Streams and the response are always closed. finish runs only if the task succeeded and
        // the file length equals totalLength exactly. Errors during cleanup are ignored.
        try {
          if (inputStream != null) {
            inputStream.close();
          }
          if (w != null) {
            w.close();
          }
          response.close();
          if (((FileDownloadTask) this.target).successful && ((FileDownloadTask) this.target).file.length() == ((FileDownloadTask) this.target).totalLength) {
            FileDownloadTask.finish((FileDownloadTask) this.target);
          }
        } catch (Throwable th) {
        }
      }
      return;
    }
    ((FileDownloadTask) this.target).successful = false;
    ((FileDownloadTask) this.target).totalLength = -1L;
  }

  @Override
  public final void setAnalyticsReceiver(CrashReporter breadcrumb) {
    // Stores the reporter that onEvent forwards to. The debug line is written only when the tag is
    // loggable at level 3 (DEBUG).
    this.target = breadcrumb;
    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
      Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
    }
  }

  public CallbackAdapter(SwipeDismissBehavior swipeDismissBehavior) {
    // Kind 20, with target left null. Fading starts at 0.1 and ends at 0.6 of the swipe distance,
    // and the swipe direction is 0.
    this.kind = 20;
    swipeDismissBehavior.setStartAlphaSwipeDistance(0.1f);
    swipeDismissBehavior.setEndAlphaSwipeDistance(0.6f);
    swipeDismissBehavior.setSwipeDirection(0);
  }
}

/*
 * Bundles many unrelated callback and helper roles in one class, each driven by the object held in
 * target and, for a few methods, by kind. The int constructor creates target from kind, while the
 * two-argument constructor stores a given object. Methods that use target cast it to the type
 * their role needs, so calling one on an instance built for another role throws
 * ClassCastException. The Room query methods bind their parameters and pass the query with this
 * instance to EmojiLoader, which reads from the database held in target.
 */
package emoji.db;

import access.ViewAction;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.b1_2;
import androidx.appcompat.widget.n1_2;
import android.content.BroadcastReceiver;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p1_2;
import androidx.viewpager2.widget.ViewPager2;

import app.dispatch.GlyphInfo;
import app.dispatch.MatchCallback;

import batch.BatchTask;
import batch.ChildTask;
import batch.ChildTaskListener;

import bridge.PangleRewardItem;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.ads.mediation.facebook.rtb.FacebookRtbNativeAd;
import com.google.ads.mediation.pangle.PangleConstants;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.ads.mediation.pangle.renderer.PangleRewardedAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissAccess;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;

import digest.DigestHolder;

import encoding.DataEncoder;

import host.MapNode;
import host.TaskHost;

import inspect.ItemInspector;

import installer.ResultCallback;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

import jsonwriter.ObjectWriter;
import jsonwriter.WriterConfig;

import loader.FetcherFactory;
import loader.Loader;
import loader.LoaderFactories;
import loader.LoaderFactory;
import loader.UriDataLoader;

import model.ObjectHolder;
import model.StyleEntry;

import org.json.JSONObject;

import pager.PagerController;

import pool.ObjectFactory;

import profiles.ProfileCallbacks;

import registry.EncoderEntry;

import scar.ScarLoadListener;
import scar.ScarRequestInfo;

import scaradapter.ScarLoadedAd;

import scaradapternext.ScarNextLoadedAd;

import scarstore.ScarAdStore;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlinx.coroutines.flow.Flow;

import viewcompat.InsetsBuilder29;
import viewcompat.InsetsBuilder30;
import viewcompat.InsetsBuilderBase;
import viewcompat.ViewSupport;

import viewjson.ViewJson;

import viewtree.ViewNodeProcessor;
import viewtree.ViewVisitor;

import walker.TreeWalker;

public class CompositeHandler implements n1_2, b1_2, ItemInspector, MatchCallback, ResultCallback, ViewAction,
        ObjectFactory, LoaderFactory, FetcherFactory, ChildTaskListener, MediaViewListener, PAGRewardedAdInteractionListener, SuccessContinuation,
        OnSuccessListener, OnFailureListener, OnCanceledListener,
        ViewNodeProcessor, ScarLoadListener, p1_2 {
  // Selects the role this instance plays; methods read target accordingly
  public int kind;
  /**
   * Final, so an instance keeps one role for its lifetime, though the int buffer, map, set or list
   * it may hold stays mutable.
   */
  public final Object target;

  /**
   * Stores the role object unchanged; kind matters only in handleView, onAdLoaded and the edge and
   * space methods.
   */
  public CompositeHandler(Object base, int i2){
    this.kind = i2;
    this.target = base;
  }

  /**
   * Checks in order for the data:image prefix, a comma, and a ;base64 marker just before that
   * comma, throwing IllegalArgumentException at the first check that fails. For
   * data:image/png;base64,XYZ the comma is at index 21, the prefix passes, and XYZ is decoded.
   */
  public static ByteArrayInputStream decodeDataUrl(String url){
    if (!url.startsWith("data:image")){
      throw new IllegalArgumentException("Not a valid image data URL.");
    } else {
      final int commaIndex = url.indexOf(',');
      if (commaIndex == -1) {
        throw new IllegalArgumentException("Missing comma in data URL.");
      } else if (!url.substring(0, commaIndex).endsWith(";base64")) {
        throw new IllegalArgumentException("Not a base64 image data URL.");
      } else {
        final String encodedPart = url.substring(commaIndex + 1);
        // Flag 0 is Base64.DEFAULT; malformed payload text also makes decode throw
        // IllegalArgumentException, so every rejection has the same exception type.
        final byte[] rawbytes = Base64.decode(encodedPart, 0);

        return new ByteArrayInputStream(rawbytes);
      }
    }
  }

  /**
   * A null view yields an all-zero rect instead of failing. Otherwise the screen position is
   * written into target and read back at once, so target must be an int array of length two, as
   * kind 24 creates.
   */
  @Override
  public JSONObject getViewRect(View view) {
    if (view == null) {
      return ViewJson.rect(0, 0, 0, 0);
    }
    int width = view.getWidth();
    int height = view.getHeight();
    // target is a reused int[2] buffer for the on-screen position
    view.getLocationOnScreen((int[])this.target);
    return ViewJson.rect(((int[])this.target)[0],
            ((int[])this.target)[1], width, height);
  }

  @Override
  public void onIndexChanged(int index) {
  }

  @Override
  public Object getSelf() {
    return this;
  }

  @Override
  public DataFetcher createFetcher(Uri uri) {
    return new AssetFileDescriptorLocalUriFetcher((ContentResolver)this.target, uri);
  }

  /**
   * SHA-256 is a required MessageDigest algorithm on Java platforms, so the checked exception is
   * only rewrapped as unchecked.
   */
  @Override
  public Object createSha256Digest() {
    try {
      return new DigestHolder(MessageDigest.getInstance("SHA-256"));
    } catch (NoSuchAlgorithmException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Reports the code to the shared default callbacks first, then sets it as the result code of the
   * broadcast receiver held in target.
   */
  @Override
  public void setResult(int code, Object data) {
    ProfileCallbacks.DEFAULT.setResult(code, data);
    ((BroadcastReceiver)this.target).setResultCode(code);
  }

  /**
   * Visits only the direct children of a view group through the walker, handing this handler along
   * with each child; a plain view has no children and returns at once.
   */
  @Override
  public void traverseViews(View view, JSONObject json, ViewVisitor visitor, boolean byZOrder, boolean walkerFlag){
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup)view;



    // Children are bucketed by getZ and buckets visited from lowest to highest z, keeping index
    // order inside a bucket: children at z 2, 0, 2 are visited as child 1, then child 0, then
    // child 2.
    if (byZOrder) {
      HashMap<Float, ArrayList<View>> childrenByZ = new HashMap<>();

      for(int i = 0; i < group.getChildCount(); ++i) {
        View child = group.getChildAt(i);
        ArrayList<View> sameZ = childrenByZ.get(child.getZ());
        if (sameZ == null) {
          sameZ = new ArrayList<>();
          childrenByZ.put(child.getZ(), sameZ);
        }

        sameZ.add(child);
      }

      ArrayList<Float> zValues = new ArrayList<>(childrenByZ.keySet());
      Collections.sort(zValues);

      for(float z : zValues) {
        Iterator<View> children = childrenByZ.get(z).iterator();

        while(children.hasNext()) {
          View child = children.next();
          ((TreeWalker) visitor).visitChild(child, this, json, walkerFlag);
        }
      }

    } else {
      for(int i = 0; i < group.getChildCount(); ++i) {
        View child = group.getChildAt(i);
        ((TreeWalker) visitor).visitChild(child, this, json, walkerFlag);
      }
    }

  }

  @Override
  public boolean isFlagged(Object item) {
    return ((StyleEntry)item).flagged;
  }

  /**
   * Adds the child's two counters into the batch totals, then wakes every thread waiting on the
   * child's lock; notifyAll must run inside the block synchronized on that same object or it
   * throws IllegalMonitorStateException.
   */
  @Override
  public void mergeStats(ChildTask task) {
    ((BatchTask) this.target).primaryCount.addAndGet(task.primaryCount.get());
    ((BatchTask)this.target).secondaryCount.addAndGet(task.secondaryCount.get());
    Object lock = task.lock;
    synchronized(lock){
      task.lock.notifyAll();
    }
    boolean finished = true;
    // The batch listener hears only when the child's state equals 2, and then gets the batch
    // result with a null second argument.
    boolean done = task.state.get() == 2;
    if (!done) {
      finished = false;
    }

    if (finished) {
      BatchTask batch = (BatchTask)this.target;
      batch.listener.onFinished(batch.result(), null);

    }

  }

  /**
   * Returns true after either action; only the dismiss branch can return false, when the behavior
   * refuses the view.
   */
  @Override
  public boolean handleView(View view) {
    boolean handled = true;
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 8:
        // Kind 8 advances the pager by one page, and only while the pager takes user input.
        int nextItem = ((ViewPager2)view).getCurrentItem() + 1;
        PagerController controller = (PagerController)target;
        ViewPager2 pager = controller.viewPager;
        if (pager.isUserInputEnabled()) {
          pager.setCurrentItem(nextItem, true);
        }
        break;
      default:
        // If the behavior cannot dismiss the view, nothing moves and the call reports not handled.
        boolean canDismiss = ((SwipeDismissBehavior)target).canSwipeDismissView(view);
        if (!canDismiss) {
          return false;
        }
        WeakHashMap views = ViewSupport.viewMap;
        int rtl;
        if (ViewCompat.getLayoutDirection(view) == 1) {
          rtl = 1;
        } else {
          rtl = 0;
        }

        int direction = SwipeDismissAccess.swipeDirection((SwipeDismissBehavior)target);
        boolean toLeft;
        // Slides left when the swipe direction is 0 in right-to-left or 1 in left-to-right. For a view 300
        // wide, the offset is -300, otherwise +300.
        if ((direction != 0 || rtl == 0) && (direction != 1 || rtl != 0)) {
          toLeft = false;
        } else {
          toLeft = true;
        }

        int width = view.getWidth();
        int offset;
        if (toLeft) {
          offset = -width;
        } else {
          offset = width;
        }

        // Shifting by the full width and clearing alpha moves the view off its slot and hides it
        // at once, with no animation.
        view.offsetLeftAndRight(offset);
        view.setAlpha(0.0F);
        break;
    }
    return handled;
  }

  @Override
  public void onStateChanged(int state) {
  }

  /**
   * Compares the span from start to end with the string held in target. On a match the low two
   * flag bits are kept and bit value 4 is set, so flags 9 becomes 1 | 4 = 5, and false is
   * returned; any other span returns true and leaves info untouched.
   */
  @Override
  public boolean filterMatch(CharSequence source, int start, int end,
                             GlyphInfo info) {
    if (TextUtils.equals(source.subSequence(start, end), (String) this.target)) {
      info.flags = info.flags & 3 | 4;
      return false;
    } else {
      return true;
    }
  }

  /**
   * Wraps the map held in target, such as the LinkedHashMap that kind 27 creates.
   */
  public MapNode wrapMap() {
    return new MapNode((Map)this.target);
  }

  @Override
  public int getSize(Object item) {
    return ((StyleEntry)item).size;
  }

  /**
   * Forwards the click only when the rewarded ad's mediation callback has been set; otherwise the
   * event is dropped.
   */
  @Override
  public void onAdClicked() {
    if (((PangleRewardedAd)this.target).i != null) {
      ((PangleRewardedAd)this.target).i.reportAdClicked();
    }
  }

  @Override
  public void onAdDismissed() {
    if (((PangleRewardedAd)this.target).i != null) {
      ((PangleRewardedAd)this.target).i.onAdClosed();
    }
  }

  /**
   * Records the loaded ad in the store's ads map under the request id; kind 25 stores the holder's
   * first element as a ScarLoadedAd and any other kind as a ScarNextLoadedAd, and a later load
   * with the same id replaces the earlier entry.
   */
  @Override
  public void onAdLoaded() {
    ObjectHolder holder;
    switch (this.kind) {
      case 25:
        holder = (ObjectHolder) this.target;
        ((ScarAdStore) holder.third).ads.put(((ScarRequestInfo) holder.second).id, (ScarLoadedAd) holder.first);
        break;
      default:
        holder = (ObjectHolder) this.target;
        ((ScarAdStore) holder.third).ads.put(((ScarRequestInfo) holder.second).id, (ScarNextLoadedAd) holder.first);
        break;
    }

  }

  /**
   * Reports opening before the impression, and neither when no mediation callback is set.
   */
  @Override
  public void onAdShowed() {
    if (((PangleRewardedAd)this.target).i != null) {
      ((PangleRewardedAd)this.target).i.onAdOpened();
      ((PangleRewardedAd)this.target).i.reportAdImpression();
    }
  }

  /**
   * Success, failure and cancellation each count the latch down, so with the one-count latch of
   * kind 23 any single outcome releases its waiters.
   */
  @Override
  public void onCanceled() {
    ((CountDownLatch)this.target).countDown();
  }

  @Override
  public void onComplete(MediaView mediaView) {
    if (((FacebookRtbNativeAd)this.target).f != null) {
      ((FacebookRtbNativeAd)this.target).f.onVideoComplete();
    }

  }

  @Override
  public void onEnterFullscreen(MediaView mediaView) {
  }

  @Override
  public void onExitFullscreen(MediaView mediaView) {
  }

  @Override
  public void onFailure(Exception e) {
    ((CountDownLatch)this.target).countDown();
  }

  @Override
  public void onFullscreenBackground(MediaView mediaView) {
  }

  @Override
  public void onFullscreenForeground(MediaView mediaView) {
  }

  @Override
  public void onPause(MediaView mediaView) {
  }

  @Override
  public void onPlay(MediaView mediaView) {
  }

  @Override
  public void onSuccess(Object result) {
    ((CountDownLatch)this.target).countDown();
  }

  /**
   * Wraps the reward together with this handler before handing it to the mediation callback; with
   * no callback set the reward goes unreported.
   */
  @Override
  public void onUserEarnedReward(PAGRewardItem reward) {
    PangleRewardItem origCallback = new PangleRewardItem(this, reward, 7);
    MediationRewardedAdCallback callback = ((PangleRewardedAd)this.target).i;
    if (callback != null) {
      callback.onUserEarnedReward(origCallback);
    }

  }

  /**
   * A reward failure is only logged as an SDK error; no callback is told.
   */
  @Override
  public void onUserEarnedRewardFail(int code, String message) {
    AdError error = PangleConstants.createSdkError(code, String.format("Failed to reward user: %s", message));
    Log.d(PangleMediationAdapter.TAG, error.toString());
  }

  @Override
  public void onVolumeChange(MediaView mediaView, float volume) {
  }

  /**
   * Any IOException is discarded and whatever was written before it is returned, possibly an empty
   * string.
   */
  public String toJsonString(Object obj) {
    StringWriter stringWriter = new StringWriter();

    try {
      this.writeJson(obj, stringWriter);
    } catch (IOException ignored) {
    }

    return stringWriter.toString();
  }

  /**
   * Needs target to be a WriterConfig, from whose encoder maps, fallback and flag a new
   * ObjectWriter is made per call; finish runs before flush so the closing output is in the writer
   * when it is flushed.
   */
  public void writeJson(Object obj, Writer writer) throws IOException {
    WriterConfig config = (WriterConfig)this.target;
    ObjectWriter objectWriter = new ObjectWriter(writer, config.typeEncoders, config.valueEncoders, config.fallbackEncoder, config.flag);
    objectWriter.writeObject(obj);
    objectWriter.finish();
    objectWriter.writer.flush();
  }

  /**
   * Returns the first entry, in list order, whose data class is the requested type or a supertype,
   * so with entries for Number then Integer a lookup of Integer gets the Number encoder; null when
   * nothing matches.
   */
  public synchronized DataEncoder findAdapter(Class<?> type) {
    int size = ((List) target).size();
    for (int i2 = 0; i2 < size; i2++) {
      EncoderEntry factoryRegisteredWithTypeAdapterForType =
              (EncoderEntry) ((List) target).get(i2);
      if (factoryRegisteredWithTypeAdapterForType.dataClass.isAssignableFrom(type)) {
        return factoryRegisteredWithTypeAdapterForType.encoder;
      }
    }

    return null;

  }

  /**
   * Kind 0 measures along the horizontal axis, any other kind the vertical one; right 100,
   * decoration 4 and margin 8 give 112.
   */
  public int getRightEdge(View view) {
    int kind = this.kind;
    switch (kind) {
      case 0: {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return view.getRight() + ((RecyclerView.LayoutManager) this.target).getRightDecorationWidth(view) + params.rightMargin;
      }
      default: {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return view.getBottom() + ((RecyclerView.LayoutManager) this.target).getBottomDecorationHeight(view) + params.bottomMargin;
      }
    }

  }

  /**
   * Mirrors getRightEdge by subtracting instead: left 20, decoration 4 and margin 8 give 8.
   */
  public int getLeftEdge(View view) {

    int kind = this.kind;

    switch (kind) {
      case 0: {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return view.getLeft() - ((RecyclerView.LayoutManager) this.target).getLeftDecorationWidth(view) - params.leftMargin;
      }
      default: {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return view.getTop() - ((RecyclerView.LayoutManager) this.target).getTopDecorationHeight(view) - params.topMargin;
      }
    }


  }

  /**
   * Ignores the previous result and yields an already completed task holding true.
   */
  @Override
  public Task then(Object obj) {

    return Tasks.forResult(true);
  }

  /**
   * Ignores the factories argument; the new loader is bound to this handler.
   */
  @Override
  public Loader createCallback(LoaderFactories originalCallback) {
    return new UriDataLoader(this);
  }

  /**
   * A null code binds SQL NULL, and code = NULL is never true in SQL, so that flow yields no
   * emoji. The flow watches the emoji table and reruns the loader after each change; loader kind 1
   * gives the first row or null.
   */
  public Flow findEmojiByCode(String id){
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM emoji where code =?", 1);
    if (id == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, id);
    }

    EmojiLoader loader = new EmojiLoader(this, query, 1);
    return CoroutinesRoom.createFlow((RoomDatabase)this.target, false, new String[]{"emoji"}, loader);
  }

  /**
   * RANDOM() with LIMIT 1 picks one row of the category afresh each time the flow reruns; loader
   * kind 2 returns it, or null for an empty category.
   */
  public Flow findRandomEmojiByCategory(String id){
    RoomSQLiteQuery query = RoomSQLiteQuery
            .acquire("SELECT * FROM emoji where category =? ORDER BY RANDOM() LIMIT 1", 1);
    if (id == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, id);
    }

    EmojiLoader loader = new EmojiLoader(this, query, 2);
    return CoroutinesRoom.createFlow((RoomDatabase)this.target, false, new String[]{"emoji"}, loader);
  }



  /**
   * Takes no parameters, hence an argument count of 0; yields one random emoji, or null for an
   * empty table.
   */
  public Flow findRandomEmoji() {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM emoji ORDER BY RANDOM() LIMIT 1", 0);
    EmojiLoader loader = new EmojiLoader(this, query, 1);
    return CoroutinesRoom.createFlow((RoomDatabase)this.target, false, new String[]{"emoji"}, loader);
  }

  /**
   * Loader kind 0 returns every matching row as a list ordered by id, empty rather than null when
   * the category has none.
   */
  public Flow getEmojisByCategory(String category) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM emoji where category =? ORDER BY id", 1);
    if (category == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, category);
    }
    EmojiLoader loader = new EmojiLoader(this, query, 0);
    return CoroutinesRoom.createFlow((RoomDatabase)this.target, false, new String[]{"emoji"}, loader);
  }

  /**
   * Kind 0 gives the width less right padding, any other kind the height less bottom padding;
   * width 400 with padding 16 gives 384.
   */
  public int getRemainingSpace() {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      default:
        int height = ((RecyclerView.LayoutManager)target).getHeight();
        return height - ((RecyclerView.LayoutManager)target).getPaddingBottom();
      case 0:
        int width = ((RecyclerView.LayoutManager)target).getWidth();
        return width - ((RecyclerView.LayoutManager)target).getPaddingRight();
    }
  }

  /**
   * Rejects a null key through Kotlin's check, then returns the value the map held before for that
   * key, or null if there was none.
   */
  public TaskHost putEntry(String key, TaskHost value) {
    Intrinsics.checkNotNullParameter(key, "key");

    return (TaskHost)((Map)this.target).put(key, value);
  }

  /**
   * The argument is not stored; this delegates to kind 23, giving a one-count latch as target.
   */
  public CompositeHandler(Object owner) {
    this(23);
  }

  @Override
  public void logCompressedProfile() {
    Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
  }

  /**
   * Each call makes a fresh target: 14 an ArrayList, 23 a latch of count one, 24 an int[2], 27 a
   * LinkedHashMap, 28 a LinkedHashSet, and any other kind an InsetsBuilder30 at SDK 30 or above,
   * InsetsBuilder29 at 29, else InsetsBuilderBase.
   */
  public CompositeHandler(int kind) {
    Object insetsBuilder = null;
    this.kind = kind;
    if (kind != 14) {
      if (kind != 23) {
        if (kind != 24) {
          if (kind != 27) {
            if (kind != 28) {
              int sdk = Build.VERSION.SDK_INT;
              if (sdk >= 30) {
                insetsBuilder = new InsetsBuilder30();
              } else if (sdk >= 29) {
                insetsBuilder = new InsetsBuilder29();
              } else {
                insetsBuilder = new InsetsBuilderBase();
              }

              this.target = insetsBuilder;
            } else {
              this.target = new LinkedHashSet();
            }
          } else {
            this.target = new LinkedHashMap();
          }
        } else {
          this.target = new int[2];
        }
      } else {
        this.target = new CountDownLatch(1);
      }
    } else {
      this.target = new ArrayList();
    }
  }
}

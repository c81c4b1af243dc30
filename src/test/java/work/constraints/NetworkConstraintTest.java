/*
 * Checks that the metered and not-roaming trackers judge their tasks from the active connection
 * and report through ConstraintCallbackHandler. The active network is a connected, roaming mobile
 * network. A task needing a metered network is therefore expected to be met, and one needing a
 * non-roaming network not met. Reports are logged as text in call order, and the test expects each
 * report twice, in the order the task lists are set.
 */
package work.constraints;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import tracking.ConstraintCallbackHandler;
import tracking.ConstraintListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkConstraintTest {
    /**
     * Log that the listener appends to in call order; JUnit makes a new one for each test.
     */
    private final List<String> reports = new ArrayList<>();

    @Test
    public void reportsMeteredAndNotRoamingFromConnectivity() {
        Context context = RuntimeEnvironment.getApplication();
        NetworkInfo mobile = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED);
        // Marks the network as roaming through reflection, which is expected to make the
        // not-roaming constraint fail.
        ReflectionHelpers.callInstanceMethod(mobile, "setRoaming", ReflectionHelpers.ClassParameter.from(boolean.class, true));
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(mobile);

        MeteredNetworkTracker metered = new MeteredNetworkTracker(context, null);
        NotRoamingNetworkTracker notRoaming = new NotRoamingNetworkTracker(context, null);
        new ConstraintCallbackHandler(new ConstraintListener() {
            public void onConstraintsMet(List ids) {
                reports.add("met " + ids);
            }

            public void onConstraintsNotMet(List ids) {
                reports.add("not met " + ids);
            }
        }, metered, notRoaming);

        metered.setTasks(List.of(spec("m", NetworkType.METERED)));
        notRoaming.setTasks(List.of(spec("r", NetworkType.NOT_ROAMING)));

        assertEquals(List.of("met [m]", "met [m]", "not met [r]", "not met [r]"), reports);
    }

    /**
     * Builds a WorkSpec with the given id and worker name "Worker", constraining only the network
     * type.
     */
    private static WorkSpec spec(String id, NetworkType type) {
        WorkSpec spec = new WorkSpec(id, "Worker");
        spec.constraints = new Constraints();
        spec.constraints.setRequiredNetworkType(type);
        return spec;
    }
}

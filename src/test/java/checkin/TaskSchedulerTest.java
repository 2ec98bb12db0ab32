/*
 * Starts the home screen against the local app server, which has no answer for the scheduler's
 * config request. The test asks for the config again and waits for a null answer. It then checks
 * that the scheduler holds no config, queues no task and registers no lifecycle observer, while
 * still keeping the home activity it was started with.
 */
package checkin;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.client.core.task.TaskScheduler;
import app.client.feature.home.HomeActivity;
import app.model2.ConfigModel;
import server.AppServer;
import tabs.Tabs;

/**
 * The task scheduler as the home screen starts it (initForMain in setupViews, start in its startup task). Its
 * config call's path is hidden (TaskScheduler.requestConfig), so the server has no answer for it and it has no config:
 * it queues none of the check-in, newcomer and countdown rewards and watches no change to the background.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskSchedulerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start(0);
    }

    @Test
    public void withoutItsConfigTheSchedulerQueuesNothing() throws Exception {
        Tabs.start();
        HomeActivity home = Tabs.homeTab("QFQ_INDEX");
        TaskScheduler scheduler = TaskScheduler.getInstance();
        // The scheduler keeps the very activity that started it, not a copy or a later one.
        assertSame(home, TaskScheduler.getActivity(scheduler));

        // A one-slot array lets the callback write from inside the lambda. Starting it with a
        // non-null model means a null answer can be told apart from no answer yet.
        ConfigModel[] config = {new ConfigModel()};
        scheduler.requestConfig(answer -> config[0] = answer);
        // Waits up to 30_000 ms for the callback to replace the model with null.
        assertTrue(Checkin.until(() -> config[0] == null, 30_000));
        assertNull(scheduler.getCurrentConfig());
        assertTrue(TaskScheduler.getPendingTasks(scheduler).isEmpty());
        assertNull(TaskScheduler.getLifecycleObserver(scheduler));
    }
}

package velrato.android.virtuagym.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.HardwareRenderer;
import android.graphics.Picture;
import android.graphics.PixelFormat;
import android.media.ImageReader;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.ViewDragHelper;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.ApiServer;
import velrato.android.virtuagym.pro.goetfit.R;

/**
 * Robolectric as the app's host, doing what Android does after the Application's onCreate and no
 * more: it starts activities (the launcher, a deep link or a named one) and the activities and
 * services that the app starts in turn, keeps one task of activities (pause, stop, finish, results,
 * CLEAR_TASK with NEW_TASK, CLEAR_TOP), plays the device's part for the videos the app opens, and
 * runs the main looper, on Robolectric's clock kept in step with real time and with frames at the
 * display's pace, drawing the windows on screen each frame, until the app is idle. It can draw the
 * windows to pictures and list their texts.
 */
final class AppHost {
    /** How long the app must stay quiet to count as idle, and how long it may take at most. */
    private static final long QUIET_MS = 500, TIMEOUT_MS = 60_000;
    /**
     * How long a transition on screen takes at most (a drawer slides for up to 600 ms): the app is busy while one
     * runs. An animation that goes on longer (a spinner, a countdown) is no transition, and the user acts meanwhile.
     */
    private static final long TRANSITION_MS = 1000;

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());
    private final List<Entry> task = new ArrayList<>();
    private final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    private final Set<View> activityWindows = new HashSet<>();
    private final Map<VideoView, String> videos = new WeakHashMap<>();
    private int startId, pictures, toasts;
    private long animatingSince = -1, viewAnimatingSince = -1;

    AppHost() {
        // Frames come at the display's pace as the clock moves on, not all at once, so the windows are drawn between them.
        ShadowChoreographer.setPaused(true);
        // The windows the app adds are shown, so they are laid out and drawn as they change (as with native graphics).
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
    }

    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;
        boolean stopped;

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    /** Starts the API server stand-in on the port of the host that the app's resources name. */
    ApiServer startServer() throws IOException {
        int port = Uri.parse(app.getString(R.string.hostname_live)).getPort();
        return ApiServer.start(port == -1 ? ApiServer.DEFAULT_PORT : port, Paths.get(ApiServer.DEFAULT_DATA));
    }

    /** The intent Android's launcher sends: the main activity of the app's package. */
    Intent launcherIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("The manifest has no launcher activity");
        }
        ActivityInfo info = found.get(0).activityInfo;
        return intent.setComponent(new ComponentName(info.packageName, info.name))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    }

    /** A deep link (any URI with a scheme) as a VIEW intent, else an activity of the manifest by its (simple) class name. */
    Intent intentFor(String argument) throws PackageManager.NameNotFoundException {
        if (argument.contains(":")) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(argument)).addCategory(Intent.CATEGORY_BROWSABLE)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES);
        for (ActivityInfo activity : info.activities) {
            if (activity.name.equals(argument) || activity.name.endsWith("." + argument)) {
                return new Intent().setClassName(app, activity.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        }
        throw new IllegalArgumentException("No activity in the manifest is named " + argument);
    }

    /** Starts an activity as the launcher or another app would, then runs the app until it is idle. */
    Activity start(Intent intent) {
        launch(intent, -1);
        settle();
        return top();
    }

    /** The activity on top of the task, the one the user sees. */
    Activity top() {
        return task.isEmpty() ? null : task.get(task.size() - 1).activity();
    }

    /** The back key, as the window delivers it to the top activity. */
    void back() {
        top().onBackPressed();
        settle();
    }

    /** Another app comes on top (one that an intent the app sent out opens) and goes with its back key. */
    void awayAndBack() {
        Entry top = task.get(task.size() - 1);
        top.controller.pause().stop();
        settle();
        top.controller.restart().resume().postResume().windowFocusChanged(true);
        settle();
    }

    /** Runs the main looper and hands on what the app starts until nothing happens for a while. */
    void settle() {
        long deadline = System.currentTimeMillis() + TIMEOUT_MS;
        long last = System.currentTimeMillis(), quietSince = last;
        while (true) {
            long now = System.currentTimeMillis();
            mainLooper.idleFor(Duration.ofMillis(Math.max(1, now - last)));
            last = now;
            drawWindows();
            boolean acted = startServices() | startActivities() | finishActivities() | prepareVideos();
            if (acted || !mainLooper.isIdle() || workerBusy() || inTransition(now)) {
                quietSince = now;
            } else if (now - quietSince >= QUIET_MS) {
                return;
            }
            if (now > deadline) {
                throw new IllegalStateException("The app is still busy after " + TIMEOUT_MS + " ms");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Draws the windows on screen that have no surface (those of Robolectric's native graphics; Android draws the
     * others), as the screen's renderer does each frame: views that scroll or slide (a drawer) move on only as they
     * are drawn, and animations on the render thread (a circular reveal) only as the window's own renderer draws it.
     */
    private void drawWindows() {
        for (View root : windows()) {
            int width = root.getWidth(), height = root.getHeight();
            if (root.getViewRootImpl().mSurface.isValid() || width == 0 || height == 0) {
                continue;
            }
            Object attachInfo = ReflectionHelpers.getField(root.getViewRootImpl(), "mAttachInfo");
            // The frame's time, which the window's views animate by (ViewRootImpl.draw sets it).
            ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
            HardwareRenderer renderer = ReflectionHelpers.getField(attachInfo, "mThreadedRenderer");
            if (renderer != null) {
                try (ImageReader surface = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1)) {
                    renderer.setSurface(surface.getSurface());
                    renderer.setContentRoot(root.updateDisplayListIfDirty());
                    renderer.createRenderRequest().syncAndDraw();
                    surface.acquireNextImage().close();
                }
            } else {
                Picture frame = new Picture();
                root.draw(frame.beginRecording(width, height));
                frame.endRecording();
            }
        }
    }

    /**
     * Whether a transition runs: an animation (an animator, a drawer that slides) has asked for the next frame, or a
     * shown view runs a view animation, while the main looper waits for it, and has done so for less than
     * {@link #TRANSITION_MS}, or a side drawer slides. Each kind counts on its own, so one that goes on (a spinner) doesn't
     * cut another short.
     */
    private boolean inTransition(long now) {
        Object[] queues = ReflectionHelpers.getField(Choreographer.getInstance(), "mCallbackQueues");
        boolean viewAnimation = false, drawerSlides = false;
        for (View root : windows()) {
            viewAnimation |= animates(root);
            drawerSlides |= slides(root);
        }
        animatingSince = since(ReflectionHelpers.getField(queues[Choreographer.CALLBACK_ANIMATION], "mHead") != null, animatingSince, now);
        viewAnimatingSince = since(viewAnimation, viewAnimatingSince, now);
        return drawerSlides || animatingSince >= 0 && now - animatingSince < TRANSITION_MS
                || viewAnimatingSince >= 0 && now - viewAnimatingSince < TRANSITION_MS;
    }

    /** Whether a side drawer slides: it comes to rest as its window is drawn, whatever else animates meanwhile. */
    private static boolean slides(View view) {
        boolean slides = false;
        for (String dragger : view instanceof DrawerLayout ? new String[] {"mLeftDragger", "mRightDragger"} : new String[0]) {
            slides |= ((ViewDragHelper) ReflectionHelpers.getField(view, dragger)).getViewDragState() != ViewDragHelper.STATE_IDLE;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            slides |= slides(((ViewGroup) view).getChildAt(i));
        }
        return slides;
    }

    /** Since when something has run: -1 while it doesn't, else the time it was first seen running. */
    private static long since(boolean running, long since, long now) {
        return !running ? -1 : since < 0 ? now : since;
    }

    /** Whether a shown view runs a view animation, which moves on as its window is drawn, not by the animation queue. */
    private static boolean animates(View view) {
        boolean animates = view.isShown() && view.getAnimation() != null && !view.getAnimation().hasEnded();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            animates |= animates(((ViewGroup) view).getChildAt(i));
        }
        return animates;
    }

    /** Ends every activity and service, as when the process goes. */
    void close() {
        while (!task.isEmpty()) {
            remove(task.get(task.size() - 1));
        }
        for (ServiceController<? extends Service> service : services.values()) {
            service.destroy();
        }
        services.clear();
        mainLooper.idle();
    }

    private void launch(Intent intent, int requestCode) {
        Intent resolved = new Intent(intent).setComponent(resolve(intent));
        int flags = resolved.getFlags();
        Class<? extends Activity> type = activityClass(resolved.getComponent().getClassName());
        if ((flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!task.isEmpty()) {
                remove(task.get(task.size() - 1));
            }
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = task.size() - 1; i >= 0; i--) {
                if (task.get(i).activity().getClass() == type) {
                    while (task.size() > i) {
                        remove(task.get(task.size() - 1));
                    }
                    break;
                }
            }
        }
        Entry below = task.isEmpty() ? null : task.get(task.size() - 1);
        if (below != null && !below.stopped) {
            below.controller.pause();
        }
        Entry entry = new Entry(Robolectric.buildActivity(type, resolved), resolved, requestCode);
        task.add(entry);
        // As Android resumes and shows the window in one message, the window is added before the looper runs again.
        entry.controller.create().start().postCreate(null).visible().resume().topActivityResumed(true);
        activityWindows.add(entry.activity().getWindow().peekDecorView());
        if (below != null && !below.stopped) {
            below.controller.stop();
            below.stopped = true;
        }
    }

    private ComponentName resolve(Intent intent) {
        if (intent.getComponent() != null) {
            return intent.getComponent();
        }
        ResolveInfo info = app.getPackageManager().resolveActivity(new Intent(intent).setPackage(app.getPackageName()), 0);
        if (info == null) {
            throw new IllegalArgumentException("No activity of the app handles " + intent);
        }
        return new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Activities the app started (from an activity or its context) go on top of the task. */
    private boolean startActivities() {
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null) {
            return false;
        }
        int requestCode = -1;
        if (!task.isEmpty()) {
            ShadowActivity caller = shadowOf(top());
            ShadowActivity.IntentForResult forResult = caller.peekNextStartedActivityForResult();
            if (forResult != null && forResult.intent == next) {
                requestCode = caller.getNextStartedActivityForResult().requestCode;
            }
        }
        launch(next, requestCode);
        return true;
    }

    /** A finished activity leaves the task; the one below gets its result and comes back. */
    private boolean finishActivities() {
        boolean acted = false;
        for (int i = task.size() - 1; i >= 0; i--) {
            Entry entry = task.get(i);
            if (!entry.activity().isFinishing()) {
                continue;
            }
            acted = true;
            boolean wasTop = i == task.size() - 1;
            remove(entry);
            if (wasTop && !task.isEmpty()) {
                Entry caller = task.get(task.size() - 1);
                if (entry.requestCode >= 0) {
                    ShadowActivity finished = shadowOf(entry.activity());
                    shadowOf(caller.activity()).receiveResult(entry.intent, finished.getResultCode(), finished.getResultIntent());
                }
                if (caller.stopped) {
                    caller.controller.restart().resume().postResume().windowFocusChanged(true);
                    caller.stopped = false;
                }
            }
        }
        return acted;
    }

    private void remove(Entry entry) {
        task.remove(entry);
        if (!entry.stopped) {
            entry.controller.pause().stop();
        }
        entry.controller.destroy();
    }

    /** Services the app started are created once and handed each start, as Android does. */
    private boolean startServices() {
        Intent next = shadowOf(app).getNextStartedService();
        if (next == null) {
            return false;
        }
        ComponentName component = next.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveService(new Intent(next).setPackage(app.getPackageName()), 0);
            component = new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(component.getClassName());
            ServiceController<? extends Service> service = services.get(type);
            if (service == null) {
                service = Robolectric.buildService(type, next).create();
                services.put(type, service);
            }
            service.withIntent(next).startCommand(0, ++startId);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        return true;
    }

    /**
     * A video view on screen that the app handed a new file is prepared as the device's media
     * player would: with the duration the file's movie header gives, then the app's prepared
     * listener. A file it cannot read is not prepared.
     */
    private boolean prepareVideos() {
        boolean acted = false;
        for (View root : windows()) {
            for (VideoView video : videoViews(root, new ArrayList<>())) {
                ShadowVideoView shadow = shadowOf(video);
                String uri = shadow.getVideoURIString();
                if (uri == null || uri.equals(videos.put(video, uri))) {
                    continue;
                }
                acted = true;
                int duration = mp4Duration(Uri.parse(uri).getPath());
                if (duration >= 0 && shadow.getOnPreparedListener() != null) {
                    shadow.setDuration(duration);
                    shadow.getOnPreparedListener().onPrepared(new MediaPlayer());
                }
            }
        }
        return acted;
    }

    private static List<VideoView> videoViews(View view, List<VideoView> found) {
        if (view instanceof VideoView) {
            found.add((VideoView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            videoViews(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /** The duration in ms in an MP4 file's movie header ("mvhd" box), or -1 when there is none. */
    private static int mp4Duration(String path) {
        byte[] data;
        try {
            data = Files.readAllBytes(Paths.get(path));
        } catch (IOException | RuntimeException e) {
            return -1;
        }
        for (int i = 0; i + 32 <= data.length; i++) {
            if (data[i] == 'm' && data[i + 1] == 'v' && data[i + 2] == 'h' && data[i + 3] == 'd') {
                ByteBuffer header = ByteBuffer.wrap(data, i + 4, data.length - i - 4);
                boolean wide = header.get() == 1;
                header.position(header.position() + 3 + (wide ? 16 : 8));
                long timescale = header.getInt() & 0xFFFFFFFFL;
                long duration = wide ? header.getLong() : header.getInt() & 0xFFFFFFFFL;
                return (int) (duration * 1000 / timescale);
            }
        }
        return -1;
    }

    /** The app's worker threads (RxJava schedulers, IntentService, AsyncTask, OkHttp, Picasso) are busy while one of them runs. */
    private static boolean workerBusy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            boolean worker = name.startsWith("Rx") || name.startsWith("IntentService[") || name.startsWith("AsyncTask")
                    || name.startsWith("OkHttp") || name.startsWith("Picasso-");
            Thread.State state = thread.getState();
            if (worker && (state == Thread.State.RUNNABLE || state == Thread.State.BLOCKED)) {
                return true;
            }
        }
        return false;
    }

    /** The windows on screen now: the top activity's and those on top of it (dialogs, pop-ups). */
    List<View> windows() {
        List<View> windows = new ArrayList<>();
        View top = task.isEmpty() ? null : top().getWindow().peekDecorView();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            boolean hidden = activityWindows.contains(root) && root != top;
            if (root.isAttachedToWindow() && root.getVisibility() == View.VISIBLE && !hidden) {
                windows.add(root);
            }
        }
        return windows;
    }

    /** Draws each window on screen to a PNG in the folder and prints its texts, and any toasts shown since the last time. */
    void show(File folder, PrintStream out) throws IOException {
        folder.mkdirs();
        for (View root : windows()) {
            String name = windowName(root);
            File picture = new File(folder, String.format("%02d-%s.png", ++pictures, name));
            draw(root, picture);
            out.println("== " + name + " (" + picture.getPath() + ")");
            printTexts(root, out);
        }
        if (toasts < ShadowToast.shownToastCount()) {
            toasts = ShadowToast.shownToastCount();
            out.println("== toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private String windowName(View root) {
        for (Entry entry : task) {
            if (entry.activity().getWindow().peekDecorView() == root) {
                return entry.activity().getClass().getSimpleName();
            }
        }
        ViewGroup.LayoutParams params = root.getLayoutParams();
        CharSequence title = params instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) params).getTitle() : null;
        String name = title == null || title.length() == 0 ? root.getClass().getSimpleName() : title.toString();
        name = name.substring(name.lastIndexOf('/') + 1);
        return name.substring(name.lastIndexOf('.') + 1).replaceAll("[^A-Za-z0-9_-]", "_") + "-window";
    }

    private static void draw(View root, File file) throws IOException {
        int width = Math.max(1, root.getWidth()), height = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    private static void printTexts(View view, PrintStream out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                out.println("  " + text.getText().toString().replace('\n', ' '));
            } else if (text instanceof EditText && text.getHint() != null) {
                out.println("  [" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), out);
            }
        }
    }
}

/*
 * Loads a Typeface for a font resource entry and records each non-null result in b under a string
 * key. The static block picks one implementation into a by SDK level. For an M10 entry, a() first
 * tries a named system font, then fetches through I10. The fetch runs on the calling thread when
 * there is no callback, or otherwise on I10's executor, where concurrent requests for one key
 * share a single pending list and fetch. Other entries are built by a.m.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;

import j$.util.DesugarCollections;
import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class TypefaceCompat {
    public static pi0 a;
    public static final Rr0 b;

    static {
        kj0.h("TypefaceCompat static init");
        // Thresholds are checked from newest down. SDK 27 gets xV1, and SDK 24 gets vV1 only when
        // vV1.h is non-null, else uV1.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 29) {
            a = new zV1();
        } else if (sdk >= 28) {
            a = new yV1();
        } else if (sdk >= 26) {
            a = new xV1();
        } else if (sdk >= 24 && vV1.h != null) {
            a = new vV1();
        } else {
            a = new uV1();
        }
        b = new Rr0(16);
        Trace.endSection();
    }

    public static Typeface a(Context context, J10 entry, Resources resources, int id, String path, int style, y42 callback) {
        Typeface typeface;
        if (entry instanceof M10) {
            M10 providerEntry = (M10) entry;
            String systemFontName = providerEntry.c;
            typeface = null;
            Typeface systemTypeface;
            // A null or empty name skips straight to the provider fetch.
            if (systemFontName != null && !systemFontName.isEmpty()) {
                systemTypeface = Typeface.create(systemFontName, 0);
                Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
                // A named font that resolves to the default typeface is treated as missing.
                if (systemTypeface == null || systemTypeface.equals(defaultTypeface)) {
                    systemTypeface = null;
                }
            } else {
                systemTypeface = null;
            }
            if (systemTypeface != null) {
                // A found system font is posted to the callback on the main looper and returned at
                // once, without being stored in b.
                if (callback != null) {
                    new Handler(Looper.getMainLooper()).post(new d9(callback, 15, systemTypeface));
                }
                return systemTypeface;
            }
            // Without a callback the fetch is blocking; with one it goes through the pending-reply
            // path.
            int blocking = callback == null ? 1 : 0;
            Handler handler = new Handler(Looper.getMainLooper());
            ZE1 resultCallback = new ZE1(1);
            resultCallback.m = callback;
            C10 fallbackRequest = providerEntry.b;
            List requests;
            // The primary request providerEntry.a comes first, then the fallback when present.
            // requireNonNull throws if the primary is null.
            if (fallbackRequest != null) {
                Object[] items = {providerEntry.a, fallbackRequest};
                ArrayList itemList = new ArrayList<>(2);
                for (int index = 0; index < 2; index++) {
                    Object item = items[index];
                    Objects.requireNonNull(item);
                    itemList.add(item);
                }
                requests = DesugarCollections.unmodifiableList(itemList);
            } else {
                Object[] items = {providerEntry.a};
                ArrayList itemList = new ArrayList<>(1);
                Object item = items[0];
                Objects.requireNonNull(item);
                itemList.add(item);
                requests = DesugarCollections.unmodifiableList(itemList);
            }
            ea executor;
            GW0 callbackWithHandler = new GW0(resultCallback, executor = new ea(1, handler));
            if (blocking != 0) {
                // Blocking mode accepts only the primary request, so an entry with a fallback and
                // no callback throws.
                if (requests.size() > 1) {
                    throw new IllegalArgumentException("Fallbacks with blocking fetches are not supported for performance reasons");
                }
                C10 request = (C10) requests.get(0);
                Rr0 fontCache = I10.a;
                Object[] items = {request};
                ArrayList itemList = new ArrayList<>(1);
                Object item = items[0];
                Objects.requireNonNull(item);
                itemList.add(item);
                // The key is built from a one-element list of the same request. A cached typeface
                // is handed to resultCallback through executor and also returned.
                String key = I10.a(DesugarCollections.unmodifiableList(itemList));
                typeface = (Typeface) I10.a.f(key);
                if (typeface != null) {
                    executor.execute(new Ml(resultCallback, 0, typeface));
                } else {
                    Object[] fetchItems = {request};
                    ArrayList fetchList = new ArrayList<>(1);
                    Object fetchItem = fetchItems[0];
                    Objects.requireNonNull(fetchItem);
                    fetchList.add(fetchItem);
                    // On a miss, the fetch runs on the calling thread through I10.b. Its result
                    // goes to callbackWithHandler, and result.a, possibly null, becomes the return
                    // value.
                    H10 result = I10.b(key, context, DesugarCollections.unmodifiableList(fetchList));
                    callbackWithHandler.u(result);
                    typeface = result.a;
                }
            } else {
                String key = I10.a(requests);
                Typeface cached = (Typeface) I10.a.f(key);
                pending: {
                    if (cached != null) {
                        executor.execute(new Ml(resultCallback, 0, cached));
                        typeface = cached;
                    } else {
                        G10 reply = new G10(0, callbackWithHandler);
                        Object lock = I10.c;
                        // Under the I10.c lock, I10.d maps each key to its waiting replies. The
                        // first caller creates the list and goes on to start the fetch; later
                        // callers only append their reply.
                        synchronized (lock) {
                            og1 pendingReplies = I10.d;
                            ArrayList waiting = (ArrayList) pendingReplies.get(key);
                            // A fetch for this key is already running; just wait for its result.
                            if (waiting != null) {
                                waiting.add(reply);
                                // Leaving the block skips the fetch and leaves typeface null, so
                                // this call returns null and caches nothing.
                                break pending;
                            }
                            ArrayList newWaiting = new ArrayList<>();
                            newWaiting.add(reply);
                            pendingReplies.put(key, newWaiting);
                        }
                        Hs fetch = new Hs(key, context, requests);
                        ThreadPoolExecutor backgroundExecutor = I10.b;
                        G10 completion = new G10(1, key);
                        // Replies go to the current thread's looper when it has one, otherwise to
                        // the main looper.
                        Handler replyHandler = Looper.myLooper() == null ? new Handler(Looper.getMainLooper())
                                : new Handler();
                        BC task = new BC();
                        task.m = fetch;
                        task.n = completion;
                        task.o = replyHandler;
                        // The task carries the fetch, a completion holding the key and the reply
                        // handler. typeface stays null on this path too.
                        backgroundExecutor.execute(task);
                    }
                }
            }
        } else {
            // When a.m returns null, the callback gets D(-3) on the current thread; a found
            // typeface is posted to the main looper instead.
            typeface = TypefaceCompat.a.m(context, (K10) entry, resources);
            if (callback != null) {
                if (typeface != null) {
                    new Handler(Looper.getMainLooper()).post(new d9(callback, 15, typeface));
                } else {
                    callback.D(-3);
                }
            }
        }
        if (typeface != null) {
            TypefaceCompat.b.j(b(resources, id, path, style), typeface);
        }
        return typeface;
    }

    /**
     * Joins the package name, path, style and id with dashes plus a trailing -0. Package app, path
     * font.ttf, style 1 and id 7 give app-font.ttf-1-7-0.
     */
    public static String b(Resources resources, int id, String path, int style) {
        return resources.getResourcePackageName(id) + "-" + path + "-" + style + "-" + id + "-0";
    }
}

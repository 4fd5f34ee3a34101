/*
 * Handler callback that folds incoming programme entries into a TreeMap from entry key to start
 * time, following the rule noted below. The TreeMap keeps keys in ascending order.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.TreeMap;

public final class ProgrammeStartTracker implements Handler.Callback {
    public boolean pending;
    public boolean ready;
    public boolean released;
    public Source source;
    public final Repository target;
    public final Config2 config;
    public final TreeMap startTimes;
    public final Handler handler;
    public final ProgrammeQueue queue;

    public ProgrammeStartTracker(Source source, Repository target, Config2 config) {
        this.source = source;
        this.target = target;
        this.config = config;
        this.startTimes = new TreeMap<>();
        this.handler = MainHandlerFactory.createHandler(this);
        this.queue = new ProgrammeQueue(1);
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Once released, every message is consumed with no effect. A what value other than 1
        // returns false so the message is left for other handling.
        if (this.released) {
            return true;
        }
        if (msg.what != 1) {
            return false;
        }
        ProgrammeEntry programmeEntry = (ProgrammeEntry) msg.obj;
        long startTime = programmeEntry.startTime;
        TreeMap treeMap = this.startTimes;
        long key = programmeEntry.key;
        Long existing = (Long) treeMap.get(key);
        // Keep the earliest start time seen for each key.
        if (existing == null) {
            treeMap.put(key, startTime);
        } else if (existing > startTime) {
            treeMap.put(key, startTime);
        }
        return true;
    }
}

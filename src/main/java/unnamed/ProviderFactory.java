/*
 * Serves many parameterless suppliers from one class, with the kind chosen at construction
 * deciding what get returns. Results include clock readings, the SDK level, Bd0.o results over
 * values() arrays, lazily held values, fixed constants and null. Several kinds only read a static
 * field before returning a constant. Kind 10 fails every time it is called.
 */
package unnamed;

import android.os.Build;
import android.os.SystemClock;

import j$.time.Clock;
import j$.time.ZoneId;

public final class ProviderFactory implements U20, Function0 {

    /**
     * Values 0 to 28 have cases. Any other value falls to the default, which returns the current
     * wall-clock time like kinds 7, 18 and 28.
     */
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    // The unused field reads below make sure the holder classes are initialized.
    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                float value = MovieActionButtons.value;
                return Unit.INSTANCE;
            }
            case 1:
                // elapsedRealtime counts milliseconds since boot, including deep sleep, and is
                // unaffected by wall-clock changes. Kind 11 builds the same value.
                return new BootTimestamp(SystemClock.elapsedRealtime(), null);
            case 2:
                // Autoboxed to Integer, and kind 17 returns the same.
                return Build.VERSION.SDK_INT;
            case 3:
                return Bd0.o("com.dordavan.core.domain.model.AudioBadge", AudioBadge.values());
            case 4:
                return new IntHolder(UiHelpers2.intToHighBits(1308617531));
            case 5: {
                LoadingStateFactory factory = FirstLoadingStateHolder.factory;
                // Kinds 5, 9 and 22 always yield null, so their callers must accept a null result.
                return null;
            }
            case 6:
                return Bd0.o("com.dordavan.core.domain.model.CacheStatus", CacheStatus.values());
            case 7:
                return Long.valueOf(System.currentTimeMillis());
            case 8:
                return Bd0.o("com.dordavan.core.domain.model.Codec", VideoCodec.values());
            case 9: {
                LoadingStateFactory factory = SecondLoadingStateHolder.factory;
                return null;
            }
            case 10:
                Logger.warn("Unexpected call to default provider");
                // The warning is logged before the throw, so the call is recorded even where a
                // caller catches the exception.
                throw new IllegalState(0);
            case 11:
                return new BootTimestamp(SystemClock.elapsedRealtime(), null);
            case 12:
                return Unit.INSTANCE;
            case 13:
                // A new Clock in the system default zone, looked up each time this kind is called.
                return Clock.system(ZoneId.systemDefault());
            case 14:
                return Boolean.TRUE;
            case 15: {
                float value = FeatureFlags.value;
                return Boolean.TRUE;
            }
            case 16:
                // LazyHolder's lazyValue decides when this value is created. Kind 20 works the
                // same way with SessionHolder.
                return LazyHolder.lazyValue.getValue();
            case 17:
                return Build.VERSION.SDK_INT;
            case 18:
                return Long.valueOf(System.currentTimeMillis());
            case 19:
                return Bd0.o("com.dordavan.core.domain.model.HdrFlag", HdrFlag.values());
            case 20:
                return SessionHolder.lazyValue.getValue();
            case 21: {
                FlowSource source = FlowSourceHolder.source;
                return dJ.a;
            }
            case 22: {
                LoadingStateFactory factory = ThirdLoadingStateHolder.factory;
                return null;
            }
            case 23:
                return of0.b;
            case 24:
                return ff0.b;
            case 25:
                return cf0.b;
            case 26:
                return jf0.b;
            case 27:
                return ze0.b;
            case 28:
                return Long.valueOf(System.currentTimeMillis());
            default:
                return Long.valueOf(System.currentTimeMillis());
        }
    }
}

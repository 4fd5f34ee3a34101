/*
 * Bundles many small one-argument mappings behind V20, picking one by the kind fixed at
 * construction. The mappings cover formatting of ranges, bytes and names, sort ranks for stream
 * options, row and resume field getters, regex quoting, semantics setup, and a query for
 * activities that handle text processing. Each branch casts its argument to the type it expects,
 * so a wrong argument type throws ClassCastException. Branches that only cause side effects return
 * the shared unit value NW1.a.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dordavan.core.domain.model.StreamOption;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public final class MappingLambda implements V20 {
    public final int kind;

    public MappingLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                Range range = (Range) object;
                // Builds the text "[" + start + ", " and lets StringUtils.closeWith add the end
                // and a closing parenthesis; start 3 and end 7 give a builder holding "[3, "
                // before that call.
                return StringUtils.closeWith(new StringBuilder("[").append(range.start).append(", "), range.end, ')');
            }
            case 1: {
                FactoryHolder holder = (FactoryHolder) object;
                Factory factory = holder.factory;
                // A holder with a null factory is skipped; when a factory exists, the value it
                // creates is discarded.
                if (factory != null) {
                    factory.create();
                }
                return NW1.a;
            }
            case 2: {
                JsonConfig config = (JsonConfig) object;
                Cd0.A(config, "$this$Json");
                config.c = true;
                config.a = true;
                return NW1.a;
            }
            case 3: {
                StateMap map = (StateMap) object;
                int flag = CompositionFlags.flag;
                LoadingStateFactory stateFactory = AndroidCompositionLocals_androidKt.b;
                StateMapNode node = (StateMapNode) map;
                Context context = (Context) rV1.p0(node, stateFactory);
                eL density = (eL) rV1.p0(node, LocalErrors.KEY);
                cN0 overscrollConfiguration = (cN0) rV1.p0(node, ServiceRegistry.registry);
                // Looks up context, density and the overscroll configuration from the state map
                // node. Without an overscroll configuration the result is null; otherwise D9 is
                // built from the context, the density and the configuration's fields a and b.
                return overscrollConfiguration == null ? null : new D9(context, density, overscrollConfiguration.a, overscrollConfiguration.b);
            }
            case 4: {
                Byte b = (Byte) object;
                // Renders one byte as two lowercase hex digits. A negative Byte is formatted as
                // unsigned, so -1 gives "ff" and 10 gives "0a".
                return String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
            }
            case 5: {
                Item it1 = (Item) object;
                Cd0.A(it1, "it");
                // The item is only checked; every call returns a new KeyResolver built with true.
                return new KeyResolver(true);
            }
            case 6: {
                StreamOption such1 = (StreamOption) object;
                Cd0.A(such1, "it");
                // Kinds 6 to 9 return true for every stream option they receive.
                return Boolean.TRUE;
            }
            case 7: {
                StreamOption such2 = (StreamOption) object;
                Cd0.A(such2, "it");
                return Boolean.TRUE;
            }
            case 8: {
                StreamOption such3 = (StreamOption) object;
                Cd0.A(such3, "it");
                return Boolean.TRUE;
            }
            case 9: {
                StreamOption such4 = (StreamOption) object;
                Cd0.A(such4, "it");
                return Boolean.TRUE;
            }
            case 10: {
                S10 style = (S10) object;
                // Wraps the first part in single quotes and appends the second after a space; a()
                // "Bold" and b() 2 give 'Bold' 2.
                return "'" + style.a() + "' " + style.b();
            }
            case 11: {
                // Sort rank by quality; a missing quality sorts last.
                StreamOption s1 = (StreamOption) object;
                PlaybackViewModel.Companion companion1 = PlaybackViewModel.Companion;
                Cd0.A(s1, "stream");
                Quality quality = s1.quality;
                int rank;
                // EnumMappings.qualityIndex values 1 to 5 map to ranks 0 to 4, so index 3 gives
                // rank 2. A null quality and index 6 both give rank 5. Any other index throws
                // IllegalState.
                switch (quality == null ? -1 : EnumMappings.qualityIndex[quality.ordinal()]) {
                    case -1:
                    case 6:
                        rank = 5;
                        break;
                    case 1:
                        rank = 0;
                        break;
                    case 2:
                        rank = 1;
                        break;
                    case 3:
                        rank = 2;
                        break;
                    case 4:
                        rank = 3;
                        break;
                    case 5:
                        rank = 4;
                        break;
                    default:
                        throw new IllegalState(0);
                }

                return rank;
            }
            case 12: {
                StreamOption s2 = (StreamOption) object;
                PlaybackViewModel.Companion companion2 = PlaybackViewModel.Companion;
                Cd0.A(s2, "stream");
                int rank;
                // Ordinal 1 ranks 0 and ordinal 0 ranks 1, so the second cache status sorts ahead
                // of the first; ordinal 2 ranks 2, and any further constant throws IllegalState.
                switch (s2.cacheStatus.ordinal()) {
                    case 0:
                        rank = 1;
                        break;
                    case 1:
                        rank = 0;
                        break;
                    case 2:
                        rank = 2;
                        break;
                    default:
                        throw new IllegalState(0);
                }

                return rank;
            }
            case 13: {
                // Larger streams sort first; an unknown size counts as zero.
                StreamOption s = (StreamOption) object;
                PlaybackViewModel.Companion companion = PlaybackViewModel.Companion;
                Cd0.A(s, "stream");
                Long size = s.sizeBytes;
                // Negation turns ascending order into largest first; sizes 500 and 2000 become
                // -500 and -2000, so 2000 sorts ahead. The result is a boxed Long.
                return size == null ? 0L : -size.longValue();
            }
            case 14:
                // Builds a placeholder key from the integer index, so each skeleton slot gets its
                // own key.
                return StringUtils.concat("poster-skeleton-", (Integer) object);
            case 15: {
                // Text-processing activities: this app's own, or exported ones it is allowed to start.
                Context context = (Context) object;
                PackageManager pm = context.getPackageManager();
                Intent action = new Intent().setAction("android.intent.action.PROCESS_TEXT");
                action = action.setType("text/plain");
                List<ResolveInfo> list = pm.queryIntentActivities(action, 0);
                // The result is pre-sized to the number of matches, which is the most it can hold.
                ArrayList result = new ArrayList(list.size());
                int size = list.size();

                for (int index = 0; index < size; ++index) {
                    Object element = list.get(index);
                    ResolveInfo info = (ResolveInfo) element;
                    // Activities in this app's own package are kept without the exported and
                    // permission checks.
                    if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                        ActivityInfo activityInfo = info.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }

                        String permission = activityInfo.permission;
                        // A null permission means none is required. checkSelfPermission returns 0
                        // only when the permission is granted, so any other value drops the
                        // activity.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }

                    result.add(element);
                }

                return result;
            }
            case 16: {
                SemanticsScope $this$clearAndSetSemantics = (SemanticsScope) object;
                gY0 mode = gY0.d;
                Jf0[] properties = bd1.a;
                SemanticsKey key1 = SemanticsKeys.ACCESSIBILITY;
                Jf0 property = bd1.a[1];
                // Sets the ACCESSIBILITY key to gY0.d on the receiver.
                $this$clearAndSetSemantics.set(key1, mode);
                return NW1.a;
            }
            case 17: {
                String q = (String) object;
                Cd0.A(q, "it");
                // Pattern.quote makes the text match literally; a.b becomes \Qa.b\E, so the dot is
                // not a wildcard. Kinds 17 to 19 behave identically.
                String quoted = Pattern.quote(q);
                Cd0.z(quoted, "quote(...)");
                return quoted;
            }
            case 18: {
                String q = (String) object;
                Cd0.A(q, "it");
                String quoted = Pattern.quote(q);
                Cd0.z(quoted, "quote(...)");
                return quoted;
            }
            case 19: {
                String q = (String) object;
                Cd0.A(q, "it");
                String quoted = Pattern.quote(q);
                Cd0.z(quoted, "quote(...)");
                return quoted;
            }
            case 20: {
                SemanticsScope $this$clearAndSetSemantics = (SemanticsScope) object;
                // Sets nothing on the receiver, so only the argument check takes effect.
                Cd0.A($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
                return NW1.a;
            }
            case 21: {
                String it = (String) object;
                Cd0.A(it, "it");
                // Appends an asterisk; Name becomes Name*.
                return it + "*";
            }
            case 22: {
                String it = (String) object;
                Cd0.A(it, "it");
                // Kinds 22, 23 and 27 return "?" whatever the text. Kind 23 also skips the
                // argument check.
                return "?";
            }
            case 23: {
                String name = (String) object;
                return "?";
            }
            case 24: {
                ChannelRow2 row = (ChannelRow2) object;
                Cd0.A(row, "it");
                // Kinds 24 to 26 each return one field of the row: title, channelId or
                // channelName.
                return row.title;
            }
            case 25: {
                ChannelRow2 row = (ChannelRow2) object;
                Cd0.A(row, "it");
                return row.channelId;
            }
            case 26: {
                ChannelRow2 row = (ChannelRow2) object;
                Cd0.A(row, "it");
                return row.channelName;
            }
            case 27: {
                String it = (String) object;
                Cd0.A(it, "it");
                return "?";
            }
            case 28: {
                ResumePositionEntity resume = (ResumePositionEntity) object;
                Cd0.A(resume, "it");
                // Returns true for resume entries not marked completed.
                return !resume.completed;
            }
            default: {
                ResumePositionEntity entity = (ResumePositionEntity) object;
                Cd0.A(entity, "it");
                // Every kind above 28 returns the resume entry's seriesKey.
                return entity.seriesKey;
            }
        }
    }

    // Creates the kind-10 formatter; the argument is not kept.
    public MappingLambda(SettingsOwner owner) {
        this.kind = 10;
    }
}

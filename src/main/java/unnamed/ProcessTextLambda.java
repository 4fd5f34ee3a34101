/*
 * A five-argument lambda whose behavior is chosen by mode. Modes 0 and 1 run the same composable
 * step: they fill in change flags for a content item, a menu position and a launch callback, then
 * either render or skip the group. Any other mode launches the resolved activity with the selected
 * text through a PROCESS_TEXT intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

public final class ProcessTextLambda implements Function5 {
    public final int mode;

    public ProcessTextLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        switch (this.mode) {
            case 0: {
                ContentItem eBlock = (ContentItem) p1;
                ContextMenuPosition eCtx = (ContextMenuPosition) p2;
                Clock2 eLaunch = (Clock2) p3;
                Composer eComposer = (Composer) p4;
                int changed = ((Integer) p5).intValue();
                int i;
                // Each argument owns a 3-bit slot in changed, the first at bits 1 to 3. When the
                // caller left a slot's two low bits clear, the composer is asked, through changed
                // or changedInstance depending on the slot's top bit, and the slot gets 4 for
                // changed or 2 for unchanged.
                if ((changed & 6) == 0) {
                    i = (((changed & 8) == 0 ? eComposer.changed(eBlock) : eComposer.changedInstance(eBlock)) ? 4 : 2) | changed;
                } else {
                    i = changed;
                }
                if ((changed & 48) == 0) {
                    i |= ((changed & 64) == 0 ? eComposer.changed(eCtx) : eComposer.changedInstance(eCtx)) ? 32 : 16;
                }
                if ((changed & 384) == 0) {
                    i |= eComposer.changedInstance(eLaunch) ? 256 : 128;
                }
                // 1171 selects bits 0, 1, 4, 7 and 10, and the second argument is false only when
                // bits 1, 4, 7 and 10 are set and bit 0 is clear. With changed 0 and all three
                // arguments unchanged, i is 146, which differs from 1170, so the argument is true.
                if (eComposer.shouldExecute(i & 1, (i & 1171) != 1170)) {
                    // Masking with 1022 keeps bits 1 to 9, the three argument slots, and drops bit
                    // 0.
                    ContentRenderer.render(eBlock, eCtx, eLaunch, eComposer, i & 1022);
                } else {
                    eComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ContentItem oBlock = (ContentItem) p1;
                ContextMenuPosition oCtx = (ContextMenuPosition) p2;
                Clock2 oLaunch = (Clock2) p3;
                Composer oComposer = (Composer) p4;
                int changed = ((Integer) p5).intValue();
                int i;
                if ((changed & 6) == 0) {
                    i = (((changed & 8) == 0 ? oComposer.changed(oBlock) : oComposer.changedInstance(oBlock)) ? 4 : 2) | changed;
                } else {
                    i = changed;
                }
                if ((changed & 48) == 0) {
                    i |= ((changed & 64) == 0 ? oComposer.changed(oCtx) : oComposer.changedInstance(oCtx)) ? 32 : 16;
                }
                if ((changed & 384) == 0) {
                    i |= oComposer.changedInstance(oLaunch) ? 256 : 128;
                }
                if (oComposer.shouldExecute(i & 1, (i & 1171) != 1170)) {
                    ContentRenderer.render(oBlock, oCtx, oLaunch, oComposer, i & 1022);
                } else {
                    oComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context) p1;
                ResolveInfo ri = (ResolveInfo) p2;
                boolean readOnlyFlag = ((Boolean) p3).booleanValue();
                CharSequence charSequence = (CharSequence) p4;
                long packedValue = ((Sentinels) p5).packed;
                // The start and end are read from the packed long through Sentinels, and only that
                // slice of the text is sent.
                String text = charSequence.subSequence(Sentinels.getStart(packedValue), Sentinels.getEnd(packedValue)).toString();
                Intent readOnly = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnlyFlag);
                ActivityInfo activityInfo = ri.activityInfo;
                // setClassName makes the intent explicit, so it is addressed to the activity
                // described by ri rather than to any matching handler.
                Intent component = readOnly.setClassName(activityInfo.packageName, activityInfo.name);
                Intent intent = component.putExtra("android.intent.extra.PROCESS_TEXT", text);
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
    }
}

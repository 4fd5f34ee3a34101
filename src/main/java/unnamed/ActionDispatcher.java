/*
 * Turns one directional input into a call on a LiveChannelViewModel. invoke returns false without
 * acting when enabled is true; otherwise it dispatches on mode, then on the ordinal of direction,
 * and returns true. Modes 0 and 1 form a mirrored pair that move by -1 and +1 through the guide or
 * channel list. Mode 2 and any other mode form a second pair that step the guide back or forward
 * in time. All state lives in controller; this object only reads its four final fields, which the
 * constructor sets once.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public final class ActionDispatcher implements Clock2 {
    @Override
    public final Object invoke() {
        // Only 0, 1 and 2 have their own case, so any other mode value, negative or larger, takes
        // the default branch.
        switch (mode) {
            case 0: // '\0'
                // When enabled is true the event is left unhandled: false is returned and
                // controller is not touched. The same check opens every mode.
                if (enabled) {
                    return Boolean.valueOf(false);
                } else {
                    // In this mode ordinals 0, 6 and anything above 8 fall to the default, which
                    // steps the channel by 1 with the flag false.
                    switch (direction.ordinal()) {
                        case 1: // '\001'
                            controller.updateState(new LambdaDispatcher3(28));
                            break;

                        case 2: // '\002'
                            // Acts only when the current UI state is a GuideContent; any other
                            // state, or null, leaves the flow untouched. The new value comes from
                            // withShiftedIndex with delta -1 and is written back to the same flow
                            // it was read from.
                            LiveChannelViewModel liveplaybackviewmodel = controller;
                            MutableStateFlow mutablestateflow = liveplaybackviewmodel.uiStateFlow;
                            Object obj = mutablestateflow.getValue();
                            Object obj1;
                            if (obj instanceof GuideContent) {
                                obj1 = (GuideContent)obj;
                            } else {
                                obj1 = null;
                            }
                            obj = ((GuideContent) (obj1));
                            if (obj == null) {
                                break;
                            }
                            obj1 = liveplaybackviewmodel.withShiftedIndex(((GuideContent) (obj1)), -1, true);
                            mutablestateflow.setState(null, obj1);
                            break;

                        case 3: // '\003'
                            controller.updateState(new ControllerMapper(controller, -1));
                            break;

                        case 4: // '\004'
                            controller.stepChannel(1, true);
                            break;

                        case 5: // '\005'
                            controller.updateState(new ControllerMapper(-1, controller));
                            break;

                        // Ordinals 7 and 8 share one seek by -1.
                        case 7: // '\007'
                        case 8: // '\b'
                            controller.onSeek(-1);
                            break;

                        default:
                            controller.stepChannel(1, false);
                            break;
                    }
                    return Boolean.valueOf(true);
                }

            case 1: // '\001'
                if (enabled) {
                    return Boolean.valueOf(false);
                } else {
                    // Same table as mode 0 with each delta's sign flipped, so -1 becomes 1 and 1
                    // becomes -1. Only ordinal 1 builds a different mapper, MappingFunction(5).
                    switch (direction.ordinal()) {
                        case 1: // '\001'
                            controller.updateState(new MappingFunction(5));
                            break;

                        case 2: // '\002'
                            LiveChannelViewModel liveplaybackviewmodel1 = controller;
                            MutableStateFlow mutablestateflow1 = liveplaybackviewmodel1.uiStateFlow;
                            Object obj2 = mutablestateflow1.getValue();
                            Object obj3;
                            if (obj2 instanceof GuideContent) {
                                obj3 = (GuideContent)obj2;
                            } else {
                                obj3 = null;
                            }
                            obj2 = ((GuideContent) (obj3));
                            if (obj2 == null) {
                                break;
                            }
                            obj3 = liveplaybackviewmodel1.withShiftedIndex(((GuideContent) (obj3)), 1, true);
                            mutablestateflow1.setState(null, obj3);
                            break;

                        case 3: // '\003'
                            controller.updateState(new ControllerMapper(controller, 1));
                            break;

                        case 4: // '\004'
                            controller.stepChannel(-1, true);
                            break;

                        case 5: // '\005'
                            controller.updateState(new ControllerMapper(1, controller));
                            break;

                        case 7: // '\007'
                        case 8: // '\b'
                            controller.onSeek(1);
                            break;

                        default:
                            controller.stepChannel(-1, false);
                            break;
                    }
                    return Boolean.valueOf(true);
                }

            case 2: // '\002'
                if (enabled) {
                    return Boolean.valueOf(false);
                } else {
                    // Here ordinal 7 does nothing and ordinal 8 resets to live; the last mode
                    // swaps the roles of these two ordinals.
                    switch (direction.ordinal()) {
                        case 1: // '\001'
                            controller.updateState(new DeltaMapper(-1, 2));
                            break;

                        case 2: // '\002'
                            controller.goLive();
                            break;

                        case 3: // '\003'
                            controller.showOsd();
                            break;

                        case 4: // '\004'
                            controller.showOverlay();
                            break;

                        // Steps back one programme on the current channel, or shifts the guide
                        // window earlier when there is no earlier programme worth selecting.
                        case 5: // '\005'
                        {
                            GuideContent guidecontent = controller.currentState();
                            if (guidecontent == null)
                            {
                                break;
                            }
                            ItemSpan itemspan = guidecontent.guide;
                            if (itemspan == null)
                            {
                                break;
                            }
                            Object obj4 = guidecontent.channels;
                            // The channel key is the entry at channelOrder in channels, or null
                            // when that index is out of range. With no key, or no programmes
                            // mapped for it, an empty list is used, so both scans below find
                            // nothing.
                            Object obj5 = CollectionUtils.getOrNull(itemspan.channelOrder, ((List) (obj4)));
                            CatalogKey catalogkey = (CatalogKey)obj5;
                            if (catalogkey == null)
                            {
                                obj4 = null;
                            } else
                            {
                                obj5 = itemspan.programmesByChannel;
                                obj4 = ItemHelpers.keyFor(catalogkey);
                                obj4 = (List)((Map) (obj5)).get(obj4);
                            }
                            if (obj4 == null)
                            {
                                obj4 = EmptyList.INSTANCE;
                            }
                            // Window width (end minus start), kept so the shifted window stays the
                            // same length.
                            long l = itemspan.end;
                            long l1 = itemspan.start;
                            l -= l1;
                            Iterator iterator = ((List) (obj4)).iterator();
                            long l2;
                            // Finds the first programme that contains position, start inclusive
                            // and stop exclusive. The anchor l2 becomes that programme's start, or
                            // stays at position when no programme contains it.
                            do
                            {
                                l2 = itemspan.position;
                                if (!iterator.hasNext())
                                {
                                    obj5 = null;
                                    break;
                                }
                                obj5 = iterator.next();
                                EpgProgramme epgprogramme = (EpgProgramme)obj5;
                                if (l2 >= epgprogramme.start && l2 < epgprogramme.stop)
                                {
                                    break;
                                }
                            } while (true);
                            EpgProgramme epgprogramme1 = (EpgProgramme)obj5;
                            if (epgprogramme1 != null)
                            {
                                l2 = epgprogramme1.start;
                            }
                            // Scans backward from the end for the last programme, in list order,
                            // whose start is before the anchor. This is the preceding programme
                            // only if the list is sorted by start.
                            ListIterator listiterator = ((List) (obj4)).listIterator(((List) (obj4)).size());
                            Object obj6;
                            do
                            {
                                if (!listiterator.hasPrevious())
                                {
                                    obj6 = null;
                                    break;
                                }
                                obj6 = listiterator.previous();
                            } while (((EpgProgramme)obj6).start >= l2);
                            EpgProgramme epgprogramme2 = (EpgProgramme)obj6;
                            long l3 = guidecontent.nowMillis;
                            // A previous programme that still ends after nowMillis is selected
                            // through ClearCatchupMapper with argument 1. One that ended at or
                            // before now, or no programme at all, leads to the window shift
                            // instead.
                            if (epgprogramme2 != null && epgprogramme2.stop > l3)
                            {
                                controller.updateState(new ClearCatchupMapper(epgprogramme2, 1));
                            } else
                            {
                                // start of the current half-hour slot
                                long l4 = l3 - l3 % 1800000L;
                                // The window moves back only while its start is after the current
                                // half-hour slot; once it starts at or before that slot, nothing
                                // happens.
                                if (l1 > l4)
                                {
                                    // The new start is 90 minutes (5400000 ms) earlier but never
                                    // before the slot start. For example, now 10:47 gives slot
                                    // 10:30, so a 12:00 to 15:00 window becomes 10:30 to 13:30,
                                    // while a 14:00 start moves to 12:30. The focus time is the
                                    // previous programme's start clamped into the new window, or
                                    // the window start when there is none.
                                    long l5 = RangeUtils.coerceAtLeast(l1 - 5400000L, l4);
                                    long l6 = l5 + l;
                                    long l7 = RangeUtils.coerceIn(epgprogramme2 == null ? l5 : epgprogramme2.start, l5, l6);
                                    controller.updateState(new GuideWindowMapper(l7, l5, l6));
                                    // Requests guide data for the new window after the state
                                    // update.
                                    controller.loadForRange(l5, l6);
                                }
                            }
                            break;
                        }

                        case 6: // '\006'
                            controller.resumeLive();
                            break;

                        case 7: // '\007'
                            break;

                        case 8: // '\b'
                            controller.goLiveReset();
                            break;

                        default:
                            controller.performDefaultAction();
                            break;
                    }
                    return Boolean.valueOf(true);
                }

            default:
                if (enabled) {
                    return Boolean.valueOf(false);
                } else {
                    // Unlike mode 2 there is no default branch, so ordinals 0, 3, 4, 8 and above
                    // do nothing but still return true. Ordinal 7 resets to live here.
                    switch (direction.ordinal()) {
                        case 1: // '\001'
                            controller.updateState(new DeltaMapper(1, 2));
                            break;

                        case 2: // '\002'
                            controller.goLive();
                            break;

                        case 7: // '\007'
                            controller.goLiveReset();
                            break;

                        case 6: // '\006'
                            controller.resumeLive();
                            break;

                        // Forward counterpart of ordinal 5 in mode 2: steps to the next programme,
                        // or shifts the guide window later.
                        case 5: // '\005'
                        {
                            GuideContent guidecontent1 = controller.currentState();
                            if (guidecontent1 == null)
                            {
                                break;
                            }
                            ItemSpan itemspan1 = guidecontent1.guide;
                            if (itemspan1 == null)
                            {
                                break;
                            }
                            Object obj8 = guidecontent1.channels;
                            Object obj9 = CollectionUtils.getOrNull(itemspan1.channelOrder, ((List) (obj8)));
                            CatalogKey catalogkey1 = (CatalogKey)obj9;
                            if (catalogkey1 == null)
                            {
                                obj8 = null;
                            } else
                            {
                                obj9 = itemspan1.programmesByChannel;
                                obj8 = ItemHelpers.keyFor(catalogkey1);
                                obj8 = (List)((Map) (obj9)).get(obj8);
                            }
                            if (obj8 == null)
                            {
                                obj8 = EmptyList.INSTANCE;
                            }
                            long l5 = itemspan1.end;
                            long l6 = itemspan1.start;
                            long l7 = l5 - l6;
                            Iterator iterator1 = ((Iterable) (obj8)).iterator();
                            // Finds the first programme in list order whose start is after
                            // position.
                            do
                            {
                                if (!iterator1.hasNext())
                                {
                                    obj9 = null;
                                    break;
                                }
                                obj9 = iterator1.next();
                            } while (((EpgProgramme)obj9).start <= itemspan1.position);
                            EpgProgramme epgprogramme = (EpgProgramme)obj9;
                            // The next programme is selected with ClearCatchupMapper argument 0
                            // only if it starts before the window end.
                            if (epgprogramme != null && epgprogramme.start < l5)
                            {
                                controller.updateState(new ClearCatchupMapper(epgprogramme, 0));
                            } else
                            {
                                // Otherwise the window moves 90 minutes later with the same width;
                                // for example, 12:00 to 15:00 becomes 13:30 to 16:30. The focus is
                                // the next programme's start raised to at least the new window
                                // start; only a lower bound is applied here.
                                long l8 = l6 + 5400000L;
                                long l9 = l7 + l8;
                                long l10 = RangeUtils.coerceAtLeast(epgprogramme == null ? l8 : epgprogramme.start, l8);
                                controller.updateState(new GuideWindowMapper(l10, l8, l9));
                                controller.loadForRange(l8, l9);
                            }
                            break;
                        }
                    }
                    return Boolean.valueOf(true);
                }
        }
    }

    /**
     * Selects the top-level branch of invoke.
     */
    public final int mode;
    /**
     * When true, invoke declines every input by returning false.
     */
    public final boolean enabled;
    /**
     * Only its ordinal is read, as the key of the second-level switch.
     */
    public final SourceKindSet direction;
    public final LiveChannelViewModel controller;

    /**
     * Parameter order differs from field order: the flag is enabled, the set is direction, then
     * controller, with mode last.
     */
    public ActionDispatcher(boolean flag, SourceKindSet sourcekindset, LiveChannelViewModel liveplaybackviewmodel, int i) {
        mode = i;
        enabled = flag;
        direction = sourcekindset;
        controller = liveplaybackviewmodel;
    }
}

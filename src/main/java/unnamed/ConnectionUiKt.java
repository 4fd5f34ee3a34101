/*
 * Builds a connector's connection screen and its parts through an Xy composer. ConnectionScreen
 * turns a ConnectionViewModel's state and events into capability rows, an action list, focus
 * requesters and remembered flags, and hands them all to one MH1 content block. ConnectionSettings
 * stacks ConnectionStatus, one button per action and ImportRow entries. ChannelRows, RowItem and
 * DeviceList draw selectable lists, and ProgressTrack backs both progress bars. Every drawing
 * method opens with a fixed number, builds a dirty word from its changed words, may skip its body,
 * and ends by storing its arguments in a restart object. The static row helpers at the end decide
 * content, pinning, visibility and focus moves.
 */
package unnamed;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class ConnectionUiKt {
    /**
     * Cell used only in ConnectionSettings' device-data section, where it is always paired with a
     * CountResult built from state.importedData.count. It is never matched against a connector
     * candidate, so it never takes the idle, done or progress paths of the per-stat loop.
     */
    public static final ConnectorStatCell importedEntry = new ConnectorStatCell(48, "imported_on_device", "watched imported", "", null, false);
    /**
     * Passed to ah1.l for the value text in ImportRow's compact branch. A count, a blank value or
     * the word Off all get the same 64 argument, whatever the length of the number.
     */
    public static final float itemSize = 64;

    /**
     * Draws a fixed-height box of rows whose row height comes from two text styles. It shows an up
     * arrow when listState.a() is true and a down arrow when listState.c() is true. All row
     * drawing, keys and callbacks go to one uH1 content block, which receives the sizes after
     * density.v, the remembered scope and scrollJob, and every callback parameter. This method
     * itself only sizes the box and draws the two arrows.
     */
    public static final void DeviceList(ArrayList rows, tj0 listState, V20 onRowFocused, List focusRequesters,
            U20 onExit, V20 onRowClick, U20 onMoveUp, U20 onMoveDown, boolean enabled, V20 onRowKey, Xy composer,
            int changed) {
        composer.d0(1469484651);
        int dirty;
        // Each parameter owns a three-bit slot of the changed word: slot i covers bits 3i+1 to
        // 3i+3, so rows is tested with mask 6, listState with 0x30, onRowFocused with 0x180, and
        // so on. When the caller left a slot's two low bits at zero, the composer check fills it
        // with 4 << 3i or 2 << 3i. Any bits the caller did supply are kept as they are. Example: a
        // zero changed word and a true check for rows give dirty 4.
        if ((changed & 6) == 0) {
            dirty = (composer.h(rows) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(listState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onRowFocused) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(focusRequesters) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onExit) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onRowClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onMoveUp) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(onMoveDown) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.g(enabled) ? 67108864 : 33554432;
        }
        // The mask keeps bit 0 and the 2-valued bit of each of the ten slots; 306783378 is
        // 0x12492492. The body is therefore skipped only when bit 0 is clear, every slot carries
        // its 2 bit, and composer.E() is true. onRowKey's slot is tested inline and is never
        // stored in dirty.
        if ((((0x30000000 & changed) == 0 ? dirty | (composer.h(onRowKey) ? 536870912 : 268435456) : dirty)
                & 0x12492493) == 306783378 && composer.E()) {
            composer.V();
        } else {
            Qk empty = Py.a;
            eL density = (eL) composer.j(Kz.h);
            // This is the remembered-value pattern used throughout this file. The object read by
            // composer.P() is used as is unless it is the Py.a sentinel. In that case a new object
            // (here aI.K(composer)) is created and written with m0, so it is built once and then
            // read back on later passes.
            Object scopeSlot = composer.P();
            if (scopeSlot == empty) {
                scopeSlot = aI.K(composer);
                composer.m0(scopeSlot);
            }
            tE scope = (tE) scopeSlot;
            composer.b0(452010892);
            yo1 typography = KV1.a;
            // Row height is the two style sizes after density.E plus 2, compared as PN values with
            // 24 so the larger is kept, then 8 above and 8 below. Example: sizes converting to 22
            // and 16 give 40, which beats 24, so rowHeight is 56. Sizes giving 12 and 8 total 22,
            // so 24 is kept and rowHeight is 40.
            float titleHeight = density.E(((IV1) composer.j(typography)).h.b.c);
            float two = 2;
            float textHeight = density.E(((IV1) composer.j(typography)).m.b.c) + (titleHeight + two);
            PN measuredHeight = new PN(textHeight);
            PN minHeight = new PN(24);
            PN contentHeight = measuredHeight.compareTo(minHeight) < 0 ? minHeight : measuredHeight;
            float spacing = 8;
            float rowHeight = spacing * two + contentHeight.l;
            composer.p(false);
            // visibleRowCount is Ci0.n of rows.size() with 1 and 3. The check that follows turns
            // any non-positive result into an IllegalArgumentException whose message carries the
            // value.
            int visibleRowCount = Ci0.n(rows.size(), 1, 3);
            if (visibleRowCount <= 0) {
                String message = ew.m("visibleRowCount must be positive, was ", visibleRowCount);
                throw new IllegalArgumentException(message.toString());
            }
            // The viewport holds visibleRowCount rows with 8 between neighbours, and listHeight
            // adds 8 at the top and the bottom. Example: 3 rows of 56 give 2·8 + 3·56 = 184 and a
            // listHeight of 200. A single row of 40 gives 40 and 56.
            float viewportHeight = (visibleRowCount - 1) * 8.0F + visibleRowCount * rowHeight;
            float listHeight = two * 8.0F + viewportHeight;
            // listHeight goes straight into the size modifier. Only these three values are passed
            // through density.v, and only that converted form reaches uH1.
            float rowHeightPx = density.v(rowHeight);
            float spacingPx = density.v(spacing);
            float viewportPx = density.v(viewportHeight);
            composer.b0(1287872062);
            // scrollJob is created as gi0.S(null) the first time the sentinel is read and is then
            // kept across passes. ScrollToItem shows how such a holder is driven: it reads the
            // previous job, calls h(null) on it, and stores the new one.
            Object jobSlot = composer.P();
            if (jobSlot == empty) {
                jobSlot = gi0.S(null);
                composer.m0(jobSlot);
            }
            OG0 scrollJob = (OG0) jobSlot;
            composer.p(false);
            VE0 modifier = VE0.b;
            // The box is full width and listHeight tall, with a Q81.b(16) shape applied through
            // Km.o and then the AnimationSpecs2.b background applied through v42.o.
            YE0 sized = ah1.d(ah1.c(modifier, 1.0F), listHeight);
            float sixteen = 16;
            YE0 background = v42.o(Km.o(sized, Q81.b(sixteen)), AnimationSpecs2.b, Bd0.o);
            oA0 boxPolicy = dj.d(je.o, false);
            // Folds the 64-bit composer.T into an int by XOR-ing its high half into its low half:
            // 0x0000000500000003 gives 5 ^ 3 = 6. The same fold comes before every box, row and
            // column in this file. It is followed by f0, then k or p0 chosen by composer.S, then
            // the five bj0 setters in this fixed order.
            long keyHash = composer.T;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            JQ0 locals = composer.l();
            YE0 materialized = Rf0.O(composer, background);
            My.b.getClass();
            Jz factory = Ly.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            bj0.x(composer, Ly.e, boxPolicy);
            bj0.x(composer, Ly.d, locals);
            bj0.s(composer, compositeKey, Ly.f);
            bj0.u(composer, Ly.g);
            bj0.x(composer, Ly.c, materialized);
            oj boxScope = oj.a;
            // The content block runs with Hj.a set to gJ0.c. uH1 is the only place that receives
            // onExit, onMoveUp, onMoveDown, onRowFocused, onRowClick, onRowKey, rows,
            // focusRequesters and enabled. Any change to how rows react must therefore be made
            // inside uH1.
            g01.H(Hj.a.a(gJ0.c),
                    LB.Z(-1172869787, new uH1(rowHeightPx, spacingPx, viewportPx, scope, onExit, onMoveUp, onMoveDown,
                            onRowFocused, onRowClick, onRowKey, listState, scrollJob, rows, focusRequesters, enabled),
                            composer),
                    composer, 56);
            composer.b0(333977725);
            // The up-arrow vector is built only while the static aI.K is null, and is then stored
            // there. Every later call, from any screen, reuses that stored vector. Its path points
            // are fixed literals on a 24-unit viewport, and the capacity of 32 only sizes the node
            // list.
            if (listState.a()) {
                ka0 arrowUp = aI.K;
                if (arrowUp == null) {
                    ja0 builder = new ja0("Filled.KeyboardArrowUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = JZ1.a;
                    li1 fill = new li1(Wv.b);
                    ArrayList nodes = new ArrayList<>(32);
                    nodes.add(new QP0(7.41F, 15.41F));
                    nodes.add(new PP0(12.0F, 10.83F));
                    nodes.add(new XP0(4.59F, 4.58F));
                    nodes.add(new PP0(18.0F, 14.0F));
                    nodes.add(new XP0(-6.0F, -6.0F));
                    nodes.add(new XP0(-6.0F, 6.0F));
                    nodes.add(MP0.c);
                    ja0.a(builder, nodes, 0, fill);
                    arrowUp = builder.b();
                    aI.K = arrowUp;
                }
                long tint = AnimationSpecs2.l;
                // The up arrow gets spacing as its second padding value, and the down arrow below
                // gets it as its fourth. Both use 16 as the size argument and AnimationSpecs2.l as
                // tint. Both are placed through boxScope.a with different je alignments.
                p90.a(arrowUp, null, ah1.h(JL0.Q(boxScope.a(modifier, je.p), 0.0F, spacing, 0.0F, 0.0F, 13), sixteen),
                        tint, composer, 48, 0);
            }
            composer.p(false);
            composer.b0(333988484);
            if (listState.c()) {
                ka0 arrowDown = Si.u();
                long tint = AnimationSpecs2.l;
                p90.a(arrowDown, null, ah1.h(JL0.Q(boxScope.a(modifier, je.v), 0.0F, 0.0F, 0.0F, spacing, 7), sixteen),
                        tint, composer, 48, 0);
            }
            composer.p(false);
            composer.p(true);
        }
        // When composer.t() returns a non-null object, its d field receives a pH1 holding every
        // argument and the caller's original changed word, not the computed dirty word. The same
        // closing step ends every drawing method in this file.
        W01 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new pH1(rows, listState, onRowFocused, focusRequesters, onExit, onRowClick, onMoveUp,
                    onMoveDown, enabled, onRowKey, changed);
        }
    }

    /**
     * Prepares focus targets for a list of rows and hands everything to one AH1 content block.
     * firstFocus goes to the first row that has content. primaryFocus, when not null, goes to the
     * pinned row found by indexOfPinned. All other targets are new O00 objects. A job holder tied
     * to the scope, and a content color chosen by whether any row is a BoxedGroup, are passed
     * along too. note sits in its own changed1 word because the first word's ten slots are all
     * taken.
     */
    public static final void ChannelRows(List rows, ConnectionState state, tj0 listState, Map groupStates,
            Z20 onRowEvent, U20 onExit, V20 onSelect, O00 firstFocus, O00 primaryFocus, YE0 modifier, TrackerNote note,
            Xy composer, int changed, int changed1) {
        O00 primaryFocusRequester = primaryFocus;
        composer.d0(160276996);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(rows) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(listState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(groupStates) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onRowEvent) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onExit) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onSelect) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.f(firstFocus) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.f(primaryFocus) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.f(modifier) ? 536870912 : 268435456;
        }
        // note occupies slot 0 of the second word. Its part of the skip test is (dirty1 & 3) == 2,
        // meaning bit 0 is clear and the 2 bit is set.
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composer.h(note) ? 4 : 2) : changed1;
        if ((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2 || !composer.E()) {
            // Finds the first row that hasContent accepts, counting every row including status
            // rows; firstIndex becomes -1 when no row has content. Example: [TrackerStatus,
            // BoxedGroup with no candidates, Capability] gives 2, and an empty list gives -1.
            Iterator iterator = rows.iterator();
            int firstIndex = 0;
            int notFound;
            while (true) {
                boolean hasNext = iterator.hasNext();
                notFound = -1;
                if (!hasNext) {
                    firstIndex = -1;
                    break;
                }
                if (hasContent((ConnectionRow) iterator.next())) {
                    break;
                }
                firstIndex++;
            }
            // Without primaryFocus no pinned index is computed, so the requester loop below never
            // hands out a null primaryFocus.
            int pinnedIndex = primaryFocus != null ? indexOfPinned(rows) : notFound;
            // keys pairs each row key with a count: candidates.size() for a BoxedGroup and 1 for
            // any other row. Checking this list is what makes a group that gains or loses
            // candidates get new requesters. An empty group records 0 here, even though the loop
            // below still gives it one requester.
            ArrayList keys = new ArrayList<>(Pv.D0(rows, 10));
            Iterator rowIterator = rows.iterator();
            while (true) {
                boolean hasNext = rowIterator.hasNext();
                BoxedGroup group = null;
                if (!hasNext) {
                    break;
                }
                ConnectionRow row = (ConnectionRow) rowIterator.next();
                String key = row.getKey();
                if (row instanceof BoxedGroup) {
                    group = (BoxedGroup) row;
                }
                Integer count = group != null ? group.candidates.size() : 1;
                keys.add(new LO0(key, count));
            }
            composer.b0(1811660445);
            // Requesters are rebuilt when primaryFocus's slot (mask 0xe000000) holds 4, when
            // firstFocus's slot (mask 0x1c00000) holds 4, or when the checks on keys, firstIndex
            // or pinnedIndex are true. Because the operators are the non-short-circuit |, every
            // composer check runs on each pass.
            boolean requestersChanged = (dirty & 0xe000000) == 67108864
                    | (composer.f(keys) | composer.d(firstIndex) | (0x1c00000 & dirty) == 8388608
                            | composer.d(pinnedIndex));
            Object requestersSlot = composer.P();
            Qk empty = Py.a;
            if (requestersChanged || requestersSlot == empty) {
                ArrayList requesters = new ArrayList<>(Pv.D0(rows, 10));
                requestersSlot = requesters;
                Iterator groupIterator = rows.iterator();
                int rowIndex = 0;
                while (groupIterator.hasNext()) {
                    Object next = groupIterator.next();
                    int nextIndex = rowIndex + 1;
                    // rowIndex only turns negative if the counter overflows past
                    // Integer.MAX_VALUE. In that case Ov.C0() is called and throw null raises a
                    // NullPointerException.
                    if (rowIndex < 0) {
                        Ov.C0();
                        throw null;
                    }
                    ConnectionRow row = (ConnectionRow) next;
                    int size;
                    // A BoxedGroup gets one requester per candidate, and still gets one when it is
                    // empty. Every other row kind gets exactly one requester.
                    if (!(row instanceof BoxedGroup) || (size = ((BoxedGroup) row).candidates.size()) < 1) {
                        size = 1;
                    }
                    ArrayList rowRequesters = new ArrayList<>(size);
                    for (int child = 0; child < size; child++) {
                        O00 requester;
                        // Child 0 of the first content row takes firstFocus. The pinned row's
                        // child 0 takes primaryFocus only when it is a different row, because the
                        // firstIndex test comes first. Example: firstIndex 1, pinnedIndex 3 and a
                        // two-candidate group at row 3 give [[new], [firstFocus], [new],
                        // [primaryFocus, new]].
                        if (rowIndex == firstIndex && child == 0) {
                            requester = firstFocus;
                        } else if (rowIndex == pinnedIndex && child == 0 && primaryFocus != null) {
                            requester = primaryFocusRequester;
                        } else {
                            requester = new O00();
                        }
                        rowRequesters.add(requester);
                    }
                    requesters.add(rowRequesters);
                    rowIndex = nextIndex;
                }
                composer.m0(requestersSlot);
            }
            // The result is a list of per-row lists, indexed first by row and then by candidate.
            // ScrollFocus reads the structure in this same shape.
            List focusRequesters = (List) requestersSlot;
            composer.p(false);
            Object scopeSlot = composer.P();
            if (scopeSlot == empty) {
                scopeSlot = aI.K(composer);
                composer.m0(scopeSlot);
            }
            tE scope = (tE) scopeSlot;
            composer.b0(1811680906);
            boolean scopeChanged = composer.f(scope);
            Object jobsSlot = composer.P();
            // A new JobHolder is created whenever the scope check is true. ScrollFocus calls
            // h(null) on the holder's stored job before replacing it, so the holder keeps only the
            // latest job for this scope.
            if (scopeChanged || jobsSlot == empty) {
                jobsSlot = new JobHolder(scope);
                composer.m0(jobsSlot);
            }
            JobHolder jobHolder = (JobHolder) jobsSlot;
            composer.p(false);
            composer.b0(1811783040);
            Gj contentColor;
            // The labelled blocks pick gJ0.d as soon as any row is a BoxedGroup. An empty list, or
            // one with no groups, falls through to composer.j(Hj.a).
            choose: {
                search: {
                    if (!rows.isEmpty()) {
                        Iterator groupIterator = rows.iterator();
                        do {
                            if (!groupIterator.hasNext()) {
                                break search;
                            }
                        } while (!((ConnectionRow) groupIterator.next() instanceof BoxedGroup));
                        contentColor = gJ0.d;
                        break choose;
                    }
                }
                contentColor = (Gj) composer.j(Hj.a);
            }
            composer.p(false);
            // AH1 receives the rows, firstIndex and the per-row requester lists built from the
            // same rows in the same pass. Index i of focusRequesters therefore describes row i.
            g01.H(Hj.a.a(contentColor), LB.Z(-477403452, new AH1(modifier, listState, rows, state, firstIndex,
                    focusRequesters, onExit, onRowEvent, jobHolder, groupStates, note, onSelect), composer), composer, 56);
        } else {
            composer.V();
        }
        W01 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new jH1(rows, state, listState, groupStates, onRowEvent, onExit, onSelect, firstFocus,
                    primaryFocus, modifier, note, changed, changed1);
        }
    }

    /**
     * Draws one capability row: a full-width focusable row with key handling from an mQ1, a
     * weighted column with title and subtitle, and a Uh0.f indicator for checked at the end. A
     * non-null focusRequester is attached to the row. When disabled, the row gets a semantics node
     * carrying disabledReason and a TY1.v layer with 0.62. In compact mode both texts are limited
     * to one line. The defaults word's 0x100 bit means compact was not passed, and compact is then
     * set to false.
     */
    public static final void RowItem(ConnectorCapability candidate, boolean checked, boolean highlighted, O00 focusRequester,
            U20 onToggle, U20 onMoveUp, U20 onMoveDown, U20 onExit, boolean compact, boolean disabled,
            String disabledReason, Xy composer, int changed, int changed1, int defaults) {
        composer.d0(-1020312971);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(candidate) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(checked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(highlighted) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(focusRequester) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onToggle) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onMoveUp) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(onMoveDown) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(onExit) ? 8388608 : 4194304;
        }
        // When compact was not passed, its slot is set to 0x6000000 directly and the composer
        // check for it is not run.
        int compactDefault = defaults & 0x100;
        if (compactDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.g(compact) ? 67108864 : 33554432;
        }
        // disabled's slot (bits 28–30) is checked inline. disabledReason lives in slot 0 of the
        // second word, tested with mask 6 there.
        int dirtyFull = (changed & 0x30000000) == 0 ? dirty | (composer.g(disabled) ? 536870912 : 268435456) : dirty;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.f(disabledReason) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((dirtyFull & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            composer.X();
            Qk empty = Py.a;
            // If the caller's bit 0 is set and composer.B() is false, the default is not applied
            // and compact keeps the value that was passed. Otherwise a missing compact becomes
            // false.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
            } else if (compactDefault != 0) {
                compact = false;
            }
            composer.q();
            VE0 modifier = VE0.b;
            YE0 fullWidth = ah1.c(modifier, 1.0F);
            float corner = 11;
            YE0 clipped = Km.o(fullWidth, Q81.b(corner));
            // Only a non-null requester is attached, through rV1.h0. It is added after the
            // Q81.b(11) shape applied by Km.o, so the shape sits earlier in the modifier chain.
            if (focusRequester != null) {
                clipped = rV1.h0(clipped, focusRequester);
            }
            composer.b0(250190891);
            if (disabled) {
                composer.b0(250193086);
                int reasonChanged = (dirty1 & 0xe) == 4 ? 1 : 0;
                Object semanticsSlot = composer.P();
                // The I2 semantics object, built from disabledReason and 10, is rebuilt only when
                // disabledReason's slot holds 4. It is added through Rc1.a only for disabled rows.
                if (reasonChanged != 0 || semanticsSlot == empty) {
                    semanticsSlot = new I2(disabledReason, 10);
                    composer.m0(semanticsSlot);
                }
                V20 semantics = (V20) semanticsSlot;
                composer.p(false);
                clipped = Rc1.a(clipped, true, semantics);
            }
            composer.p(false);
            ci centerVertically = je.y;
            Id spacing = Kd.g(16);
            // au0.A reuses corner (11) from the shape above. r42.G then wraps the result with
            // false and 3.
            YE0 focusable = r42.G(au0.A(clipped, 1.0F, 0L, corner, false, false, composer, 22), false, 3);
            composer.b0(250217738);
            // The key handler is rebuilt when the slot of onToggle (mask 0xe000), disabled
            // (0x70000000), onMoveUp (0x70000) or onExit (0x1c00000) holds 4. onMoveDown's term is
            // different: it reruns composer.f when (dirtyFull & 0x380000) XOR 0x180000 exceeds
            // 0x100000, and otherwise counts only when its 0x180000 bits equal 0x100000.
            int keysChanged = ((dirtyFull & 0xe000) == 16384 ? 1 : 0) | ((dirtyFull & 0x70000000) == 536870912 ? 1 : 0)
                    | ((dirtyFull & 0x70000) == 131072 ? 1 : 0)
                    | ((dirtyFull & 0x380000 ^ 0x180000) > 1048576 && composer.f(onMoveDown)
                            || (dirtyFull & 0x180000) == 1048576 ? 1 : 0)
                    | ((dirtyFull & 0x1c00000) == 8388608 ? 1 : 0);
            Object keySlot = composer.P();
            if (keysChanged != 0 || keySlot == empty) {
                keySlot = new mQ1(onToggle, disabled, onMoveUp, onMoveDown, onExit);
                composer.m0(keySlot);
            }
            V20 onKey = (V20) keySlot;
            composer.p(false);
            // Order matters here. Key handling is added to the focusable modifier before the JL0.N
            // padding of 20 and 8. The TY1.v(…, 0.62F) layer is appended with h only for disabled
            // rows; other rows append the plain VE0.b.
            YE0 rowModifier = JL0.N(r42.A(focusable, onKey), 20, 8).h(disabled ? TY1.v(modifier, 0.62F) : modifier);
            b91 rowPolicy = Z81.a(spacing, centerVertically, composer, 54);
            long keyHash = composer.T;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            JQ0 locals = composer.l();
            YE0 materialized = Rf0.O(composer, rowModifier);
            My.b.getClass();
            Jz factory = Ly.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            Kb setPolicy = Ly.e;
            bj0.x(composer, setPolicy, rowPolicy);
            Kb setLocals = Ly.d;
            bj0.x(composer, setLocals, locals);
            Integer keyValue = compositeKey;
            Kb setKey = Ly.f;
            bj0.s(composer, keyValue, setKey);
            d5 setChildren = Ly.g;
            bj0.u(composer, setChildren);
            Kb setModifier = Ly.c;
            bj0.x(composer, setModifier, materialized);
            if (!(1.0F > 0.0)) {
                Qb0.a("invalid weight; must be greater than zero");
            }
            // The text column gets a vh0 built from Ci0.j(1.0F, Float.MAX_VALUE) and true. Its
            // children use a spacing of 2 and the je.A alignment.
            vh0 weight = new vh0(Ci0.j(1.0F, Float.MAX_VALUE), true);
            ow columnPolicy = nw.a(Kd.g(2), je.A, composer, 6);
            long keyHash1 = composer.T;
            int compositeKey1 = (int) (keyHash1 ^ keyHash1 >>> 32);
            JQ0 locals1 = composer.l();
            YE0 materialized1 = Rf0.O(composer, weight);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            bj0.x(composer, setPolicy, columnPolicy);
            bj0.x(composer, setLocals, locals1);
            ew.x(compositeKey1, composer, setKey, composer, setChildren);
            bj0.x(composer, setModifier, materialized1);
            String title = candidate.title;
            yo1 typography = KV1.a;
            Ww1 titleStyle = ((IV1) composer.j(typography)).h;
            // Compact rows pass a line limit of 1 and an overflow argument of 2; other rows pass
            // Integer.MAX_VALUE and 1. The title uses style h in AnimationSpecs2.k. The subtitle
            // below uses style m with U10.r in AnimationSpecs2.m.
            zw1.b(title, null, AnimationSpecs2.k, 0L, null, null, null, 0L, null, null, 0L, compact ? 2 : 1, false,
                    compact ? 1 : Integer.MAX_VALUE, 0, null, titleStyle, composer, 0, 0, 55290);
            Ww1 subtitleStyle = Ww1.a(((IV1) composer.j(typography)).m, 0L, 0L, U10.r, null, null, 0L, 0L, null, null,
                    16777211);
            long subtitleColor = AnimationSpecs2.m;
            int maxLines = compact ? 1 : Integer.MAX_VALUE;
            int overflow = compact ? 2 : 1;
            zw1.b(candidate.subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, overflow, false,
                    maxLines, 0, null, subtitleStyle, composer, 0, 0, 55290);
            composer.p(true);
            // Hands checked to Uh0.f along with its own change bits. checked sits in bits 4–6
            // (mask 0x70). Shifting right by 3 and masking with 0xe moves it into slot 0 of the
            // word passed along.
            Uh0.f(dirtyFull >> 3 & 0xe, composer, checked);
            composer.p(true);
        }
        W01 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new oH1(candidate, checked, highlighted, focusRequester, onToggle, onMoveUp, onMoveDown,
                    onExit, compact, disabled, disabledReason, changed, changed1, defaults);
        }
    }

    /**
     * Draws a determinate bar by wrapping an EH1 built from progress and passing it to
     * ProgressTrack. progress is forwarded exactly as received; ImportRow computes it as done over
     * total.
     */
    public static final void LinearProgress(float progress, Xy composer, int changed) {
        composer.d0(-568666608);
        // progress is the only parameter. Its slot is filled through composer.c, and the body is
        // skipped only when that slot reads 2, bit 0 is clear, and composer.E() is true.
        if ((((changed & 6) == 0 ? (composer.c(progress) ? 4 : 2) | changed : changed) & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            ProgressTrack(LB.Z(-2008987548, new EH1(progress), composer), composer, 6);
        }
        W01 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new nH1(progress, changed);
        }
    }

    /**
     * Shows a connector's status column: a logo area, a one-line headline, an optional detail row
     * in the tone color, an optional last-sync line, an optional licence warning for
     * AttentionNeeded, and an optional note. suppressNote removes only that final note.
     */
    public static final void ConnectionStatus(ConnectionState state, boolean suppressNote, Xy composer, int changed) {
        composer.d0(1988743838);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.g(suppressNote) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.E()) {
            composer.V();
        } else {
            Connector connector = state.connector;
            String displayName = connector.displayName;
            // r42.b0 turns the status and display name into the presentation that supplies the
            // tone and the detail line used further down.
            ConnectionRowUi presentation = r42.b0(state.status, displayName, null, false, null, 62);
            SyncStatus status = state.status;
            // Only Connected, Link, ReconnectNeeded, AttentionNeeded and ConnectionFailed carry an
            // account. NotConnected, Connecting and None give null, and any other status kind
            // throws jx(0).
            String account;
            if (status instanceof Connected) {
                account = ((Connected) status).account;
            } else if (status instanceof Link) {
                account = ((Link) status).account;
            } else if (status instanceof ReconnectNeeded) {
                account = ((ReconnectNeeded) status).account;
            } else if (status instanceof AttentionNeeded) {
                account = ((AttentionNeeded) status).account;
            } else if (status instanceof ConnectionFailed) {
                account = ((ConnectionFailed) status).account;
            } else {
                if (!Cd0.u(status, NotConnectedStatus.INSTANCE) && !Cd0.u(status, ConnectingStatus.INSTANCE)
                        && !Cd0.u(status, NoneStatus.INSTANCE)) {
                    throw new jx(0);
                }
                account = null;
            }
            // Tone ordinals 0 and 2 both map to AnimationSpecs2.l, 1 maps to o, 3 to q, and 4 to
            // p. Any further ordinal throws jx(0), so adding a tone constant needs a branch here.
            int ordinal = presentation.tone.ordinal();
            long toneColor;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                throw new jx(0);
                            }
                            toneColor = AnimationSpecs2.p;
                        } else {
                            toneColor = AnimationSpecs2.q;
                        }
                    } else {
                        toneColor = AnimationSpecs2.l;
                    }
                } else {
                    toneColor = AnimationSpecs2.o;
                }
            } else {
                toneColor = AnimationSpecs2.l;
            }
            Id spacing = Kd.g(4);
            VE0 modifier = VE0.b;
            ow columnPolicy = nw.a(spacing, je.A, composer, 6);
            long keyHash = composer.T;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            JQ0 locals = composer.l();
            YE0 materialized = Rf0.O(composer, modifier);
            My.b.getClass();
            Jz factory = Ly.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            Kb setPolicy = Ly.e;
            bj0.x(composer, setPolicy, columnPolicy);
            Kb setLocals = Ly.d;
            bj0.x(composer, setLocals, locals);
            Integer keyValue = compositeKey;
            Kb setKey = Ly.f;
            bj0.s(composer, keyValue, setKey);
            d5 setChildren = Ly.g;
            bj0.u(composer, setChildren);
            Kb setModifier = Ly.c;
            bj0.x(composer, setModifier, materialized);
            // The logo area is an outer box sized from 80 with je.s, holding an inner box sized
            // from 40 with je.o. Inside, Bd0.a draws connector.name with Si.x(status) and
            // Km.A(connector.id). The two p(true) calls close the inner box and then the outer
            // box.
            YE0 logoArea = ah1.h(modifier, 80);
            oA0 outerBoxPolicy = dj.d(je.s, false);
            long keyHash1 = composer.T;
            int compositeKey1 = (int) (keyHash1 ^ keyHash1 >>> 32);
            JQ0 locals1 = composer.l();
            YE0 materialized1 = Rf0.O(composer, logoArea);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            bj0.x(composer, setPolicy, outerBoxPolicy);
            bj0.x(composer, setLocals, locals1);
            ew.x(compositeKey1, composer, setKey, composer, setChildren);
            bj0.x(composer, setModifier, materialized1);
            YE0 logoSize = ah1.h(modifier, 40);
            oA0 innerBoxPolicy = dj.d(je.o, false);
            long keyHash2 = composer.T;
            int compositeKey2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            JQ0 locals2 = composer.l();
            YE0 materialized2 = Rf0.O(composer, logoSize);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            bj0.x(composer, setPolicy, innerBoxPolicy);
            bj0.x(composer, setLocals, locals2);
            ew.x(compositeKey2, composer, setKey, composer, setChildren);
            bj0.x(composer, setModifier, materialized2);
            String name = connector.name;
            Bd0.a(name, false, Si.x(status), Km.A(connector.id), composer, 48);
            composer.p(true);
            composer.p(true);
            String headline;
            // The headline is "Connected as " followed by the account whenever an account was
            // found, and connector.name otherwise. concat never returns null, so only the account
            // test decides. Example: account user1 gives "Connected as user1", and a NotConnected
            // status gives the name.
            if (account == null || (headline = "Connected as ".concat(account)) == null) {
                headline = name;
            }
            yo1 typography = KV1.a;
            Ww1 headlineStyle = ((IV1) composer.j(typography)).g;
            // The headline uses style g in AnimationSpecs2.k and is cut to one line, with 2 as the
            // overflow argument.
            zw1.b(headline, null, AnimationSpecs2.k, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    headlineStyle, composer, 0, 3120, 55290);
            composer.b0(568059562);
            String detail = presentation.detail;
            // The detail row appears only when presentation.detail is not null. v42.b gets the
            // tone color ahead of the text, and both sit in a row with spacing 6 and the je.y
            // alignment.
            if (detail != null) {
                ci centerVertically = je.y;
                b91 rowPolicy = Z81.a(Kd.g(6), centerVertically, composer, 54);
                long keyHash3 = composer.T;
                int compositeKey3 = (int) (keyHash3 ^ keyHash3 >>> 32);
                JQ0 locals3 = composer.l();
                YE0 materialized3 = Rf0.O(composer, modifier);
                composer.f0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.p0();
                }
                bj0.x(composer, setPolicy, rowPolicy);
                bj0.x(composer, setLocals, locals3);
                ew.x(compositeKey3, composer, setKey, composer, setChildren);
                bj0.x(composer, setModifier, materialized3);
                v42.b(toneColor, null, composer, 0);
                zw1.b(detail, null, toneColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((IV1) composer.j(typography)).m, composer, 0, 0, 65530);
                composer.p(true);
            }
            composer.p(false);
            AuthState2 id = connector.id;
            // The sync line comes from r42.Z using the status, connector.lastSync and the tracking
            // option for this connector's id. A null result means no line is drawn.
            TrackerOption option = state.tracking.optionFor(id);
            String syncLine = r42.Z(status, connector.lastSync, option);
            composer.b0(568074875);
            if (syncLine != null) {
                Ww1 syncStyle = ((IV1) composer.j(typography)).m;
                zw1.b(syncLine, null, AnimationSpecs2.m, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        syncStyle, composer, 0, 0, 65530);
            }
            composer.p(false);
            String licenceWarning;
            // Only AttentionNeeded produces the licence warning. Its stop time is formatted by
            // r42.z, the connector name appears twice, and the text is drawn in AnimationSpecs2.q
            // with style l.
            if (status instanceof AttentionNeeded) {
                String stopsAt = r42.z(((AttentionNeeded) status).stopsAt);
                licenceWarning = ew.t(new StringBuilder("Velloria couldn't verify your licence, so ").append(name)
                        .append(" sync will stop ").append(stopsAt).append(". Reconnecting "), name,
                        " won't fix this, so get this device back online with Velloria and it'll clear automatically.");
            } else {
                licenceWarning = null;
            }
            composer.b0(568081205);
            if (licenceWarning != null) {
                Ww1 warningStyle = ((IV1) composer.j(typography)).l;
                zw1.b(licenceWarning, null, AnimationSpecs2.q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, warningStyle, composer, 0, 0, 65530);
            }
            composer.p(false);
            // suppressNote wins over everything else. Next, imported data gives a fixed message
            // naming the connector. Otherwise connector.disconnectedNote is used, and a null value
            // means no note is drawn.
            String note;
            if (suppressNote) {
                note = null;
            } else if (state.hasImportedData()) {
                note = ew.C("Watched marks imported from ", name, " are still on this device.");
            } else {
                note = connector.disconnectedNote;
            }
            composer.b0(568104572);
            if (note != null) {
                Ww1 noteStyle = ((IV1) composer.j(typography)).l;
                zw1.b(note, null, AnimationSpecs2.m, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        noteStyle, composer, 0, 0, 65530);
            }
            composer.p(false);
            composer.p(true);
        }
        W01 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new RD(changed, 3, state, suppressNote);
        }
    }

    /**
     * Shows a fixed explanation, built around serviceName, that imported watched marks stay on the
     * device. The text sits in a full-width Q81.b(12) shape with the AnimationSpecs2.b background
     * and JL0.N values 20 and 16. This is placed inside a box that takes the caller's modifier, so
     * the caller controls outer placement only.
     */
    public static final void WatchedNote(String serviceName, YE0 modifier, Xy composer, int changed) {
        composer.d0(102758163);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(serviceName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.f(modifier) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.E()) {
            composer.V();
        } else {
            VE0 companion = VE0.b;
            oA0 boxPolicy = dj.d(je.o, false);
            long keyHash = composer.T;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            JQ0 locals = composer.l();
            YE0 materialized = Rf0.O(composer, modifier);
            My.b.getClass();
            Jz factory = Ly.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            bj0.x(composer, Ly.e, boxPolicy);
            bj0.x(composer, Ly.d, locals);
            bj0.s(composer, compositeKey, Ly.f);
            bj0.u(composer, Ly.g);
            bj0.x(composer, Ly.c, materialized);
            // serviceName is put into the text twice. A null name would print as the word null,
            // because string concatenation does not check it.
            String text = "Watched marks from " + serviceName + " stay on this device. Remove them to start clean. Your "
                    + serviceName + " account isn't changed. Your paused progress stays.";
            Ww1 style = ((IV1) composer.j(KV1.a)).j;
            long color = AnimationSpecs2.l;
            zw1.b(text, JL0.N(v42.o(Km.o(ah1.c(companion, 1.0F), Q81.b(12)), AnimationSpecs2.b, Bd0.o), 20, 16), color,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528);
            composer.p(true);
        }
        W01 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new qL(serviceName, modifier, changed, 2);
        }
    }

    /**
     * Draws an indeterminate bar. When settings.reduceMotion is set, it hands the fixed cy.a
     * content to ProgressTrack and returns early, after setting its own restart object wt(changed,
     * 5) because the closing step at the end is not reached. Otherwise it builds a repeating value
     * from 0 to 1 and gives it to ProgressTrack through FH1.
     */
    public static final void IndeterminateIndicator(int changed, Xy composer) {
        composer.d0(1135267965);
        // changed is the only input, so the skip test is simply changed == 0 together with
        // composer.E(). ImportRow always passes 0.
        if (changed == 0 && composer.E()) {
            composer.V();
        } else {
            composer.b0(-126717164);
            // With reduced motion a static bar is shown instead of the sweep animation.
            if (((SettingsState) composer.j(LocalSettingsKey.key)).reduceMotion) {
                // The p(false) after this call closes the b0 group opened above. This must happen
                // before the early return, so that the group is closed on both paths.
                ProgressTrack(cy.a, composer, 6);
                composer.p(false);
                W01 restartScope = composer.t();
                if (restartScope != null) {
                    restartScope.d = new wt(changed, 5);
                }
                return;
            }
            composer.p(false);
            // au0.Q takes the label "connections-indeterminate". au0.h then animates from 0 to 1
            // with Km.U(1400, 0, EP.a, 2) and z41.Restart as its repeat argument, and the value is
            // named sweep.
            Eb0 sweep = au0.h(au0.Q("connections-indeterminate", composer, 0), 0.0F, 1.0F,
                    Km.B(Km.U(1400, 0, EP.a, 2), z41.Restart, 0L, 4), "sweep", composer, 29112, 0);
            ProgressTrack(LB.Z(-33710423, new FH1(0, sweep), composer), composer, 6);
        }
        W01 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new wt(changed, 6);
        }
    }

    /**
     * Lays out the settings column for one connection. It draws ConnectionStatus, then one kU1.b
     * button per action, each with its own remembered key handler and click handler. After that
     * comes either the on-device imported count (showDeviceData) or, when the note is not hidden
     * and the connector has stats, a scrolling list of per-statistic ImportRows whose shown state
     * is held steady across restarts. Each button reads focusRequesters.get(index), so there must
     * be at least one requester per action.
     */
    public static final void ConnectionSettings(ConnectionState state, List actions, List focusRequesters,
            YE0 modifier, U20 onSync, U20 onReconnect, U20 onDisconnect, V20 onAction, U20 onNavigateUp,
            U20 onNavigateDown, boolean showDeviceData, boolean hideNote, boolean removing, int focusIndex,
            U20 onRemoveImported, U20 onConnect, Xy composer, int changed, int changed1) {
        composer.d0(-984629056);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // These locals hold only the 2-style values 16, 128, 1024, 8192 and 65536 for slots 1 to 5
        // of the second word.
        int stable16 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(actions) ? 32 : 16;
        }
        int stable128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(focusRequesters) ? 256 : 128;
        }
        int stable1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        int stable8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onSync) ? 16384 : 8192;
        }
        int stable65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.h(onReconnect) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(onDisconnect) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(onAction) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(onNavigateUp) ? 67108864 : 33554432;
        }
        int dirtyFull = (changed & 0x30000000) == 0 ? dirty | (composer.h(onNavigateDown) ? 536870912 : 268435456)
                : dirty;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.g(showDeviceData) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.g(hideNote) ? 32 : stable16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.g(removing) ? 256 : stable128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.d(focusIndex) ? 2048 : stable1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.h(onRemoveImported) ? 16384 : stable8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.h(onConnect) ? 131072 : stable65536;
        }
        // The second word holds six slots, showDeviceData through onConnect, and 74898 is 0x12492.
        // Its part of the skip test needs bit 0 clear and every one of those six slots at 2.
        if ((dirtyFull & 0x12492493) == 306783378 && (0x12493 & dirty1) == 74898 && composer.E()) {
            composer.V();
        } else {
            VE0 companion = VE0.b;
            Qk empty = Py.a;
            Connector connector = state.connector;
            AuthState2 id = connector.id;
            Boolean deviceDataKey = showDeviceData;
            Boolean hideNoteKey = hideNote;
            composer.b0(-1926249249);
            // GH1 is rebuilt when focusIndex's slot in the second word (mask 0x1c00) holds 4, or
            // when the focusRequesters check is true.
            boolean focusChanged = (dirty1 & 0x1c00) == 2048 | composer.h(focusRequesters);
            Object focusSlot = composer.P();
            if (focusChanged || focusSlot == empty) {
                focusSlot = new GH1(focusRequesters, focusIndex, null);
                composer.m0(focusSlot);
            }
            Z20 focusEffect = (Z20) focusSlot;
            composer.p(false);
            // aI.p receives focusEffect with the connector id, showDeviceData and hideNote as
            // keys. The GH1 step for focusIndex is therefore tied to those three values, not to
            // the action list.
            aI.p(id, deviceDataKey, hideNoteKey, focusEffect, composer);
            boolean lastRowMovesOn;
            // lastRowMovesOn is true when either showDeviceData or hideNote is true. It goes
            // unchanged into every hH1 key handler.
            if (!showDeviceData && !hideNote) {
                lastRowMovesOn = false;
            } else {
                lastRowMovesOn = true;
            }
            mm1 top = Kd.c;
            bi start = je.A;
            ow columnPolicy = nw.a(top, start, composer, 0);
            long keyHash = composer.T;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            JQ0 locals = composer.l();
            YE0 materialized = Rf0.O(composer, modifier);
            My.b.getClass();
            Jz factory = Ly.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            Kb setPolicy = Ly.e;
            bj0.x(composer, setPolicy, columnPolicy);
            Kb setLocals = Ly.d;
            bj0.x(composer, setLocals, locals);
            Integer keyValue = compositeKey;
            Kb setKey = Ly.f;
            bj0.s(composer, keyValue, setKey);
            d5 setChildren = Ly.g;
            bj0.u(composer, setChildren);
            Kb setModifier = Ly.c;
            bj0.x(composer, setModifier, materialized);
            // ConnectionStatus gets state's bits (dirtyFull & 0xe) as its slot 0. It gets
            // hideNote's bits from the second word (dirty1 & 0x70) as its slot 1, which is where
            // suppressNote sits. Both sit in the same positions, so no shift is needed.
            ConnectionStatus(state, hideNote, composer, dirtyFull & 0xe | dirty1 & 0x70);
            float sectionGap = 14;
            gj0.b(composer, ah1.d(companion, sectionGap));
            ow actionsPolicy = nw.a(Kd.g(8), start, composer, 6);
            long keyHash1 = composer.T;
            int compositeKey1 = (int) (keyHash1 ^ keyHash1 >>> 32);
            JQ0 locals1 = composer.l();
            YE0 materialized1 = Rf0.O(composer, companion);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            bj0.x(composer, setPolicy, actionsPolicy);
            bj0.x(composer, setLocals, locals1);
            ew.x(compositeKey1, composer, setKey, composer, setChildren);
            bj0.x(composer, setModifier, materialized1);
            composer.b0(152981397);
            Iterator iterator = actions.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    Ov.C0();
                    throw null;
                }
                SyncRequestItem action = (SyncRequestItem) next;
                boolean isLast;
                // isLast compares index with Ov.w0(focusRequesters). Together with lastRowMovesOn,
                // it is passed into that button's hH1 key handler.
                if (index == Ov.w0(focusRequesters)) {
                    isLast = true;
                } else {
                    isLast = false;
                }
                boolean isSyncRequest = action instanceof SyncRequest;
                RemoveImportedAction removeAction = RemoveImportedAction.INSTANCE;
                PF1 presentation;
                // Maps each action to a label and two flags. A SyncRequest keeps its own label and
                // is primary but not destructive. Disconnect is destructive, and Si.B(connector)
                // is called first. RemoveImported shows a removing label while removing is true
                // and is destructive. Connect is neither primary nor destructive. Any other action
                // kind throws jx(0).
                if (isSyncRequest) {
                    String requestLabel = ((SyncRequest) action).label;
                    Boolean notDestructive = Boolean.FALSE;
                    Boolean isPrimary = Boolean.TRUE;
                    presentation = new PF1(requestLabel, notDestructive, isPrimary);
                } else if (Cd0.u(action, DisconnectAction.INSTANCE)) {
                    Si.B(connector);
                    Boolean isDestructive = Boolean.TRUE;
                    Boolean notPrimary = Boolean.FALSE;
                    presentation = new PF1("Disconnect", isDestructive, notPrimary);
                } else {
                    if (action instanceof ActionMenuItem) {
                        ((ActionMenuItem) action).getClass();
                        throw null;
                    }
                    if (Cd0.u(action, removeAction)) {
                        String removeLabel = removing ? "Removing\u2026" : "Remove imported data";
                        Boolean isDestructive = Boolean.TRUE;
                        Boolean notPrimary = Boolean.FALSE;
                        presentation = new PF1(removeLabel, isDestructive, notPrimary);
                    } else {
                        if (!Cd0.u(action, ConnectAction.INSTANCE)) {
                            throw new jx(0);
                        }
                        Boolean off = Boolean.FALSE;
                        presentation = new PF1("Connect", off, off);
                    }
                }
                String label = (String) presentation.l;
                boolean destructive = (Boolean) presentation.m;
                boolean primary = (Boolean) presentation.n;
                // List.get throws IndexOutOfBoundsException when there are fewer requesters than
                // actions.
                O00 requester = (O00) focusRequesters.get(index);
                // Only the RemoveImported button is disabled, and only while removing is true.
                // Every other button stays enabled at all times.
                boolean enabled = !removing || !Cd0.u(action, removeAction);
                YE0 fullWidth = ah1.c(companion, 1.0F);
                composer.b0(362119832);
                // The key handler is rebuilt when the checks on index, focusRequesters, isLast,
                // lastRowMovesOn or action are true, or when onNavigateUp's slot (mask 0xe000000)
                // or onNavigateDown's slot (mask 0x70000000) holds 4.
                boolean keyChanged = composer.d(index) | composer.h(focusRequesters) | composer.g(isLast)
                        | composer.g(lastRowMovesOn) | (dirtyFull & 0xe000000) == 67108864 | composer.h(action)
                        | (dirtyFull & 0x70000000) == 536870912;
                Object keySlot = composer.P();
                if (keyChanged || keySlot == empty) {
                    hH1 keyHandler = new hH1(index, focusRequesters, isLast, lastRowMovesOn, onNavigateUp, action,
                            onNavigateDown);
                    composer.m0(keyHandler);
                    keySlot = keyHandler;
                }
                V20 onKey = (V20) keySlot;
                composer.p(false);
                YE0 keyed = r42.A(fullWidth, onKey);
                composer.b0(362153319);
                // JP1 is rebuilt when the action check is true, or when a 4 sits in the slot of
                // onReconnect, onSync, onDisconnect or onAction in the first word, or of removing,
                // onRemoveImported or onConnect in the second word.
                boolean clickChanged = composer.h(action) | (dirtyFull & 0x70000) == 131072
                        | (dirtyFull & 0xe000) == 16384 | (dirtyFull & 0x380000) == 1048576
                        | (dirtyFull & 0x1c00000) == 8388608 | (dirty1 & 0x380) == 256 | (0xe000 & dirty1) == 16384
                        | (0x70000 & dirty1) == 131072;
                Object clickSlot = composer.P();
                if (clickChanged || clickSlot == empty) {
                    clickSlot = new JP1(action, onReconnect, onSync, onDisconnect, onAction, removing, onRemoveImported,
                            onConnect);
                    composer.m0(clickSlot);
                }
                U20 onClick = (U20) clickSlot;
                composer.p(false);
                kU1.b(label, destructive, primary, false, keyed, onClick, requester, enabled, composer, 0, 8);
                index = nextIndex;
            }
            composer.p(false);
            composer.p(true);
            // The device-data section takes priority: with showDeviceData true, the per-stat list
            // below is never drawn, whatever hideNote or connector.stats hold.
            if (showDeviceData) {
                composer.b0(2050104001);
                gj0.b(composer, ah1.d(companion, sectionGap));
                Ww1 headerStyle = Ww1.a(((IV1) composer.j(KV1.a)).n, 0L, 0L, U10.t, null, null, Wj0.u(2), 0L, null,
                        null, 16777083);
                zw1.b("ON THIS DEVICE", null, AnimationSpecs2.m, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, headerStyle, composer, 6, 0, 65530);
                composer.b0(2144366134);
                // Bs1(24) is created once from the sentinel and never rebuilt. Rc1.a adds it to
                // the box with true.
                Object semanticsSlot = composer.P();
                if (semanticsSlot == empty) {
                    semanticsSlot = new Bs1(24);
                    composer.m0(semanticsSlot);
                }
                V20 semantics = (V20) semanticsSlot;
                composer.p(false);
                YE0 merged = Rc1.a(companion, true, semantics);
                oA0 boxPolicy = dj.d(je.o, false);
                long keyHash2 = composer.T;
                int compositeKey2 = (int) (keyHash2 ^ keyHash2 >>> 32);
                JQ0 locals2 = composer.l();
                YE0 materialized2 = Rf0.O(composer, merged);
                My.b.getClass();
                Jz boxFactory = Ly.b;
                composer.f0();
                if (composer.S) {
                    composer.k(boxFactory);
                } else {
                    composer.p0();
                }
                bj0.x(composer, Ly.e, boxPolicy);
                bj0.x(composer, Ly.d, locals2);
                bj0.s(composer, compositeKey2, Ly.f);
                bj0.u(composer, Ly.g);
                bj0.x(composer, Ly.c, materialized2);
                // The device count always shows as a CountResult. ImportRow therefore takes its
                // compact branch and prints the count formatted for the default locale.
                int importedCount = state.importedData.count;
                CountResult count = new CountResult(importedCount);
                ImportRow(ConnectionUiKt.importedEntry, count, composer, 0);
                composer.p(true);
                composer.p(false);
            } else if (!hideNote && !connector.stats.isEmpty()) {
                composer.b0(2051082051);
                gj0.b(composer, ah1.d(companion, sectionGap));
                Ww1 headerStyle = Ww1.a(((IV1) composer.j(KV1.a)).n, 0L, 0L, U10.t, null, null, Wj0.u(2), 0L, null,
                        null, 16777083);
                zw1.b("THIS CONNECTION", null, AnimationSpecs2.m, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, headerStyle, composer, 6, 0, 65530);
                if (!(1.0F > 0.0)) {
                    Qb0.a("invalid weight; must be greater than zero");
                }
                float weight = Ci0.j(1.0F, Float.MAX_VALUE);
                YE0 scrollArea = JL0.f0(ah1.c(new vh0(weight, true), 1.0F), JL0.T(composer));
                ow statsPolicy = nw.a(Kd.c, start, composer, 0);
                long keyHash2 = composer.T;
                int compositeKey2 = (int) (keyHash2 ^ keyHash2 >>> 32);
                JQ0 locals2 = composer.l();
                YE0 materialized2 = Rf0.O(composer, scrollArea);
                My.b.getClass();
                Jz statsFactory = Ly.b;
                composer.f0();
                if (composer.S) {
                    composer.k(statsFactory);
                } else {
                    composer.p0();
                }
                bj0.x(composer, Ly.e, statsPolicy);
                bj0.x(composer, Ly.d, locals2);
                bj0.s(composer, compositeKey2, Ly.f);
                bj0.u(composer, Ly.g);
                bj0.x(composer, Ly.c, materialized2);
                composer.b0(153121103);
                // For each stat, composer.Z receives stat.key. The connector's candidates are then
                // searched for the first one whose id equals stat.candidateId; no match leaves
                // candidate null.
                for (ConnectorStatCell stat : (List<ConnectorStatCell>) connector.stats) {
                    composer.Z(362222422, stat.key);
                    Iterator candidateIterator = connector.candidates().iterator();
                    Object match;
                    do {
                        if (!candidateIterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = candidateIterator.next();
                    } while (!((ConnectorCapability) match).id.equals(stat.candidateId));
                    ConnectorCapability candidate = (ConnectorCapability) match;
                    // A missing or disabled candidate shows ImportIdle. An enabled one uses its
                    // importStates entry, and a missing or idle entry becomes ImportDone when
                    // completeWhenIdle is set, or CountResult(0) otherwise. Example: an enabled
                    // candidate with no entry and completeWhenIdle false shows a count of 0.
                    boolean candidateEnabled = candidate != null ? state.isEnabled(candidate) : false;
                    ImportIdle idle = ImportIdle.INSTANCE;
                    ImportState importState;
                    if (!candidateEnabled) {
                        importState = idle;
                    } else {
                        importState = (ImportState) state.importStates.get(stat.key);
                        if (importState == null || importState.equals(idle)) {
                            if (stat.completeWhenIdle) {
                                importState = ImportDone.INSTANCE;
                            } else {
                                importState = new CountResult(0);
                            }
                        }
                    }
                    // With no recorded start time, started is 0. This 0 is the key passed to aI.n
                    // and compared with lastStarted below.
                    Long startedAt = (Long) state.importStartedAt.get(stat.key);
                    long started;
                    if (startedAt != null) {
                        started = startedAt;
                    } else {
                        started = 0L;
                    }
                    composer.b0(-399285638);
                    composer.b0(-1654585204);
                    // Three values are created only from the sentinel and never rebuilt here:
                    // lastStarted from the first started seen, stale as false, and the shown state
                    // as ImportNone. WH1 receives all three, along with latestState from gi0.Z.
                    Object lastStartedSlot = composer.P();
                    if (lastStartedSlot == empty) {
                        lastStartedSlot = new qP0(started);
                        composer.m0(lastStartedSlot);
                    }
                    qP0 lastStarted = (qP0) lastStartedSlot;
                    Object staleSlot = lK.L(-1654583104, composer, false);
                    if (staleSlot == empty) {
                        staleSlot = gi0.S(Boolean.FALSE);
                        composer.m0(staleSlot);
                    }
                    OG0 stale = (OG0) staleSlot;
                    Object shownSlot = lK.L(-1654581219, composer, false);
                    if (shownSlot == empty) {
                        shownSlot = gi0.S(ImportNone.INSTANCE);
                        composer.m0(shownSlot);
                    }
                    OG0 shownState = (OG0) shownSlot;
                    composer.p(false);
                    OG0 latestState = gi0.Z(importState, composer);
                    composer.b0(-1654577547);
                    // For states that l62.Z accepts, a BG1 built from importState and the shown
                    // state is rebuilt when the importState check is true, and is passed to aI.t.
                    if (l62.Z(importState)) {
                        composer.b0(-1654576555);
                        boolean stateChanged = composer.h(importState);
                        Object updateSlot = composer.P();
                        if (stateChanged || updateSlot == empty) {
                            updateSlot = new BG1(importState, shownState, 4);
                            composer.m0(updateSlot);
                        }
                        U20 update = (U20) updateSlot;
                        composer.p(false);
                        aI.t(update, composer);
                    }
                    composer.p(false);
                    Long startedKey = started;
                    composer.b0(-1654574447);
                    // WH1 is rebuilt when the started check or the latestState check is true. aI.n
                    // is keyed on started, so a new start time gives a new key.
                    boolean effectChanged = composer.e(started) | composer.f(latestState);
                    Object effectSlot = composer.P();
                    if (effectChanged || effectSlot == empty) {
                        WH1 progressJob = new WH1(started, lastStarted, latestState, shownState, stale, null);
                        composer.m0(progressJob);
                        effectSlot = progressJob;
                    }
                    Z20 progressEffect = (Z20) effectSlot;
                    composer.p(false);
                    aI.n(composer, progressEffect, startedKey);
                    // A finished or restarted import keeps showing the last progress until it is refreshed.
                    if (!l62.Z(importState) && !importState.equals(idle)
                            && ((Boolean) stale.getValue() || started != lastStarted.k())) {
                        importState = (ImportState) shownState.getValue();
                    }
                    composer.p(false);
                    // ImportRow receives whichever state was chosen above: either the live
                    // importState or, under the stale or restarted condition, the shown state.
                    ImportRow(stat, importState, composer, 0);
                    composer.p(false);
                }
                xG0.A(composer, false, true, false);
            } else {
                composer.b0(2052045934);
                composer.p(false);
            }
            composer.p(true);
        }
        W01 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new iH1(state, actions, focusRequesters, modifier, onSync, onReconnect, onDisconnect,
                    onAction, onNavigateUp, onNavigateDown, showDeviceData, hideNote, removing, focusIndex,
                    onRemoveImported, onConnect, changed, changed1);
        }
    }

    public static final void ImportRow(ConnectorStatCell stat, ImportState importState, Xy composer, int changed) {
        composer.d0(-1292409795);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(stat) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Both slots, stat and importState, must read 2 for the row to be skipped. They are tested
        // with masks 6 and 0x30 as in the other methods.
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(importState) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.E()) {
            composer.V();
        } else {
            boolean idle = Cd0.u(importState, ImportIdle.INSTANCE);
            ci centerVertically = je.y;
            VE0 modifier = VE0.b;
            ImportDone done = ImportDone.INSTANCE;
            // Idle, Done and CountResult take the compact value row. DeterminateProgress and
            // ImportNone take the progress column. Any other state throws through xG0.l.
            if (!idle && !Cd0.u(importState, done) && !(importState instanceof CountResult)) {
                boolean determinate = importState instanceof DeterminateProgress;
                if (!determinate && !Cd0.u(importState, ImportNone.INSTANCE)) {
                    throw xG0.l(899035997, composer, false);
                }
                composer.b0(2101785160);
                YE0 padded = JL0.Q(ah1.c(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 8, 7);
                ow columnPolicy = nw.a(Kd.c, je.A, composer, 0);
                long keyHash = composer.T;
                int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                JQ0 locals = composer.l();
                YE0 materialized = Rf0.O(composer, padded);
                My.b.getClass();
                Jz factory = Ly.b;
                composer.f0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.p0();
                }
                Kb setPolicy = Ly.e;
                bj0.x(composer, setPolicy, columnPolicy);
                Kb setLocals = Ly.d;
                bj0.x(composer, setLocals, locals);
                Integer keyValue = compositeKey;
                Kb setKey = Ly.f;
                bj0.s(composer, keyValue, setKey);
                d5 setChildren = Ly.g;
                bj0.u(composer, setChildren);
                Kb setModifier = Ly.c;
                bj0.x(composer, setModifier, materialized);
                // The header row is full width with the value 16, holding the title with weight
                // and, for determinate progress, the count text.
                YE0 headerRow = ah1.d(ah1.c(modifier, 1.0F), 16);
                b91 rowPolicy = Z81.a(Kd.a, centerVertically, composer, 48);
                long keyHash1 = composer.T;
                int compositeKey1 = (int) (keyHash1 ^ keyHash1 >>> 32);
                JQ0 locals1 = composer.l();
                YE0 materialized1 = Rf0.O(composer, headerRow);
                composer.f0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.p0();
                }
                bj0.x(composer, setPolicy, rowPolicy);
                bj0.x(composer, setLocals, locals1);
                ew.x(compositeKey1, composer, setKey, composer, setChildren);
                bj0.x(composer, setModifier, materialized1);
                // The title falls back to stat.label when progressLabel is null.
                String title = stat.progressLabel;
                if (title == null) {
                    title = stat.label;
                }
                yo1 typography = KV1.a;
                Ww1 titleStyle = Ww1.a(((IV1) composer.j(typography)).n, 0L, 0L, U10.r, null, null, 0L, 0L, null, null,
                        16777211);
                long titleColor = AnimationSpecs2.l;
                if (!(1.0F > 0.0)) {
                    Qb0.a("invalid weight; must be greater than zero");
                }
                zw1.b(title, new vh0(Ci0.j(1.0F, Float.MAX_VALUE), true), titleColor, 0L, null, null, null, 0L, null,
                        null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 55288);
                composer.b0(1658535030);
                if (determinate) {
                    DeterminateProgress progress = (DeterminateProgress) importState;
                    int doneCount = progress.done;
                    // NumberFormat.getIntegerInstance uses the default locale. In an English
                    // locale, done 1234 and total 5000 give the text "1,234 of 5,000".
                    String doneText = NumberFormat.getIntegerInstance().format(Integer.valueOf(doneCount));
                    Cd0.z(doneText, "format(...)");
                    String totalText = NumberFormat.getIntegerInstance().format(Integer.valueOf(progress.total));
                    Cd0.z(totalText, "format(...)");
                    String countText = ew.o(doneText, " of ", totalText);
                    Ww1 countStyle = ((IV1) composer.j(typography)).o;
                    zw1.b(countText, null, AnimationSpecs2.m, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                            null, countStyle, composer, 0, 3072, 57338);
                }
                composer.p(false);
                composer.p(true);
                gj0.b(composer, ah1.d(modifier, 4));
                if (determinate) {
                    composer.b0(1923180328);
                    DeterminateProgress progress = (DeterminateProgress) importState;
                    float doneCount = progress.done;
                    int total = progress.total;
                    // The fraction is done divided by total, with any total below 1 replaced by 1.
                    // Example: 30 of 120 gives 0.25. A total of 0 divides by 1, so done 5 is
                    // passed on as 5.0.
                    LinearProgress(doneCount / (total < 1 ? 1 : total), composer, 0);
                    composer.p(false);
                } else {
                    composer.b0(1923184002);
                    IndeterminateIndicator(0, composer);
                    composer.p(false);
                }
                composer.p(true);
                composer.p(false);
            } else {
                composer.b0(2100551484);
                Id spacing = Kd.g(10);
                YE0 rowModifier = ah1.d(ah1.c(modifier, 1.0F), 30);
                b91 rowPolicy = Z81.a(spacing, centerVertically, composer, 54);
                long keyHash = composer.T;
                int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                JQ0 locals = composer.l();
                YE0 materialized = Rf0.O(composer, rowModifier);
                My.b.getClass();
                Jz factory = Ly.b;
                composer.f0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.p0();
                }
                bj0.x(composer, Ly.e, rowPolicy);
                bj0.x(composer, Ly.d, locals);
                bj0.s(composer, compositeKey, Ly.f);
                bj0.u(composer, Ly.g);
                bj0.x(composer, Ly.c, materialized);
                LO0 valueAndColor;
                // CountResult shows its formatted count in AnimationSpecs2.k. Done shows an empty
                // value and idle shows "Off", both in AnimationSpecs2.m. The pair goes through an
                // LO0 holding the text and a Wv color.
                if (importState instanceof CountResult) {
                    int count = ((CountResult) importState).count;
                    String countText = NumberFormat.getIntegerInstance().format(Integer.valueOf(count));
                    Cd0.z(countText, "format(...)");
                    long color = AnimationSpecs2.k;
                    Wv colorValue = new Wv(color);
                    valueAndColor = new LO0(countText, colorValue);
                } else if (Cd0.u(importState, done)) {
                    long color = AnimationSpecs2.m;
                    Wv colorValue = new Wv(color);
                    valueAndColor = new LO0("", colorValue);
                } else {
                    long color = AnimationSpecs2.m;
                    Wv colorValue = new Wv(color);
                    valueAndColor = new LO0("Off", colorValue);
                }
                String valueText = (String) valueAndColor.l;
                long valueColor = ((Wv) valueAndColor.m).a;
                yo1 typography = KV1.a;
                Ww1 valueStyle = ((IV1) composer.j(typography)).h;
                // The value is drawn with the itemSize width argument and Wu1(6). The label after
                // it uses style n, a single line, and 2 as the overflow argument.
                zw1.b(valueText, ah1.l(modifier, ConnectionUiKt.itemSize), valueColor, 0L, null, null, null, 0L, null,
                        new Wu1(6), 0L, 0, false, 1, 0, null, valueStyle, composer, 48, 3072, 56824);
                String label = stat.label;
                Ww1 labelStyle = ((IV1) composer.j(typography)).n;
                zw1.b(label, null, AnimationSpecs2.m, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        labelStyle, composer, 0, 3120, 55290);
                composer.p(true);
                composer.p(false);
            }
        }
        W01 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new Wc(stat, importState, changed, 17);
        }
    }

    /**
     * Draws a track box of fixed sizes 288 and 4, with a Q81.b(2) shape and AnimationSpecs2.k at
     * 0.12 as background, and runs content inside it. LinearProgress and IndeterminateIndicator
     * both draw through this one track, so changing its size changes both bars.
     */
    public static final void ProgressTrack(Dx content, Xy composer, int changed) {
        composer.d0(1405995783);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            YE0 track = v42.o(Km.o(ah1.d(ah1.l(VE0.b, 288), 4), Q81.b(2)), Wv.b(0.12F, AnimationSpecs2.k), Bd0.o);
            oA0 boxPolicy = dj.d(je.o, false);
            long keyHash = composer.T;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            JQ0 locals = composer.l();
            YE0 materialized = Rf0.O(composer, track);
            My.b.getClass();
            Jz factory = Ly.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            bj0.x(composer, Ly.e, boxPolicy);
            bj0.x(composer, Ly.d, locals);
            bj0.s(composer, compositeKey, Ly.f);
            bj0.u(composer, Ly.g);
            bj0.x(composer, Ly.c, materialized);
            // content receives only its own slot bits (dirty & 0xe), not the rest of this method's
            // dirty word.
            content.g(composer, dirty & 0xe);
            composer.p(true);
        }
        W01 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new Fj0(content, changed, 1);
        }
    }

    /**
     * Draws a status row's text in style l, across the full width with the JL0.O value 24. A
     * warning status uses AnimationSpecs2.o and any other status uses AnimationSpecs2.m.
     */
    public static final void SectionHeader(TrackerStatus status, Xy composer, int changed) {
        composer.d0(1828997627);
        if ((((changed & 6) == 0 ? (composer.f(status) ? 4 : 2) | changed : changed) & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            String text = status.text;
            Ww1 style = ((IV1) composer.j(KV1.a)).l;
            long color = status.warning ? AnimationSpecs2.o : AnimationSpecs2.m;
            zw1.b(text, JL0.O(ah1.c(VE0.b, 1.0F), 24, 0.0F, 2), color, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, style, composer, 48, 0, 65528);
        }
        W01 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new QD(status, changed, 8);
        }
    }

    /**
     * Top-level screen for one connector. It keys an NH1 load effect on connectorId and reads
     * state and events from the view model. Until state is non-null, it only sets its restart
     * object and returns. Once state exists, it derives connect-only and removal flags from the
     * status, imported count and latest event, and builds capability rows, the action list and
     * their focus requesters. It then registers the event, message, removal, confirm and focus
     * effects, and passes everything to an MH1 block through rs1.a.
     */
    public static final void ConnectionScreen(AuthState2 connectorId, U20 onBack, U20 onDisconnected,
            U20 onReconnectFlow, ConnectionViewModel viewModel, U20 onReconnect, U20 onImportCleared,
            String highlightKey, U20 onHighlightConsumed, Xy composer, int changed) {
        // Without its own value, onReconnect falls back to onReconnectFlow.
        U20 reconnect = onReconnectFlow;
        Cd0.A(onBack, "onBack");
        Cd0.A(onDisconnected, "onDisconnected");
        Cd0.A(onReconnectFlow, "onReconnectFlow");
        composer.d0(-781698048);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(connectorId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onDisconnected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onReconnectFlow) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(viewModel) ? 16384 : 8192;
        }
        // onReconnect is never checked by the composer. Its slot is set to the 2-style value
        // 0x10000, and the skip mask 0x2492493 covers only these nine slots.
        if ((0x30000 & changed) == 0) {
            dirty |= 0x10000;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(onImportCleared) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.f(highlightKey) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(onHighlightConsumed) ? 67108864 : 33554432;
        }
        if ((dirty & 0x2492493) == 38347922 && composer.E()) {
            composer.V();
            reconnect = onReconnect;
        } else {
            composer.X();
            Qk empty = Py.a;
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                // dirtyDefaults clears onReconnect's slot, so none of the rebuild conditions below
                // can depend on it.
                dirtyDefaults = dirty & ~0x70000;
                reconnect = onReconnect;
            } else {
                dirtyDefaults = dirty & ~0x70000;
            }
            composer.q();
            composer.b0(-1585636472);
            // NH1 is rebuilt when connectorId's slot holds 4 or the viewModel check is true. aI.n
            // keys it on connectorId.
            boolean loadChanged = (dirtyDefaults & 0xe) == 4 | composer.h(viewModel);
            Object loadSlot = composer.P();
            if (loadChanged || loadSlot == empty) {
                loadSlot = new NH1(viewModel, connectorId, null);
                composer.m0(loadSlot);
            }
            Z20 loadEffect = (Z20) loadSlot;
            composer.p(false);
            aI.n(composer, loadEffect, connectorId);
            // stateHolder and eventState come from v42.v on viewModel.state and viewModel.events.
            // Both are read again further down through getValue.
            ho1 stateHolder = v42.v(viewModel.state, composer, 0);
            OG0 eventState = v42.v(viewModel.events, composer, 0);
            composer.b0(-1585630133);
            Object backSlot = composer.P();
            if (backSlot == empty) {
                backSlot = gi0.S(Boolean.FALSE);
                composer.m0(backSlot);
            }
            // backActive and confirmVisible each feed l62.a with a dismiss closure created once.
            // confirmVisible's closure, K2, also receives confirmPending.
            OG0 backActive = (OG0) backSlot;
            composer.p(false);
            boolean backActiveValue = (Boolean) backActive.getValue();
            composer.b0(-1585627578);
            Object dismissBackSlot = composer.P();
            if (dismissBackSlot == empty) {
                dismissBackSlot = new P1(backActive, 28);
                composer.m0(dismissBackSlot);
            }
            U20 dismissBack = (U20) dismissBackSlot;
            composer.p(false);
            l62.a(backActiveValue, dismissBack, composer, 48, 0);
            composer.b0(-1585622965);
            Object confirmSlot = composer.P();
            if (confirmSlot == empty) {
                confirmSlot = gi0.S(Boolean.FALSE);
                composer.m0(confirmSlot);
            }
            OG0 confirmVisible = (OG0) confirmSlot;
            Object pendingSlot = lK.L(-1585617813, composer, false);
            if (pendingSlot == empty) {
                pendingSlot = gi0.S(Boolean.FALSE);
                composer.m0(pendingSlot);
            }
            OG0 confirmPending = (OG0) pendingSlot;
            composer.p(false);
            boolean confirmVisibleValue = (Boolean) confirmVisible.getValue();
            composer.b0(-1585615349);
            Object dismissConfirmSlot = composer.P();
            if (dismissConfirmSlot == empty) {
                dismissConfirmSlot = new K2(confirmVisible, confirmPending, 1);
                composer.m0(dismissConfirmSlot);
            }
            U20 dismissConfirm = (U20) dismissConfirmSlot;
            composer.p(false);
            l62.a(confirmVisibleValue, dismissConfirm, composer, 48, 0);
            composer.b0(-1585612228);
            // OH1 is rebuilt when highlightKey's slot (mask 0x1c00000) or onHighlightConsumed's
            // slot (mask 0xe000000) holds 4. aI.n keys it on highlightKey.
            int highlightChanged = ((0x1c00000 & dirtyDefaults) == 8388608 ? 1 : 0)
                    | ((0xe000000 & dirtyDefaults) == 67108864 ? 1 : 0);
            Object highlightSlot = composer.P();
            if (highlightChanged != 0 || highlightSlot == empty) {
                highlightSlot = new OH1(highlightKey, onHighlightConsumed, null);
                composer.m0(highlightSlot);
            }
            Z20 highlightEffect = (Z20) highlightSlot;
            composer.p(false);
            aI.n(composer, highlightEffect, highlightKey);
            ConnectionState state = (ConnectionState) stateHolder.getValue();
            // While the view model has no state, none of the later remembered values or effects
            // are created. The restart object gH1 is marked with 0 instead of the 1 used at the
            // end.
            if (state == null) {
                W01 restartScope = composer.t();
                if (restartScope != null) {
                    restartScope.d = new gH1(connectorId, onBack, onDisconnected, onReconnectFlow, viewModel, reconnect,
                            onImportCleared, highlightKey, onHighlightConsumed, changed, 0);
                }
                return;
            }
            ConnectorEvent event = (ConnectorEvent) eventState.getValue();
            ConnectorRemovedEvent removedEvent;
            if (event instanceof ConnectorRemovedEvent) {
                removedEvent = (ConnectorRemovedEvent) event;
            } else {
                removedEvent = null;
            }
            AuthState2 removedId = removedEvent != null ? removedEvent.connectorId : null;
            Connector connector = state.connector;
            AuthState2 stateId = connector.id;
            boolean removedHere;
            // Ids are compared with ==, so removedHere needs the event's id to be the same object
            // as connector.id. This test relies on the AuthState2 values being the same instances.
            if (removedId == stateId) {
                removedHere = true;
            } else {
                removedHere = false;
            }
            composer.b0(-1585596095);
            boolean stateIdChanged = composer.f(stateId);
            // awaitingReconnect, disconnectedHere, messageState and removedFocusHandled are each
            // recreated as false or null whenever the connector id check is true. Flags from one
            // connector therefore never carry over to another.
            Object awaitingSlot = composer.P();
            if (stateIdChanged || awaitingSlot == empty) {
                awaitingSlot = gi0.S(Boolean.FALSE);
                composer.m0(awaitingSlot);
            }
            OG0 awaitingReconnect = (OG0) awaitingSlot;
            composer.p(false);
            NotConnectedStatus notConnected = NotConnectedStatus.INSTANCE;
            SyncStatus status = state.status;
            boolean nothingImported;
            // nothingImported needs both a NotConnected status and an imported count of 0 or less.
            if (Cd0.u(status, notConnected) && state.importedData.count <= 0) {
                nothingImported = true;
            } else {
                nothingImported = false;
            }
            ConnectorEvent latestEvent = (ConnectorEvent) eventState.getValue();
            boolean isRemovedEvent = latestEvent instanceof ConnectorRemovedEvent;
            AuthState2 currentId = connector.id;
            boolean eventMatches;
            // eventMatches is true only for a ConnectorRemovedEvent or a ConnectorChanged whose id
            // is this connector's id. ConnectorIdle gives false, and any other event kind throws
            // jx(0).
            if (isRemovedEvent) {
                if (((ConnectorRemovedEvent) latestEvent).connectorId != currentId) {
                    eventMatches = false;
                } else {
                    eventMatches = true;
                }
            } else if (!(latestEvent instanceof ConnectorChanged)) {
                if (!Cd0.u(latestEvent, ConnectorIdle.INSTANCE)) {
                    throw new jx(0);
                }
                eventMatches = false;
            } else if (((ConnectorChanged) latestEvent).connectorId != currentId) {
                eventMatches = false;
            } else {
                eventMatches = true;
            }
            composer.b0(-1585545119);
            boolean currentIdChanged = composer.f(currentId);
            Object disconnectedSlot = composer.P();
            if (currentIdChanged || disconnectedSlot == empty) {
                disconnectedSlot = gi0.S(Boolean.FALSE);
                composer.m0(disconnectedSlot);
            }
            OG0 disconnectedHere = (OG0) disconnectedSlot;
            composer.p(false);
            composer.b0(-1585542519);
            boolean messageIdChanged = composer.f(currentId);
            Object messageSlot = composer.P();
            if (messageIdChanged || messageSlot == empty) {
                sP0 initialMessage = gi0.S(null);
                composer.m0(initialMessage);
                messageSlot = initialMessage;
            }
            OG0 messageState = (OG0) messageSlot;
            composer.p(false);
            ConnectorEvent eventKey = (ConnectorEvent) eventState.getValue();
            composer.b0(-1585539362);
            // PH1 handles events and can set disconnectedHere and messageState. It is rebuilt when
            // any of its four checks is true, and aI.n keys it on the current event.
            boolean eventEffectChanged = composer.f(eventState) | composer.h(state) | composer.f(disconnectedHere)
                    | composer.f(messageState);
            Object eventSlot = composer.P();
            if (eventEffectChanged || eventSlot == empty) {
                eventSlot = new PH1(state, eventState, disconnectedHere, messageState, null);
                composer.m0(eventSlot);
            }
            Z20 eventEffect = (Z20) eventSlot;
            composer.p(false);
            aI.n(composer, eventEffect, eventKey);
            String message = (String) messageState.getValue();
            composer.b0(-1585525686);
            // QH1 is keyed on the current message, so each new message value gives aI.n a new key.
            boolean messageStateChanged = composer.f(messageState);
            Object messageEffectSlot = composer.P();
            if (messageStateChanged || messageEffectSlot == empty) {
                messageEffectSlot = new QH1(messageState, null);
                composer.m0(messageEffectSlot);
            }
            Z20 messageEffect = (Z20) messageEffectSlot;
            composer.p(false);
            aI.n(composer, messageEffect, message);
            boolean showConnectOnly;
            // showConnectOnly needs a NotConnected status plus either disconnectedHere, or all
            // three of nothingImported, awaitingReconnect and eventMatches. Example: NotConnected,
            // count 0, awaitingReconnect true and a ConnectorChanged for this id give true.
            if (Cd0.u(status, notConnected) && ((Boolean) disconnectedHere.getValue()
                    || nothingImported && (Boolean) awaitingReconnect.getValue() && eventMatches)) {
                showConnectOnly = true;
            } else {
                showConnectOnly = false;
            }
            boolean offerRemoval;
            // offerRemoval is true when imported data exists and the screen is not in connect-only
            // mode.
            if (state.hasImportedData() && !showConnectOnly) {
                offerRemoval = true;
            } else {
                offerRemoval = false;
            }
            Boolean offerRemovalKey = offerRemoval;
            Boolean nothingImportedKey = nothingImported;
            Boolean eventMatchesKey = eventMatches;
            Boolean disconnectedValue = (Boolean) disconnectedHere.getValue();
            // getClass() throws a NullPointerException if disconnectedHere holds null, before the
            // value is used as an effect key.
            disconnectedValue.getClass();
            Object[] effectKeys = {offerRemovalKey, nothingImportedKey, eventMatchesKey, disconnectedValue};
            composer.b0(-1585493043);
            boolean flagsChanged = composer.g(offerRemoval) | composer.f(awaitingReconnect) | composer.g(nothingImported)
                    | composer.g(eventMatches) | composer.f(disconnectedHere);
            // RH1 is rebuilt when any flag check is true or when onImportCleared changed. For
            // onImportCleared, composer.f reruns when (dirtyDefaults & 0x380000) XOR 0x180000
            // exceeds 0x100000; otherwise it counts only when its 0x180000 bits equal 0x100000.
            boolean removalEffectChanged = ((dirtyDefaults & 0x380000 ^ 0x180000) > 1048576
                    && composer.f(onImportCleared) || (dirtyDefaults & 0x180000) == 1048576) | flagsChanged;
            Object removalSlot = composer.P();
            if (removalEffectChanged || removalSlot == empty) {
                RH1 removalJob = new RH1(offerRemoval, nothingImported, eventMatches, onImportCleared, awaitingReconnect,
                        disconnectedHere, null);
                composer.m0(removalJob);
                removalSlot = removalJob;
            }
            Z20 removalEffect = (Z20) removalSlot;
            composer.p(false);
            // aI.q takes all four values, offerRemoval, nothingImported, eventMatches and
            // disconnectedHere, as keys for the RH1 effect.
            aI.q(effectKeys, removalEffect, composer);
            AuthState2 trackedId = connector.id;
            TrackingState tracking = state.tracking;
            // There is no note without a tracker option. SyncOptionsSimple drops the note text
            // when paused and tracking is not verified. SyncMode always has text and takes its
            // service name from the mode. Any other option kind throws jx(0).
            TrackerOption option = tracking.optionFor(trackedId);
            TrackerNote note;
            if (option == null) {
                note = null;
            } else {
                String serviceName = connector.name;
                if (option instanceof SyncOptionsSimple) {
                    boolean paused = ((SyncOptionsSimple) option).paused;
                    String noteText = paused && !tracking.isVerified() ? null : Rf0.M(option, serviceName);
                    note = new TrackerNote(noteText, paused, false, serviceName);
                } else {
                    if (!(option instanceof SyncMode)) {
                        throw new jx(0);
                    }
                    String noteText = Rf0.M(option, serviceName);
                    String linkedService = ((SyncMode) option).serviceName;
                    note = new TrackerNote(noteText, false, true, linkedService);
                }
            }
            composer.b0(-1585460964);
            boolean rowsIdChanged = composer.f(currentId);
            Map enabledSettings = state.enabledSettings;
            // Rows are rebuilt only when the checks on currentId, enabledSettings or note are
            // true.
            boolean rowsChanged = rowsIdChanged | composer.f(enabledSettings) | composer.f(note);
            Object rowsSlot = composer.P();
            Iterable groups = connector.capabilityGroups;
            if (rowsChanged || rowsSlot == empty) {
                mm0 rowBuilder = g01.Z();
                int noteAvailable;
                // noteAvailable starts at 1 only when the note has text. It drops to 0 after the
                // first TrackerStatus row, so at most one is added.
                if ((note != null ? note.text : null) != null) {
                    noteAvailable = 1;
                } else {
                    noteAvailable = 0;
                }
                for (ConnectorCapabilityGroup group : (Iterable<ConnectorCapabilityGroup>) groups) {
                    String noteText;
                    if (note != null) {
                        noteText = note.text;
                    } else {
                        noteText = null;
                    }
                    // The tracker note is shown once, above the first primary group.
                    if (group.primary && noteAvailable != 0 && noteText != null) {
                        boolean warning = note.warning;
                        rowBuilder.add(new TrackerStatus(noteText, warning));
                        noteAvailable = 0;
                    }
                    boolean locked;
                    // Capabilities are locked only in primary groups, and only when the note is
                    // locked.
                    if (group.primary && note != null && note.locked) {
                        locked = true;
                    } else {
                        locked = false;
                    }
                    Iterable candidates = group.candidates;
                    String groupKey = group.key;
                    // A grouped group becomes one BoxedGroup of its visible candidates, which may
                    // be empty and then has no content. An ungrouped group becomes one Capability
                    // per visible candidate.
                    if (group.grouped) {
                        ArrayList visible = new ArrayList<>();
                        for (Object candidate : candidates) {
                            if (isVisible(enabledSettings, connector, (ConnectorCapability) candidate)) {
                                visible.add(candidate);
                            }
                        }
                        boolean primary = group.primary;
                        String title = group.title;
                        rowBuilder.add(new BoxedGroup(groupKey, title, visible, locked, primary));
                    } else {
                        String title = group.title;
                        LO0 header = new LO0(groupKey, title);
                        for (ConnectorCapability candidate : (Iterable<ConnectorCapability>) candidates) {
                            if (isVisible(enabledSettings, connector, candidate)) {
                                // Only the first visible candidate of an ungrouped group carries
                                // the group key and title. header is set to null after use, so the
                                // remaining candidates get null for both.
                                String headerKey = header != null ? (String) header.l : null;
                                String headerTitle = header != null ? (String) header.m : null;
                                boolean primary = group.primary;
                                rowBuilder.add(new Capability(headerKey, headerTitle, candidate, locked, primary));
                                header = null;
                            }
                        }
                    }
                }
                Iterator extraIterator = connector.extraRows.iterator();
                if (extraIterator.hasNext()) {
                    if (extraIterator.next() == null) {
                        Cd0.A(null, "action");
                        throw null;
                    }
                    throw new ClassCastException();
                }
                // g01.Y turns the builder into the stored rows list, and m0 writes it back for
                // later passes.
                rowsSlot = g01.Y(rowBuilder);
                composer.m0(rowsSlot);
            }
            List rows = (List) rowsSlot;
            composer.p(false);
            // pinnedAway is true only when a pinned row exists and differs from the first row with
            // content. Example: [TrackerStatus, non-primary Capability, primary non-empty
            // BoxedGroup] gives first 1 and pinned 2, so pinnedAway is true.
            int pinnedIndex = indexOfPinned(rows);
            boolean pinnedAway;
            check: {
                if (pinnedIndex >= 0) {
                    Iterator rowIterator = rows.iterator();
                    int firstIndex = 0;
                    while (true) {
                        if (rowIterator.hasNext()) {
                            if (!hasContent((ConnectionRow) rowIterator.next())) {
                                firstIndex++;
                                continue;
                            }
                        } else {
                            firstIndex = -1;
                        }
                        if (pinnedIndex != firstIndex) {
                            pinnedAway = true;
                            break check;
                        }
                        break;
                    }
                }
                pinnedAway = false;
            }
            composer.b0(-1585450086);
            // Actions are rebuilt when the checks on currentId, status, offerRemoval or
            // showConnectOnly are true.
            boolean actionsChanged = composer.f(currentId) | composer.f(status) | composer.g(offerRemoval)
                    | composer.g(showConnectOnly);
            Object actionsSlot = composer.P();
            RemoveImportedAction removeImported = RemoveImportedAction.INSTANCE;
            ConnectAction connect = ConnectAction.INSTANCE;
            if (actionsChanged || actionsSlot == empty) {
                // Connect-only gives just Connect. Imported data gives RemoveImported followed by
                // Connect. Otherwise an optional sync button comes first, then Disconnect.
                if (showConnectOnly) {
                    actionsSlot = g01.m0(connect);
                } else if (state.hasImportedData()) {
                    actionsSlot = Ov.x0(new SyncRequestItem[]{removeImported, connect});
                } else {
                    SyncRequest syncAction;
                    // ConnectionFailed and ReconnectNeeded get "Reconnect" with true. Connected,
                    // Link and AttentionNeeded get "Sync now" with false. NotConnected, Connecting
                    // and None get no sync button, and any other status throws jx(0). Example:
                    // Connected with no imported data gives [Sync now, Disconnect].
                    if (!(status instanceof ConnectionFailed) && !(status instanceof ReconnectNeeded)) {
                        if (!(status instanceof Connected) && !(status instanceof Link)
                                && !(status instanceof AttentionNeeded)) {
                            if (!Cd0.u(status, notConnected) && !Cd0.u(status, ConnectingStatus.INSTANCE)
                                    && !Cd0.u(status, NoneStatus.INSTANCE)) {
                                throw new jx(0);
                            }
                            syncAction = null;
                        } else {
                            syncAction = new SyncRequest("Sync now", false);
                        }
                    } else {
                        syncAction = new SyncRequest("Reconnect", true);
                    }
                    mm0 actionBuilder = g01.Z();
                    if (syncAction != null) {
                        actionBuilder.add(syncAction);
                    }
                    actionBuilder.add(DisconnectAction.INSTANCE);
                    Iterator extraIterator = connector.extraActions.iterator();
                    while (extraIterator.hasNext()) {
                        if (extraIterator.next() != null) {
                            throw new ClassCastException();
                        }
                        Cd0.A(null, "action");
                        actionBuilder.add(new ActionMenuItem());
                    }
                    actionsSlot = g01.Y(actionBuilder);
                }
                composer.m0(actionsSlot);
            }
            List actions = (List) actionsSlot;
            composer.p(false);
            // indexOf gives -1 when an action is absent. Example: [Sync now, Disconnect] gives -1
            // for both, which ScrollTo later treats as no target.
            int removeIndex = actions.indexOf(removeImported);
            int connectIndex = actions.indexOf(connect);
            int actionCount = actions.size();
            composer.b0(-1585429884);
            // One new O00 is created per action, and the list is rebuilt only when the action
            // count changes. A same-length list with different actions keeps its old requesters.
            boolean countChanged = composer.d(actionCount);
            Object actionFocusSlot = composer.P();
            if (countChanged || actionFocusSlot == empty) {
                int capacity = Pv.D0(actions, 10);
                ArrayList requesters = new ArrayList<>(capacity);
                actionFocusSlot = requesters;
                for (SyncRequestItem action : (List<SyncRequestItem>) actions) {
                    requesters.add(new O00());
                }
                composer.m0(actionFocusSlot);
            }
            List actionFocus = (List) actionFocusSlot;
            composer.p(false);
            composer.b0(-1585426756);
            boolean headerIdChanged = composer.f(currentId);
            Object headerSlot = composer.P();
            // headerFocus and pinnedFocus are taken from ew.h(composer) when the id check is true
            // or the sentinel is read. Otherwise the stored object is reused.
            O00 headerFocus = (O00) (headerIdChanged || headerSlot == empty ? ew.h(composer) : headerSlot);
            composer.p(false);
            composer.b0(-1585417508);
            boolean pinnedIdChanged = composer.f(currentId);
            Object pinnedSlot = composer.P();
            O00 pinnedFocus = (O00) (pinnedIdChanged || pinnedSlot == empty ? ew.h(composer) : pinnedSlot);
            composer.p(false);
            // listState comes from uj0.a(0, composer, 3) and is passed only to MH1.
            tj0 listState = uj0.a(0, composer, 3);
            composer.b0(-1585383878);
            boolean groupsIdChanged = composer.f(currentId);
            Object groupStatesSlot = composer.P();
            // One tj0(0, 3, 0) is created per grouped group, keyed by group key in insertion
            // order. The map's initial capacity is Ft0.C of the grouped count, raised to 16 when
            // lower.
            if (groupsIdChanged || groupStatesSlot == empty) {
                ArrayList groupedList = new ArrayList<>();
                for (Object group : groups) {
                    if (((ConnectorCapabilityGroup) group).grouped) {
                        groupedList.add(group);
                    }
                }
                int capacity = Ft0.C(Pv.D0(groupedList, 10));
                int initialCapacity = capacity < 16 ? 16 : capacity;
                LinkedHashMap states = new LinkedHashMap<>(initialCapacity);
                groupStatesSlot = states;
                for (ConnectorCapabilityGroup group : (ArrayList<ConnectorCapabilityGroup>) groupedList) {
                    states.put(group.key, new tj0(0, 3, 0));
                }
                composer.m0(groupStatesSlot);
            }
            Map groupStates = (Map) groupStatesSlot;
            composer.p(false);
            Object scopeSlot = composer.P();
            if (scopeSlot == empty) {
                scopeSlot = aI.K(composer);
                composer.m0(scopeSlot);
            }
            tE scope = (tE) scopeSlot;
            Boolean confirmPendingValue = (Boolean) confirmPending.getValue();
            confirmPendingValue.getClass();
            Boolean confirmVisibleKey = (Boolean) confirmVisible.getValue();
            confirmVisibleKey.getClass();
            composer.b0(-1585257292);
            // SH1 is rebuilt when the scope, actionFocus or removeIndex check is true. aI.o keys
            // it on confirmPending and confirmVisible.
            boolean confirmEffectChanged = composer.h(scope) | composer.h(actionFocus) | composer.d(removeIndex);
            Object confirmEffectSlot = composer.P();
            if (confirmEffectChanged || confirmEffectSlot == empty) {
                confirmEffectSlot = new SH1(removeIndex, confirmPending, confirmVisible, scope, actionFocus, null);
                composer.m0(confirmEffectSlot);
            }
            Z20 confirmEffect = (Z20) confirmEffectSlot;
            composer.p(false);
            aI.o(confirmPendingValue, confirmVisibleKey, confirmEffect, composer);
            composer.b0(-1585246367);
            boolean handledIdChanged = composer.f(currentId);
            Object handledSlot = composer.P();
            if (handledIdChanged || handledSlot == empty) {
                handledSlot = gi0.S(Boolean.FALSE);
                composer.m0(handledSlot);
            }
            OG0 removedFocusHandled = (OG0) handledSlot;
            composer.p(false);
            Boolean removedKey = removedHere;
            composer.b0(-1585243470);
            // HH1 is rebuilt when any listed check is true, and aI.n keys it on removedHere. It
            // receives removedFocusHandled, so it can record that the removal focus step ran.
            boolean removedEffectChanged = composer.g(removedHere) | composer.f(removedFocusHandled)
                    | composer.g(offerRemoval) | composer.h(scope) | composer.h(actionFocus) | composer.d(removeIndex);
            Object removedSlot = composer.P();
            if (removedEffectChanged || removedSlot == empty) {
                removedSlot = new HH1(removedHere, offerRemoval, removeIndex, removedFocusHandled, scope, actionFocus,
                        null);
                composer.m0(removedSlot);
            }
            Z20 removedEffect = (Z20) removedSlot;
            composer.p(false);
            aI.n(composer, removedEffect, removedKey);
            // MH1 receives every derived value and holder built above, including rows, actions,
            // both focus lists, groupStates and the dialog flags. This method draws nothing else
            // itself.
            rs1.a(false,
                    LB.Z(1414875574,
                            new MH1(highlightKey, state, scope, actionFocus, connectIndex, viewModel, onDisconnected,
                                    offerRemoval, showConnectOnly, actions, onReconnectFlow, headerFocus, listState,
                                    groupStates, pinnedAway, rows, pinnedIndex, pinnedFocus, removedHere, reconnect, note,
                                    backActive, confirmVisible, messageState, confirmPending),
                            composer),
                    composer, 54);
        }
        W01 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new gH1(connectorId, onBack, onDisconnected, onReconnectFlow, viewModel, reconnect,
                    onImportCleared, highlightKey, onHighlightConsumed, changed, 1);
        }
    }

    /**
     * Calls O00.a on the requester and turns any thrown error into bj0.j's result. It then hands
     * groupStates, listState, the requester and a focused flag to a TH1 given to l62.a0 on the
     * scope.
     */
    public static final void FocusBurst(tE scope, O00 focusRequester, Map groupStates, tj0 listState) {
        Object result;
        try {
            result = O00.a(focusRequester);
        } catch (Throwable error) {
            result = bj0.j(error);
        }
        Boolean fallback = Boolean.FALSE;
        // focused is the Boolean that O00.a returned, or false when the result is a
        // kotlin.Result.Failure. Unlike ScrollToItem, a call that returned false also gives false.
        boolean focused = (Boolean) (result instanceof kotlin.Result.Failure ? fallback : result);
        l62.a0(scope, null, null, new TH1(groupStates, focused, listState, focusRequester, null), 3);
    }

    /**
     * Moves focus to row index and computes a scroll target that places that row near the middle
     * of the viewport. The target is given to a vH1, which is passed to l62.a0 on the scope.
     * Before the new job is stored in scrollJob, h(null) is called on the previous one.
     */
    public static final void ScrollToItem(ArrayList rows, float rowHeight, float spacing, float viewportHeight,
            tE scope, List focusRequesters, OG0 scrollJob, tj0 listState, int index) {
        Object result;
        try {
            result = O00.a((O00) focusRequesters.get(index));
        } catch (Throwable error) {
            result = bj0.j(error);
        }
        // Here focused only records whether O00.a completed without a Failure; the value it
        // returned is ignored.
        boolean focused = !(result instanceof kotlin.Result.Failure);
        int rowCount = rows.size();
        // rowCount must be positive and index must lie in 0 to rowCount−1. Otherwise an
        // IllegalArgumentException carrying the numbers is thrown, after the focus attempt above
        // has already run.
        if (rowCount <= 0) {
            String message = ew.m("rowCount must be positive, was ", rowCount);
            throw new IllegalArgumentException(message.toString());
        }
        if (index < 0 || index >= rowCount) {
            String message = lK.N(index, rowCount, "focusIndex ", " out of range for rowCount ");
            throw new IllegalArgumentException(message.toString());
        }
        float stride = rowHeight + spacing;
        float rowsHeight = rowCount * rowHeight;
        // From here on rowCount holds the last row index.
        rowCount--;
        // The raw value index·stride − (viewport − rowHeight)/2 goes to Ci0.m with 0 and the span
        // from Ci0.h. Example: five rows of 56, spacing 8, viewport 184, index 4: stride is 64,
        // the raw value is 256 − 64 = 192, and the span is 4·8 + 280 − 184 = 128.
        float offset = Ci0.m(index * stride - (viewportHeight - rowHeight) / 2.0F, 0.0F,
                Ci0.h(rowCount * spacing + rowsHeight - viewportHeight, 0.0F));
        Ha1 target;
        // A non-positive stride always targets row 0 at offset 0, which also avoids dividing by
        // it.
        if (stride <= 0.0F) {
            target = new Ha1(0.0F, 0);
        } else {
            // With an offset of 128 and a stride of 64, firstVisible is 2 and the Ha1 gets a
            // remainder of 128 − 2·64 = 0 within that row.
            int firstVisible = Ci0.n((int) (offset / stride), 0, rowCount);
            target = new Ha1(offset - firstVisible * stride, firstVisible);
        }
        ge0 previous = (ge0) scrollJob.getValue();
        if (previous != null) {
            previous.h(null);
        }
        scrollJob.setValue(l62.a0(scope, null, null, new vH1(focused, listState, target, focusRequesters, index, null), 3));
    }

    /**
     * Finds the next row with content in the given direction and, when a BoxedGroup is involved,
     * hands an Xn focus task to the holder's scope. The return value tells the caller whether the
     * move was taken care of here.
     */
    public static final boolean ScrollFocus(List rows, List focusRequesters, JobHolder jobHolder, Map groupStates,
            tj0 listState, int index, boolean forward) {
        boolean handled = true;
        int step;
        if (forward) {
            step = 1;
        } else {
            step = -1;
        }
        // The index sequence starts at index + step and is built with E3(step, 4). fH1(0, rows)
        // and lu1 filter it, and the loop stops at the first index whose row has content.
        sd1 indices = wd1.K(index + step, new E3(step, 4));
        fH1 inRange = new fH1(0, rows);
        lu1 candidates = new lu1(indices, inRange, 0);
        jY iterator = new jY(candidates);
        Object next;
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (!hasContent((ConnectionRow) rows.get(((Number) next).intValue())));
        Integer target = (Integer) next;
        if (target != null) {
            int targetIndex = target;
            // When neither the current row nor the target row is a BoxedGroup, nothing is launched
            // and false is returned.
            if (!(rows.get(index) instanceof BoxedGroup) && !(rows.get(targetIndex) instanceof BoxedGroup)) {
                handled = false;
            } else {
                ConnectionRow row = (ConnectionRow) rows.get(targetIndex);
                // Moving forward enters a group at child 0. Moving backward uses Ov.w0 of the
                // target row's requester list.
                int childIndex = forward ? 0 : Ov.w0((List) focusRequesters.get(targetIndex));
                Xn focusTask = new Xn(row, groupStates, listState, rows, targetIndex, childIndex, focusRequesters, null);
                jobHolder.getClass();
                // h(null) is called on the holder's previous job before the new one from l62.a0 is
                // stored. The holder then keeps only the latest task.
                re0 previous = jobHolder.job;
                if (previous != null) {
                    previous.h(null);
                }
                yg1 launch = new yg1(focusTask, null);
                jobHolder.job = l62.a0(jobHolder.scope, null, null, launch, 3);
            }
        } else {
            // When no content row is found, a backward move returns true and a forward move
            // returns false.
            handled = !forward;
        }
        return handled;
    }

    /**
     * A negative index, such as indexOf's -1 for a missing action, does nothing. Any other index
     * hands a VH1 for that requester to l62.a0 on the scope.
     */
    public static final void ScrollTo(tE scope, List focusRequesters, int index) {
        if (index >= 0) {
            l62.a0(scope, null, null, new VH1(focusRequesters, index, null), 3);
        }
    }

    /**
     * A candidate without requires is always visible. Otherwise the enabledSettings entry for
     * requires decides. With no entry, the enabledByDefault of the candidate whose id equals
     * requires decides, and false is returned when no such candidate exists or its default is
     * null. Example: requires x, no entry, and candidate x defaulting to true gives true.
     */
    public static final boolean isVisible(Map enabledSettings, Connector connector, ConnectorCapability candidate) {
        String requires = candidate.requires;
        boolean visible;
        if (requires != null) {
            Boolean setting = (Boolean) enabledSettings.get(requires);
            if (setting == null) {
                Iterator iterator = connector.candidates().iterator();
                Boolean fallback;
                Object match;
                do {
                    boolean hasNext = iterator.hasNext();
                    fallback = null;
                    if (!hasNext) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!((ConnectorCapability) match).id.equals(requires));
                ConnectorCapability dependency = (ConnectorCapability) match;
                if (dependency != null) {
                    fallback = dependency.enabledByDefault;
                }
                return fallback != null ? fallback.booleanValue() : false;
            }
            visible = setting;
        } else {
            visible = true;
        }
        return visible;
    }

    /**
     * TrackerStatus rows never have content, a BoxedGroup has content only when it has candidates,
     * and a Capability always has content. Any other row kind throws jx(0).
     */
    public static final boolean hasContent(ConnectionRow row) {
        boolean isStatus = row instanceof TrackerStatus;
        boolean result = false;
        if (!isStatus) {
            if (row instanceof BoxedGroup) {
                if (((BoxedGroup) row).candidates.isEmpty()) {
                    return result;
                }
            } else if (!(row instanceof Capability)) {
                throw new jx(0);
            }
            result = true;
        }
        return result;
    }

    /**
     * Returns the index, counted over all rows, of the first content row that is a primary
     * Capability or a primary BoxedGroup, or -1 if there is none. Example: [TrackerStatus,
     * non-primary Capability, empty primary BoxedGroup, primary Capability] gives 3, because the
     * empty group has no content.
     */
    public static final int indexOfPinned(List rows) {
        int index = 0;
        for (ConnectionRow row : (List<ConnectionRow>) rows) {
            if (hasContent(row)) {
                boolean isCapability = row instanceof Capability;
                BoxedGroup group = null;
                Capability capability;
                if (isCapability) {
                    capability = (Capability) row;
                } else {
                    capability = null;
                }
                if (capability != null && capability.primary) {
                    return index;
                }
                if (row instanceof BoxedGroup) {
                    group = (BoxedGroup) row;
                }
                if (group != null && group.primary) {
                    return index;
                }
            }
            index++;
        }
        return -1;
    }
}

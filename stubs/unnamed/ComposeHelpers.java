// Stand-in for Compose members merged under the renamed name ComposeHelpers: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of ComposeHelpers; members of other libraries merged under this name are not here. */
public class ComposeHelpers extends ComposeNodeKeys {
    public static FocusRequester createFocusRequester(Object a0) {
        return new FocusRequester();
    }
    public static sP0 createMutableState(Object a0) {
        return gi0.S(a0);
    }
    public static sP0 createStateHolder(Object a0) {
        return gi0.S(a0);
    }
    public static UiModifier keyEventModifier(Object a0, Object a1, Object a2, Object a3, Object a4) {
        Composer c = (Composer) a0;
        c.end(Boolean.TRUE.equals(a1));
        UiModifier modifier = Modifiers.onKey(a2, a3);
        c.startReplaceGroup(((Number) a4).intValue());
        return modifier;
    }
    public static sP0 mutableStateOf(Object a0) {
        return gi0.S(a0);
    }
    public static FocusRequester newFocusRequester(Object a0) {
        return new FocusRequester();
    }
    public static UiModifier padding(Object a0, Object a1, Object a2) {
        return InertModifier.of("ComposeHelpers.padding", a0, a1, a2);
    }
    public static UiModifier padding(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        return InertModifier.of("ComposeHelpers.padding", a0, a1, a2, a3, a4, a5);
    }
    public static UiModifier paddingEdges(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        return InertModifier.of("ComposeHelpers.paddingEdges", a0, a1, a2, a3, a4, a5);
    }
    public static OG0 rememberUpdated(Object a0, Object a1) {
        return FlowStates.settled(a0, a1);
    }
    public static OG0 rememberUpdatedState(Object a0, Object a1) {
        return FlowStates.settled(a0, a1);
    }
    public static sP0 stateOf(Object a0) {
        return gi0.S(a0);
    }

    protected ComposeHelpers() {
    }

    // Kotlin layer: members that R8 merged under this name from the Kotlin standard library.

    /**
     * Checks that index names an element of a list of size elements (0 to size - 1), as a list's
     * get does, and returns it; throws IndexOutOfBoundsException otherwise.
     */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return index;
    }

    // Compose: modifiers the first-source screen uses; inert in the tree.
    public static UiModifier onFocusChanged(Object modifier, Object onFocusChanged) {
        return InertModifier.of("ComposeHelpers.onFocusChanged", modifier, onFocusChanged);
    }

    /** {@code modifier.padding(...)} with the mask of defaulted arguments last. */
    public static UiModifier paddingDefault(Object modifier, Object first, Object second, int defaults) {
        return InertModifier.of("ComposeHelpers.paddingDefault", modifier, first, second, defaults);
    }

    // Compose: string concatenations R8 outlined under this name.
    public static String appendSuffix(int value, String suffix) {
        return value + suffix;
    }

    public static String concat(int value, String suffix) {
        return value + suffix;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /** The builder's text so far with two more pieces appended. */
    public static String appendAll(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    // Added for the screens with node-constructor sites.
    /** Sets the node's composite key hash, then runs block on the node, as {@link HashUtils#applyKeyHash}. */
    public static void applyKeyHash(int keyHash, Composer composer, Object setter, Composer sameComposer, Object block) {
        HashUtils.applyKeyHash(keyHash, composer, setter, sameComposer, block);
    }

    /** {@code mutableStateOf(value)} under its minified name, as {@link #createMutableState}. */
    public static sP0 S(Object value) {
        return createMutableState(value);
    }

    /** {@code Modifier.padding(horizontal, vertical)}; the tree lays nothing out. */
    public static UiModifier withPadding(Object modifier, float horizontal, float vertical) {
        return InertModifier.of("ComposeHelpers.withPadding", modifier, horizontal, vertical);
    }

    // the Plex server key ItemMapper.toSourceConfig names a mirror identity by.

    /**
     * A Plex server URL as its identity key (scheme, host and port, lower case, as
     * {@link BackgroundModifier#normalizeUrl} keys it); throws IllegalArgumentException for text
     * that is no http or https URL, which the caller reports as unresolved.
     */
    public static String normalizeUri(String serverUrl) {
        String normalized = BackgroundModifier.normalizeUrl(serverUrl);
        if (normalized == null) {
            throw new IllegalArgumentException("Not a server URL: " + serverUrl);
        }
        return normalized;
    }

    // The application's and the image fetchers' lazy caches.
    /** Kotlin's {@code lazy(initializer)}, as {@link LazyHelpers#newLazyInitializer}. */
    public static LazyValue newLazyInitializer(kotlin.jvm.functions.Function0<?> initializer) {
        return LazyHelpers.newLazyInitializer(initializer);
    }

    // Added for EmptyObjectSerializer (fetch helper).
    /** Kotlin's {@code lazy(mode, initializer)}. */
    public static LazyValue createStateByPolicy(LazyMode mode, kotlin.jvm.functions.Function0<?> initializer) {
        return LazyHelpers.lazy(mode, initializer);
    }

    // rememberSaveable as ItemMapper.rememberAppViewModel and TextFieldDefaults call it.

    /**
     * {@code rememberSaveable(inputs, saver, init)}: the value made by {@code init}, kept while the
     * inputs stay equal. The stand-in has no saved-state registry, so {@code saver} is not used and
     * nothing outlives the composition.
     */
    public static Object rememberSaveableWith(Object[] inputs, Object saver, Clock2 init, Composer composer, int changed) {
        composer.startReplaceGroup(-1946411391);
        boolean inputsChanged = false;
        for (Object input : inputs) {
            inputsChanged |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (inputsChanged || value == ComposerCompanion.Empty) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        composer.end(false);
        return value;
    }

    // The app's title cleaning that R8 merged under this name (MediaItemRef's rawTitle).

    /** The title as a person would search for it; see {@link RawTitleCleaner#clean}. */
    public static String normalizeRawTitle(String title) {
        return RawTitleCleaner.clean(title);
    }

    // Added for the settings screen.
    /** A layout node's compound key hash and its apply block, in one call (the order Compose sets them in). */
    public static void setKeyHashAndApply(int keyHash, Composer composer, Object keyHashSetter, Composer applyComposer,
            Object applyBlock) {
        Updater.setCompositeKeyHash(composer, keyHash, keyHashSetter);
        Updater.apply(applyComposer, applyBlock);
    }

    // Added for MediaDetailsRows.
    /** {@link HashUtils#noBranchMatched}: the exception of a composable's unmatched when. */
    public static RuntimeException noBranchMatched(int key, Composer composer, boolean isNode) {
        return HashUtils.noBranchMatched(key, composer, isNode);
    }

    // Added for the XMLTV reader (XmltvParser.readProgramme): the guide's time format, which R8 outlined under this name.
    /**
     * An XMLTV time ("yyyyMMddHHmmss", then an optional zone offset such as "+0100") in epoch
     * milliseconds; a time without an offset is UTC. Null for a missing or unreadable value.
     */
    public static Long parseXmlTimestamp(String value) {
        if (value == null) {
            return null;
        }
        String text = value.trim();
        if (text.length() < 14) {
            return null;
        }
        String zone = text.substring(14).trim();
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyyMMddHHmmss Z", java.util.Locale.US);
        format.setLenient(false);
        try {
            return format.parse(text.substring(0, 14) + " " + (zone.isEmpty() ? "+0000" : zone)).getTime();
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    // Added for TextStyleSpec (a vector path).
    /** StrokeCap.equals: the two int-backed caps are the same. */
    public static boolean areEqual(int first, int second) {
        return first == second;
    }

    /** Sets the composite key hash and initializes the node, as {@link #applyKeyHash}. */
    public static void updateCompositeKeyHashAndInit(int keyHash, Composer composer, Object setter, Composer sameComposer, Object block) {
        applyKeyHash(keyHash, composer, setter, sameComposer, block);
    }
}

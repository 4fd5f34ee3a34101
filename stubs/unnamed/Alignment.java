// Stand-in for the renamed facade Alignment: Compose members (inert layout values) and kotlinx.serialization members (createSimpleEnumSerializer).
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;

/** The minifier merged several libraries' members into Alignment: Compose layout values and enum serializers. */
public class Alignment {
    public static final di Center = new di();
    public static final VerticalAlignment CenterVertically = InertValues.of(VerticalAlignment.class);
    public static final HorizontalAlignment Start = InertValues.of(HorizontalAlignment.class);
    public static final VerticalAlignment Top = InertValues.of(VerticalAlignment.class);
    public static final TextAlignment o = InertValues.of(TextAlignment.class);
    public static final RectShape rectangle = InertValues.of(RectShape.class);
    public static final AlignmentValue topStart = InertValues.of(AlignmentValue.class);
    public static final VerticalAlignment y = InertValues.of(VerticalAlignment.class);

    /** createSimpleEnumSerializer(serialName, values): writes each constant as its name. */
    public static KSerializer createSimpleEnumSerializer(String serialName, Enum[] values) {
        return EnumSerializer.createSimpleEnumSerializer(serialName, values);
    }

    public static KSerializer enumSerializer(String serialName, Enum[] values) {
        return EnumSerializer.createSimpleEnumSerializer(serialName, values);
    }

    /** A horizontal alignment's bias (-1 start, 0 centre, 1 end), which the alignment modifier hashes; the tree lays nothing out, so it stays 0. */
    public float a;

    protected Alignment() {
    }

    // Kotlin layer: members that R8 merged under this name from the Kotlin standard library.

    /** CollectionToArray.toArray: the collection's elements in a new array. */
    public static Object[] toArray(java.util.Collection<?> collection) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection);
    }

    // Compose: more alignments the screens read from this holder.
    public static final VerticalAlignment ColumnAlignment = InertValues.of(VerticalAlignment.class);
    // Box alignments whose bias no caller shows; centred (the tree lays nothing out).
    public static final di r = new di(0f, 0f);
    public static final di s = new di(0f, 0f);

    // androidx.lifecycle's viewModelScope merged under this name.
    /** viewModel.viewModelScope: the model's own scope, cancelled when the model is cleared. */
    public static kotlinx.coroutines.CoroutineScope viewModelScope(Object viewModel) {
        return ViewModelScopes.viewModelScope((androidx.lifecycle.ViewModel) viewModel);
    }

    /** Another name of {@link #viewModelScope}. */
    public static kotlinx.coroutines.CoroutineScope scopeOf(Object viewModel) {
        return viewModelScope(viewModel);
    }
}

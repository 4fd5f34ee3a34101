/*
 * Supplies a default value chosen by kind each time compute runs; the thirty static instances
 * cover kinds 0 to 29, all with arity 0. Many kinds yield constants such as null or a Boolean,
 * several build a fresh object on every call, and kinds 4 to 7 fail with an error naming a local.
 */
package unnamed;

import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * Default value factories, one per {@link #kind}.
 */
public final class ProvidedDefault extends LambdaBase implements Clock2 {

    /**
     * Selects the compute branch; any value outside 0 to 28 reaches the default branch.
     */
    public final int kind;

    /**
     * arity goes to LambdaBase unchanged, and kind is not range-checked.
     */
    public ProvidedDefault(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    public static final ProvidedDefault defaultNull = new ProvidedDefault(0, 0);
    public static final ProvidedDefault defaultFalse = new ProvidedDefault(0, 1);
    public static final ProvidedDefault nullSecondary = new ProvidedDefault(0, 2);
    public static final ProvidedDefault nullTertiary = new ProvidedDefault(0, 3);
    public static final ProvidedDefault textToolbarError = new ProvidedDefault(0, 4);
    public static final ProvidedDefault uriHandlerError = new ProvidedDefault(0, 5);
    public static final ProvidedDefault viewConfigurationError = new ProvidedDefault(0, 6);
    public static final ProvidedDefault windowInfoError = new ProvidedDefault(0, 7);
    public static final ProvidedDefault packedLongValue = new ProvidedDefault(0, 8);
    public static final ProvidedDefault mainHandler = new ProvidedDefault(0, 9);
    public static final ProvidedDefault defaultTrue = new ProvidedDefault(0, 10);
    public static final ProvidedDefault defaultFalseAlt = new ProvidedDefault(0, 11);
    public static final ProvidedDefault inputMethodFields = new ProvidedDefault(0, 12);
    public static final ProvidedDefault falseSlot13 = new ProvidedDefault(0, 13);
    public static final ProvidedDefault trueSlot14 = new ProvidedDefault(0, 14);
    public static final ProvidedDefault intValue48 = new ProvidedDefault(0, 15);
    public static final ProvidedDefault configThree = new ProvidedDefault(0, 16);
    public static final ProvidedDefault nullSlot17 = new ProvidedDefault(0, 17);
    public static final ProvidedDefault falseSlot18 = new ProvidedDefault(0, 18);
    public static final ProvidedDefault nullSlot19 = new ProvidedDefault(0, 19);
    public static final ProvidedDefault stateFlowValue = new ProvidedDefault(0, 20);
    public static final ProvidedDefault pathMeasureHolder = new ProvidedDefault(0, 21);
    public static final ProvidedDefault nullSlot22 = new ProvidedDefault(0, 22);
    public static final ProvidedDefault nullSlot23 = new ProvidedDefault(0, 23);
    public static final ProvidedDefault defaultValueInstance = new ProvidedDefault(0, 24);
    public static final ProvidedDefault falseSlot25 = new ProvidedDefault(0, 25);
    public static final ProvidedDefault themeValueAlternate = new ProvidedDefault(0, 26);
    public static final ProvidedDefault fontFamilyDefault = new ProvidedDefault(0, 27);
    public static final ProvidedDefault intValueZero = new ProvidedDefault(0, 28);
    public static final ProvidedDefault defaultOther = new ProvidedDefault(0, 29);

    @Override
    public final Object compute() {
        // Kinds 0, 2, 3, 17, 19, 22 and 23 all yield null, and 1, 11, 13, 18 and 25 all yield
        // Boolean.FALSE, so those instances behave the same.
        switch (kind) {
            case 0: return null;
            case 1: return Boolean.FALSE;
            case 2: return null;
            case 3: return null;
            // throw null ends each failing case; if missingLocal returned instead of throwing, the
            // JVM would raise NullPointerException here.
            case 4: { LocalErrors.missingLocal("LocalTextToolbar"); throw null; }
            case 5: { LocalErrors.missingLocal("LocalUriHandler"); throw null; }
            case 6: { LocalErrors.missingLocal("LocalViewConfiguration"); throw null; }
            case 7: { LocalErrors.missingLocal("LocalWindowInfo"); throw null; }
            // Builds a new ColorValue from ColorValue.DEFAULT_VALUE on every call.
            case 8: { long packed = ColorValue.DEFAULT_VALUE; return new ColorValue(packed); }
            // Each call creates a new Handler on the main looper, so callers comparing by identity
            // see distinct objects.
            case 9: return new Handler(Looper.getMainLooper());
            case 10: return Boolean.TRUE;
            case 11: return Boolean.FALSE;
            // Looks up three private InputMethodManager fields and opens them; if any of them is
            // missing, NoOpAccessor.INSTANCE is returned instead.
            case 12: {
                ServedViewAccessor accessor;
                try {
                    Field mServedView = InputMethodManager.class.getDeclaredField("mServedView");
                    mServedView.setAccessible(true);
                    Field mNextServedView = InputMethodManager.class.getDeclaredField("mNextServedView");
                    mNextServedView.setAccessible(true);
                    Field mH = InputMethodManager.class.getDeclaredField("mH");
                    mH.setAccessible(true);
                    // The argument order is mH, then mServedView, then mNextServedView, which
                    // differs from the lookup order above.
                    accessor = new ReflectServedViewAccessor(mH, mServedView, mNextServedView);
                } catch (NoSuchFieldException e) {
                    accessor = NoOpAccessor.INSTANCE;
                }
                return accessor;
            }
            case 13: return Boolean.FALSE;
            case 14: return Boolean.TRUE;
            // Kinds 15 and 28 both build a DpValue, with 48 and 0 respectively.
            case 15: return new DpValue(48);
            case 16: return new AutofillParams(3, 0, false);
            case 17: return null;
            case 18: return Boolean.FALSE;
            case 19: return null;
            case 20: {
                Dispatchers3 dispatcher = Dispatchers3.DEFAULT;
                // Each call builds a new Processor over a freshly wrapped ArrayBuilder, so no
                // state is shared between callers.
                ArrayBuilder data = new ArrayBuilder(0, mQ.l);
                return Processor.create(FlowUtil.wrap(data), 0, 0, DefaultPolicy.STANDARD, null);
            }
            // A new PathMeasure is wrapped on each call, so instances are never shared.
            case 21: return new PathMeasureWrapper(new PathMeasure());
            case 22: return null;
            case 23: return null;
            case 24: return new DefaultLocalValue();
            case 25: return Boolean.FALSE;
            case 26: return ThemeValueProvider.ALTERNATE;
            // Font family built from the five FontConstants values, passed in order from first to
            // fifth.
            case 27: return new FontFamilyHolder(FontConstants.first, FontConstants.second, FontConstants.third, FontConstants.fourth, FontConstants.fifth);
            case 28: return new DpValue(0);
            // Kind 29 and any unrecognised kind return the shared DefaultConfig.DEFAULT.
            default: return DefaultConfig.DEFAULT;
        }
    }
}

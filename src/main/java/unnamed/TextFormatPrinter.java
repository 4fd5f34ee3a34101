/*
 * Prints a message object as indented text by reflection. printMessage sorts the object's declared
 * methods into setters, has-methods and getters, walks the getters in name order, and treats each
 * one as a list, a map or a single field. printField writes each value on its own line, recursing
 * into lists, maps, map entries and nested messages with two more spaces of indent. Single fields
 * without a has-method are skipped when they hold their type's default. Entries in unknownFields
 * print last, named by their tag shifted right by three bits.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** @noinspection rawtypes, unchecked */
public abstract class TextFormatPrinter {
    public static void printMessage(ProtoMessage messageOrBuilder, StringBuilder output, int indent) {
        // Only setter names are kept; below, they decide which getters count as fields.
        HashSet<String> setters = new HashSet();
        HashMap<String, Method> hasMethods = new HashMap();
        // A TreeMap makes output follow getter names alphabetically, for example getAge before
        // getName.
        TreeMap<String, Method> getters = new TreeMap();
        // getDeclaredMethods returns only this class's own methods, not inherited ones; static
        // methods and names shorter than three characters are ignored.
        for (Method method : messageOrBuilder.getClass().getDeclaredMethods()) {
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                // Setters are collected whatever their visibility or parameters, while has and get
                // methods must be public and take no arguments.
                if (method.getName().startsWith("set")) {
                    setters.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hasMethods.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        getters.put(method.getName(), method);
                    }
                }
            }
        }
        for (Map.Entry<String, Method> entry : getters.entrySet()) {
            String shortName = entry.getKey().substring(3);
            // A name ending in List, but not OrBuilderList and not List alone, whose getter
            // returns java.util.List prints under the name without List; for example, getTagsList
            // prints each element as its own tags line.
            if (shortName.endsWith("List") && !shortName.endsWith("OrBuilderList") && !shortName.equals("List")) {
                Method getter = entry.getValue();
                if (getter != null && getter.getReturnType().equals(List.class)) {
                    printField(output, indent, shortName.substring(0, shortName.length() - 4), ProtoMessage.invoke(getter, messageOrBuilder));
                    continue;
                }
            }
            // Map getters must also be public and not @Deprecated; for example, getLabelsMap
            // prints its entries under labels.
            if (shortName.endsWith("Map") && !shortName.equals("Map")) {
                Method getter = entry.getValue();
                if (getter != null && getter.getReturnType().equals(Map.class) && !getter.isAnnotationPresent(java.lang.Deprecated.class) && Modifier.isPublic(getter.getModifiers())) {
                    printField(output, indent, shortName.substring(0, shortName.length() - 3), ProtoMessage.invoke(getter, messageOrBuilder));
                    continue;
                }
            }
            // A single field needs a matching setter, and a name ending in Bytes is skipped when
            // the getter without Bytes exists, so getNameBytes is dropped when getName is present
            // and the string is printed once.
            if (setters.contains("set" + shortName) && (!shortName.endsWith("Bytes") || !getters.containsKey("get" + shortName.substring(0, shortName.length() - 5)))) {
                Method getter = entry.getValue();
                Method hasMethod = (Method) hasMethods.get("has".concat(shortName));
                if (getter != null) {
                    Object value = ProtoMessage.invoke(getter, messageOrBuilder);
                    boolean printValue = true;
                    // Without a has-method, presence is judged by comparing the value with its
                    // type's default.
                    if (hasMethod == null) {
                        boolean isDefaultValue;
                        if (value instanceof Boolean) {
                            isDefaultValue = !(Boolean) value;
                        } else if (value instanceof Integer) {
                            isDefaultValue = (Integer) value == 0;
                        } else if (value instanceof Long) {
                            isDefaultValue = (Long) value == 0L;
                        } else if (value instanceof Float) {
                            // Floats and doubles compare raw bits, so only +0.0 counts as default,
                            // and -0.0 and NaN are printed.
                            isDefaultValue = Float.floatToRawIntBits(((Float) value).floatValue()) == 0;
                        } else if (value instanceof Double) {
                            isDefaultValue = Double.doubleToRawLongBits(((Double) value).doubleValue()) == 0L;
                        } else if (value instanceof String) {
                            isDefaultValue = value.equals("");
                        } else if (value instanceof Sk) {
                            isDefaultValue = value.equals(Sk.n);
                        } else if (value instanceof A0) {
                            // A nested message counts as default only when invokeMethod(6) on it
                            // returns that same object; this is an identity check, not equals.
                            isDefaultValue = value == ((ProtoMessage) (A0) value).invokeMethod(6);
                        } else if (value instanceof Enum) {
                            isDefaultValue = ((Enum) value).ordinal() == 0;
                        } else {
                            // Any other type, including null, counts as set, and null prints as
                            // null.
                            isDefaultValue = false;
                        }
                        if (isDefaultValue) {
                            printValue = false;
                        }
                    } else {
                        // With a has-method, its Boolean result alone decides, so an explicitly
                        // set default value is still printed.
                        printValue = (Boolean) ProtoMessage.invoke(hasMethod, messageOrBuilder);
                    }
                    if (printValue) {
                        printField(output, indent, shortName, value);
                    }
                }
            }
        }
        PW1 unknownFields = messageOrBuilder.unknownFields;
        if (unknownFields != null) {
            for (int i = 0; i < unknownFields.a; i++) {
                // The shift drops the low three bits of each b entry; for example, an entry of 26
                // (binary 11010) prints under the name 3.
                printField(output, indent, String.valueOf(unknownFields.b[i] >>> 3), unknownFields.c[i]);
            }
        }
    }

    public static void printField(StringBuilder output, int indent, String name, Object value) {
        StringBuilder output2;
        // Lists and maps print nothing themselves: each element or entry is printed under the same
        // name and indent, so an empty list or map produces no output.
        if (value instanceof List) {
            for (Object element : (List) value) {
                printField(output, indent, name, element);
            }
            return;
        }
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                printField(output, indent, name, entry);
            }
            return;
        }
        // Every scalar, message or entry starts a new line indented by indent spaces.
        output.append('\n');
        appendIndent(indent, output);
        if (name.isEmpty()) {
            output2 = output;
        } else {
            // CamelCase becomes snake_case by lowercasing every character and putting an
            // underscore before each uppercase letter after the first, so FooBarId becomes
            // foo_bar_id; an empty name is written as is.
            StringBuilder sb = new StringBuilder();
            sb.append(Character.toLowerCase(name.charAt(0)));
            for (int i = 1; i < name.length(); i++) {
                char cCharAt = name.charAt(i);
                if (Character.isUpperCase(cCharAt)) {
                    sb.append("_");
                }
                sb.append(Character.toLowerCase(cCharAt));
            }
            output2 = output;
            name = sb.toString();
        }
        output2.append(name);
        // Strings are encoded to bytes with od0.a and then escaped through the same path as Sk
        // values, inside double quotes.
        if (value instanceof String) {
            output.append(": \"");
            String text = (String) value;
            Sk emptyBytes = Sk.n;
            output.append(AppHelpers2.escape(new Sk(text.getBytes(od0.a))));
            output.append('\"');
            return;
        }
        if (value instanceof Sk) {
            output.append(": \"");
            output.append(AppHelpers2.escape((Sk) value));
            output.append('\"');
            return;
        }
        // A nested message prints as name { with its fields two spaces deeper and the closing
        // brace back at this indent.
        if (value instanceof ProtoMessage) {
            output.append(" {");
            printMessage(ProtoMessage.class.cast(value), output, indent + 2);
            output.append("\n");
            appendIndent(indent, output);
            output.append("}");
            return;
        }
        // Anything else, such as numbers, booleans, enums or null, is appended through
        // StringBuilder.append(Object) after a colon and a space.
        if (!(value instanceof Map.Entry)) {
            output.append(": ");
            output.append(value);
            return;
        }
        // A map entry prints as a block whose key and value lines sit two spaces deeper, so an
        // entry a to 1 under labels gives labels {, key: "a", value: 1 and } on separate lines.
        output.append(" {");
        Map.Entry entry2 = Map.Entry.class.cast(value);
        int i2 = indent + 2;
        printField(output, i2, "key", entry2.getKey());
        printField(output, i2, "value", entry2.getValue());
        output.append("\n");
        appendIndent(indent, output);
        output.append("}");
    }

    /**
     * Shared buffer of 80 spaces for indentation, filled in the static block below.
     */
    public static final char[] SPACES;

    public static void appendIndent(int indent, StringBuilder output) {
        // Appends indent spaces in chunks of at most 80, so 170 gives 80, 80 and then 10, and zero
        // or a negative indent appends nothing.
        while (indent > 0) {
            int iMin = Math.min(SPACES.length, indent);
            indent -= iMin;
            output.append(SPACES, 0, iMin);
        }
    }

    static {
        char[] cArr = new char[80];
        SPACES = cArr;
        Arrays.fill(cArr, ' ');
    }
}

package unnamed;

import java.util.Map;

import kotlinx.serialization.json.JsonElementKt;

/** One member of a JSON object as text: the key quoted, a colon, then the value's JSON text ("key":value). */
public final class JsonMemberText implements Function1 {
    @Override
    public Object invoke(Object entry) {
        Map.Entry member = (Map.Entry) entry;
        return JsonElementKt.JsonPrimitive((String) member.getKey()).toString() + ":" + member.getValue();
    }
}

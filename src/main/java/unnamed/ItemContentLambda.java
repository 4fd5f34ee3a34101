/*
 * Item-content callback whose behavior is picked by variant: 0 draws an InstanceCard for an
 * AppHelpers item, and any other value draws a SettingRow for a SettingOption. The untyped fields
 * label, mapping, handler, target and extra mean different things per variant and are cast at use.
 * A caller must therefore supply the types that variant expects, or a ClassCastException follows.
 * Row callbacks are stored through the composer and rebuilt when composer.f or composer.h flags an
 * input or P returns ComposerCompanion.Empty.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ItemContentLambda implements Function4 {
    public final int variant;
    public final List items;
    public final Object label;
    public final Object mapping;
    public final Object handler;
    public final Object target;
    public final Object extra;

    public ItemContentLambda(List list, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.variant = i;
        this.items = list;
        this.label = obj;
        this.mapping = obj2;
        this.handler = obj3;
        this.target = obj4;
        this.extra = obj5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.a;
        switch (this.variant) {
            case 0:
                ChannelPair scope = (ChannelPair) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int number = ((Number) obj4).intValue();
                // Both branches use the same flag scheme: bit 4 or 2 from composer.f on the scope
                // when number & 6 is 0, and bit 32 or 16 from composer.d on the index when number
                // & 48 is 0.
                int u = (number & 6) == 0 ? number | (composer.f(scope) ? 4 : 2) : number;
                if ((number & 48) == 0) {
                    u |= composer.d(intValue) ? 32 : 16;
                }
                if (composer.S(u & 1, (u & 0x93) != 146)) {
                    // In variant 0, target is the MutableValueState holding a selected id, handler
                    // is a TelemetryHandler, mapping is a Map from id to FocusRequester, extra is
                    // another MutableValueState, and label is the String passed to InstanceCard.
                    AppHelpers appHelpers = (AppHelpers) this.items.get(intValue);
                    composer.b0(2114266475);
                    float cardWidth = SourceScreens.cardWidth;
                    ValueState selectedState = (MutableValueState) this.target;
                    TelemetryHandler obj5 = (TelemetryHandler) this.handler;
                    // u2, InstanceCard's third argument, is true when the state's String value and
                    // the item's id match under Intrinsics.u.
                    boolean u2 = Intrinsics.u((String) selectedState.getValue(), appHelpers.id);
                    FocusRequester focusRequester = (FocusRequester) MapUtils.valueFor(appHelpers.id, (Map) this.mapping);
                    composer.b0(-208884109);
                    boolean h = composer.h(appHelpers);
                    Object P = composer.P();
                    if (h || P == ComposerCompanion.Empty) {
                        // The ValueBindingAction is built from the item, the tag 4 and the
                        // selection state, and is rebuilt when composer.h flags the item.
                        P = new ValueBindingAction(appHelpers, 4, selectedState);
                        composer.m0(P);
                    }
                    ActionCallback clickAction = (ActionCallback) P;
                    composer.p(false);
                    composer.b0(-208881058);
                    // The BoundCallback and the InstanceSelectAction both depend on the handler
                    // and the item, so either one changing rebuilds them.
                    boolean h2 = composer.h(obj5) | composer.h(appHelpers);
                    Object P2 = composer.P();
                    if (h2 || P2 == ComposerCompanion.Empty) {
                        P2 = new BoundCallback(obj5, 19, appHelpers);
                        composer.m0(P2);
                    }
                    Function1 function1 = (Function1) P2;
                    composer.p(false);
                    composer.b0(-208878566);
                    boolean h3 = composer.h(obj5) | composer.h(appHelpers);
                    Object P3 = composer.P();
                    if (h3 || P3 == ComposerCompanion.Empty) {
                        P3 = new InstanceSelectAction(obj5, appHelpers, (MutableValueState) this.extra, 0);
                        composer.m0(P3);
                    }
                    ActionCallback selectAction = (ActionCallback) P3;
                    composer.p(false);
                    SourceScreens.InstanceCard(appHelpers, (String) this.label, u2, focusRequester, clickAction, function1, selectAction, composer, 0);
                    composer.p(false);
                    return unit;
                }
                composer.V();
                return unit;
            default:
                ChannelPair scope2 = (ChannelPair) obj;
                int intValue2 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int number2 = ((Number) obj4).intValue();
                // The ternary is written inverted but yields the same bits as in case 0: 4 when
                // composer2.f is true, else 2.
                int u3 = (number2 & 6) == 0 ? number2 | (!composer2.f(scope2) ? 2 : 4) : number2;
                if ((number2 & 48) == 0) {
                    u3 |= composer2.d(intValue2) ? 32 : 16;
                }
                if (composer2.S(u3 & 1, (u3 & 0x93) != 146)) {
                    // In the default variant, label is a Function1 from option to its text,
                    // mapping is the click Function1, handler is an optional ItemFocusRequest,
                    // target is its FocusRequester, and extra is a Function2 wrapped per option.
                    SettingOption option = (SettingOption) this.items.get(intValue2);
                    composer2.b0(2124378029);
                    String str2 = (String) ((Function1) this.label).invoke(option);
                    composer2.b0(-1455488618);
                    Function1 onClick = (Function1) this.mapping;
                    boolean z = composer2.f(onClick) | composer2.h(option);
                    Object P4 = composer2.P();
                    if (z || P4 == ComposerCompanion.Empty) {
                        P4 = new ItemInvokeAction(onClick, option, 3);
                        composer2.m0(P4);
                    }
                    ActionCallback optionClick = (ActionCallback) P4;
                    composer2.p(false);
                    ItemFocusRequest focusRequest = (ItemFocusRequest) this.handler;
                    // The focus requester goes only to the option equal to focusRequest.item; a
                    // null request gives every row null.
                    FocusRequester optionFocus = focusRequest != null && Intrinsics.u(option, focusRequest.item) ? (FocusRequester) this.target : null;
                    composer2.b0(-1455482832);
                    Function2 onKey = (Function2) this.extra;
                    boolean z2 = composer2.f(onKey) | composer2.h(option);
                    Object P5 = composer2.P();
                    if (z2 || P5 == ComposerCompanion.Empty) {
                        P5 = new ItemPairCallback(onKey, option);
                        composer2.m0(P5);
                    }
                    Function1 function12 = (Function1) P5;
                    composer2.p(false);
                    StreamUtils.SettingRow(option, str2, optionClick, optionFocus, function12, null, composer2, 0, 32);
                    composer2.p(false);
                    return unit;
                }
                composer2.V();
                return unit;
        }
    }
}

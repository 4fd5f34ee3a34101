/*
 * Start-up screens in Compose style. SplashPulse shows the app logo under two looping animated
 * values. LoadingScreen draws qY0.a in spinnerColor inside a full-size box. LibraryLoading stacks
 * the pulse over an optional caption in a coloured column. Each function opens a group with a
 * fixed key, then either emits nodes or skips through c.V(), and finally stores a restart lambda
 * that calls it again with the same inputs.
 */
package unnamed;

public abstract class SplashComposables {
	public static final float SPLASH_ICON_SIZE = 24;

	public static final void SplashPulse(int arg0, Xy c) {
		c.d0(1133307261);
		// Skips only when arg0 is 0 and c.E() is true; LibraryLoading passes 0, so there c.E()
		// alone decides.
		if ((arg0 != 0) || (!c.E())) {
			Hb0 transition = au0.Q("orvel-splash-pulse", c, 0);
			YE easing2 = EP.b;
			kV1 spec = Km.U(700, 0, easing2, 2);
			z41 rev = z41.Reverse;
			// Scale runs from 1.0 to 1.08 and alpha from 0.85 to 1.0, each with a spec built from
			// the same arguments and z41.Reverse.
			Eb0 pulseScale = au0.h(transition, 1.0F, 1.08F, Km.B(spec, rev, 0L, 4), "pulse-scale", c, 29112, 0);
			Eb0 pulseAlpha = au0.h(transition, 0.85F, 1.0F, Km.B(Km.U(700, 0, easing2, 2), rev, 0L, 4), "pulse-alpha", c, 29112, 0);
			long logoSize = Wj0.u(64);
			AppMark.AppLogo(
				TY1.v(
					bj0.w(
						VE0.b,
						((Number)pulseScale.o.getValue()).floatValue()),
					((Number)pulseAlpha.o.getValue()).floatValue()),
				logoSize,
				false,
				c,
				48,
				4);
		} else {
			c.V();
		}
		final int arg3 = arg0;
		W01 scopeUpdate = c.t();
		if (scopeUpdate != null) {
			W01 temp = scopeUpdate;
			temp.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (restartComposer, ignored) -> { SplashPulse(ComposerUtils.changedFlags(arg3 | 1), (Xy) restartComposer); return Unit.INSTANCE; };
		}
	}
	public static final void LoadingScreen(YE0 arg0, Xy c, int arg2) {
		c.d0(476282331);
		// (arg2 | 6) & 3 is 3 when bit 0 of arg2 is set and 2 otherwise; arg2 = 0 gives 2, so
		// skipping needs bit 0 clear and c.E() true.
		if ((((arg2 | 6) & 3) != 2) || (!c.E())) {
			// The passed modifier is replaced by VE0.b here, and that value is the one the restart
			// lambda captures.
			arg0 = VE0.b;
			aY fillSize = ah1.c;
			oA0 columnMeasureBlocks = dj.d(je.s, false);
			long l14 = c.T;
			int hashCode = (int) (l14 ^ l14 >>> 32);
			JQ0 localMap12 = c.l();
			YE0 nodeModifier = Rf0.O(c, fillSize);
			My.b.getClass();
			Jz setModifier = Ly.b;
			c.f0();
			if (c.S) {
				c.k(setModifier);
			} else {
				c.p0();
			}
			Kb setMeasurePolicy = Ly.e;
			bj0.x(c, setMeasurePolicy, columnMeasureBlocks);
			Kb setLocalMap = Ly.d;
			bj0.x(c, setLocalMap, localMap12);
			Kb cmp = Ly.f;
			bj0.s(c, Integer.valueOf(hashCode), cmp);
			d5 flag = Ly.g;
			bj0.u(c, flag);
			Kb key = Ly.c;
			bj0.x(c, key, nodeModifier);
			qY0.a(null, AnimationSpecs2.spinnerColor, 0.0F, 0L, 0, c, 0, 29);
			c.p(true);
		} else {
			c.V();
		}
		final int $dirty = arg2;
		W01 scopeUpdateScope = c.t();
		if (scopeUpdateScope != null) {
			W01 temp = scopeUpdateScope;
			final YE0 modifier = arg0;
			temp.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (restartComposer, ignored) -> { LoadingScreen(modifier, (Xy) restartComposer, ComposerUtils.changedFlags($dirty | 1)); return Unit.INSTANCE; };
		}
	}
	public static final void LibraryLoading(YE0 arg0, String arg1, boolean arg2, Xy c, int arg4, int arg5) {
		c.d0(507341974);
		// When arg5 bit 2 is set, the text was not supplied and 54 forces bits 16 and 32.
		// Otherwise, if arg4 carries no text flags, c.f(arg1) chooses 32 or 16.
		int tmpDirty = arg4 | 6;
		int n = arg5 & 2;
		String text = arg1;
		if (n != 0) {
			tmpDirty = arg4 | 54;
		} else if ((arg4 & 48) == 0) {
			tmpDirty |= c.f(arg1) ? 32 : 16;
		}
		int $dirty = tmpDirty | 384;
		// 147 masks bits 0, 1, 4 and 7. 384 always sets bit 7 and the OR with 6 always sets bit 1,
		// so skipping needs bit 4 set, bit 0 clear and c.E() true. For arg4 = 0 with the default
		// text, $dirty is 438, and 438 & 147 = 146.
		if (($dirty & 147) == 146 &&
			(c.E())) {
			c.V();
		} else {
			VE0 modifier = VE0.b;
			if (n != 0) {
				// The default is applied only here; a skipped call keeps arg1, and the restart
				// lambda captures that.
				text = "Loading your library…";
			}
			YE0 background = v42.o(
				ah1.c,
				AnimationSpecs2.backgroundColor,
				Bd0.o);
			oA0 horizontalAlign = dj.d(je.s, false);
			long packed = c.T;
			int localF = (int) (packed ^ packed >>> 32);
			JQ0 compositionMap = c.l();
			YE0 tailModifier = Rf0.O(c, background);
			My.b.getClass();
			Jz centered = Ly.b;
			c.f0();
			if (c.S) {
				c.k(centered);
			} else {
				c.p0();
			}
			Kb colAlignKey = Ly.e;
			bj0.x(c, colAlignKey, horizontalAlign);
			Kb locKey = Ly.d;
			bj0.x(c, locKey, compositionMap);
			Kb hashKeyConst = Ly.f;
			bj0.s(
				c,
				Integer.valueOf(localF),
				hashKeyConst);
			d5 reusedFlag = Ly.g;
			bj0.u(c, reusedFlag);
			Kb keyVal = Ly.c;
			bj0.x(c, keyVal, tailModifier);
			bi alignment = je.B;
			ow columnLayout = nw.a(
				Kd.g(28),
				alignment,
				c,
				54);
			long l2 = c.T;
			int hashInner = (int) (l2 ^ l2 >>> 32);
			JQ0 mapInner = c.l();
			YE0 boxMod = Rf0.O(c, modifier);
			c.f0();
			if (c.S) {
				c.k(centered);
			} else {
				c.p0();
			}
			bj0.x(c, colAlignKey, columnLayout);
			bj0.x(c, locKey, mapInner);
			bj0.s(
				c,
				Integer.valueOf(hashInner),
				hashKeyConst);
			bj0.u(c, reusedFlag);
			bj0.x(c, keyVal, boxMod);
			// There are two c.b0 calls and two c.p(false) calls in this branch, and three c.f0
			// calls matched in number by the three c.p(true) calls at its end.
			int splashSlot = -1455841803;
			c.b0(splashSlot);
			SplashPulse(0, c);
			c.p(false);
			YE0 sizedIcon = ah1.d(
				modifier,
				SPLASH_ICON_SIZE);
			oA0 vertTop = dj.d(
				je.p,
				false);
			long l8 = c.T;
			int h3 = (int) (l8 ^ l8 >>> 32);
			JQ0 mapThree = c.l();
			YE0 iconLayoutProviders = Rf0.O(c, sizedIcon);
			c.f0();
			if (c.S) {
				c.k(centered);
			} else {
				c.p0();
			}
			bj0.x(c, colAlignKey, vertTop);
			bj0.x(c, locKey, mapThree);
			bj0.s(
				c,
				Integer.valueOf(h3),
				hashKeyConst);
			bj0.u(c, reusedFlag);
			bj0.x(c, keyVal, iconLayoutProviders);
			int textRunColor = 364039555;
			c.b0(textRunColor);
			// A null text emits no caption; the default text is used only when arg5 bit 2 is set.
			if (text != null) {
				Ww1 bodyMedium = ((IV1)c.j(KV1.a)).k;
				// $dirty >> 3 & 14 moves the text flags from bits 4–6 down to bits 1–3; 438 gives
				// 54 & 14 = 6.
				zw1.b(
					text,
					null,
					AnimationSpecs2.textColor,
					0L,
					null,
					null,
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					bodyMedium,
					c,
					$dirty >> 3 & 14,
					0,
					65530);
			}
			c.p(false);
			c.p(true);
			c.p(true);
			c.p(true);
			// arg2 is forced to true after composing, so restarts pass true whatever the caller
			// gave.
			arg2 = true;
			arg0 = modifier;
		}
		W01 scopeUpdate = c.t();
		if (scopeUpdate != null) {
			final YE0 modifier = arg0;
			final String restartText = text;
			final boolean restartFlag = arg2;
			scopeUpdate.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (restartComposer, ignored) -> { LibraryLoading(modifier, restartText, restartFlag, (Xy) restartComposer, ComposerUtils.changedFlags(arg4 | 1), arg5); return Unit.INSTANCE; };
		}
	}
}

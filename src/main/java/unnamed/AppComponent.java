/*
 * Assembles the application's dependency graph as a set of provider fields that are all filled in
 * the constructor. Each field is built from this component and an integer id, in one of three
 * ways: by SwitchingProviders.create, by CachingProviders.memoize wrapped around a new
 * SwitchingProvider, or as an empty DelegatingProvider whose target is attached later in the same
 * constructor. Static accessors return single fields to callers. createBackupConfigs calls get on
 * a number of these fields and builds five source objects into a fixed-size set. The three
 * overrides hand out an empty set, a builder that carries this component, and a newly made service
 * builder.
 */
package unnamed;

import android.content.Context;

import com.dordavan.source.addon.AddonBackupConfig;
import com.dordavan.source.m3u.M3uBackupConfig;
import com.dordavan.source.stalker.StalkerBackupConfig;
import com.dordavan.source.xtream.XtreamBackupConfig;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.Set;

import kotlinx.serialization.KSerializer;

/**
 * Application-wide dependency component. Each field is the provider for the binding
 * with the switching id in its name; delegating providers break dependency cycles.
 */
public final class AppComponent extends SingletonComponentBase {
   /**
    * Holds the component itself. Java runs field initializers before the constructor body, so this
    * already equals this when the constructor copies it into the locals component2 through
    * component6. Providers built with this and providers built with those locals therefore receive
    * the same component.
    */
   public final AppComponent selfComponent = this;
   /**
    * Keeps the module passed to the constructor without changing it. Nothing else in the class
    * reads it; it is handed out only through getContextModule.
    */
   public final ApplicationContextModule contextModule;
   /**
    * Provider fields are declared in the same order the constructor assigns them, not in numeric
    * order. The number in each name is the id passed when the provider is built, and the ids range
    * from 0 to 263. Search by id rather than by position. Every field is final, so Java requires
    * the constructor to assign each one exactly once, and it will reject a new field that the
    * constructor leaves unassigned.
    */
   public final ValueProvider provider4;
   public final ValueProvider provider3;
   public final ValueProvider provider2;
   public final ValueProvider provider7;
   public final ValueProvider provider6;
   public final ValueProvider provider8;
   public final ValueProvider provider5;
   public final ValueProvider provider10;
   public final ValueProvider provider9;
   public final ValueProvider provider12;
   public final ValueProvider provider11;
   public final ValueProvider provider15;
   public final ValueProvider provider14;
   public final ValueProvider provider13;
   public final ValueProvider provider17;
   public final ValueProvider provider16;
   public final ValueProvider provider18;
   public final ValueProvider provider20;
   public final ValueProvider provider19;
   public final ValueProvider provider21;
   public final ValueProvider provider22;
   public final ValueProvider provider24;
   public final ValueProvider provider23;
   public final ValueProvider provider25;
   public final ValueProvider provider26;
   public final ValueProvider provider27;
   public final ValueProvider provider28;
   public final ValueProvider provider29;
   public final ValueProvider provider30;
   public final ValueProvider provider31;
   public final ValueProvider provider35;
   public final ValueProvider provider36;
   public final ValueProvider provider34;
   public final ValueProvider provider38;
   public final ValueProvider provider37;
   public final ValueProvider provider40;
   public final ValueProvider provider42;
   public final ValueProvider provider41;
   public final ValueProvider provider44;
   public final ValueProvider provider43;
   public final ValueProvider provider39;
   public final ValueProvider provider46;
   public final ValueProvider provider49;
   public final ValueProvider provider48;
   public final ValueProvider provider47;
   public final ValueProvider provider45;
   public final ValueProvider provider33;
   public final ValueProvider provider32;
   public final ValueProvider provider1;
   public final ValueProvider provider52;
   public final ValueProvider provider53;
   public final ValueProvider provider54;
   public final ValueProvider provider55;
   public final ValueProvider provider56;
   public final ValueProvider provider51;
   public final ValueProvider provider58;
   public final ValueProvider provider57;
   public final ValueProvider provider60;
   public final ValueProvider provider61;
   public final ValueProvider provider62;
   public final ValueProvider provider63;
   public final ValueProvider provider65;
   public final ValueProvider provider66;
   public final ValueProvider provider67;
   public final ValueProvider provider64;
   public final ValueProvider provider69;
   public final ValueProvider provider68;
   public final ValueProvider provider59;
   public final ValueProvider provider70;
   public final ValueProvider provider50;
   public final ValueProvider provider72;
   public final ValueProvider provider71;
   public final ValueProvider provider73;
   public final ValueProvider provider75;
   public final ValueProvider provider74;
   public final ValueProvider provider77;
   public final ValueProvider provider78;
   public final ValueProvider provider76;
   public final ValueProvider provider79;
   public final ValueProvider provider83;
   public final ValueProvider provider82;
   public final ValueProvider provider85;
   public final ValueProvider provider84;
   public final ValueProvider provider88;
   public final ValueProvider provider89;
   public final ValueProvider provider90;
   public final ValueProvider provider91;
   public final ValueProvider provider93;
   public final ValueProvider provider92;
   public final ValueProvider provider87;
   public final ValueProvider provider94;
   public final ValueProvider provider86;
   public final ValueProvider provider81;
   public final ValueProvider provider80;
   public final ValueProvider provider96;
   public final ValueProvider provider97;
   public final ValueProvider provider98;
   public final ValueProvider provider95;
   public final ValueProvider provider99;
   public final ValueProvider provider100;
   public final ValueProvider provider0;
   public final ValueProvider provider101;
   public final ValueProvider provider102;
   public final ValueProvider provider103;
   public final ValueProvider provider104;
   public final ValueProvider provider108;
   public final ValueProvider provider109;
   public final ValueProvider provider107;
   public final ValueProvider provider110;
   public final ValueProvider provider112;
   public final ValueProvider provider113;
   public final ValueProvider provider111;
   public final ValueProvider provider115;
   public final ValueProvider provider114;
   public final ValueProvider provider118;
   public final ValueProvider provider119;
   public final ValueProvider provider121;
   public final ValueProvider provider122;
   public final ValueProvider provider124;
   public final ValueProvider provider123;
   public final ValueProvider provider120;
   public final ValueProvider provider126;
   public final ValueProvider provider128;
   public final ValueProvider provider127;
   public final ValueProvider provider130;
   public final ValueProvider provider129;
   public final ValueProvider provider125;
   public final ValueProvider provider131;
   public final ValueProvider provider132;
   public final ValueProvider provider117;
   public final ValueProvider provider134;
   public final ValueProvider provider137;
   public final ValueProvider provider136;
   /**
    * This is the first of eight DelegatingProvider fields: 133, 135, 106, 138, 116, 149, 140 and
    * 139. Each is created empty and is given its target with setDelegate later in the constructor.
    * Until then the field holds an instance that has not yet been connected to any
    * SwitchingProvider.
    */
   public final DelegatingProvider provider133;
   public final DelegatingProvider provider135;
   public final ValueProvider provider145;
   public final ValueProvider provider144;
   public final ValueProvider provider143;
   public final ValueProvider provider142;
   public final ValueProvider provider146;
   /**
    * Declared among ordinary providers because its empty instance is created at this point. Its
    * delegate, a memoize-wrapped SwitchingProvider with id 106, is attached only after the
    * delegates of the later delegating fields.
    */
   public final DelegatingProvider provider106;
   public final ValueProvider provider141;
   public final ValueProvider provider148;
   public final ValueProvider provider151;
   public final ValueProvider provider150;
   public final ValueProvider provider153;
   public final ValueProvider provider154;
   public final ValueProvider provider152;
   public final ValueProvider provider155;
   public final ValueProvider provider157;
   public final ValueProvider provider156;
   public final ValueProvider provider160;
   public final ValueProvider provider161;
   public final ValueProvider provider159;
   /**
    * Delegating field for id 138. Its delegate is a bare SwitchingProvider rather than a
    * memoize-wrapped one, which is also true of provider140 but of none of the other six
    * delegating fields.
    */
   public final DelegatingProvider provider138;
   public final ValueProvider provider162;
   public final ValueProvider provider164;
   public final ValueProvider provider165;
   public final ValueProvider provider166;
   public final ValueProvider provider163;
   public final ValueProvider provider167;
   public final ValueProvider provider158;
   /**
    * Three delegating fields are declared together here (116, 149, 140), matching three
    * consecutive empty-instance creations in the constructor.
    */
   public final DelegatingProvider provider116;
   public final DelegatingProvider provider149;
   public final DelegatingProvider provider140;
   public final ValueProvider provider169;
   public final ValueProvider provider172;
   /**
    * Delegating field for id 139. It is created empty between two create-built providers, and its
    * delegate is a memoize-wrapped SwitchingProvider with id 139.
    */
   public final DelegatingProvider provider139;
   public final ValueProvider provider171;
   public final ValueProvider provider170;
   public final ValueProvider provider168;
   public final ValueProvider provider174;
   public final ValueProvider provider173;
   public final ValueProvider provider175;
   public final ValueProvider provider147;
   public final ValueProvider provider176;
   public final ValueProvider provider177;
   public final ValueProvider provider105;
   public final ValueProvider provider178;
   public final ValueProvider provider179;
   public final ValueProvider provider182;
   public final ValueProvider provider183;
   public final ValueProvider provider185;
   public final ValueProvider provider184;
   public final ValueProvider provider187;
   public final ValueProvider provider188;
   public final ValueProvider provider189;
   public final ValueProvider provider186;
   public final ValueProvider provider190;
   public final ValueProvider provider191;
   public final ValueProvider provider181;
   public final ValueProvider provider192;
   public final ValueProvider provider180;
   public final ValueProvider provider195;
   public final ValueProvider provider196;
   public final ValueProvider provider197;
   public final ValueProvider provider194;
   public final ValueProvider provider198;
   public final ValueProvider provider199;
   public final ValueProvider provider200;
   public final ValueProvider provider193;
   public final ValueProvider provider201;
   public final ValueProvider provider202;
   public final ValueProvider provider203;
   public final ValueProvider provider206;
   public final ValueProvider provider205;
   public final ValueProvider provider207;
   public final ValueProvider provider204;
   public final ValueProvider provider210;
   public final ValueProvider provider209;
   public final ValueProvider provider208;
   public final ValueProvider provider211;
   public final ValueProvider provider212;
   public final ValueProvider provider214;
   public final ValueProvider provider215;
   public final ValueProvider provider216;
   public final ValueProvider provider217;
   public final ValueProvider provider218;
   public final ValueProvider provider219;
   public final ValueProvider provider223;
   public final ValueProvider provider222;
   public final ValueProvider provider221;
   public final ValueProvider provider220;
   public final ValueProvider provider224;
   public final ValueProvider provider225;
   public final ValueProvider provider226;
   public final ValueProvider provider227;
   public final ValueProvider provider228;
   public final ValueProvider provider213;
   public final ValueProvider provider229;
   public final ValueProvider provider230;
   public final ValueProvider provider231;
   public final ValueProvider provider233;
   public final ValueProvider provider232;
   public final ValueProvider provider234;
   public final ValueProvider provider236;
   public final ValueProvider provider237;
   public final ValueProvider provider235;
   public final ValueProvider provider238;
   public final ValueProvider provider239;
   public final ValueProvider provider240;
   public final ValueProvider provider241;
   public final ValueProvider provider242;
   public final ValueProvider provider243;
   public final ValueProvider provider245;
   public final ValueProvider provider244;
   public final ValueProvider provider246;
   public final ValueProvider provider249;
   public final ValueProvider provider248;
   public final ValueProvider provider247;
   public final ValueProvider provider251;
   public final ValueProvider provider250;
   public final ValueProvider provider252;
   public final ValueProvider provider254;
   public final ValueProvider provider253;
   public final ValueProvider provider255;
   public final ValueProvider provider256;
   public final ValueProvider provider258;
   public final ValueProvider provider257;
   public final ValueProvider provider259;
   public final ValueProvider provider261;
   public final ValueProvider provider260;
   public final ValueProvider provider262;
   public final ValueProvider provider263;

   /**
    * Builds every provider field without calling get on any of them. Each provider receives only
    * the component and its id, so the constructor itself produces no bound value. Within each run
    * below, consecutive fields share the same construction style; the style chosen for an id
    * decides how that binding is supplied to all of its consumers.
    */
   public AppComponent(ApplicationContextModule applicationContextModule) {
      // Stored first and never replaced; getContextModule returns exactly this object.
      contextModule = applicationContextModule;
      // This opening run builds each provider with SwitchingProviders.create. provider2 from this
      // run is the one read five times by createBackupConfigs, and provider5, provider8, provider9
      // and providers 11 through 26 in this run are also read there.
      provider4 = SwitchingProviders.create(this, 4);
      provider3 = SwitchingProviders.create(this, 3);
      provider2 = SwitchingProviders.create(this, 2);
      provider7 = SwitchingProviders.create(this, 7);
      provider6 = SwitchingProviders.create(this, 6);
      provider8 = SwitchingProviders.create(this, 8);
      provider5 = SwitchingProviders.create(this, 5);
      provider10 = SwitchingProviders.create(this, 10);
      provider9 = SwitchingProviders.create(this, 9);
      provider12 = SwitchingProviders.create(this, 12);
      provider11 = SwitchingProviders.create(this, 11);
      provider15 = SwitchingProviders.create(this, 15);
      provider14 = SwitchingProviders.create(this, 14);
      provider13 = SwitchingProviders.create(this, 13);
      provider17 = SwitchingProviders.create(this, 17);
      provider16 = SwitchingProviders.create(this, 16);
      provider18 = SwitchingProviders.create(this, 18);
      provider20 = SwitchingProviders.create(this, 20);
      provider19 = SwitchingProviders.create(this, 19);
      provider21 = SwitchingProviders.create(this, 21);
      provider22 = SwitchingProviders.create(this, 22);
      provider24 = SwitchingProviders.create(this, 24);
      provider23 = SwitchingProviders.create(this, 23);
      provider25 = SwitchingProviders.create(this, 25);
      provider26 = SwitchingProviders.create(this, 26);
      // This run, ids 27 through 1 in field order, wraps each new SwitchingProvider in
      // CachingProviders.memoize. provider27 and provider31 come from this run; they are the only
      // values read by createBackupConfigs whose fields use memoize rather than create.
      provider27 = CachingProviders.memoize(new SwitchingProvider(this, 27));
      provider28 = CachingProviders.memoize(new SwitchingProvider(this, 28));
      provider29 = CachingProviders.memoize(new SwitchingProvider(this, 29));
      provider30 = CachingProviders.memoize(new SwitchingProvider(this, 30));
      provider31 = CachingProviders.memoize(new SwitchingProvider(this, 31));
      provider35 = CachingProviders.memoize(new SwitchingProvider(this, 35));
      provider36 = CachingProviders.memoize(new SwitchingProvider(this, 36));
      provider34 = CachingProviders.memoize(new SwitchingProvider(this, 34));
      provider38 = CachingProviders.memoize(new SwitchingProvider(this, 38));
      provider37 = CachingProviders.memoize(new SwitchingProvider(this, 37));
      provider40 = CachingProviders.memoize(new SwitchingProvider(this, 40));
      provider42 = CachingProviders.memoize(new SwitchingProvider(this, 42));
      provider41 = CachingProviders.memoize(new SwitchingProvider(this, 41));
      provider44 = CachingProviders.memoize(new SwitchingProvider(this, 44));
      provider43 = CachingProviders.memoize(new SwitchingProvider(this, 43));
      provider39 = CachingProviders.memoize(new SwitchingProvider(this, 39));
      provider46 = CachingProviders.memoize(new SwitchingProvider(this, 46));
      provider49 = CachingProviders.memoize(new SwitchingProvider(this, 49));
      provider48 = CachingProviders.memoize(new SwitchingProvider(this, 48));
      provider47 = CachingProviders.memoize(new SwitchingProvider(this, 47));
      provider45 = CachingProviders.memoize(new SwitchingProvider(this, 45));
      provider33 = CachingProviders.memoize(new SwitchingProvider(this, 33));
      provider32 = CachingProviders.memoize(new SwitchingProvider(this, 32));
      provider1 = CachingProviders.memoize(new SwitchingProvider(this, 1));
      // The run returns to SwitchingProviders.create for ids 52 through 73, with the single
      // exception of id 54 just below.
      provider52 = SwitchingProviders.create(this, 52);
      provider53 = SwitchingProviders.create(this, 53);
      // Id 54 is the only memoize-wrapped provider inside this otherwise create-built run. Moving
      // it into line with its neighbours would change how that one binding is supplied.
      provider54 = CachingProviders.memoize(new SwitchingProvider(this, 54));
      provider55 = SwitchingProviders.create(this, 55);
      provider56 = SwitchingProviders.create(this, 56);
      provider51 = SwitchingProviders.create(this, 51);
      provider58 = SwitchingProviders.create(this, 58);
      provider57 = SwitchingProviders.create(this, 57);
      provider60 = SwitchingProviders.create(this, 60);
      provider61 = SwitchingProviders.create(this, 61);
      provider62 = SwitchingProviders.create(this, 62);
      provider63 = SwitchingProviders.create(this, 63);
      provider65 = SwitchingProviders.create(this, 65);
      provider66 = SwitchingProviders.create(this, 66);
      provider67 = SwitchingProviders.create(this, 67);
      provider64 = SwitchingProviders.create(this, 64);
      provider69 = SwitchingProviders.create(this, 69);
      provider68 = SwitchingProviders.create(this, 68);
      provider59 = SwitchingProviders.create(this, 59);
      provider70 = SwitchingProviders.create(this, 70);
      provider50 = SwitchingProviders.create(this, 50);
      provider72 = SwitchingProviders.create(this, 72);
      provider71 = SwitchingProviders.create(this, 71);
      provider73 = SwitchingProviders.create(this, 73);
      // Memoize-wrapped run covering ids 75 through 98 in field order. provider83, provider81 and
      // provider86 from this run have static accessors below.
      provider75 = CachingProviders.memoize(new SwitchingProvider(this, 75));
      provider74 = CachingProviders.memoize(new SwitchingProvider(this, 74));
      provider77 = CachingProviders.memoize(new SwitchingProvider(this, 77));
      provider78 = CachingProviders.memoize(new SwitchingProvider(this, 78));
      provider76 = CachingProviders.memoize(new SwitchingProvider(this, 76));
      provider79 = CachingProviders.memoize(new SwitchingProvider(this, 79));
      provider83 = CachingProviders.memoize(new SwitchingProvider(this, 83));
      provider82 = CachingProviders.memoize(new SwitchingProvider(this, 82));
      provider85 = CachingProviders.memoize(new SwitchingProvider(this, 85));
      provider84 = CachingProviders.memoize(new SwitchingProvider(this, 84));
      provider88 = CachingProviders.memoize(new SwitchingProvider(this, 88));
      provider89 = CachingProviders.memoize(new SwitchingProvider(this, 89));
      provider90 = CachingProviders.memoize(new SwitchingProvider(this, 90));
      provider91 = CachingProviders.memoize(new SwitchingProvider(this, 91));
      provider93 = CachingProviders.memoize(new SwitchingProvider(this, 93));
      provider92 = CachingProviders.memoize(new SwitchingProvider(this, 92));
      provider87 = CachingProviders.memoize(new SwitchingProvider(this, 87));
      provider94 = CachingProviders.memoize(new SwitchingProvider(this, 94));
      provider86 = CachingProviders.memoize(new SwitchingProvider(this, 86));
      provider81 = CachingProviders.memoize(new SwitchingProvider(this, 81));
      provider80 = CachingProviders.memoize(new SwitchingProvider(this, 80));
      provider96 = CachingProviders.memoize(new SwitchingProvider(this, 96));
      provider97 = CachingProviders.memoize(new SwitchingProvider(this, 97));
      provider98 = CachingProviders.memoize(new SwitchingProvider(this, 98));
      // Create-built run for ids 95 through 126. It includes provider0, the lowest id, which is
      // assigned here rather than first.
      provider95 = SwitchingProviders.create(this, 95);
      provider99 = SwitchingProviders.create(this, 99);
      provider100 = SwitchingProviders.create(this, 100);
      provider0 = SwitchingProviders.create(this, 0);
      provider101 = SwitchingProviders.create(this, 101);
      provider102 = SwitchingProviders.create(this, 102);
      provider103 = SwitchingProviders.create(this, 103);
      provider104 = SwitchingProviders.create(this, 104);
      provider108 = SwitchingProviders.create(this, 108);
      provider109 = SwitchingProviders.create(this, 109);
      provider107 = SwitchingProviders.create(this, 107);
      provider110 = SwitchingProviders.create(this, 110);
      provider112 = SwitchingProviders.create(this, 112);
      provider113 = SwitchingProviders.create(this, 113);
      provider111 = SwitchingProviders.create(this, 111);
      provider115 = SwitchingProviders.create(this, 115);
      provider114 = SwitchingProviders.create(this, 114);
      provider118 = SwitchingProviders.create(this, 118);
      provider119 = SwitchingProviders.create(this, 119);
      provider121 = SwitchingProviders.create(this, 121);
      provider122 = SwitchingProviders.create(this, 122);
      provider124 = SwitchingProviders.create(this, 124);
      provider123 = SwitchingProviders.create(this, 123);
      provider120 = SwitchingProviders.create(this, 120);
      provider126 = SwitchingProviders.create(this, 126);
      // Memoize-wrapped run for ids 128 through 136. provider117, provider127, provider128,
      // provider131, provider134 and provider137 are exposed through static accessors.
      provider128 = CachingProviders.memoize(new SwitchingProvider(this, 128));
      provider127 = CachingProviders.memoize(new SwitchingProvider(this, 127));
      provider130 = CachingProviders.memoize(new SwitchingProvider(this, 130));
      provider129 = CachingProviders.memoize(new SwitchingProvider(this, 129));
      provider125 = CachingProviders.memoize(new SwitchingProvider(this, 125));
      provider131 = CachingProviders.memoize(new SwitchingProvider(this, 131));
      provider132 = CachingProviders.memoize(new SwitchingProvider(this, 132));
      provider117 = CachingProviders.memoize(new SwitchingProvider(this, 117));
      provider134 = CachingProviders.memoize(new SwitchingProvider(this, 134));
      provider137 = CachingProviders.memoize(new SwitchingProvider(this, 137));
      provider136 = CachingProviders.memoize(new SwitchingProvider(this, 136));
      // The first two delegating fields get empty instances here. Their delegates are attached
      // only after the providers built in the following lines exist; for example, provider135
      // receives its delegate before provider133 does.
      provider133 = new DelegatingProvider();
      provider135 = new DelegatingProvider();
      provider145 = SwitchingProviders.create(this, 145);
      provider144 = SwitchingProviders.create(this, 144);
      provider143 = SwitchingProviders.create(this, 143);
      provider142 = SwitchingProviders.create(this, 142);
      provider146 = SwitchingProviders.create(this, 146);
      // provider106 is created empty here, but its memoize-wrapped delegate is one of the last two
      // delegates attached. provider105 is built only after that.
      provider106 = new DelegatingProvider();
      provider141 = SwitchingProviders.create(this, 141);
      provider148 = SwitchingProviders.create(this, 148);
      provider151 = SwitchingProviders.create(this, 151);
      provider150 = SwitchingProviders.create(this, 150);
      provider153 = SwitchingProviders.create(this, 153);
      provider154 = SwitchingProviders.create(this, 154);
      provider152 = SwitchingProviders.create(this, 152);
      provider155 = SwitchingProviders.create(this, 155);
      provider157 = SwitchingProviders.create(this, 157);
      provider156 = SwitchingProviders.create(this, 156);
      provider160 = SwitchingProviders.create(this, 160);
      provider161 = SwitchingProviders.create(this, 161);
      provider159 = SwitchingProviders.create(this, 159);
      // provider138 is created empty between the create-built run ending at id 159 and the memoize
      // run starting at id 162.
      provider138 = new DelegatingProvider();
      // Memoize-wrapped run for ids 162 through 158 in field order.
      provider162 = CachingProviders.memoize(new SwitchingProvider(this, 162));
      provider164 = CachingProviders.memoize(new SwitchingProvider(this, 164));
      provider165 = CachingProviders.memoize(new SwitchingProvider(this, 165));
      provider166 = CachingProviders.memoize(new SwitchingProvider(this, 166));
      provider163 = CachingProviders.memoize(new SwitchingProvider(this, 163));
      provider167 = CachingProviders.memoize(new SwitchingProvider(this, 167));
      provider158 = CachingProviders.memoize(new SwitchingProvider(this, 158));
      // Three empty delegating instances are created back to back. Each is filled by setDelegate
      // after the remaining providers of this block are built.
      provider116 = new DelegatingProvider();
      provider149 = new DelegatingProvider();
      provider140 = new DelegatingProvider();
      provider169 = SwitchingProviders.create(this, 169);
      provider172 = SwitchingProviders.create(this, 172);
      // provider139 is created empty between create-built providers 172 and 171.
      provider139 = new DelegatingProvider();
      provider171 = SwitchingProviders.create(this, 171);
      provider170 = SwitchingProviders.create(this, 170);
      provider168 = CachingProviders.memoize(new SwitchingProvider(this, 168));
      AppComponent component2;
      // Delegates are attached in this order: 149, 140, 139, 138, 135, 133, 116, 106, interleaved
      // with the last few new providers. Every target field was assigned its empty instance
      // earlier in the constructor, so each setDelegate call receives an assigned field.
      // component2 is read from selfComponent, which equals this.
      DelegatingProvider.setDelegate(provider149, CachingProviders.memoize(new SwitchingProvider(component2 = this.selfComponent, 149)));
      // These three providers are built after provider149's delegate is set and before
      // provider140's.
      provider174 = CachingProviders.memoize(new SwitchingProvider(component2, 174));
      provider173 = SwitchingProviders.create(component2, 173);
      provider175 = SwitchingProviders.create(component2, 175);
      provider147 = SwitchingProviders.create(component2, 147);
      // provider140's delegate is a bare SwitchingProvider, neither memoize-wrapped nor built
      // through create. provider138 below is set up the same way; the other six delegates are
      // memoize-wrapped.
      DelegatingProvider.setDelegate(provider140, new SwitchingProvider(component2, 140));
      DelegatingProvider.setDelegate(provider139, CachingProviders.memoize(new SwitchingProvider(component2, 139)));
      DelegatingProvider.setDelegate(provider138, new SwitchingProvider(component2, 138));
      // provider135 is filled before provider176 is built, and provider133 right after it.
      DelegatingProvider.setDelegate(provider135, CachingProviders.memoize(new SwitchingProvider(component2, 135)));
      provider176 = CachingProviders.memoize(new SwitchingProvider(component2, 176));
      DelegatingProvider.setDelegate(provider133, CachingProviders.memoize(new SwitchingProvider(component2, 133)));
      provider177 = CachingProviders.memoize(new SwitchingProvider(component2, 177));
      // The last two delegates, for 116 and 106, are attached back to back. provider116 is also
      // exposed by getProvider116 as the delegating object itself.
      DelegatingProvider.setDelegate(provider116, CachingProviders.memoize(new SwitchingProvider(component2, 116)));
      DelegatingProvider.setDelegate(provider106, CachingProviders.memoize(new SwitchingProvider(component2, 106)));
      // provider105 is assigned only after every delegating field has its delegate, so it is the
      // last provider of this block.
      provider105 = CachingProviders.memoize(new SwitchingProvider(component2, 105));
      // Create-built run for ids 178 through 186.
      provider178 = SwitchingProviders.create(component2, 178);
      provider179 = SwitchingProviders.create(component2, 179);
      provider182 = SwitchingProviders.create(component2, 182);
      provider183 = SwitchingProviders.create(component2, 183);
      provider185 = SwitchingProviders.create(component2, 185);
      provider184 = SwitchingProviders.create(component2, 184);
      provider187 = SwitchingProviders.create(component2, 187);
      provider188 = SwitchingProviders.create(component2, 188);
      provider189 = SwitchingProviders.create(component2, 189);
      provider186 = SwitchingProviders.create(component2, 186);
      AppComponent component3;
      // component3 is again this component, read through selfComponent. The run that follows, ids
      // 190 through 212, is memoize-wrapped throughout.
      provider190 = CachingProviders.memoize(new SwitchingProvider(component3 = this.selfComponent, 190));
      provider191 = CachingProviders.memoize(new SwitchingProvider(component3, 191));
      provider181 = CachingProviders.memoize(new SwitchingProvider(component3, 181));
      provider192 = CachingProviders.memoize(new SwitchingProvider(component3, 192));
      provider180 = CachingProviders.memoize(new SwitchingProvider(component3, 180));
      provider195 = CachingProviders.memoize(new SwitchingProvider(component3, 195));
      provider196 = CachingProviders.memoize(new SwitchingProvider(component3, 196));
      provider197 = CachingProviders.memoize(new SwitchingProvider(component3, 197));
      provider194 = CachingProviders.memoize(new SwitchingProvider(component3, 194));
      provider198 = CachingProviders.memoize(new SwitchingProvider(component3, 198));
      provider199 = CachingProviders.memoize(new SwitchingProvider(component3, 199));
      provider200 = CachingProviders.memoize(new SwitchingProvider(component3, 200));
      provider193 = CachingProviders.memoize(new SwitchingProvider(component3, 193));
      provider201 = CachingProviders.memoize(new SwitchingProvider(component3, 201));
      provider202 = CachingProviders.memoize(new SwitchingProvider(component3, 202));
      provider203 = CachingProviders.memoize(new SwitchingProvider(component3, 203));
      provider206 = CachingProviders.memoize(new SwitchingProvider(component3, 206));
      provider205 = CachingProviders.memoize(new SwitchingProvider(component3, 205));
      provider207 = CachingProviders.memoize(new SwitchingProvider(component3, 207));
      provider204 = CachingProviders.memoize(new SwitchingProvider(component3, 204));
      provider210 = CachingProviders.memoize(new SwitchingProvider(component3, 210));
      provider209 = CachingProviders.memoize(new SwitchingProvider(component3, 209));
      provider208 = CachingProviders.memoize(new SwitchingProvider(component3, 208));
      provider211 = CachingProviders.memoize(new SwitchingProvider(component3, 211));
      provider212 = CachingProviders.memoize(new SwitchingProvider(component3, 212));
      AppComponent component4;
      // component4 is again this component. Id 214 is memoize-wrapped and the rest of the run, ids
      // 215 through 235, uses create.
      provider214 = CachingProviders.memoize(new SwitchingProvider(component4 = this.selfComponent, 214));
      provider215 = SwitchingProviders.create(component4, 215);
      provider216 = SwitchingProviders.create(component4, 216);
      provider217 = SwitchingProviders.create(component4, 217);
      provider218 = SwitchingProviders.create(component4, 218);
      provider219 = SwitchingProviders.create(component4, 219);
      provider223 = SwitchingProviders.create(component4, 223);
      provider222 = SwitchingProviders.create(component4, 222);
      provider221 = SwitchingProviders.create(component4, 221);
      provider220 = SwitchingProviders.create(component4, 220);
      provider224 = SwitchingProviders.create(component4, 224);
      provider225 = SwitchingProviders.create(component4, 225);
      provider226 = SwitchingProviders.create(component4, 226);
      provider227 = SwitchingProviders.create(component4, 227);
      provider228 = SwitchingProviders.create(component4, 228);
      provider213 = SwitchingProviders.create(component4, 213);
      provider229 = SwitchingProviders.create(component4, 229);
      provider230 = SwitchingProviders.create(component4, 230);
      provider231 = SwitchingProviders.create(component4, 231);
      provider233 = SwitchingProviders.create(component4, 233);
      provider232 = SwitchingProviders.create(component4, 232);
      provider234 = SwitchingProviders.create(component4, 234);
      provider236 = SwitchingProviders.create(component4, 236);
      provider237 = SwitchingProviders.create(component4, 237);
      provider235 = SwitchingProviders.create(component4, 235);
      AppComponent component5;
      // component5 is again this component. Every provider from id 238 through 260 in this run is
      // memoize-wrapped.
      provider238 = CachingProviders.memoize(new SwitchingProvider(component5 = this.selfComponent, 238));
      provider239 = CachingProviders.memoize(new SwitchingProvider(component5, 239));
      provider240 = CachingProviders.memoize(new SwitchingProvider(component5, 240));
      provider241 = CachingProviders.memoize(new SwitchingProvider(component5, 241));
      provider242 = CachingProviders.memoize(new SwitchingProvider(component5, 242));
      provider243 = CachingProviders.memoize(new SwitchingProvider(component5, 243));
      provider245 = CachingProviders.memoize(new SwitchingProvider(component5, 245));
      provider244 = CachingProviders.memoize(new SwitchingProvider(component5, 244));
      provider246 = CachingProviders.memoize(new SwitchingProvider(component5, 246));
      provider249 = CachingProviders.memoize(new SwitchingProvider(component5, 249));
      provider248 = CachingProviders.memoize(new SwitchingProvider(component5, 248));
      provider247 = CachingProviders.memoize(new SwitchingProvider(component5, 247));
      provider251 = CachingProviders.memoize(new SwitchingProvider(component5, 251));
      provider250 = CachingProviders.memoize(new SwitchingProvider(component5, 250));
      provider252 = CachingProviders.memoize(new SwitchingProvider(component5, 252));
      provider254 = CachingProviders.memoize(new SwitchingProvider(component5, 254));
      provider253 = CachingProviders.memoize(new SwitchingProvider(component5, 253));
      provider255 = CachingProviders.memoize(new SwitchingProvider(component5, 255));
      provider256 = CachingProviders.memoize(new SwitchingProvider(component5, 256));
      provider258 = CachingProviders.memoize(new SwitchingProvider(component5, 258));
      provider257 = CachingProviders.memoize(new SwitchingProvider(component5, 257));
      provider259 = CachingProviders.memoize(new SwitchingProvider(component5, 259));
      provider261 = CachingProviders.memoize(new SwitchingProvider(component5, 261));
      provider260 = CachingProviders.memoize(new SwitchingProvider(component5, 260));
      AppComponent component6;
      // component6 is again this component. After provider263 is assigned, every final field has
      // been set and the constructor returns.
      provider262 = CachingProviders.memoize(new SwitchingProvider(component6 = this.selfComponent, 262));
      provider263 = SwitchingProviders.create(component6, 263);
   }

   /**
    * Static accessors like this one read a field of the given component and return it unchanged.
    * Because the field is final, repeated calls on one component return the same provider object.
    * A null component throws NullPointerException at the field read.
    */
   public static ValueProvider getProvider83(AppComponent component) {
      return component.provider83;
   }

   public static ValueProvider getProvider122(AppComponent component) {
      return component.provider122;
   }

   /**
    * provider128 comes from the memoize-wrapped run, unlike the create-built provider122 returned
    * just above.
    */
   public static ValueProvider getProvider128(AppComponent component) {
      return component.provider128;
   }

   public static ValueProvider getProvider86(AppComponent component) {
      return component.provider86;
   }

   public static ValueProvider getProvider120(AppComponent component) {
      return component.provider120;
   }

   /**
    * Returns the create-built provider that createBackupConfigs reads once for each of its five
    * sources.
    */
   public static ValueProvider getProvider2(AppComponent component) {
      return component.provider2;
   }

   public static ValueProvider getProvider34(AppComponent component) {
      return component.provider34;
   }

   public static ValueProvider getProvider111(AppComponent component) {
      return component.provider111;
   }

   /**
    * provider117 is memoize-wrapped and is built after provider132.
    */
   public static ValueProvider getProvider117(AppComponent component) {
      return component.provider117;
   }

   public static ValueProvider getProvider118(AppComponent component) {
      return component.provider118;
   }

   public static ValueProvider getProvider119(AppComponent component) {
      return component.provider119;
   }

   /**
    * Returns the DelegatingProvider object, not its delegate, so callers receive the instance
    * whose target was attached late in the constructor.
    */
   public static DelegatingProvider getProvider116(AppComponent component) {
      return component.provider116;
   }

   public static ValueProvider getProvider124(AppComponent component) {
      return component.provider124;
   }

   public static ValueProvider getProvider141(AppComponent component) {
      return component.provider141;
   }

   public static ValueProvider getProvider146(AppComponent component) {
      return component.provider146;
   }

   /** Builds the set of the five source types (addon, M3U, Plex, Stalker, Xtream). */
   public static FrozenSet createBackupConfigs(AppComponent component) {
      Object addonCompanion = com.dordavan.source.addon.AddonHost.Companion;
      // Every call fetches its values from the providers again and constructs new source objects
      // and a new set. Each get result is cast to the declared type, so a provider whose id yields
      // another type fails here with ClassCastException. provider2 is read once per source, five
      // times per call; it is create-built rather than memoize-wrapped.
      SourceRepository2 addonRepository = (SourceRepository2) component.provider2.get();
      // The cast AddonClient from provider5 becomes the second AddonHost argument.
      AddonClient addonClient = (AddonClient) component.provider5.get();
      com.dordavan.source.addon.internal.AddonRegistry addonRegistry = (com.dordavan.source.addon.internal.AddonRegistry) component.provider9.get();
      // The serializer from AddonBackupConfig's companion is wrapped in AddonSerializer, and that
      // wrapper becomes the fourth AddonHost argument.
      KSerializer addonSerializer = AddonBackupConfig.Companion.serializer();
      com.dordavan.source.addon.AddonSerializer addonConfigSerializer = new com.dordavan.source.addon.AddonSerializer(addonSerializer);
      SetFactory.setOf("addonName");
      CredentialSource credential = CredentialSource.USER_ENTERED_SOURCE_CREDENTIAL;
      EntityEntry manifestUrlEntry = new EntityEntry("manifestUrl", credential);
      CredentialSource other = CredentialSource.OTHER;
      MapUtils.mapOf(manifestUrlEntry, new EntityEntry("identityProfile", other), new EntityEntry("pinnedCatalogId", other), new EntityEntry("customName", other));
      // provider11 supplies a Settings4. It is wrapped in a new AddonSettings on each call and
      // passed as the fifth AddonHost argument.
      Settings4 settings = (Settings4) component.provider11.get();
      AddonSettings addonSettings = new AddonSettings(settings);
      // AddonHost takes repository, client, registry, serializer wrapper and settings, in that
      // order.
      com.dordavan.source.addon.AddonHost addonSource = new com.dordavan.source.addon.AddonHost(addonRepository, addonClient, addonRegistry, addonConfigSerializer, addonSettings);
      Object m3uCompanion = com.dordavan.source.m3u.M3uSourceProvider.Companion;
      SourceRepository2 m3uRepository = (SourceRepository2) component.provider2.get();
      // The values from providers 13, 14 and 16, cast to PlaylistCache, PlaylistClient and
      // M3uSnapshotStore, become M3uSourceProvider's second, third and fourth arguments.
      PlaylistCache m3uLoader = (PlaylistCache) component.provider13.get();
      PlaylistClient m3uParser = (PlaylistClient) component.provider14.get();
      M3uSnapshotStore m3uEpgSource = (M3uSnapshotStore) component.provider16.get();
      KSerializer m3uSerializer = M3uBackupConfig.Companion.serializer();
      com.dordavan.source.m3u.SerializerWrapper m3uConfigSerializer = new com.dordavan.source.m3u.SerializerWrapper(m3uSerializer);
      MapUtils.mapOf(new EntityEntry("playlistUrl", credential), new EntityEntry("epgUrl", credential), new EntityEntry("identityProfile", other),
            new EntityEntry("customName", other));
      com.dordavan.source.m3u.M3uSourceProvider m3uSource = new com.dordavan.source.m3u.M3uSourceProvider(m3uRepository, m3uLoader, m3uParser, m3uEpgSource);
      SourceRepository2 plexRepository = (SourceRepository2) component.provider2.get();
      // The PlexClient from provider18 is fetched once and used twice: as the first
      // PlexStreamResolver argument and as the second PlexAuthRepository argument. Within one
      // call, both therefore hold the same object.
      PlexClient apiServiceFactory = (PlexClient) component.provider18.get();
      PlexUrlResolver plexUrlResolver = (PlexUrlResolver) component.provider21.get();
      // The stream resolver is assembled inline for the Plex source only and is rebuilt on every
      // call. It is not taken from a provider. The Plex client asks the server's decisions; this
      // install's identity is what the client tells the server about itself.
      PlexDeviceProfile resolverProfile = new PlexDeviceProfile((InstallIdentity) component.provider22.get());
      // The session registry from provider25 and the cache from provider26 become the last two
      // PlexStreamResolver arguments.
      PlexSessionRegistry resolverSessionRegistry = (PlexSessionRegistry) component.provider25.get();
      ExpiringCache resolverCache = (ExpiringCache) component.provider26.get();
      // The same PlexDeviceProfile fills both the second and third constructor parameters, and a
      // new PlexResolverOptions is created on each call.
      PlexStreamResolver streamResolver = new PlexStreamResolver(apiServiceFactory, resolverProfile, resolverProfile, new PlexResolverOptions(), resolverSessionRegistry, resolverCache);
      // PlexAuthRepository receives the repository, the shared client, the URL resolver from
      // provider21 and the resolver assembled just above.
      com.dordavan.source.plex.PlexAuthRepository plexSource = new com.dordavan.source.plex.PlexAuthRepository(plexRepository, apiServiceFactory, plexUrlResolver, streamResolver);
      SourceRepository2 stalkerRepository = (SourceRepository2) component.provider2.get();
      // provider27 is memoize-wrapped. Its StalkerPortalClient becomes the second argument of the
      // Stalker source.
      StalkerPortalClient apiClientFactory = (StalkerPortalClient) component.provider27.get();
      KSerializer stalkerSerializer = StalkerBackupConfig.Companion.serializer();
      // PatternSerializer wraps the StalkerBackupConfig serializer and is passed as the third
      // StalkerEpgParser argument.
      com.dordavan.source.stalker.PatternSerializer stalkerConfigSerializer = new com.dordavan.source.stalker.PatternSerializer(stalkerSerializer);
      MapUtils.mapOf(new EntityEntry("portalUrl", credential), new EntityEntry("macAddress", credential), new EntityEntry("serialNumber", credential),
            new EntityEntry("deviceId1", credential), new EntityEntry("deviceId2", credential), new EntityEntry("language", other),
            new EntityEntry("timezone", other), new EntityEntry("customName", other));
      com.dordavan.source.stalker.StalkerEpgParser stalkerSource = new com.dordavan.source.stalker.StalkerEpgParser(stalkerRepository, apiClientFactory, stalkerConfigSerializer);
      SourceRepository2 xtreamRepository = (SourceRepository2) component.provider2.get();
      // The client comes from the memoize-wrapped provider31 and the ElementDecoder from the
      // create-built provider8. They become the second and third XtreamSourceProvider arguments.
      XtreamApiClient xtreamClient = (XtreamApiClient) component.provider31.get();
      ElementDecoder xtreamDecoder = (ElementDecoder) component.provider8.get();
      KSerializer xtreamSerializer = XtreamBackupConfig.Companion.serializer();
      // This wrapper around the XtreamBackupConfig serializer is the fourth XtreamSourceProvider
      // argument.
      com.dordavan.source.xtream.SerializerWrapper xtreamConfigSerializer = new com.dordavan.source.xtream.SerializerWrapper(xtreamSerializer);
      MapUtils.mapOf(new EntityEntry("baseUrl", credential), new EntityEntry("username", credential), new EntityEntry("password", credential),
            new EntityEntry("identityProfile", other), new EntityEntry("preferredOutput", other), new EntityEntry("customName", other));
      // The leading 5 equals the number of elements passed after it. The Xtream source is
      // constructed inline as the last element.
      return FrozenSet.construct(5, addonSource, m3uSource, plexSource, stalkerSource, new com.dordavan.source.xtream.XtreamSourceProvider(xtreamRepository, xtreamClient, xtreamDecoder, xtreamConfigSerializer));
   }

   /**
    * Returns the module passed to the constructor, the same object on every call.
    */
   public static ApplicationContextModule getContextModule(AppComponent component) {
      return component.contextModule;
   }

   public static ValueProvider getProvider81(AppComponent component) {
      return component.provider81;
   }

   public static ValueProvider getProvider108(AppComponent component) {
      return component.provider108;
   }

   public static ValueProvider getProvider144(AppComponent component) {
      return component.provider144;
   }

   public static ValueProvider getProvider145(AppComponent component) {
      return component.provider145;
   }

   public static ValueProvider getProvider112(AppComponent component) {
      return component.provider112;
   }

   public static ValueProvider getProvider109(AppComponent component) {
      return component.provider109;
   }

   public static ValueProvider getProvider137(AppComponent component) {
      return component.provider137;
   }

   public static ValueProvider getProvider131(AppComponent component) {
      return component.provider131;
   }

   public static ValueProvider getProvider159(AppComponent component) {
      return component.provider159;
   }

   public static ValueProvider getProvider151(AppComponent component) {
      return component.provider151;
   }

   public static ValueProvider getProvider156(AppComponent component) {
      return component.provider156;
   }

   public static ValueProvider getProvider157(AppComponent component) {
      return component.provider157;
   }

   public static ValueProvider getProvider154(AppComponent component) {
      return component.provider154;
   }

   /**
    * provider147 is create-built after provider149's delegate has been attached.
    */
   public static ValueProvider getProvider147(AppComponent component) {
      return component.provider147;
   }

   public static ValueProvider getProvider152(AppComponent component) {
      return component.provider152;
   }

   public static ValueProvider getProvider173(AppComponent component) {
      return component.provider173;
   }

   public static ValueProvider getProvider175(AppComponent component) {
      return component.provider175;
   }

   public static ValueProvider getProvider134(AppComponent component) {
      return component.provider134;
   }

   public static ValueProvider getProvider127(AppComponent component) {
      return component.provider127;
   }

   /**
    * provider176 is memoize-wrapped and is built between the setDelegate calls for 135 and 133.
    */
   public static ValueProvider getProvider176(AppComponent component) {
      return component.provider176;
   }

   public static ValueProvider getProvider49(AppComponent component) {
      return component.provider49;
   }

   public static ValueProvider getProvider15(AppComponent component) {
      return component.provider15;
   }

   public static ValueProvider getProvider23(AppComponent component) {
      return component.provider23;
   }

   public static ValueProvider getProvider52(AppComponent component) {
      return component.provider52;
   }

   public static ValueProvider getProvider121(AppComponent component) {
      return component.provider121;
   }

   @Override
   public final Set getDisableFragmentGetContextFix() {
      int maxTableSize = FrozenSet.maxTableSize;
      // Returns the shared empty set on every call, so this component contributes no entries to
      // this setting.
      return ArrayFrozenSet.EMPTY;
   }

   @Override
   public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // selfComponent equals this, so the new builder's singletonComponent field points at this
      // component. Each call makes a new ClientSession, so builders are never shared between
      // callers.
      AppComponent component = this.selfComponent;
      ClientSession builder = new ClientSession();
      builder.singletonComponent = component;
      return builder;
   }

   @Override
   public final ServiceComponentBuilder serviceComponentBuilder() {
      // Each call returns a new NodeInfoCompat built from the arguments 22 and false; nothing from
      // this component is passed to it.
      return new NodeInfoCompat(22, false);
   }
}

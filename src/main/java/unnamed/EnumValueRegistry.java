/*
 * Resolves an extension field from its containing message and a field number using two nested
 * switches, the outer one on the container's runtime class name and the inner one on the number.
 * An unmatched class name or number yields null, not an exception. The same number can name
 * different fields under different containers: 21596320 gives mug.d for "lnz", mug.j for "loe" and
 * mug.m for "loc". Entries that return FieldSpecs or ExtensionFields members use the same
 * container and number those fields were declared with.
 */
package unnamed;

final class EnumValueRegistry extends ExtensionLookup {
  /**
   * findEnumValue reads only its two arguments, so its result does not depend on anything passed
   * here.
   */
  public EnumValueRegistry() {
    super(null);
  }

  /**
   * The class name is compared by string equality against the labels, so a subclass or any
   * differently named class reports null; a null containingType throws NullPointerException from
   * getClass().
   */
  @Override
  public final ExtensionField findEnumValue(ProtoObject containingType, int number) {
    // Container classes are matched by their runtime class name.
    switch (containingType.getClass().getName()) {
      // Labels in this block run in ascending order; order has no effect on the switch, but a
      // repeated label within one block does not compile, so each number appears at most once per
      // container.
      case "lnz":
        switch (number) {
          case 17702: return hav.a;
          case 17703: return hav.b;
          case 17705: return hav.c;
          case 17706: return hav.d;
          case 1331432: return kxi.a;
          case 7114386: return mvp.a;
          case 7519436: return mvs.a;
          case 18178315: return mul.a;
          case 18426606: return mul.b;
          case 18427003: return mul.c;
          case 18427004: return mul.d;
          case 18427006: return mul.e;
          case 21596320: return mug.d;
          case 21623477: return mug.b;
          case 21713708: return mug.a;
          case 23459630: return mug.c;
          case 26652850: return mug.e;
          case 27021333: return kxb.a;
          case 28140453: return afc.a;
          case 28140454: return afc.b;
          case 34597257: return kxb.b;
          case 40075780: return mqv.a;
          case 40093572: return mqv.d;
          case 40221563: return mqv.e;
          case 40223876: return mqv.f;
          case 40270992: return mqv.b;
          case 43921102: return hay.a;
          case 49779519: return mzr.d;
          case 49796453: return mzr.b;
          case 53697879: return mug.f;
          case 56871503: return mug.g;
          case 61530914: return mod.b;
          case 61533623: return mod.a;
          case 62897319: return mzr.c;
          case 68120272: return llx.c;
          case 68711883: return mzr.a;
          case 69646961: return mqv.c;
          case 69661525: return mzu.a;
          case 70816948: return mul.f;
          case 72295727: return hap.d;
          case 81429090: return kxb.c;
          case 85682708: return mox.b;
          case 102879280: return mqw.a;
          case 116793149: return msr.a;
          case 125798095: return has.c;
          case 127878962: return mwe.a;
          case 134096400: return hdu.a;
          case 141473177: return hdu.b;
          case 163760138: return mzu.b;
          // FieldSpecs.TIME_UNIT is declared on lnz with 179701954, so this label must change
          // together with that declaration.
          case 179701954: return FieldSpecs.TIME_UNIT;
          case 198108359: return kmh.a;
          case 209473639: return ldr.b;
          case 215653187: return mrk.a;
          case 224917477: return ker.a;
          case 232994718: return mrk.b;
          case 233938569: return lmi.i;
          case 233938575: return lmi.j;
          // Returns ExtensionFields.PERIOD_FIELD, declared on lnz with 238270952 and carrying an
          // Interval message.
          case 238270952: return ExtensionFields.PERIOD_FIELD;
          case 251314410: return kkm.a;
          case 297940452: return mqe.b;
          case 297940453: return mqe.a;
          case 304711012: return mrt.b;
          case 307041375: return lmi.k;
          case 308602115: return lmi.l;
          case 311010146: return mqe.c;
          case 313857734: return ldr.c;
          case 321231810: return lmi.m;
          case 337961191: return mzu.c;
          case 343589823: return mvv.a;
          case 354422641: return kfl.a;
          case 358472119: return mup.d;
          case 377079205: return lmi.n;
          case 377276026: return lmi.o;
          case 433813166: return kuf.a;
          // Numbers not listed for "lnz" end here even when another container lists them.
          default: return null;
        }
      // Shares 21596320, 21623477, 21713708, 26652850, 68120272 and others with "lnz" but maps
      // them to different fields, so a lookup needs the right container as well as the number.
      case "loe":
        switch (number) {
          case 17701: return hav.e;
          case 21467048: return mug.k;
          case 21596320: return mug.j;
          case 21623477: return mug.i;
          case 21713708: return mug.h;
          case 25510832: return luk.c;
          case 26652850: return mug.l;
          case 37383685: return mrb.b;
          case 38142873: return kyz.a;
          case 41149386: return mqv.g;
          case 41551199: return mqv.h;
          case 41744383: return mqv.j;
          case 41909987: return mqv.k;
          case 49659010: return mzr.e;
          case 49727810: return mzu.e;
          case 49730018: return mzu.d;
          case 68120272: return llx.b;
          case 69646961: return mqv.i;
          case 70816948: return mul.h;
          case 72295727: return hap.c;
          case 78050980: return hav.f;
          case 86830980: return mzu.f;
          case 126228498: return has.b;
          case 126344408: return has.a;
          case 127878962: return mwe.b;
          case 134096400: return hdu.c;
          // These three FieldSpecs entries and DAY_FIELD below match declarations made on loe with
          // exactly these numbers.
          case 147618788: return FieldSpecs.IGNORE_UNKNOWN;
          case 149418587: return FieldSpecs.STRICT_PARSING;
          case 185706300: return hdu.d;
          case 190288050: return FieldSpecs.PREFIX_STRING;
          case 255041413: return kkm.b;
          // DAY_FIELD carries a Schedule message and is declared in ExtensionFields.
          case 271193650: return ExtensionFields.DAY_FIELD;
          case 289671734: return kkm.d;
          case 304711012: return mrt.a;
          case 306457841: return lmi.r;
          case 321173585: return lmi.s;
          case 346203047: return kkm.c;
          case 358478821: return mup.c;
          default: return null;
        }
      // Holds NULL_VALUE_MODE, RAW_BYTES and ALLOW_NAN, which FieldSpecs declares on loc with the
      // numbers used here.
      case "loc":
        switch (number) {
          case 17702: return hav.g;
          case 21596320: return mug.m;
          case 28993747: return mug.n;
          case 43601160: return mqv.l;
          case 68120272: return llx.a;
          case 70816948: return mul.i;
          case 71304954: return mqv.m;
          case 85483359: return mul.j;
          case 155465253: return FieldSpecs.NULL_VALUE_MODE;
          case 157245250: return FieldSpecs.RAW_BYTES;
          case 180648220: return FieldSpecs.ALLOW_NAN;
          case 233647217: return mul.m;
          case 241630747: return mul.k;
          case 242071289: return mul.l;
          case 288987817: return mrb.a;
          case 358478963: return mup.a;
          case 358509105: return mup.b;
          case 448127176: return hav.h;
          default: return null;
        }
      // Lists the four lnt fields from FieldSpecs, including TYPE_URL_STRING, which is declared
      // without a default value.
      case "lnt":
        switch (number) {
          case 25389573: return luk.a;
          case 47499129: return hay.b;
          case 48856700: return luk.b;
          case 50299984: return luk.d;
          case 51971066: return lmd.a;
          case 53590084: return mzm.a;
          case 65484269: return mpw.a;
          case 68120272: return llx.e;
          case 71229007: return moe.a;
          case 72295727: return hap.f;
          case 90188441: return moe.b;
          case 91449003: return pgm.a;
          case 162702653: return FieldSpecs.USE_ENUM_NAMES;
          case 163486533: return FieldSpecs.USE_ZERO_VALUES;
          case 170261731: return FieldSpecs.USE_PROTO_NAMES;
          case 179096040: return FieldSpecs.TYPE_URL_STRING;
          case 204438976: return lmi.a;
          case 204438977: return lmi.b;
          case 205782083: return kfb.d;
          case 206339536: return kfb.b;
          case 206747693: return lmi.c;
          case 216957479: return gen.a;
          case 225403249: return mrk.c;
          case 236860467: return kfc.a;
          case 254239128: return kfb.c;
          case 307833595: return lmi.d;
          case 308218636: return lmi.e;
          case 321358229: return lmi.f;
          case 350454980: return nah.a;
          case 358463286: return mup.f;
          case 376796538: return lmi.h;
          case 377074388: return lmi.g;
          case 406447706: return mqd.b;
          case 406450758: return mqd.a;
          default: return null;
        }
      // Matches the lnr declarations of INCLUDE_DEFAULTS, OMIT_NULLS and NAME_STRING in
      // FieldSpecs.
      case "lnr":
        switch (number) {
          case 13371: return muq.a;
          case 51865664: return lmd.b;
          case 68120272: return llx.d;
          case 70816948: return mul.g;
          case 72295727: return hap.e;
          case 149419467: return FieldSpecs.INCLUDE_DEFAULTS;
          case 163526403: return FieldSpecs.OMIT_NULLS;
          case 190295313: return FieldSpecs.NAME_STRING;
          case 306455367: return lmi.p;
          case 321189327: return lmi.q;
          case 358464019: return mup.e;
          default: return null;
        }
      // Each label in this block returns a field from a different class, so no two numbers here
      // share a class.
      case "mui":
        switch (number) {
          case 10071: return lmh.b;
          case 1205891: return kwy.b;
          case 1244700: return kxf.b;
          case 1321489: return kwv.b;
          case 3546500: return lmb.b;
          case 4156379: return jvi.f;
          case 5464057: return kzk.b;
          case 12208774: return kuu.b;
          case 12773310: return lco.b;
          case 13258261: return kxa.b;
          case 14251185: return ldp.b;
          case 14827556: return kzg.b;
          case 15000834: return kzp.b;
          case 15256124: return ldi.b;
          case 15303159: return kwc.b;
          case 15872052: return jve.b;
          case 16709385: return kxd.b;
          case 17018692: return kmy.b;
          case 18502900: return lcj.b;
          case 20497290: return lea.b;
          case 23880165: return ldn.b;
          case 24882046: return ktw.b;
          case 26764887: return lae.b;
          case 30461376: return mzl.b;
          case 43918061: return nae.b;
          case 45632928: return nag.b;
          case 49520153: return kru.b;
          case 66321687: return ncq.b;
          case 75852567: return msh.b;
          case 75852568: return msn.b;
          case 98510069: return kpt.b;
          case 115225276: return kmw.b;
          case 157211294: return kxy.b;
          case 308676116: return kyw.b;
          default: return null;
        }
      // Even short blocks need their inner default: without it, an unmatched number would leave
      // the inner switch and fall through into the next outer case, since no break follows it.
      case "loq":
        switch (number) {
          case 72295727: return hap.a;
          case 358444555: return mup.g;
          default: return null;
        }
      case "lom":
        switch (number) {
          case 72295727: return hap.b;
          // ESCAPE_HTML is the only FieldSpecs field declared on lom.
          case 211030419: return FieldSpecs.ESCAPE_HTML;
          case 358439204: return mup.h;
          case 363266140: return kkm.e;
          default: return null;
        }
      case "loo":
        switch (number) {
          case 13372: return muq.b;
          case 127878962: return mwe.c;
          default: return null;
        }
      // A block with one case, so any number other than 10000 for "llu" returns null.
      case "llu":
        switch (number) {
          case 10000: return llw.b;
          default: return null;
        }
      case "ivg":
        switch (number) {
          case 260: return ivd.b;
          case 330: return ivb.b;
          default: return null;
        }
      case "kfk":
        switch (number) {
          case 333549761: return etw.b;
          case 424545627: return bgy.b;
          default: return null;
        }
      case "fhr":
        switch (number) {
          case 334728578: return fhz.i;
          default: return null;
        }
      case "omh":
        switch (number) {
          case 11: return oma.b;
          case 12: return omf.i;
          default: return null;
        }
      // Reached for any class name that has no block of its own.
      default: return null;
    }
  }
}

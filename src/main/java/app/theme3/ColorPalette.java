package app.theme3;

import androidx.compose.ui.graphics.ColorKt;

/**
 * 主题颜色常量，通过 getter 对外提供。
 */
public final class ColorPalette {

    /** 单例实例。 */
    public static final ColorPalette INSTANCE = new ColorPalette();

    /**
     * Every value here is computed once, during class initialization, by a call into ColorKt.
     * If any single call throws, the JVM raises ExceptionInInitializerError. The class then stays
     * unusable for the rest of the run, and every later use of INSTANCE or a getter fails with
     * NoClassDefFoundError, including getters whose own value was fine.
     */
    private static final long surfaceBase = ColorKt.Color(859323460);
    private static final long spare1 = ColorKt.Color(0);
    private static final long spare2 = ColorKt.Color(0);
    private static final long spare3 = ColorKt.Color(0);
    /**
     * Numbers above 2147483647, the largest int, carry an L suffix and go through Color(long). Written
     * as a plain int literal, a value such as 4294967295 (2^32 − 1) does not compile. In this
     * class every value at or below that limit uses Color(int), and every value above it uses Color(long).
     */
    private static final long spare4 = ColorKt.Color(4294967295L);
    private static final long spare5 = ColorKt.Color(4282071657L);
    private static final long spare6 = ColorKt.Color(4280952663L);
    private static final long spare7 = ColorKt.Color(4279307070L);
    private static final long spare8 = ColorKt.Color(4294967295L);
    private static final long spare9 = ColorKt.Color(4279307070L);
    private static final long spare10 = ColorKt.Color(4279307070L);
    /**
     * onSurface shares 4279307070 with primaryFill, accentFill, overlayTone, pressedTone,
     * badgeTone, footerTone, statusTone, subtitleTone, hintTone, labelTone, valueTone,
     * shadowAltTone, surfaceRaisedTone and outlineTone. Each is its own field and its own
     * ColorKt call, so changing one leaves the other fourteen as they are.
     */
    private static final long onSurface = ColorKt.Color(4279307070L);
    private static final long spare11 = ColorKt.Color(4279307070L);
    private static final long spare12 = ColorKt.Color(859323460);
    private static final long spare13 = ColorKt.Color(439893060);
    private static final long spare14 = ColorKt.Color(0);
    private static final long spare15 = ColorKt.Color(4279307070L);
    private static final long spare16 = ColorKt.Color(872415231);
    private static final long primaryFill = ColorKt.Color(4279307070L);
    /**
     * primaryFillDark, 4293045981, differs from primaryFill. The two are separate fields with no
     * computed link, so a change to one does not update the other.
     */
    private static final long primaryFillDark = ColorKt.Color(4293045981L);
    private static final long accentFill = ColorKt.Color(4279307070L);
    private static final long borderTone = ColorKt.Color(452984831);
    /**
     * highlightTone is 2570599492, above 2147483647, so it needs Color(long) even though its neighbours
     * shadowTone and borderTone fit in an int.
     */
    private static final long highlightTone = ColorKt.Color(2570599492L);
    private static final long shadowTone = ColorKt.Color(1715685715);
    private static final long spare17 = ColorKt.Color(1716475233);
    /**
     * disabledTone uses the same Color(int 859323460) as surfaceBase, captionTone and headerTone.
     * Nothing links the four, so a change meant for all of them must be repeated four times.
     */
    private static final long disabledTone = ColorKt.Color(859323460);
    private static final long spare18 = ColorKt.Color(0);
    private static final long spare19 = ColorKt.Color(0);
    private static final long spare20 = ColorKt.Color(0);
    private static final long spare21 = ColorKt.Color(4294967295L);
    private static final long spare22 = ColorKt.Color(4282071657L);
    private static final long spare23 = ColorKt.Color(4280952663L);
    private static final long spare24 = ColorKt.Color(4279307070L);
    private static final long spare25 = ColorKt.Color(4294967295L);
    private static final long spare26 = ColorKt.Color(4279307070L);
    private static final long spare27 = ColorKt.Color(4279307070L);
    private static final long spare28 = ColorKt.Color(4279307070L);
    private static final long spare29 = ColorKt.Color(4279307070L);
    private static final long spare30 = ColorKt.Color(859323460);
    private static final long spare31 = ColorKt.Color(439893060);
    private static final long spare32 = ColorKt.Color(0);
    private static final long spare33 = ColorKt.Color(4279307070L);
    private static final long spare34 = ColorKt.Color(872415231);
    private static final long overlayTone = ColorKt.Color(4279307070L);
    /**
     * hoverTone and tooltipTone share 4287069674, and each is set by its own call.
     */
    private static final long hoverTone = ColorKt.Color(4287069674L);
    private static final long pressedTone = ColorKt.Color(4279307070L);
    private static final long spare35 = ColorKt.Color(1308622847);
    private static final long spare36 = ColorKt.Color(872415231);
    private static final long selectionTone = ColorKt.Color(872415231);
    /**
     * focusTone is one of twelve getter-backed fields set from 4294967295. The others are
     * warningTone, separatorTone, sliderTone, sidebarTone, titleTone, watermarkTone,
     * surfaceSunkenTone, accentStrongTone, accentSoftTone, accentMutedTone and accentFocusTone. A
     * shared change has to be made in all twelve places.
     */
    private static final long focusTone = ColorKt.Color(4294967295L);
    private static final long spare37 = ColorKt.Color(4286999036L);
    private static final long spare38 = ColorKt.Color(4286602490L);
    /**
     * errorTone and inputTone share 4286139640, and nothing ties the two together.
     */
    private static final long errorTone = ColorKt.Color(4286139640L);
    private static final long warningTone = ColorKt.Color(4294967295L);
    private static final long spare39 = ColorKt.Color(448446148);
    private static final long spare40 = ColorKt.Color(448446148);
    private static final long successTone = ColorKt.Color(448446148);
    /**
     * infoTone, subtleTone, faintTone, ghostTone, iconTone and toggleTone all start from
     * 4289241584 and are set independently of one another.
     */
    private static final long infoTone = ColorKt.Color(4289241584L);
    private static final long spare41 = ColorKt.Color(4281874749L);
    private static final long spare42 = ColorKt.Color(4281545784L);
    private static final long mutedTone = ColorKt.Color(4280887854L);
    private static final long subtleTone = ColorKt.Color(4289241584L);
    private static final long spare43 = ColorKt.Color(448446148);
    private static final long spare44 = ColorKt.Color(448446148);
    private static final long spare45 = ColorKt.Color(0);
    private static final long spare46 = ColorKt.Color(4289241584L);
    private static final long spare47 = ColorKt.Color(4280164129L);
    private static final long spare48 = ColorKt.Color(4279835164L);
    private static final long spare49 = ColorKt.Color(0);
    private static final long faintTone = ColorKt.Color(4289241584L);
    private static final long spare50 = ColorKt.Color(4293045981L);
    private static final long spare51 = ColorKt.Color(4286139640L);
    private static final long ghostTone = ColorKt.Color(4289241584L);
    private static final long spare52 = ColorKt.Color(4287598968L);
    private static final long separatorTone = ColorKt.Color(4294967295L);
    /**
     * scrimTone, progressTone, accentHoverTone and accentDisabledTone share 3019898879. This is
     * above the int limit, so all four use Color(long).
     */
    private static final long scrimTone = ColorKt.Color(3019898879L);
    /**
     * rippleTone, spinnerTone and accentOverlayTone share 2164260863. That is 16777216 above
     * 2147483647, so it also needs Color(long).
     */
    private static final long rippleTone = ColorKt.Color(2164260863L);
    /**
     * linkTone, selectedTone and toolbarTone share 4294274346. Editing linkTone alone leaves the
     * other two unchanged.
     */
    private static final long linkTone = ColorKt.Color(4294274346L);
    private static final long spare53 = ColorKt.Color(4287069674L);
    private static final long spare54 = ColorKt.Color(4289638114L);
    private static final long spare55 = ColorKt.Color(4289241584L);
    private static final long spare56 = ColorKt.Color(4287069674L);
    private static final long spare57 = ColorKt.Color(4289638114L);
    private static final long iconTone = ColorKt.Color(4289241584L);
    private static final long spare58 = ColorKt.Color(3422552064L);
    /**
     * trackTone, 2568822820, is also above the int limit and uses Color(long), while thumbTone on the
     * next line fits in an int and uses Color(int).
     */
    private static final long trackTone = ColorKt.Color(2568822820L);
    private static final long thumbTone = ColorKt.Color(1714105908);
    /**
     * captionTone opens a run of fields whose numbers repeat, position for position, the run that
     * starts at surfaceBase. The copies are separate declarations, so editing one run carries
     * nothing over to the others.
     */
    private static final long captionTone = ColorKt.Color(859323460);
    private static final long spare59 = ColorKt.Color(0);
    private static final long spare60 = ColorKt.Color(0);
    private static final long spare61 = ColorKt.Color(0);
    private static final long spare62 = ColorKt.Color(4294967295L);
    private static final long spare63 = ColorKt.Color(4282071657L);
    private static final long spare64 = ColorKt.Color(4280952663L);
    private static final long spare65 = ColorKt.Color(4279307070L);
    private static final long spare66 = ColorKt.Color(4294967295L);
    private static final long spare67 = ColorKt.Color(4279307070L);
    private static final long spare68 = ColorKt.Color(4279307070L);
    private static final long spare69 = ColorKt.Color(4279307070L);
    private static final long spare70 = ColorKt.Color(4279307070L);
    private static final long spare71 = ColorKt.Color(859323460);
    private static final long spare72 = ColorKt.Color(439893060);
    private static final long spare73 = ColorKt.Color(0);
    private static final long spare74 = ColorKt.Color(4279307070L);
    private static final long spare75 = ColorKt.Color(872415231);
    private static final long spare76 = ColorKt.Color(4279307070L);
    private static final long bannerTone = ColorKt.Color(4287598968L);
    private static final long badgeTone = ColorKt.Color(4279307070L);
    private static final long spare77 = ColorKt.Color(4279703578L);
    private static final long spare78 = ColorKt.Color(4279571993L);
    /**
     * cardTone is the only getter-backed field set from 4278190080. The value is shared with no
     * other getter.
     */
    private static final long cardTone = ColorKt.Color(4278190080L);
    private static final long spare79 = ColorKt.Color(4281085232L);
    private static final long spare80 = ColorKt.Color(4280361766L);
    private static final long dialogTone = ColorKt.Color(4280427302L);
    private static final long spare81 = ColorKt.Color(4281480249L);
    private static final long spare82 = ColorKt.Color(4281019696L);
    private static final long menuTone = ColorKt.Color(4280953645L);
    private static final long spare83 = ColorKt.Color(4293045981L);
    private static final long spare84 = ColorKt.Color(4286139640L);
    private static final long tooltipTone = ColorKt.Color(4287069674L);
    private static final long spare85 = ColorKt.Color(4287598968L);
    private static final long spare86 = ColorKt.Color(4294274346L);
    /**
     * chipTone, 3942645760, and tabTone, 3088916516, both exceed 2147483647, so they are long
     * literals passed to Color(long).
     */
    private static final long chipTone = ColorKt.Color(3942645760L);
    private static final long tabTone = ColorKt.Color(3088916516L);
    private static final long spare87 = ColorKt.Color(3089837620L);
    private static final long spare88 = ColorKt.Color(4293045981L);
    private static final long inputTone = ColorKt.Color(4286139640L);
    private static final long toggleTone = ColorKt.Color(4289241584L);
    private static final long spare89 = ColorKt.Color(4287598968L);
    private static final long sliderTone = ColorKt.Color(4294967295L);
    private static final long progressTone = ColorKt.Color(3019898879L);
    private static final long spinnerTone = ColorKt.Color(2164260863L);
    private static final long selectedTone = ColorKt.Color(4294274346L);
    /**
     * headerTone opens another repeat of the surfaceBase run, from 859323460 through 872415231.
     * Its fields are independent of the matching fields there.
     */
    private static final long headerTone = ColorKt.Color(859323460);
    private static final long spare90 = ColorKt.Color(0);
    private static final long spare91 = ColorKt.Color(0);
    private static final long spare92 = ColorKt.Color(0);
    private static final long spare93 = ColorKt.Color(4294967295L);
    private static final long spare94 = ColorKt.Color(4282071657L);
    private static final long spare95 = ColorKt.Color(4280952663L);
    private static final long footerTone = ColorKt.Color(4279307070L);
    private static final long sidebarTone = ColorKt.Color(4294967295L);
    private static final long spare96 = ColorKt.Color(4279307070L);
    private static final long spare97 = ColorKt.Color(4279307070L);
    private static final long spare98 = ColorKt.Color(4279307070L);
    private static final long spare99 = ColorKt.Color(4279307070L);
    private static final long spare100 = ColorKt.Color(859323460);
    private static final long spare101 = ColorKt.Color(439893060);
    private static final long spare102 = ColorKt.Color(0);
    private static final long spare103 = ColorKt.Color(4279307070L);
    private static final long spare104 = ColorKt.Color(872415231);
    private static final long spare105 = ColorKt.Color(4279307070L);
    private static final long toolbarTone = ColorKt.Color(4294274346L);
    private static final long statusTone = ColorKt.Color(4279307070L);
    /**
     * This run matches the one at surfaceBase except in the three fields after the first, which
     * use 16777215 where that run uses 0. A change copied between runs has to keep that difference
     * or drop it on purpose.
     */
    private static final long spare106 = ColorKt.Color(859323460);
    private static final long spare107 = ColorKt.Color(16777215);
    private static final long spare108 = ColorKt.Color(16777215);
    private static final long spare109 = ColorKt.Color(16777215);
    private static final long spare110 = ColorKt.Color(4294967295L);
    private static final long spare111 = ColorKt.Color(4282071657L);
    private static final long spare112 = ColorKt.Color(4280952663L);
    private static final long spare113 = ColorKt.Color(4279307070L);
    private static final long spare114 = ColorKt.Color(4294967295L);
    private static final long spare115 = ColorKt.Color(4279307070L);
    private static final long spare116 = ColorKt.Color(4279307070L);
    private static final long spare117 = ColorKt.Color(4279307070L);
    private static final long spare118 = ColorKt.Color(4279307070L);
    private static final long spare119 = ColorKt.Color(859323460);
    private static final long spare120 = ColorKt.Color(439893060);
    private static final long spare121 = ColorKt.Color(0);
    private static final long spare122 = ColorKt.Color(4279307070L);
    private static final long spare123 = ColorKt.Color(872415231);
    private static final long spare124 = ColorKt.Color(4279307070L);
    private static final long spare125 = ColorKt.Color(4293045981L);
    private static final long spare126 = ColorKt.Color(4279307070L);
    private static final long spare127 = ColorKt.Color(872415231);
    private static final long spare128 = ColorKt.Color(654311423);
    private static final long spare129 = ColorKt.Color(872415231);
    private static final long spare130 = ColorKt.Color(1090519039);
    private static final long spare131 = ColorKt.Color(859323460);
    private static final long spare132 = ColorKt.Color(16777215);
    private static final long spare133 = ColorKt.Color(16777215);
    private static final long spare134 = ColorKt.Color(16777215);
    private static final long spare135 = ColorKt.Color(4294967295L);
    private static final long spare136 = ColorKt.Color(4282071657L);
    private static final long spare137 = ColorKt.Color(4280952663L);
    private static final long spare138 = ColorKt.Color(4279307070L);
    private static final long spare139 = ColorKt.Color(4294967295L);
    private static final long spare140 = ColorKt.Color(4279307070L);
    private static final long spare141 = ColorKt.Color(4279307070L);
    private static final long spare142 = ColorKt.Color(4279307070L);
    private static final long spare143 = ColorKt.Color(4279307070L);
    private static final long spare144 = ColorKt.Color(859323460);
    private static final long spare145 = ColorKt.Color(439893060);
    private static final long spare146 = ColorKt.Color(0);
    private static final long spare147 = ColorKt.Color(4279307070L);
    private static final long spare148 = ColorKt.Color(872415231);
    private static final long spare149 = ColorKt.Color(4279307070L);
    private static final long spare150 = ColorKt.Color(4287069674L);
    private static final long spare151 = ColorKt.Color(4279307070L);
    private static final long spare152 = ColorKt.Color(16777215);
    private static final long spare153 = ColorKt.Color(16777215);
    /**
     * navTone and surfaceAltTone are the only getter-backed fields set through Color(int 16777215).
     * They are declared far apart, so changing one does not reach the other.
     */
    private static final long navTone = ColorKt.Color(16777215);
    private static final long titleTone = ColorKt.Color(4294967295L);
    private static final long spare154 = ColorKt.Color(4282661267L);
    private static final long spare155 = ColorKt.Color(4280951152L);
    private static final long subtitleTone = ColorKt.Color(4279307070L);
    private static final long watermarkTone = ColorKt.Color(4294967295L);
    private static final long spare156 = ColorKt.Color(2148600638L);
    private static final long spare157 = ColorKt.Color(1712393022);
    private static final long placeholderTone = ColorKt.Color(1292962622);
    private static final long spare158 = ColorKt.Color(4279307070L);
    private static final long spare159 = ColorKt.Color(1712393022);
    private static final long spare160 = ColorKt.Color(1292962622);
    private static final long spare161 = ColorKt.Color(219220798);
    private static final long hintTone = ColorKt.Color(4279307070L);
    private static final long spare162 = ColorKt.Color(1712393022);
    private static final long spare163 = ColorKt.Color(1292962622);
    private static final long spare164 = ColorKt.Color(1116990);
    private static final long labelTone = ColorKt.Color(4279307070L);
    private static final long spare165 = ColorKt.Color(1292962622);
    private static final long spare166 = ColorKt.Color(1116990);
    private static final long spare167 = ColorKt.Color(1116990);
    private static final long spare168 = ColorKt.Color(4279307070L);
    private static final long spare169 = ColorKt.Color(4293045981L);
    private static final long spare170 = ColorKt.Color(4286139640L);
    private static final long spare171 = ColorKt.Color(4289241584L);
    private static final long spare172 = ColorKt.Color(4287598968L);
    private static final long valueTone = ColorKt.Color(4279307070L);
    /**
     * dividerTone and glowTone share 3004238654, which lies above the int limit and therefore uses
     * Color(long).
     */
    private static final long dividerTone = ColorKt.Color(3004238654L);
    /**
     * borderAltTone and placeholderTone share 1292962622. This fits in an int, so both use Color(int).
     */
    private static final long borderAltTone = ColorKt.Color(1292962622);
    private static final long spare173 = ColorKt.Color(4294274346L);
    private static final long spare174 = ColorKt.Color(4282661267L);
    private static final long spare175 = ColorKt.Color(4280951152L);
    private static final long spare176 = ColorKt.Color(4279307070L);
    private static final long spare177 = ColorKt.Color(4282661267L);
    private static final long spare178 = ColorKt.Color(4280951152L);
    private static final long spare179 = ColorKt.Color(4279307070L);
    private static final long spare180 = ColorKt.Color(3422552064L);
    private static final long spare181 = ColorKt.Color(2568822820L);
    private static final long spare182 = ColorKt.Color(1714105908);
    private static final long spare183 = ColorKt.Color(859323460);
    private static final long spare184 = ColorKt.Color(16777215);
    private static final long spare185 = ColorKt.Color(16777215);
    private static final long spare186 = ColorKt.Color(16777215);
    private static final long spare187 = ColorKt.Color(4294967295L);
    private static final long spare188 = ColorKt.Color(4282071657L);
    private static final long spare189 = ColorKt.Color(4280952663L);
    private static final long spare190 = ColorKt.Color(4279307070L);
    private static final long spare191 = ColorKt.Color(4294967295L);
    private static final long spare192 = ColorKt.Color(4279307070L);
    private static final long spare193 = ColorKt.Color(4279307070L);
    private static final long spare194 = ColorKt.Color(4279307070L);
    private static final long spare195 = ColorKt.Color(4279307070L);
    private static final long spare196 = ColorKt.Color(859323460);
    private static final long spare197 = ColorKt.Color(439893060);
    private static final long spare198 = ColorKt.Color(0);
    private static final long spare199 = ColorKt.Color(4279307070L);
    private static final long spare200 = ColorKt.Color(872415231);
    private static final long spare201 = ColorKt.Color(4279307070L);
    private static final long spare202 = ColorKt.Color(4287598968L);
    private static final long spare203 = ColorKt.Color(4279307070L);
    private static final long spare204 = ColorKt.Color(1207959551);
    private static final long spare205 = ColorKt.Color(872415231);
    private static final long spare206 = ColorKt.Color(654311423);
    private static final long spare207 = ColorKt.Color(1644167167);
    private static final long spare208 = ColorKt.Color(1308622847);
    private static final long spare209 = ColorKt.Color(956301311);
    private static final long spare210 = ColorKt.Color(2063597567);
    private static final long spare211 = ColorKt.Color(1728053247);
    private static final long spare212 = ColorKt.Color(1392508927);
    private static final long spare213 = ColorKt.Color(4293045981L);
    private static final long spare214 = ColorKt.Color(4286139640L);
    private static final long spare215 = ColorKt.Color(4287069674L);
    private static final long spare216 = ColorKt.Color(4287598968L);
    private static final long spare217 = ColorKt.Color(4294274346L);
    private static final long spare218 = ColorKt.Color(3103061236L);
    private static final long spare219 = ColorKt.Color(3103784959L);
    private static final long spare220 = ColorKt.Color(3103061236L);
    private static final long spare221 = ColorKt.Color(4279307070L);
    private static final long spare222 = ColorKt.Color(4279307070L);
    private static final long spare223 = ColorKt.Color(4279307070L);
    private static final long spare224 = ColorKt.Color(4279307070L);
    private static final long shadowAltTone = ColorKt.Color(4279307070L);
    private static final long glowTone = ColorKt.Color(3004238654L);
    /**
     * fillAltTone sits just past the int limit. 2148600638 − 2147483647 = 1116991, so it needs
     * Color(long) even though it is close to numbers handled by Color(int) elsewhere. Lowering it by at
     * least that margin would let it be written as an int literal.
     */
    private static final long fillAltTone = ColorKt.Color(2148600638L);
    private static final long spare225 = ColorKt.Color(4279307070L);
    private static final long spare226 = ColorKt.Color(859323460);
    private static final long spare227 = ColorKt.Color(16777215);
    private static final long spare228 = ColorKt.Color(16777215);
    private static final long spare229 = ColorKt.Color(16777215);
    private static final long spare230 = ColorKt.Color(4294967295L);
    private static final long spare231 = ColorKt.Color(4282071657L);
    private static final long spare232 = ColorKt.Color(4280952663L);
    private static final long spare233 = ColorKt.Color(4279307070L);
    private static final long spare234 = ColorKt.Color(4294967295L);
    private static final long spare235 = ColorKt.Color(4279307070L);
    private static final long spare236 = ColorKt.Color(4279307070L);
    private static final long spare237 = ColorKt.Color(4279307070L);
    private static final long spare238 = ColorKt.Color(4279307070L);
    private static final long spare239 = ColorKt.Color(859323460);
    private static final long spare240 = ColorKt.Color(439893060);
    private static final long spare241 = ColorKt.Color(0);
    private static final long spare242 = ColorKt.Color(4279307070L);
    private static final long spare243 = ColorKt.Color(872415231);
    private static final long spare244 = ColorKt.Color(4279307070L);
    private static final long spare245 = ColorKt.Color(4294274346L);
    private static final long spare246 = ColorKt.Color(4279307070L);
    private static final long spare247 = ColorKt.Color(859323460);
    private static final long spare248 = ColorKt.Color(16777215);
    private static final long spare249 = ColorKt.Color(16777215);
    private static final long spare250 = ColorKt.Color(16777215);
    private static final long spare251 = ColorKt.Color(4294967295L);
    private static final long spare252 = ColorKt.Color(4282071657L);
    private static final long spare253 = ColorKt.Color(4280952663L);
    private static final long spare254 = ColorKt.Color(4279307070L);
    private static final long spare255 = ColorKt.Color(4294967295L);
    private static final long spare256 = ColorKt.Color(4279307070L);
    private static final long spare257 = ColorKt.Color(4279307070L);
    private static final long spare258 = ColorKt.Color(4279307070L);
    private static final long spare259 = ColorKt.Color(4279307070L);
    private static final long spare260 = ColorKt.Color(859323460);
    private static final long spare261 = ColorKt.Color(439893060);
    private static final long spare262 = ColorKt.Color(0);
    private static final long spare263 = ColorKt.Color(4279307070L);
    private static final long spare264 = ColorKt.Color(872415231);
    private static final long spare265 = ColorKt.Color(4279307070L);
    private static final long spare266 = ColorKt.Color(4293045981L);
    private static final long spare267 = ColorKt.Color(4279307070L);
    private static final long spare268 = ColorKt.Color(872415231);
    private static final long spare269 = ColorKt.Color(654311423);
    private static final long spare270 = ColorKt.Color(872415231);
    private static final long spare271 = ColorKt.Color(1090519039);
    private static final long spare272 = ColorKt.Color(859323460);
    private static final long spare273 = ColorKt.Color(16777215);
    private static final long spare274 = ColorKt.Color(16777215);
    private static final long spare275 = ColorKt.Color(16777215);
    private static final long spare276 = ColorKt.Color(4294967295L);
    private static final long spare277 = ColorKt.Color(4282071657L);
    private static final long spare278 = ColorKt.Color(4280952663L);
    private static final long spare279 = ColorKt.Color(4279307070L);
    private static final long spare280 = ColorKt.Color(4294967295L);
    private static final long spare281 = ColorKt.Color(4279307070L);
    private static final long spare282 = ColorKt.Color(4279307070L);
    private static final long spare283 = ColorKt.Color(4279307070L);
    private static final long spare284 = ColorKt.Color(4279307070L);
    private static final long spare285 = ColorKt.Color(859323460);
    private static final long spare286 = ColorKt.Color(439893060);
    private static final long spare287 = ColorKt.Color(0);
    private static final long spare288 = ColorKt.Color(4279307070L);
    private static final long spare289 = ColorKt.Color(872415231);
    private static final long spare290 = ColorKt.Color(4279307070L);
    private static final long spare291 = ColorKt.Color(4287069674L);
    private static final long spare292 = ColorKt.Color(4279307070L);
    private static final long spare293 = ColorKt.Color(16777215);
    private static final long spare294 = ColorKt.Color(16777215);
    private static final long surfaceAltTone = ColorKt.Color(16777215);
    private static final long surfaceRaisedTone = ColorKt.Color(4279307070L);
    private static final long spare295 = ColorKt.Color(4292269792L);
    private static final long spare296 = ColorKt.Color(4293519853L);
    private static final long surfaceSunkenTone = ColorKt.Color(4294967295L);
    private static final long outlineTone = ColorKt.Color(4279307070L);
    private static final long spare297 = ColorKt.Color(2164260863L);
    private static final long spare298 = ColorKt.Color(1728053247);
    /**
     * accentAltTone and accentPressedTone share 1308622847, and each is an independent field.
     */
    private static final long accentAltTone = ColorKt.Color(1308622847);
    private static final long spare299 = ColorKt.Color(4294967295L);
    private static final long spare300 = ColorKt.Color(1728053247);
    private static final long spare301 = ColorKt.Color(1308622847);
    private static final long spare302 = ColorKt.Color(234881023);
    private static final long accentStrongTone = ColorKt.Color(4294967295L);
    private static final long spare303 = ColorKt.Color(1728053247);
    private static final long spare304 = ColorKt.Color(1308622847);
    private static final long spare305 = ColorKt.Color(16777215);
    private static final long accentSoftTone = ColorKt.Color(4294967295L);
    private static final long spare306 = ColorKt.Color(1308622847);
    private static final long spare307 = ColorKt.Color(1116990);
    private static final long spare308 = ColorKt.Color(1116990);
    private static final long spare309 = ColorKt.Color(4294967295L);
    private static final long spare310 = ColorKt.Color(4293045981L);
    private static final long spare311 = ColorKt.Color(4286139640L);
    private static final long spare312 = ColorKt.Color(4289241584L);
    private static final long spare313 = ColorKt.Color(4287598968L);
    private static final long accentMutedTone = ColorKt.Color(4294967295L);
    private static final long accentHoverTone = ColorKt.Color(3019898879L);
    private static final long accentPressedTone = ColorKt.Color(1308622847);
    private static final long spare314 = ColorKt.Color(4294274346L);
    private static final long spare315 = ColorKt.Color(2164260863L);
    private static final long spare316 = ColorKt.Color(3439329279L);
    private static final long spare317 = ColorKt.Color(4294967295L);
    private static final long spare318 = ColorKt.Color(2164260863L);
    private static final long spare319 = ColorKt.Color(3439329279L);
    private static final long spare320 = ColorKt.Color(4294967295L);
    private static final long spare321 = ColorKt.Color(3422552064L);
    private static final long spare322 = ColorKt.Color(2568822820L);
    private static final long spare323 = ColorKt.Color(1714105908);
    private static final long spare324 = ColorKt.Color(859323460);
    private static final long spare325 = ColorKt.Color(16777215);
    private static final long spare326 = ColorKt.Color(16777215);
    private static final long spare327 = ColorKt.Color(16777215);
    private static final long spare328 = ColorKt.Color(4294967295L);
    private static final long spare329 = ColorKt.Color(4282071657L);
    private static final long spare330 = ColorKt.Color(4280952663L);
    private static final long spare331 = ColorKt.Color(4279307070L);
    private static final long spare332 = ColorKt.Color(4294967295L);
    private static final long spare333 = ColorKt.Color(4279307070L);
    private static final long spare334 = ColorKt.Color(4279307070L);
    private static final long spare335 = ColorKt.Color(4279307070L);
    private static final long spare336 = ColorKt.Color(4279307070L);
    private static final long spare337 = ColorKt.Color(859323460);
    private static final long spare338 = ColorKt.Color(439893060);
    private static final long spare339 = ColorKt.Color(0);
    private static final long spare340 = ColorKt.Color(4279307070L);
    private static final long spare341 = ColorKt.Color(872415231);
    private static final long spare342 = ColorKt.Color(4279307070L);
    private static final long spare343 = ColorKt.Color(4287598968L);
    private static final long spare344 = ColorKt.Color(4279307070L);
    private static final long spare345 = ColorKt.Color(1090519039);
    private static final long spare346 = ColorKt.Color(872415231);
    private static final long spare347 = ColorKt.Color(654311423);
    private static final long spare348 = ColorKt.Color(1509949439);
    private static final long spare349 = ColorKt.Color(1308622847);
    private static final long spare350 = ColorKt.Color(1090519039);
    private static final long spare351 = ColorKt.Color(1946157055);
    private static final long spare352 = ColorKt.Color(1728053247);
    private static final long spare353 = ColorKt.Color(1509949439);
    private static final long spare354 = ColorKt.Color(4293045981L);
    private static final long spare355 = ColorKt.Color(4286139640L);
    private static final long spare356 = ColorKt.Color(4287069674L);
    private static final long spare357 = ColorKt.Color(4287598968L);
    private static final long spare358 = ColorKt.Color(4294274346L);
    private static final long spare359 = ColorKt.Color(3087007744L);
    private static final long spare360 = ColorKt.Color(3088916516L);
    private static final long spare361 = ColorKt.Color(3089837620L);
    private static final long spare362 = ColorKt.Color(4294967295L);
    private static final long spare363 = ColorKt.Color(4294967295L);
    private static final long spare364 = ColorKt.Color(4294967295L);
    private static final long spare365 = ColorKt.Color(4294967295L);
    private static final long accentFocusTone = ColorKt.Color(4294967295L);
    private static final long accentDisabledTone = ColorKt.Color(3019898879L);
    private static final long accentOverlayTone = ColorKt.Color(2164260863L);
    private static final long spare366 = ColorKt.Color(4294967295L);
    private static final long spare367 = ColorKt.Color(859323460);
    private static final long spare368 = ColorKt.Color(16777215);
    private static final long spare369 = ColorKt.Color(16777215);
    private static final long spare370 = ColorKt.Color(16777215);
    private static final long spare371 = ColorKt.Color(4294967295L);
    private static final long spare372 = ColorKt.Color(4282071657L);
    private static final long spare373 = ColorKt.Color(4280952663L);
    private static final long spare374 = ColorKt.Color(4279307070L);
    private static final long spare375 = ColorKt.Color(4294967295L);
    private static final long spare376 = ColorKt.Color(4279307070L);
    private static final long spare377 = ColorKt.Color(4279307070L);
    private static final long spare378 = ColorKt.Color(4279307070L);
    private static final long spare379 = ColorKt.Color(4279307070L);
    private static final long spare380 = ColorKt.Color(859323460);
    private static final long spare381 = ColorKt.Color(439893060);
    private static final long spare382 = ColorKt.Color(0);
    private static final long spare383 = ColorKt.Color(4279307070L);
    private static final long spare384 = ColorKt.Color(872415231);
    private static final long spare385 = ColorKt.Color(4279307070L);
    private static final long spare386 = ColorKt.Color(4294274346L);
    private static final long spare387 = ColorKt.Color(4279307070L);
    private static final long spare388 = ColorKt.Color(859323460);
    private static final long spare389 = ColorKt.Color(0);
    private static final long spare390 = ColorKt.Color(0);
    private static final long spare391 = ColorKt.Color(0);
    private static final long spare392 = ColorKt.Color(4294967295L);
    private static final long spare393 = ColorKt.Color(4282071657L);
    private static final long spare394 = ColorKt.Color(4280952663L);
    private static final long spare395 = ColorKt.Color(4279307070L);
    private static final long spare396 = ColorKt.Color(4294967295L);
    private static final long spare397 = ColorKt.Color(4279307070L);
    private static final long spare398 = ColorKt.Color(4279307070L);
    private static final long spare399 = ColorKt.Color(4279307070L);
    private static final long spare400 = ColorKt.Color(4279307070L);
    /**
     * At this position the earlier runs use 859323460, while this run and the later ones of the
     * same shape use 858467892. Copying a run from above into this area would change this value.
     */
    private static final long spare401 = ColorKt.Color(858467892);
    private static final long spare402 = ColorKt.Color(439893060);
    private static final long spare403 = ColorKt.Color(0);
    private static final long spare404 = ColorKt.Color(4279307070L);
    private static final long spare405 = ColorKt.Color(872415231);
    private static final long spare406 = ColorKt.Color(4279307070L);
    private static final long spare407 = ColorKt.Color(4293045981L);
    private static final long spare408 = ColorKt.Color(4279307070L);
    private static final long spare409 = ColorKt.Color(436207616);
    private static final long spare410 = ColorKt.Color(4293849330L);
    private static final long spare411 = ColorKt.Color(4292994021L);
    private static final long spare412 = ColorKt.Color(4291941593L);
    private static final long spare413 = ColorKt.Color(859323460);
    private static final long spare414 = ColorKt.Color(0);
    private static final long spare415 = ColorKt.Color(0);
    private static final long spare416 = ColorKt.Color(0);
    private static final long spare417 = ColorKt.Color(4294967295L);
    private static final long spare418 = ColorKt.Color(4282071657L);
    private static final long spare419 = ColorKt.Color(4280952663L);
    private static final long spare420 = ColorKt.Color(4279307070L);
    private static final long spare421 = ColorKt.Color(4294967295L);
    private static final long spare422 = ColorKt.Color(4279307070L);
    private static final long spare423 = ColorKt.Color(4279307070L);
    private static final long spare424 = ColorKt.Color(4279307070L);
    private static final long spare425 = ColorKt.Color(4279307070L);
    private static final long spare426 = ColorKt.Color(858467892);
    private static final long spare427 = ColorKt.Color(439893060);
    private static final long spare428 = ColorKt.Color(0);
    private static final long spare429 = ColorKt.Color(4279307070L);
    private static final long spare430 = ColorKt.Color(872415231);
    private static final long spare431 = ColorKt.Color(4279307070L);
    private static final long spare432 = ColorKt.Color(4287069674L);
    private static final long spare433 = ColorKt.Color(4279307070L);
    private static final long spare434 = ColorKt.Color(1308622847);
    private static final long spare435 = ColorKt.Color(872415231);
    private static final long spare436 = ColorKt.Color(872415231);
    private static final long spare437 = ColorKt.Color(4294967295L);
    private static final long spare438 = ColorKt.Color(4286999036L);
    private static final long spare439 = ColorKt.Color(4286602490L);
    private static final long spare440 = ColorKt.Color(4286139640L);
    private static final long spare441 = ColorKt.Color(4294967295L);
    private static final long spare442 = ColorKt.Color(2149392420L);
    private static final long spare443 = ColorKt.Color(1714105908);
    private static final long spare444 = ColorKt.Color(640364084);
    private static final long spare445 = ColorKt.Color(4286139640L);
    private static final long spare446 = ColorKt.Color(1714105908);
    private static final long spare447 = ColorKt.Color(1294675508);
    private static final long spare448 = ColorKt.Color(220933684);
    private static final long spare449 = ColorKt.Color(4286139640L);
    private static final long spare450 = ColorKt.Color(1714105908);
    private static final long spare451 = ColorKt.Color(1294675508);
    private static final long spare452 = ColorKt.Color(0);
    private static final long spare453 = ColorKt.Color(4286139640L);
    private static final long spare454 = ColorKt.Color(1294675508);
    private static final long spare455 = ColorKt.Color(0);
    private static final long spare456 = ColorKt.Color(0);
    private static final long spare457 = ColorKt.Color(4286139640L);
    private static final long spare458 = ColorKt.Color(4293045981L);
    private static final long spare459 = ColorKt.Color(4286139640L);
    private static final long spare460 = ColorKt.Color(4289241584L);
    private static final long spare461 = ColorKt.Color(4287598968L);
    private static final long spare462 = ColorKt.Color(4278190080L);
    private static final long spare463 = ColorKt.Color(4282006592L);
    private static final long spare464 = ColorKt.Color(4284244070L);
    private static final long spare465 = ColorKt.Color(4294274346L);
    private static final long spare466 = ColorKt.Color(4283053248L);
    private static final long spare467 = ColorKt.Color(4284629213L);
    private static final long spare468 = ColorKt.Color(4286139640L);
    private static final long spare469 = ColorKt.Color(4283053248L);
    private static final long spare470 = ColorKt.Color(4284629213L);
    private static final long spare471 = ColorKt.Color(4286139640L);
    private static final long spare472 = ColorKt.Color(3422552064L);
    private static final long spare473 = ColorKt.Color(2568822820L);
    private static final long spare474 = ColorKt.Color(1714105908);
    private static final long spare475 = ColorKt.Color(859323460);
    private static final long spare476 = ColorKt.Color(0);
    private static final long spare477 = ColorKt.Color(0);
    private static final long spare478 = ColorKt.Color(0);
    private static final long spare479 = ColorKt.Color(4294967295L);
    private static final long spare480 = ColorKt.Color(4282071657L);
    private static final long spare481 = ColorKt.Color(4280952663L);
    private static final long spare482 = ColorKt.Color(4279307070L);
    private static final long spare483 = ColorKt.Color(4294967295L);
    private static final long spare484 = ColorKt.Color(4279307070L);
    private static final long spare485 = ColorKt.Color(4279307070L);
    private static final long spare486 = ColorKt.Color(4279307070L);
    private static final long spare487 = ColorKt.Color(4279307070L);
    private static final long spare488 = ColorKt.Color(858467892);
    private static final long spare489 = ColorKt.Color(439893060);
    private static final long spare490 = ColorKt.Color(0);
    private static final long spare491 = ColorKt.Color(4279307070L);
    private static final long spare492 = ColorKt.Color(872415231);
    private static final long spare493 = ColorKt.Color(4279307070L);
    private static final long spare494 = ColorKt.Color(4287598968L);
    private static final long spare495 = ColorKt.Color(4279307070L);
    private static final long spare496 = ColorKt.Color(4292204505L);
    private static final long spare497 = ColorKt.Color(4294243572L);
    private static final long spare498 = ColorKt.Color(4294967295L);
    private static final long spare499 = ColorKt.Color(4290823111L);
    private static final long spare500 = ColorKt.Color(4292204505L);
    private static final long spare501 = ColorKt.Color(4294243572L);
    private static final long spare502 = ColorKt.Color(4292204505L);
    private static final long spare503 = ColorKt.Color(4294243572L);
    private static final long spare504 = ColorKt.Color(4294967295L);
    private static final long spare505 = ColorKt.Color(4293045981L);
    private static final long spare506 = ColorKt.Color(4286139640L);
    private static final long spare507 = ColorKt.Color(4287069674L);
    private static final long spare508 = ColorKt.Color(4287598968L);
    private static final long spare509 = ColorKt.Color(4294274346L);
    private static final long spare510 = ColorKt.Color(3103061236L);
    private static final long spare511 = ColorKt.Color(3103784959L);
    private static final long spare512 = ColorKt.Color(3103061236L);
    private static final long spare513 = ColorKt.Color(4293045981L);
    private static final long spare514 = ColorKt.Color(4286139640L);
    private static final long spare515 = ColorKt.Color(4289241584L);
    private static final long spare516 = ColorKt.Color(4287598968L);
    private static final long spare517 = ColorKt.Color(4278190080L);
    private static final long spare518 = ColorKt.Color(4282006592L);
    private static final long spare519 = ColorKt.Color(4284244070L);
    private static final long spare520 = ColorKt.Color(4294274346L);
    private static final long spare521 = ColorKt.Color(859323460);
    private static final long spare522 = ColorKt.Color(0);
    private static final long spare523 = ColorKt.Color(0);
    private static final long spare524 = ColorKt.Color(0);
    private static final long spare525 = ColorKt.Color(4294967295L);
    private static final long spare526 = ColorKt.Color(4282071657L);
    private static final long spare527 = ColorKt.Color(4280952663L);
    private static final long spare528 = ColorKt.Color(4279307070L);
    private static final long spare529 = ColorKt.Color(4294967295L);
    private static final long spare530 = ColorKt.Color(4279307070L);
    private static final long spare531 = ColorKt.Color(4279307070L);
    private static final long spare532 = ColorKt.Color(4279307070L);
    private static final long spare533 = ColorKt.Color(4279307070L);
    private static final long spare534 = ColorKt.Color(858467892);
    private static final long spare535 = ColorKt.Color(439893060);
    private static final long spare536 = ColorKt.Color(0);
    private static final long spare537 = ColorKt.Color(4279307070L);
    private static final long spare538 = ColorKt.Color(872415231);
    private static final long spare539 = ColorKt.Color(4279307070L);
    private static final long spare540 = ColorKt.Color(4294274346L);
    private static final long spare541 = ColorKt.Color(4279307070L);

    /**
     * The constructor runs while INSTANCE is being created, and that happens before any field
     * below is assigned, because static initializers run in textual order and INSTANCE is declared
     * first. These fields are set by method calls, so they are not compile-time constants and
     * still hold 0 at that moment. Keep this constructor free of reads of these fields, or move
     * INSTANCE below them before adding such a read.
     */
    private ColorPalette() {}

    /**
     * Each getter reads a static field, so it returns the same value whichever instance it is
     * called on. Only INSTANCE exists, because the constructor is private. A call just hands back
     * the long stored at class initialization; no ColorKt work happens per call.
     */
    public final long getIconTone() { return iconTone; }
    public final long getTrackTone() { return trackTone; }
    public final long getThumbTone() { return thumbTone; }
    public final long getCaptionTone() { return captionTone; }
    public final long getBannerTone() { return bannerTone; }
    public final long getBadgeTone() { return badgeTone; }
    public final long getCardTone() { return cardTone; }
    public final long getDialogTone() { return dialogTone; }
    public final long getMenuTone() { return menuTone; }
    public final long getTooltipTone() { return tooltipTone; }
    public final long getChipTone() { return chipTone; }
    public final long getTabTone() { return tabTone; }
    public final long getInputTone() { return inputTone; }
    public final long getToggleTone() { return toggleTone; }
    public final long getSliderTone() { return sliderTone; }
    public final long getProgressTone() { return progressTone; }
    public final long getSpinnerTone() { return spinnerTone; }
    public final long getSelectedTone() { return selectedTone; }
    public final long getHeaderTone() { return headerTone; }
    public final long getFooterTone() { return footerTone; }
    public final long getSidebarTone() { return sidebarTone; }
    public final long getToolbarTone() { return toolbarTone; }
    public final long getStatusTone() { return statusTone; }
    public final long getNavTone() { return navTone; }
    public final long getTitleTone() { return titleTone; }
    public final long getSubtitleTone() { return subtitleTone; }
    public final long getSurfaceBase() { return surfaceBase; }
    public final long getWatermarkTone() { return watermarkTone; }
    public final long getOnSurface() { return onSurface; }
    public final long getPlaceholderTone() { return placeholderTone; }
    public final long getPrimaryFill() { return primaryFill; }
    public final long getHintTone() { return hintTone; }
    public final long getPrimaryFillDark() { return primaryFillDark; }
    public final long getLabelTone() { return labelTone; }
    public final long getAccentFill() { return accentFill; }
    public final long getValueTone() { return valueTone; }
    public final long getBorderTone() { return borderTone; }
    public final long getDividerTone() { return dividerTone; }
    public final long getHighlightTone() { return highlightTone; }
    public final long getBorderAltTone() { return borderAltTone; }
    public final long getShadowTone() { return shadowTone; }
    public final long getShadowAltTone() { return shadowAltTone; }
    public final long getDisabledTone() { return disabledTone; }
    public final long getGlowTone() { return glowTone; }
    public final long getOverlayTone() { return overlayTone; }
    public final long getFillAltTone() { return fillAltTone; }
    public final long getHoverTone() { return hoverTone; }
    public final long getSurfaceAltTone() { return surfaceAltTone; }
    public final long getPressedTone() { return pressedTone; }
    public final long getSurfaceRaisedTone() { return surfaceRaisedTone; }
    public final long getSelectionTone() { return selectionTone; }
    public final long getSurfaceSunkenTone() { return surfaceSunkenTone; }
    public final long getFocusTone() { return focusTone; }
    public final long getOutlineTone() { return outlineTone; }
    public final long getErrorTone() { return errorTone; }
    public final long getAccentAltTone() { return accentAltTone; }
    public final long getWarningTone() { return warningTone; }
    public final long getAccentStrongTone() { return accentStrongTone; }
    public final long getSuccessTone() { return successTone; }
    public final long getAccentSoftTone() { return accentSoftTone; }
    public final long getInfoTone() { return infoTone; }
    public final long getAccentMutedTone() { return accentMutedTone; }
    public final long getMutedTone() { return mutedTone; }
    public final long getAccentHoverTone() { return accentHoverTone; }
    public final long getSubtleTone() { return subtleTone; }
    public final long getAccentPressedTone() { return accentPressedTone; }
    public final long getFaintTone() { return faintTone; }
    public final long getAccentFocusTone() { return accentFocusTone; }
    public final long getGhostTone() { return ghostTone; }
    public final long getAccentDisabledTone() { return accentDisabledTone; }
    public final long getSeparatorTone() { return separatorTone; }
    public final long getAccentOverlayTone() { return accentOverlayTone; }
    public final long getScrimTone() { return scrimTone; }
    public final long getRippleTone() { return rippleTone; }
    public final long getLinkTone() { return linkTone; }
}

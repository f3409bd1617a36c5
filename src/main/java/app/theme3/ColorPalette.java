/*
 * Holds the theme's colour values as private static final longs, each produced once by a
 * ColorUnits factory call while the class initializes. Callers reach them only through the shared
 * INSTANCE and its getters, and each getter just returns one stored field, so ColorUnits is never
 * called again after initialization. Fields initialize top to bottom, starting after INSTANCE has
 * been built. The getters are listed in a different order from the fields, so pair them by name
 * rather than by position. Many fields are built from the same argument, but each has its own
 * call, so editing one leaves the others unchanged.
 */
package app.theme3;

import graphics.ColorUnits;

/**
 * 主题颜色常量，通过 getter 对外提供。
 */
public final class ColorPalette {

    /** 单例实例。 */
    public static final ColorPalette INSTANCE = new ColorPalette();

    /**
     * Java runs static initializers in textual order, and INSTANCE is declared above this line, so
     * the instance exists before any of these fields is assigned. The empty constructor reads none
     * of them, so nothing sees them while they still hold zero. getSurfaceBase returns this field.
     * disabledTone, captionTone and headerTone are built from the same argument 859323460 through
     * their own ofInt calls.
     */
    private static final long surfaceBase = ColorUnits.ofInt(859323460);
    /**
     * The choice of factory follows the size of the literal. Arguments up to Integer.MAX_VALUE
     * (2147483647), such as 0 here or 859323460 above, are int literals passed to ofInt. In this
     * table every larger argument, such as 4294967295L a few lines below, carries the L suffix and
     * goes to ofLong, because an int literal above 2147483647 does not compile. Keep to this split
     * when adding or changing a value.
     */
    private static final long spare1 = ColorUnits.ofInt(0);
    /**
     * Each of these calls runs inside class initialization. If ColorUnits throws here, the first
     * use of ColorPalette fails with ExceptionInInitializerError, later uses fail with
     * NoClassDefFoundError, and no getter can be reached, so one failing argument anywhere in the
     * table disables the whole palette.
     */
    private static final long spare2 = ColorUnits.ofInt(0);
    private static final long spare3 = ColorUnits.ofInt(0);
    private static final long spare4 = ColorUnits.ofLong(4294967295L);
    private static final long spare5 = ColorUnits.ofLong(4282071657L);
    private static final long spare6 = ColorUnits.ofLong(4280952663L);
    private static final long spare7 = ColorUnits.ofLong(4279307070L);
    private static final long spare8 = ColorUnits.ofLong(4294967295L);
    private static final long spare9 = ColorUnits.ofLong(4279307070L);
    private static final long spare10 = ColorUnits.ofLong(4279307070L);
    /**
     * getOnSurface returns this field. The argument 4279307070L is shared by more named fields
     * than any other in the table: primaryFill, accentFill, overlayTone, pressedTone, badgeTone,
     * footerTone, statusTone, subtitleTone, hintTone, labelTone, valueTone, shadowAltTone,
     * surfaceRaisedTone and outlineTone. Each has its own call, so they must be edited one by one.
     */
    private static final long onSurface = ColorUnits.ofLong(4279307070L);
    private static final long spare11 = ColorUnits.ofLong(4279307070L);
    private static final long spare12 = ColorUnits.ofInt(859323460);
    private static final long spare13 = ColorUnits.ofInt(439893060);
    private static final long spare14 = ColorUnits.ofInt(0);
    private static final long spare15 = ColorUnits.ofLong(4279307070L);
    private static final long spare16 = ColorUnits.ofInt(872415231);
    /**
     * getPrimaryFill returns this field. It is built from the same argument as onSurface and
     * accentFill, but editing it does not change them.
     */
    private static final long primaryFill = ColorUnits.ofLong(4279307070L);
    /**
     * getPrimaryFillDark returns this field. No other field with a getter uses the argument
     * 4293045981L.
     */
    private static final long primaryFillDark = ColorUnits.ofLong(4293045981L);
    /**
     * getAccentFill returns this field, built from the same argument as onSurface and primaryFill.
     */
    private static final long accentFill = ColorUnits.ofLong(4279307070L);
    /**
     * getBorderTone returns this field. The argument 452984831 fits in an int, so it goes through
     * ofInt. No other field with a getter uses it; borderAltTone is built from a different
     * argument.
     */
    private static final long borderTone = ColorUnits.ofInt(452984831);
    /**
     * getHighlightTone returns this field. 2570599492L is above Integer.MAX_VALUE, so it needs the
     * long literal and ofLong. No other field with a getter uses this argument.
     */
    private static final long highlightTone = ColorUnits.ofLong(2570599492L);
    /**
     * getShadowTone returns this field. Its argument is not shared with shadowAltTone, which uses
     * 4279307070L.
     */
    private static final long shadowTone = ColorUnits.ofInt(1715685715);
    private static final long spare17 = ColorUnits.ofInt(1716475233);
    /**
     * getDisabledTone returns this field. It uses the same argument as surfaceBase, captionTone
     * and headerTone, through a separate call.
     */
    private static final long disabledTone = ColorUnits.ofInt(859323460);
    private static final long spare18 = ColorUnits.ofInt(0);
    private static final long spare19 = ColorUnits.ofInt(0);
    private static final long spare20 = ColorUnits.ofInt(0);
    private static final long spare21 = ColorUnits.ofLong(4294967295L);
    private static final long spare22 = ColorUnits.ofLong(4282071657L);
    private static final long spare23 = ColorUnits.ofLong(4280952663L);
    private static final long spare24 = ColorUnits.ofLong(4279307070L);
    private static final long spare25 = ColorUnits.ofLong(4294967295L);
    private static final long spare26 = ColorUnits.ofLong(4279307070L);
    private static final long spare27 = ColorUnits.ofLong(4279307070L);
    private static final long spare28 = ColorUnits.ofLong(4279307070L);
    private static final long spare29 = ColorUnits.ofLong(4279307070L);
    private static final long spare30 = ColorUnits.ofInt(859323460);
    private static final long spare31 = ColorUnits.ofInt(439893060);
    private static final long spare32 = ColorUnits.ofInt(0);
    private static final long spare33 = ColorUnits.ofLong(4279307070L);
    private static final long spare34 = ColorUnits.ofInt(872415231);
    /**
     * getOverlayTone returns this field. Its argument 4279307070L differs from accentOverlayTone's
     * 2164260863L.
     */
    private static final long overlayTone = ColorUnits.ofLong(4279307070L);
    /**
     * getHoverTone returns this field. tooltipTone uses the same argument 4287069674L;
     * accentHoverTone uses a different one.
     */
    private static final long hoverTone = ColorUnits.ofLong(4287069674L);
    /**
     * getPressedTone returns this field, built from 4279307070L. accentPressedTone goes through
     * ofInt with 1308622847 instead, so the two are not built the same way.
     */
    private static final long pressedTone = ColorUnits.ofLong(4279307070L);
    private static final long spare35 = ColorUnits.ofInt(1308622847);
    private static final long spare36 = ColorUnits.ofInt(872415231);
    /**
     * getSelectionTone returns this field. No other field with a getter uses the argument
     * 872415231.
     */
    private static final long selectionTone = ColorUnits.ofInt(872415231);
    /**
     * getFocusTone returns this field. 4294967295L is shared with warningTone, separatorTone,
     * sliderTone, sidebarTone, titleTone, watermarkTone, surfaceSunkenTone, accentStrongTone,
     * accentSoftTone, accentMutedTone and accentFocusTone, each through its own ofLong call.
     */
    private static final long focusTone = ColorUnits.ofLong(4294967295L);
    private static final long spare37 = ColorUnits.ofLong(4286999036L);
    private static final long spare38 = ColorUnits.ofLong(4286602490L);
    /**
     * getErrorTone returns this field. inputTone is built from the same argument 4286139640L.
     */
    private static final long errorTone = ColorUnits.ofLong(4286139640L);
    /**
     * getWarningTone returns this field, built from the same argument as focusTone.
     */
    private static final long warningTone = ColorUnits.ofLong(4294967295L);
    private static final long spare39 = ColorUnits.ofInt(448446148);
    private static final long spare40 = ColorUnits.ofInt(448446148);
    /**
     * getSuccessTone returns this field. 448446148 is below Integer.MAX_VALUE, hence ofInt. No
     * other field with a getter uses it.
     */
    private static final long successTone = ColorUnits.ofInt(448446148);
    /**
     * getInfoTone returns this field. subtleTone, faintTone, ghostTone, iconTone and toggleTone
     * share the argument 4289241584L.
     */
    private static final long infoTone = ColorUnits.ofLong(4289241584L);
    private static final long spare41 = ColorUnits.ofLong(4281874749L);
    private static final long spare42 = ColorUnits.ofLong(4281545784L);
    /**
     * getMutedTone returns this field. No other field with a getter uses 4280887854L;
     * accentMutedTone uses 4294967295L.
     */
    private static final long mutedTone = ColorUnits.ofLong(4280887854L);
    /**
     * getSubtleTone returns this field, built from the same argument as infoTone.
     */
    private static final long subtleTone = ColorUnits.ofLong(4289241584L);
    private static final long spare43 = ColorUnits.ofInt(448446148);
    private static final long spare44 = ColorUnits.ofInt(448446148);
    private static final long spare45 = ColorUnits.ofInt(0);
    private static final long spare46 = ColorUnits.ofLong(4289241584L);
    private static final long spare47 = ColorUnits.ofLong(4280164129L);
    private static final long spare48 = ColorUnits.ofLong(4279835164L);
    private static final long spare49 = ColorUnits.ofInt(0);
    /**
     * getFaintTone returns this field, built from the same argument as infoTone and subtleTone.
     */
    private static final long faintTone = ColorUnits.ofLong(4289241584L);
    private static final long spare50 = ColorUnits.ofLong(4293045981L);
    private static final long spare51 = ColorUnits.ofLong(4286139640L);
    /**
     * getGhostTone returns this field, also built from 4289241584L.
     */
    private static final long ghostTone = ColorUnits.ofLong(4289241584L);
    private static final long spare52 = ColorUnits.ofLong(4287598968L);
    /**
     * getSeparatorTone returns this field. It does not share an argument with dividerTone, which
     * uses 3004238654L.
     */
    private static final long separatorTone = ColorUnits.ofLong(4294967295L);
    /**
     * getScrimTone returns this field. progressTone, accentHoverTone and accentDisabledTone are
     * built from the same argument 3019898879L.
     */
    private static final long scrimTone = ColorUnits.ofLong(3019898879L);
    /**
     * getRippleTone returns this field. spinnerTone and accentOverlayTone share the argument
     * 2164260863L.
     */
    private static final long rippleTone = ColorUnits.ofLong(2164260863L);
    /**
     * getLinkTone returns this field. selectedTone and toolbarTone share the argument 4294274346L.
     */
    private static final long linkTone = ColorUnits.ofLong(4294274346L);
    private static final long spare53 = ColorUnits.ofLong(4287069674L);
    private static final long spare54 = ColorUnits.ofLong(4289638114L);
    private static final long spare55 = ColorUnits.ofLong(4289241584L);
    private static final long spare56 = ColorUnits.ofLong(4287069674L);
    private static final long spare57 = ColorUnits.ofLong(4289638114L);
    /**
     * getIconTone returns this field, one of the six getters whose field is built from
     * 4289241584L.
     */
    private static final long iconTone = ColorUnits.ofLong(4289241584L);
    private static final long spare58 = ColorUnits.ofLong(3422552064L);
    /**
     * getTrackTone returns this field. 2568822820L is above Integer.MAX_VALUE, hence ofLong. No
     * other field with a getter uses it.
     */
    private static final long trackTone = ColorUnits.ofLong(2568822820L);
    /**
     * getThumbTone returns this field. No other field with a getter uses 1714105908.
     */
    private static final long thumbTone = ColorUnits.ofInt(1714105908);
    /**
     * getCaptionTone returns this field, built from the same argument as surfaceBase.
     */
    private static final long captionTone = ColorUnits.ofInt(859323460);
    private static final long spare59 = ColorUnits.ofInt(0);
    private static final long spare60 = ColorUnits.ofInt(0);
    private static final long spare61 = ColorUnits.ofInt(0);
    private static final long spare62 = ColorUnits.ofLong(4294967295L);
    private static final long spare63 = ColorUnits.ofLong(4282071657L);
    private static final long spare64 = ColorUnits.ofLong(4280952663L);
    private static final long spare65 = ColorUnits.ofLong(4279307070L);
    private static final long spare66 = ColorUnits.ofLong(4294967295L);
    private static final long spare67 = ColorUnits.ofLong(4279307070L);
    private static final long spare68 = ColorUnits.ofLong(4279307070L);
    private static final long spare69 = ColorUnits.ofLong(4279307070L);
    private static final long spare70 = ColorUnits.ofLong(4279307070L);
    private static final long spare71 = ColorUnits.ofInt(859323460);
    private static final long spare72 = ColorUnits.ofInt(439893060);
    private static final long spare73 = ColorUnits.ofInt(0);
    private static final long spare74 = ColorUnits.ofLong(4279307070L);
    private static final long spare75 = ColorUnits.ofInt(872415231);
    private static final long spare76 = ColorUnits.ofLong(4279307070L);
    /**
     * getBannerTone returns this field. No other field with a getter uses 4287598968L.
     */
    private static final long bannerTone = ColorUnits.ofLong(4287598968L);
    /**
     * getBadgeTone returns this field, one of the fields built from 4279307070L.
     */
    private static final long badgeTone = ColorUnits.ofLong(4279307070L);
    private static final long spare77 = ColorUnits.ofLong(4279703578L);
    private static final long spare78 = ColorUnits.ofLong(4279571993L);
    /**
     * getCardTone returns this field. No other field with a getter uses 4278190080L.
     */
    private static final long cardTone = ColorUnits.ofLong(4278190080L);
    private static final long spare79 = ColorUnits.ofLong(4281085232L);
    private static final long spare80 = ColorUnits.ofLong(4280361766L);
    /**
     * getDialogTone returns this field. Its argument 4280427302L is not used by menuTone or
     * cardTone.
     */
    private static final long dialogTone = ColorUnits.ofLong(4280427302L);
    private static final long spare81 = ColorUnits.ofLong(4281480249L);
    private static final long spare82 = ColorUnits.ofLong(4281019696L);
    /**
     * getMenuTone returns this field. No other field with a getter uses 4280953645L.
     */
    private static final long menuTone = ColorUnits.ofLong(4280953645L);
    private static final long spare83 = ColorUnits.ofLong(4293045981L);
    private static final long spare84 = ColorUnits.ofLong(4286139640L);
    /**
     * getTooltipTone returns this field, built from the same argument as hoverTone.
     */
    private static final long tooltipTone = ColorUnits.ofLong(4287069674L);
    private static final long spare85 = ColorUnits.ofLong(4287598968L);
    private static final long spare86 = ColorUnits.ofLong(4294274346L);
    /**
     * getChipTone returns this field. No other field with a getter uses 3942645760L.
     */
    private static final long chipTone = ColorUnits.ofLong(3942645760L);
    /**
     * getTabTone returns this field. No other field with a getter uses 3088916516L.
     */
    private static final long tabTone = ColorUnits.ofLong(3088916516L);
    private static final long spare87 = ColorUnits.ofLong(3089837620L);
    private static final long spare88 = ColorUnits.ofLong(4293045981L);
    /**
     * getInputTone returns this field, built from the same argument as errorTone.
     */
    private static final long inputTone = ColorUnits.ofLong(4286139640L);
    /**
     * getToggleTone returns this field, built from 4289241584L like infoTone.
     */
    private static final long toggleTone = ColorUnits.ofLong(4289241584L);
    private static final long spare89 = ColorUnits.ofLong(4287598968L);
    /**
     * getSliderTone returns this field, built from 4294967295L like focusTone.
     */
    private static final long sliderTone = ColorUnits.ofLong(4294967295L);
    /**
     * getProgressTone returns this field, built from the same argument as scrimTone.
     */
    private static final long progressTone = ColorUnits.ofLong(3019898879L);
    /**
     * getSpinnerTone returns this field, built from the same argument as rippleTone.
     */
    private static final long spinnerTone = ColorUnits.ofLong(2164260863L);
    /**
     * getSelectedTone returns this field. It is built from linkTone's argument, not
     * selectionTone's.
     */
    private static final long selectedTone = ColorUnits.ofLong(4294274346L);
    /**
     * getHeaderTone returns this field, built from 859323460 like surfaceBase. footerTone uses a
     * different argument.
     */
    private static final long headerTone = ColorUnits.ofInt(859323460);
    private static final long spare90 = ColorUnits.ofInt(0);
    private static final long spare91 = ColorUnits.ofInt(0);
    private static final long spare92 = ColorUnits.ofInt(0);
    private static final long spare93 = ColorUnits.ofLong(4294967295L);
    private static final long spare94 = ColorUnits.ofLong(4282071657L);
    private static final long spare95 = ColorUnits.ofLong(4280952663L);
    /**
     * getFooterTone returns this field, built from 4279307070L.
     */
    private static final long footerTone = ColorUnits.ofLong(4279307070L);
    /**
     * getSidebarTone returns this field, built from 4294967295L.
     */
    private static final long sidebarTone = ColorUnits.ofLong(4294967295L);
    private static final long spare96 = ColorUnits.ofLong(4279307070L);
    private static final long spare97 = ColorUnits.ofLong(4279307070L);
    private static final long spare98 = ColorUnits.ofLong(4279307070L);
    private static final long spare99 = ColorUnits.ofLong(4279307070L);
    private static final long spare100 = ColorUnits.ofInt(859323460);
    private static final long spare101 = ColorUnits.ofInt(439893060);
    private static final long spare102 = ColorUnits.ofInt(0);
    private static final long spare103 = ColorUnits.ofLong(4279307070L);
    private static final long spare104 = ColorUnits.ofInt(872415231);
    private static final long spare105 = ColorUnits.ofLong(4279307070L);
    /**
     * getToolbarTone returns this field, built from the same argument as linkTone and
     * selectedTone.
     */
    private static final long toolbarTone = ColorUnits.ofLong(4294274346L);
    /**
     * getStatusTone returns this field, built from 4279307070L.
     */
    private static final long statusTone = ColorUnits.ofLong(4279307070L);
    private static final long spare106 = ColorUnits.ofInt(859323460);
    private static final long spare107 = ColorUnits.ofInt(16777215);
    private static final long spare108 = ColorUnits.ofInt(16777215);
    private static final long spare109 = ColorUnits.ofInt(16777215);
    private static final long spare110 = ColorUnits.ofLong(4294967295L);
    private static final long spare111 = ColorUnits.ofLong(4282071657L);
    private static final long spare112 = ColorUnits.ofLong(4280952663L);
    private static final long spare113 = ColorUnits.ofLong(4279307070L);
    private static final long spare114 = ColorUnits.ofLong(4294967295L);
    private static final long spare115 = ColorUnits.ofLong(4279307070L);
    private static final long spare116 = ColorUnits.ofLong(4279307070L);
    private static final long spare117 = ColorUnits.ofLong(4279307070L);
    private static final long spare118 = ColorUnits.ofLong(4279307070L);
    private static final long spare119 = ColorUnits.ofInt(859323460);
    private static final long spare120 = ColorUnits.ofInt(439893060);
    private static final long spare121 = ColorUnits.ofInt(0);
    private static final long spare122 = ColorUnits.ofLong(4279307070L);
    private static final long spare123 = ColorUnits.ofInt(872415231);
    private static final long spare124 = ColorUnits.ofLong(4279307070L);
    private static final long spare125 = ColorUnits.ofLong(4293045981L);
    private static final long spare126 = ColorUnits.ofLong(4279307070L);
    private static final long spare127 = ColorUnits.ofInt(872415231);
    private static final long spare128 = ColorUnits.ofInt(654311423);
    private static final long spare129 = ColorUnits.ofInt(872415231);
    private static final long spare130 = ColorUnits.ofInt(1090519039);
    private static final long spare131 = ColorUnits.ofInt(859323460);
    private static final long spare132 = ColorUnits.ofInt(16777215);
    private static final long spare133 = ColorUnits.ofInt(16777215);
    private static final long spare134 = ColorUnits.ofInt(16777215);
    private static final long spare135 = ColorUnits.ofLong(4294967295L);
    private static final long spare136 = ColorUnits.ofLong(4282071657L);
    private static final long spare137 = ColorUnits.ofLong(4280952663L);
    private static final long spare138 = ColorUnits.ofLong(4279307070L);
    private static final long spare139 = ColorUnits.ofLong(4294967295L);
    private static final long spare140 = ColorUnits.ofLong(4279307070L);
    private static final long spare141 = ColorUnits.ofLong(4279307070L);
    private static final long spare142 = ColorUnits.ofLong(4279307070L);
    private static final long spare143 = ColorUnits.ofLong(4279307070L);
    private static final long spare144 = ColorUnits.ofInt(859323460);
    private static final long spare145 = ColorUnits.ofInt(439893060);
    private static final long spare146 = ColorUnits.ofInt(0);
    private static final long spare147 = ColorUnits.ofLong(4279307070L);
    private static final long spare148 = ColorUnits.ofInt(872415231);
    private static final long spare149 = ColorUnits.ofLong(4279307070L);
    private static final long spare150 = ColorUnits.ofLong(4287069674L);
    private static final long spare151 = ColorUnits.ofLong(4279307070L);
    private static final long spare152 = ColorUnits.ofInt(16777215);
    private static final long spare153 = ColorUnits.ofInt(16777215);
    /**
     * getNavTone returns this field. surfaceAltTone is the only other field with a getter built
     * from 16777215.
     */
    private static final long navTone = ColorUnits.ofInt(16777215);
    /**
     * getTitleTone returns this field, built from 4294967295L. subtitleTone uses 4279307070L.
     */
    private static final long titleTone = ColorUnits.ofLong(4294967295L);
    private static final long spare154 = ColorUnits.ofLong(4282661267L);
    private static final long spare155 = ColorUnits.ofLong(4280951152L);
    /**
     * getSubtitleTone returns this field, built from 4279307070L.
     */
    private static final long subtitleTone = ColorUnits.ofLong(4279307070L);
    /**
     * getWatermarkTone returns this field, built from 4294967295L.
     */
    private static final long watermarkTone = ColorUnits.ofLong(4294967295L);
    private static final long spare156 = ColorUnits.ofLong(2148600638L);
    private static final long spare157 = ColorUnits.ofInt(1712393022);
    /**
     * getPlaceholderTone returns this field. borderAltTone shares the argument 1292962622.
     */
    private static final long placeholderTone = ColorUnits.ofInt(1292962622);
    private static final long spare158 = ColorUnits.ofLong(4279307070L);
    private static final long spare159 = ColorUnits.ofInt(1712393022);
    private static final long spare160 = ColorUnits.ofInt(1292962622);
    private static final long spare161 = ColorUnits.ofInt(219220798);
    /**
     * getHintTone returns this field, built from 4279307070L.
     */
    private static final long hintTone = ColorUnits.ofLong(4279307070L);
    private static final long spare162 = ColorUnits.ofInt(1712393022);
    private static final long spare163 = ColorUnits.ofInt(1292962622);
    private static final long spare164 = ColorUnits.ofInt(1116990);
    /**
     * getLabelTone returns this field, built from 4279307070L.
     */
    private static final long labelTone = ColorUnits.ofLong(4279307070L);
    private static final long spare165 = ColorUnits.ofInt(1292962622);
    private static final long spare166 = ColorUnits.ofInt(1116990);
    private static final long spare167 = ColorUnits.ofInt(1116990);
    private static final long spare168 = ColorUnits.ofLong(4279307070L);
    private static final long spare169 = ColorUnits.ofLong(4293045981L);
    private static final long spare170 = ColorUnits.ofLong(4286139640L);
    private static final long spare171 = ColorUnits.ofLong(4289241584L);
    private static final long spare172 = ColorUnits.ofLong(4287598968L);
    /**
     * getValueTone returns this field, built from 4279307070L.
     */
    private static final long valueTone = ColorUnits.ofLong(4279307070L);
    /**
     * getDividerTone returns this field. glowTone shares the argument 3004238654L.
     */
    private static final long dividerTone = ColorUnits.ofLong(3004238654L);
    /**
     * getBorderAltTone returns this field, built from the same argument as placeholderTone.
     */
    private static final long borderAltTone = ColorUnits.ofInt(1292962622);
    private static final long spare173 = ColorUnits.ofLong(4294274346L);
    private static final long spare174 = ColorUnits.ofLong(4282661267L);
    private static final long spare175 = ColorUnits.ofLong(4280951152L);
    private static final long spare176 = ColorUnits.ofLong(4279307070L);
    private static final long spare177 = ColorUnits.ofLong(4282661267L);
    private static final long spare178 = ColorUnits.ofLong(4280951152L);
    private static final long spare179 = ColorUnits.ofLong(4279307070L);
    private static final long spare180 = ColorUnits.ofLong(3422552064L);
    private static final long spare181 = ColorUnits.ofLong(2568822820L);
    private static final long spare182 = ColorUnits.ofInt(1714105908);
    private static final long spare183 = ColorUnits.ofInt(859323460);
    private static final long spare184 = ColorUnits.ofInt(16777215);
    private static final long spare185 = ColorUnits.ofInt(16777215);
    private static final long spare186 = ColorUnits.ofInt(16777215);
    private static final long spare187 = ColorUnits.ofLong(4294967295L);
    private static final long spare188 = ColorUnits.ofLong(4282071657L);
    private static final long spare189 = ColorUnits.ofLong(4280952663L);
    private static final long spare190 = ColorUnits.ofLong(4279307070L);
    private static final long spare191 = ColorUnits.ofLong(4294967295L);
    private static final long spare192 = ColorUnits.ofLong(4279307070L);
    private static final long spare193 = ColorUnits.ofLong(4279307070L);
    private static final long spare194 = ColorUnits.ofLong(4279307070L);
    private static final long spare195 = ColorUnits.ofLong(4279307070L);
    private static final long spare196 = ColorUnits.ofInt(859323460);
    private static final long spare197 = ColorUnits.ofInt(439893060);
    private static final long spare198 = ColorUnits.ofInt(0);
    private static final long spare199 = ColorUnits.ofLong(4279307070L);
    private static final long spare200 = ColorUnits.ofInt(872415231);
    private static final long spare201 = ColorUnits.ofLong(4279307070L);
    private static final long spare202 = ColorUnits.ofLong(4287598968L);
    private static final long spare203 = ColorUnits.ofLong(4279307070L);
    private static final long spare204 = ColorUnits.ofInt(1207959551);
    private static final long spare205 = ColorUnits.ofInt(872415231);
    private static final long spare206 = ColorUnits.ofInt(654311423);
    private static final long spare207 = ColorUnits.ofInt(1644167167);
    private static final long spare208 = ColorUnits.ofInt(1308622847);
    private static final long spare209 = ColorUnits.ofInt(956301311);
    private static final long spare210 = ColorUnits.ofInt(2063597567);
    private static final long spare211 = ColorUnits.ofInt(1728053247);
    private static final long spare212 = ColorUnits.ofInt(1392508927);
    private static final long spare213 = ColorUnits.ofLong(4293045981L);
    private static final long spare214 = ColorUnits.ofLong(4286139640L);
    private static final long spare215 = ColorUnits.ofLong(4287069674L);
    private static final long spare216 = ColorUnits.ofLong(4287598968L);
    private static final long spare217 = ColorUnits.ofLong(4294274346L);
    private static final long spare218 = ColorUnits.ofLong(3103061236L);
    private static final long spare219 = ColorUnits.ofLong(3103784959L);
    private static final long spare220 = ColorUnits.ofLong(3103061236L);
    private static final long spare221 = ColorUnits.ofLong(4279307070L);
    private static final long spare222 = ColorUnits.ofLong(4279307070L);
    private static final long spare223 = ColorUnits.ofLong(4279307070L);
    private static final long spare224 = ColorUnits.ofLong(4279307070L);
    /**
     * getShadowAltTone returns this field, built from 4279307070L rather than shadowTone's
     * 1715685715.
     */
    private static final long shadowAltTone = ColorUnits.ofLong(4279307070L);
    /**
     * getGlowTone returns this field, built from the same argument as dividerTone.
     */
    private static final long glowTone = ColorUnits.ofLong(3004238654L);
    /**
     * getFillAltTone returns this field. No other field with a getter uses 2148600638L, which is
     * just above Integer.MAX_VALUE and so goes through ofLong.
     */
    private static final long fillAltTone = ColorUnits.ofLong(2148600638L);
    private static final long spare225 = ColorUnits.ofLong(4279307070L);
    private static final long spare226 = ColorUnits.ofInt(859323460);
    private static final long spare227 = ColorUnits.ofInt(16777215);
    private static final long spare228 = ColorUnits.ofInt(16777215);
    private static final long spare229 = ColorUnits.ofInt(16777215);
    private static final long spare230 = ColorUnits.ofLong(4294967295L);
    private static final long spare231 = ColorUnits.ofLong(4282071657L);
    private static final long spare232 = ColorUnits.ofLong(4280952663L);
    private static final long spare233 = ColorUnits.ofLong(4279307070L);
    private static final long spare234 = ColorUnits.ofLong(4294967295L);
    private static final long spare235 = ColorUnits.ofLong(4279307070L);
    private static final long spare236 = ColorUnits.ofLong(4279307070L);
    private static final long spare237 = ColorUnits.ofLong(4279307070L);
    private static final long spare238 = ColorUnits.ofLong(4279307070L);
    private static final long spare239 = ColorUnits.ofInt(859323460);
    private static final long spare240 = ColorUnits.ofInt(439893060);
    private static final long spare241 = ColorUnits.ofInt(0);
    private static final long spare242 = ColorUnits.ofLong(4279307070L);
    private static final long spare243 = ColorUnits.ofInt(872415231);
    private static final long spare244 = ColorUnits.ofLong(4279307070L);
    private static final long spare245 = ColorUnits.ofLong(4294274346L);
    private static final long spare246 = ColorUnits.ofLong(4279307070L);
    private static final long spare247 = ColorUnits.ofInt(859323460);
    private static final long spare248 = ColorUnits.ofInt(16777215);
    private static final long spare249 = ColorUnits.ofInt(16777215);
    private static final long spare250 = ColorUnits.ofInt(16777215);
    private static final long spare251 = ColorUnits.ofLong(4294967295L);
    private static final long spare252 = ColorUnits.ofLong(4282071657L);
    private static final long spare253 = ColorUnits.ofLong(4280952663L);
    private static final long spare254 = ColorUnits.ofLong(4279307070L);
    private static final long spare255 = ColorUnits.ofLong(4294967295L);
    private static final long spare256 = ColorUnits.ofLong(4279307070L);
    private static final long spare257 = ColorUnits.ofLong(4279307070L);
    private static final long spare258 = ColorUnits.ofLong(4279307070L);
    private static final long spare259 = ColorUnits.ofLong(4279307070L);
    private static final long spare260 = ColorUnits.ofInt(859323460);
    private static final long spare261 = ColorUnits.ofInt(439893060);
    private static final long spare262 = ColorUnits.ofInt(0);
    private static final long spare263 = ColorUnits.ofLong(4279307070L);
    private static final long spare264 = ColorUnits.ofInt(872415231);
    private static final long spare265 = ColorUnits.ofLong(4279307070L);
    private static final long spare266 = ColorUnits.ofLong(4293045981L);
    private static final long spare267 = ColorUnits.ofLong(4279307070L);
    private static final long spare268 = ColorUnits.ofInt(872415231);
    private static final long spare269 = ColorUnits.ofInt(654311423);
    private static final long spare270 = ColorUnits.ofInt(872415231);
    private static final long spare271 = ColorUnits.ofInt(1090519039);
    private static final long spare272 = ColorUnits.ofInt(859323460);
    private static final long spare273 = ColorUnits.ofInt(16777215);
    private static final long spare274 = ColorUnits.ofInt(16777215);
    private static final long spare275 = ColorUnits.ofInt(16777215);
    private static final long spare276 = ColorUnits.ofLong(4294967295L);
    private static final long spare277 = ColorUnits.ofLong(4282071657L);
    private static final long spare278 = ColorUnits.ofLong(4280952663L);
    private static final long spare279 = ColorUnits.ofLong(4279307070L);
    private static final long spare280 = ColorUnits.ofLong(4294967295L);
    private static final long spare281 = ColorUnits.ofLong(4279307070L);
    private static final long spare282 = ColorUnits.ofLong(4279307070L);
    private static final long spare283 = ColorUnits.ofLong(4279307070L);
    private static final long spare284 = ColorUnits.ofLong(4279307070L);
    private static final long spare285 = ColorUnits.ofInt(859323460);
    private static final long spare286 = ColorUnits.ofInt(439893060);
    private static final long spare287 = ColorUnits.ofInt(0);
    private static final long spare288 = ColorUnits.ofLong(4279307070L);
    private static final long spare289 = ColorUnits.ofInt(872415231);
    private static final long spare290 = ColorUnits.ofLong(4279307070L);
    private static final long spare291 = ColorUnits.ofLong(4287069674L);
    private static final long spare292 = ColorUnits.ofLong(4279307070L);
    private static final long spare293 = ColorUnits.ofInt(16777215);
    private static final long spare294 = ColorUnits.ofInt(16777215);
    /**
     * getSurfaceAltTone returns this field, built from the same argument as navTone.
     */
    private static final long surfaceAltTone = ColorUnits.ofInt(16777215);
    /**
     * getSurfaceRaisedTone returns this field, built from 4279307070L.
     */
    private static final long surfaceRaisedTone = ColorUnits.ofLong(4279307070L);
    private static final long spare295 = ColorUnits.ofLong(4292269792L);
    private static final long spare296 = ColorUnits.ofLong(4293519853L);
    /**
     * getSurfaceSunkenTone returns this field, built from 4294967295L.
     */
    private static final long surfaceSunkenTone = ColorUnits.ofLong(4294967295L);
    /**
     * getOutlineTone returns this field, built from 4279307070L.
     */
    private static final long outlineTone = ColorUnits.ofLong(4279307070L);
    private static final long spare297 = ColorUnits.ofLong(2164260863L);
    private static final long spare298 = ColorUnits.ofInt(1728053247);
    /**
     * getAccentAltTone returns this field. accentPressedTone shares the argument 1308622847.
     */
    private static final long accentAltTone = ColorUnits.ofInt(1308622847);
    private static final long spare299 = ColorUnits.ofLong(4294967295L);
    private static final long spare300 = ColorUnits.ofInt(1728053247);
    private static final long spare301 = ColorUnits.ofInt(1308622847);
    private static final long spare302 = ColorUnits.ofInt(234881023);
    /**
     * getAccentStrongTone returns this field, built from 4294967295L.
     */
    private static final long accentStrongTone = ColorUnits.ofLong(4294967295L);
    private static final long spare303 = ColorUnits.ofInt(1728053247);
    private static final long spare304 = ColorUnits.ofInt(1308622847);
    private static final long spare305 = ColorUnits.ofInt(16777215);
    /**
     * getAccentSoftTone returns this field, built from 4294967295L.
     */
    private static final long accentSoftTone = ColorUnits.ofLong(4294967295L);
    private static final long spare306 = ColorUnits.ofInt(1308622847);
    private static final long spare307 = ColorUnits.ofInt(1116990);
    private static final long spare308 = ColorUnits.ofInt(1116990);
    private static final long spare309 = ColorUnits.ofLong(4294967295L);
    private static final long spare310 = ColorUnits.ofLong(4293045981L);
    private static final long spare311 = ColorUnits.ofLong(4286139640L);
    private static final long spare312 = ColorUnits.ofLong(4289241584L);
    private static final long spare313 = ColorUnits.ofLong(4287598968L);
    /**
     * getAccentMutedTone returns this field, built from 4294967295L.
     */
    private static final long accentMutedTone = ColorUnits.ofLong(4294967295L);
    /**
     * getAccentHoverTone returns this field, built from the same argument as scrimTone.
     */
    private static final long accentHoverTone = ColorUnits.ofLong(3019898879L);
    /**
     * getAccentPressedTone returns this field, built from the same argument as accentAltTone.
     */
    private static final long accentPressedTone = ColorUnits.ofInt(1308622847);
    private static final long spare314 = ColorUnits.ofLong(4294274346L);
    private static final long spare315 = ColorUnits.ofLong(2164260863L);
    private static final long spare316 = ColorUnits.ofLong(3439329279L);
    private static final long spare317 = ColorUnits.ofLong(4294967295L);
    private static final long spare318 = ColorUnits.ofLong(2164260863L);
    private static final long spare319 = ColorUnits.ofLong(3439329279L);
    private static final long spare320 = ColorUnits.ofLong(4294967295L);
    private static final long spare321 = ColorUnits.ofLong(3422552064L);
    private static final long spare322 = ColorUnits.ofLong(2568822820L);
    private static final long spare323 = ColorUnits.ofInt(1714105908);
    private static final long spare324 = ColorUnits.ofInt(859323460);
    private static final long spare325 = ColorUnits.ofInt(16777215);
    private static final long spare326 = ColorUnits.ofInt(16777215);
    private static final long spare327 = ColorUnits.ofInt(16777215);
    private static final long spare328 = ColorUnits.ofLong(4294967295L);
    private static final long spare329 = ColorUnits.ofLong(4282071657L);
    private static final long spare330 = ColorUnits.ofLong(4280952663L);
    private static final long spare331 = ColorUnits.ofLong(4279307070L);
    private static final long spare332 = ColorUnits.ofLong(4294967295L);
    private static final long spare333 = ColorUnits.ofLong(4279307070L);
    private static final long spare334 = ColorUnits.ofLong(4279307070L);
    private static final long spare335 = ColorUnits.ofLong(4279307070L);
    private static final long spare336 = ColorUnits.ofLong(4279307070L);
    private static final long spare337 = ColorUnits.ofInt(859323460);
    private static final long spare338 = ColorUnits.ofInt(439893060);
    private static final long spare339 = ColorUnits.ofInt(0);
    private static final long spare340 = ColorUnits.ofLong(4279307070L);
    private static final long spare341 = ColorUnits.ofInt(872415231);
    private static final long spare342 = ColorUnits.ofLong(4279307070L);
    private static final long spare343 = ColorUnits.ofLong(4287598968L);
    private static final long spare344 = ColorUnits.ofLong(4279307070L);
    private static final long spare345 = ColorUnits.ofInt(1090519039);
    private static final long spare346 = ColorUnits.ofInt(872415231);
    private static final long spare347 = ColorUnits.ofInt(654311423);
    private static final long spare348 = ColorUnits.ofInt(1509949439);
    private static final long spare349 = ColorUnits.ofInt(1308622847);
    private static final long spare350 = ColorUnits.ofInt(1090519039);
    private static final long spare351 = ColorUnits.ofInt(1946157055);
    private static final long spare352 = ColorUnits.ofInt(1728053247);
    private static final long spare353 = ColorUnits.ofInt(1509949439);
    private static final long spare354 = ColorUnits.ofLong(4293045981L);
    private static final long spare355 = ColorUnits.ofLong(4286139640L);
    private static final long spare356 = ColorUnits.ofLong(4287069674L);
    private static final long spare357 = ColorUnits.ofLong(4287598968L);
    private static final long spare358 = ColorUnits.ofLong(4294274346L);
    private static final long spare359 = ColorUnits.ofLong(3087007744L);
    private static final long spare360 = ColorUnits.ofLong(3088916516L);
    private static final long spare361 = ColorUnits.ofLong(3089837620L);
    private static final long spare362 = ColorUnits.ofLong(4294967295L);
    private static final long spare363 = ColorUnits.ofLong(4294967295L);
    private static final long spare364 = ColorUnits.ofLong(4294967295L);
    private static final long spare365 = ColorUnits.ofLong(4294967295L);
    /**
     * getAccentFocusTone returns this field, built from the same argument as focusTone.
     */
    private static final long accentFocusTone = ColorUnits.ofLong(4294967295L);
    /**
     * getAccentDisabledTone returns this field, built from 3019898879L like scrimTone.
     * disabledTone uses 859323460 through ofInt.
     */
    private static final long accentDisabledTone = ColorUnits.ofLong(3019898879L);
    /**
     * getAccentOverlayTone returns this field, built from the same argument as rippleTone.
     */
    private static final long accentOverlayTone = ColorUnits.ofLong(2164260863L);
    private static final long spare366 = ColorUnits.ofLong(4294967295L);
    private static final long spare367 = ColorUnits.ofInt(859323460);
    private static final long spare368 = ColorUnits.ofInt(16777215);
    private static final long spare369 = ColorUnits.ofInt(16777215);
    private static final long spare370 = ColorUnits.ofInt(16777215);
    private static final long spare371 = ColorUnits.ofLong(4294967295L);
    private static final long spare372 = ColorUnits.ofLong(4282071657L);
    private static final long spare373 = ColorUnits.ofLong(4280952663L);
    private static final long spare374 = ColorUnits.ofLong(4279307070L);
    private static final long spare375 = ColorUnits.ofLong(4294967295L);
    private static final long spare376 = ColorUnits.ofLong(4279307070L);
    private static final long spare377 = ColorUnits.ofLong(4279307070L);
    private static final long spare378 = ColorUnits.ofLong(4279307070L);
    private static final long spare379 = ColorUnits.ofLong(4279307070L);
    private static final long spare380 = ColorUnits.ofInt(859323460);
    private static final long spare381 = ColorUnits.ofInt(439893060);
    private static final long spare382 = ColorUnits.ofInt(0);
    private static final long spare383 = ColorUnits.ofLong(4279307070L);
    private static final long spare384 = ColorUnits.ofInt(872415231);
    private static final long spare385 = ColorUnits.ofLong(4279307070L);
    private static final long spare386 = ColorUnits.ofLong(4294274346L);
    private static final long spare387 = ColorUnits.ofLong(4279307070L);
    private static final long spare388 = ColorUnits.ofInt(859323460);
    private static final long spare389 = ColorUnits.ofInt(0);
    private static final long spare390 = ColorUnits.ofInt(0);
    private static final long spare391 = ColorUnits.ofInt(0);
    private static final long spare392 = ColorUnits.ofLong(4294967295L);
    private static final long spare393 = ColorUnits.ofLong(4282071657L);
    private static final long spare394 = ColorUnits.ofLong(4280952663L);
    private static final long spare395 = ColorUnits.ofLong(4279307070L);
    private static final long spare396 = ColorUnits.ofLong(4294967295L);
    private static final long spare397 = ColorUnits.ofLong(4279307070L);
    private static final long spare398 = ColorUnits.ofLong(4279307070L);
    private static final long spare399 = ColorUnits.ofLong(4279307070L);
    private static final long spare400 = ColorUnits.ofLong(4279307070L);
    private static final long spare401 = ColorUnits.ofInt(858467892);
    private static final long spare402 = ColorUnits.ofInt(439893060);
    private static final long spare403 = ColorUnits.ofInt(0);
    private static final long spare404 = ColorUnits.ofLong(4279307070L);
    private static final long spare405 = ColorUnits.ofInt(872415231);
    private static final long spare406 = ColorUnits.ofLong(4279307070L);
    private static final long spare407 = ColorUnits.ofLong(4293045981L);
    private static final long spare408 = ColorUnits.ofLong(4279307070L);
    private static final long spare409 = ColorUnits.ofInt(436207616);
    private static final long spare410 = ColorUnits.ofLong(4293849330L);
    private static final long spare411 = ColorUnits.ofLong(4292994021L);
    private static final long spare412 = ColorUnits.ofLong(4291941593L);
    private static final long spare413 = ColorUnits.ofInt(859323460);
    private static final long spare414 = ColorUnits.ofInt(0);
    private static final long spare415 = ColorUnits.ofInt(0);
    private static final long spare416 = ColorUnits.ofInt(0);
    private static final long spare417 = ColorUnits.ofLong(4294967295L);
    private static final long spare418 = ColorUnits.ofLong(4282071657L);
    private static final long spare419 = ColorUnits.ofLong(4280952663L);
    private static final long spare420 = ColorUnits.ofLong(4279307070L);
    private static final long spare421 = ColorUnits.ofLong(4294967295L);
    private static final long spare422 = ColorUnits.ofLong(4279307070L);
    private static final long spare423 = ColorUnits.ofLong(4279307070L);
    private static final long spare424 = ColorUnits.ofLong(4279307070L);
    private static final long spare425 = ColorUnits.ofLong(4279307070L);
    private static final long spare426 = ColorUnits.ofInt(858467892);
    private static final long spare427 = ColorUnits.ofInt(439893060);
    private static final long spare428 = ColorUnits.ofInt(0);
    private static final long spare429 = ColorUnits.ofLong(4279307070L);
    private static final long spare430 = ColorUnits.ofInt(872415231);
    private static final long spare431 = ColorUnits.ofLong(4279307070L);
    private static final long spare432 = ColorUnits.ofLong(4287069674L);
    private static final long spare433 = ColorUnits.ofLong(4279307070L);
    private static final long spare434 = ColorUnits.ofInt(1308622847);
    private static final long spare435 = ColorUnits.ofInt(872415231);
    private static final long spare436 = ColorUnits.ofInt(872415231);
    private static final long spare437 = ColorUnits.ofLong(4294967295L);
    private static final long spare438 = ColorUnits.ofLong(4286999036L);
    private static final long spare439 = ColorUnits.ofLong(4286602490L);
    private static final long spare440 = ColorUnits.ofLong(4286139640L);
    private static final long spare441 = ColorUnits.ofLong(4294967295L);
    private static final long spare442 = ColorUnits.ofLong(2149392420L);
    private static final long spare443 = ColorUnits.ofInt(1714105908);
    private static final long spare444 = ColorUnits.ofInt(640364084);
    private static final long spare445 = ColorUnits.ofLong(4286139640L);
    private static final long spare446 = ColorUnits.ofInt(1714105908);
    private static final long spare447 = ColorUnits.ofInt(1294675508);
    private static final long spare448 = ColorUnits.ofInt(220933684);
    private static final long spare449 = ColorUnits.ofLong(4286139640L);
    private static final long spare450 = ColorUnits.ofInt(1714105908);
    private static final long spare451 = ColorUnits.ofInt(1294675508);
    private static final long spare452 = ColorUnits.ofInt(0);
    private static final long spare453 = ColorUnits.ofLong(4286139640L);
    private static final long spare454 = ColorUnits.ofInt(1294675508);
    private static final long spare455 = ColorUnits.ofInt(0);
    private static final long spare456 = ColorUnits.ofInt(0);
    private static final long spare457 = ColorUnits.ofLong(4286139640L);
    private static final long spare458 = ColorUnits.ofLong(4293045981L);
    private static final long spare459 = ColorUnits.ofLong(4286139640L);
    private static final long spare460 = ColorUnits.ofLong(4289241584L);
    private static final long spare461 = ColorUnits.ofLong(4287598968L);
    private static final long spare462 = ColorUnits.ofLong(4278190080L);
    private static final long spare463 = ColorUnits.ofLong(4282006592L);
    private static final long spare464 = ColorUnits.ofLong(4284244070L);
    private static final long spare465 = ColorUnits.ofLong(4294274346L);
    private static final long spare466 = ColorUnits.ofLong(4283053248L);
    private static final long spare467 = ColorUnits.ofLong(4284629213L);
    private static final long spare468 = ColorUnits.ofLong(4286139640L);
    private static final long spare469 = ColorUnits.ofLong(4283053248L);
    private static final long spare470 = ColorUnits.ofLong(4284629213L);
    private static final long spare471 = ColorUnits.ofLong(4286139640L);
    private static final long spare472 = ColorUnits.ofLong(3422552064L);
    private static final long spare473 = ColorUnits.ofLong(2568822820L);
    private static final long spare474 = ColorUnits.ofInt(1714105908);
    private static final long spare475 = ColorUnits.ofInt(859323460);
    private static final long spare476 = ColorUnits.ofInt(0);
    private static final long spare477 = ColorUnits.ofInt(0);
    private static final long spare478 = ColorUnits.ofInt(0);
    private static final long spare479 = ColorUnits.ofLong(4294967295L);
    private static final long spare480 = ColorUnits.ofLong(4282071657L);
    private static final long spare481 = ColorUnits.ofLong(4280952663L);
    private static final long spare482 = ColorUnits.ofLong(4279307070L);
    private static final long spare483 = ColorUnits.ofLong(4294967295L);
    private static final long spare484 = ColorUnits.ofLong(4279307070L);
    private static final long spare485 = ColorUnits.ofLong(4279307070L);
    private static final long spare486 = ColorUnits.ofLong(4279307070L);
    private static final long spare487 = ColorUnits.ofLong(4279307070L);
    private static final long spare488 = ColorUnits.ofInt(858467892);
    private static final long spare489 = ColorUnits.ofInt(439893060);
    private static final long spare490 = ColorUnits.ofInt(0);
    private static final long spare491 = ColorUnits.ofLong(4279307070L);
    private static final long spare492 = ColorUnits.ofInt(872415231);
    private static final long spare493 = ColorUnits.ofLong(4279307070L);
    private static final long spare494 = ColorUnits.ofLong(4287598968L);
    private static final long spare495 = ColorUnits.ofLong(4279307070L);
    private static final long spare496 = ColorUnits.ofLong(4292204505L);
    private static final long spare497 = ColorUnits.ofLong(4294243572L);
    private static final long spare498 = ColorUnits.ofLong(4294967295L);
    private static final long spare499 = ColorUnits.ofLong(4290823111L);
    private static final long spare500 = ColorUnits.ofLong(4292204505L);
    private static final long spare501 = ColorUnits.ofLong(4294243572L);
    private static final long spare502 = ColorUnits.ofLong(4292204505L);
    private static final long spare503 = ColorUnits.ofLong(4294243572L);
    private static final long spare504 = ColorUnits.ofLong(4294967295L);
    private static final long spare505 = ColorUnits.ofLong(4293045981L);
    private static final long spare506 = ColorUnits.ofLong(4286139640L);
    private static final long spare507 = ColorUnits.ofLong(4287069674L);
    private static final long spare508 = ColorUnits.ofLong(4287598968L);
    private static final long spare509 = ColorUnits.ofLong(4294274346L);
    private static final long spare510 = ColorUnits.ofLong(3103061236L);
    private static final long spare511 = ColorUnits.ofLong(3103784959L);
    private static final long spare512 = ColorUnits.ofLong(3103061236L);
    private static final long spare513 = ColorUnits.ofLong(4293045981L);
    private static final long spare514 = ColorUnits.ofLong(4286139640L);
    private static final long spare515 = ColorUnits.ofLong(4289241584L);
    private static final long spare516 = ColorUnits.ofLong(4287598968L);
    private static final long spare517 = ColorUnits.ofLong(4278190080L);
    private static final long spare518 = ColorUnits.ofLong(4282006592L);
    private static final long spare519 = ColorUnits.ofLong(4284244070L);
    private static final long spare520 = ColorUnits.ofLong(4294274346L);
    private static final long spare521 = ColorUnits.ofInt(859323460);
    private static final long spare522 = ColorUnits.ofInt(0);
    private static final long spare523 = ColorUnits.ofInt(0);
    private static final long spare524 = ColorUnits.ofInt(0);
    private static final long spare525 = ColorUnits.ofLong(4294967295L);
    private static final long spare526 = ColorUnits.ofLong(4282071657L);
    private static final long spare527 = ColorUnits.ofLong(4280952663L);
    private static final long spare528 = ColorUnits.ofLong(4279307070L);
    private static final long spare529 = ColorUnits.ofLong(4294967295L);
    private static final long spare530 = ColorUnits.ofLong(4279307070L);
    private static final long spare531 = ColorUnits.ofLong(4279307070L);
    private static final long spare532 = ColorUnits.ofLong(4279307070L);
    private static final long spare533 = ColorUnits.ofLong(4279307070L);
    private static final long spare534 = ColorUnits.ofInt(858467892);
    private static final long spare535 = ColorUnits.ofInt(439893060);
    private static final long spare536 = ColorUnits.ofInt(0);
    private static final long spare537 = ColorUnits.ofLong(4279307070L);
    private static final long spare538 = ColorUnits.ofInt(872415231);
    private static final long spare539 = ColorUnits.ofLong(4279307070L);
    private static final long spare540 = ColorUnits.ofLong(4294274346L);
    /**
     * This is the last initializer in the class. Once it returns, class initialization is
     * complete, and from then on every getter returns a value that never changes.
     */
    private static final long spare541 = ColorUnits.ofLong(4279307070L);

    /**
     * The private constructor means INSTANCE, created once during class initialization, is the
     * only instance. It sets nothing, because all state is static.
     */
    private ColorPalette() {}

    /**
     * Each getter reads a static field that class initialization has already set. The JVM finishes
     * initialization before any thread can call a getter, so every thread sees the same final
     * values and ColorUnits is not invoked again. The methods are final in a final class and do no
     * work beyond the read.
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
    /**
     * This getter and getOnSurface sit among the others in a different order from the fields, so
     * match a getter to its field by name.
     */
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
    /**
     * Returns scrimTone. progressTone, accentHoverTone and accentDisabledTone come from the same
     * argument, so their getters return values built from identical input.
     */
    public final long getScrimTone() { return scrimTone; }
    public final long getRippleTone() { return rippleTone; }
    /**
     * Returns linkTone, the same input as getSelectedTone and getToolbarTone. It is the last
     * accessor, and every getter above it has the same single-read form.
     */
    public final long getLinkTone() { return linkTone; }
}

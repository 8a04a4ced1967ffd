/*
 * Gson maps a JSON object onto this class, each known key filling the property named in its
 * @SerializedName, and each property has its own type for that key's value. Every property is
 * nullable and defaults to null, so a response that leaves out a key still parses and the property
 * simply stays null. Callers must null-check each one before use. Gson skips keys not listed here.
 * When serializing, Gson by default writes no null properties, so only the keys that were filled
 * appear in the output.
 */
package co.solvaza.alexa.base_lib.data.remote.response.microsoft

import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys exactly and is case-sensitive, so "sr-Cyrl" or "zh-Hans" must arrive with that
 * spelling and casing. Otherwise the property stays null without any error. Hyphenated keys such
 * as "pt-pt" and "tlh-Latn" cannot be Kotlin identifiers, so they map to camel-case names like
 * ptPt and tlhLatn. The key "is" is a hard keyword in Kotlin and lands in isX. Because every
 * parameter has a default, Kotlin also emits a no-argument constructor, and Gson can use it to
 * build instances. As a data class, equality and copy cover every property listed.
 */
data class MsSupportLang(
    @SerializedName("af")
    val af: Af? = null,
    @SerializedName("ar")
    val ar: Ar? = null,
    @SerializedName("bg")
    val bg: Bg? = null,
    @SerializedName("bn")
    val bn: Bn? = null,
    @SerializedName("bs")
    val bs: Bs? = null,
    @SerializedName("ca")
    val ca: Ca? = null,
    @SerializedName("cs")
    val cs: Cs? = null,
    @SerializedName("cy")
    val cy: Cy? = null,
    @SerializedName("da")
    val da: Da? = null,
    @SerializedName("de")
    val de: De? = null,
    @SerializedName("el")
    val el: El? = null,
    @SerializedName("en")
    val en: En? = null,
    @SerializedName("es")
    val es: Es? = null,
    @SerializedName("et")
    val et: Et? = null,
    @SerializedName("fa")
    val fa: Fa? = null,
    @SerializedName("fi")
    val fi: Fi? = null,
    @SerializedName("fil")
    val fil: Fil? = null,
    @SerializedName("fj")
    val fj: Fj? = null,
    @SerializedName("fr")
    val fr: Fr? = null,
    @SerializedName("ga")
    val ga: Ga? = null,
    @SerializedName("gu")
    val gu: Gu? = null,
    @SerializedName("he")
    val he: He? = null,
    @SerializedName("hi")
    val hi: Hi? = null,
    @SerializedName("hr")
    val hr: Hr? = null,
    @SerializedName("ht")
    val ht: Ht? = null,
    @SerializedName("hu")
    val hu: Hu? = null,
    @SerializedName("id")
    val id: Id? = null,
    @SerializedName("is")
    val isX: Is? = null,
    @SerializedName("it")
    val it: It? = null,
    @SerializedName("ja")
    val ja: Ja? = null,
    @SerializedName("kk")
    val kk: Kk? = null,
    @SerializedName("kmr")
    val kmr: Kmr? = null,
    @SerializedName("kn")
    val kn: Kn? = null,
    @SerializedName("ko")
    val ko: Ko? = null,
    @SerializedName("ku")
    val ku: Ku? = null,
    @SerializedName("lt")
    val lt: Lt? = null,
    @SerializedName("lv")
    val lv: Lv? = null,
    @SerializedName("mg")
    val mg: Mg? = null,
    @SerializedName("mi")
    val mi: Mi? = null,
    @SerializedName("ml")
    val ml: Ml? = null,
    @SerializedName("mr")
    val mr: Mr? = null,
    @SerializedName("ms")
    val ms: Ms? = null,
    @SerializedName("mt")
    val mt: Mt? = null,
    @SerializedName("mww")
    val mww: Mww? = null,
    @SerializedName("nb")
    val nb: Nb? = null,
    @SerializedName("nl")
    val nl: Nl? = null,
    @SerializedName("or")
    val or: Or? = null,
    @SerializedName("otq")
    val otq: Otq? = null,
    @SerializedName("pa")
    val pa: Pa? = null,
    @SerializedName("pl")
    val pl: Pl? = null,
    @SerializedName("prs")
    val prs: Prs? = null,
    @SerializedName("ps")
    val ps: Ps? = null,
    @SerializedName("pt")
    val pt: Pt? = null,
    @SerializedName("pt-pt")
    val ptPt: PtPt? = null,
    @SerializedName("ro")
    val ro: Ro? = null,
    @SerializedName("ru")
    val ru: Ru? = null,
    @SerializedName("sk")
    val sk: Sk? = null,
    @SerializedName("sl")
    val sl: Sl? = null,
    @SerializedName("sm")
    val sm: Sm? = null,
    @SerializedName("sr-Cyrl")
    val srCyrl: SrCyrl? = null,
    @SerializedName("sr-Latn")
    val srLatn: SrLatn? = null,
    @SerializedName("sv")
    val sv: Sv? = null,
    @SerializedName("sw")
    val sw: Sw? = null,
    @SerializedName("ta")
    val ta: Ta? = null,
    @SerializedName("te")
    val te: Te? = null,
    @SerializedName("th")
    val th: Th? = null,
    @SerializedName("tlh-Latn")
    val tlhLatn: TlhLatn? = null,
    @SerializedName("tlh-Piqd")
    val tlhPiqd: TlhPiqd? = null,
    @SerializedName("to")
    val to: To? = null,
    @SerializedName("tr")
    val tr: Tr? = null,
    @SerializedName("ty")
    val ty: Ty? = null,
    @SerializedName("uk")
    val uk: Uk? = null,
    @SerializedName("ur")
    val ur: Ur? = null,
    @SerializedName("vi")
    val vi: Vi? = null,
    @SerializedName("yua")
    val yua: Yua? = null,
    @SerializedName("yue")
    val yue: Yue? = null,
    @SerializedName("zh-Hans")
    val zhHans: ZhHans? = null,
    @SerializedName("zh-Hant")
    val zhHant: ZhHant? = null
)

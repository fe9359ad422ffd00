/*
 * Represents the voice choice as a sealed set of singleton objects, one per supported voice
 * string, plus SdkUnknown for any other string. fromValue turns a received string into the
 * matching object, and value turns an object back into its string, so decoding and encoding are
 * inverse for every listed voice. The sealed hierarchy lets a when expression cover every case,
 * provided SdkUnknown is handled too.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * The voice that speaks a voice message.
 */
sealed class VoiceId {
    /**
     * The exact upper-case string for this voice; each named object's value is the key that
     * fromValue maps to that object, and the two must stay identical when either side is edited.
     */
    abstract val value: String

    /**
     * Each voice is a data object, so references compare by identity and toString prints the
     * mixed-case object name rather than the upper-case value; code that needs the wire string
     * must read value.
     */
    data object Amy : VoiceId() {
        override val value: String = "AMY"
    }

    data object Astrid : VoiceId() {
        override val value: String = "ASTRID"
    }

    data object Bianca : VoiceId() {
        override val value: String = "BIANCA"
    }

    data object Brian : VoiceId() {
        override val value: String = "BRIAN"
    }

    data object Camila : VoiceId() {
        override val value: String = "CAMILA"
    }

    data object Carla : VoiceId() {
        override val value: String = "CARLA"
    }

    data object Carmen : VoiceId() {
        override val value: String = "CARMEN"
    }

    data object Celine : VoiceId() {
        override val value: String = "CELINE"
    }

    data object Chantal : VoiceId() {
        override val value: String = "CHANTAL"
    }

    data object Conchita : VoiceId() {
        override val value: String = "CONCHITA"
    }

    data object Cristiano : VoiceId() {
        override val value: String = "CRISTIANO"
    }

    data object Dora : VoiceId() {
        override val value: String = "DORA"
    }

    data object Emma : VoiceId() {
        override val value: String = "EMMA"
    }

    data object Enrique : VoiceId() {
        override val value: String = "ENRIQUE"
    }

    data object Ewa : VoiceId() {
        override val value: String = "EWA"
    }

    data object Filiz : VoiceId() {
        override val value: String = "FILIZ"
    }

    data object Geraint : VoiceId() {
        override val value: String = "GERAINT"
    }

    data object Giorgio : VoiceId() {
        override val value: String = "GIORGIO"
    }

    data object Gwyneth : VoiceId() {
        override val value: String = "GWYNETH"
    }

    data object Hans : VoiceId() {
        override val value: String = "HANS"
    }

    data object Ines : VoiceId() {
        override val value: String = "INES"
    }

    data object Ivy : VoiceId() {
        override val value: String = "IVY"
    }

    data object Jacek : VoiceId() {
        override val value: String = "JACEK"
    }

    data object Jan : VoiceId() {
        override val value: String = "JAN"
    }

    data object Joanna : VoiceId() {
        override val value: String = "JOANNA"
    }

    data object Joey : VoiceId() {
        override val value: String = "JOEY"
    }

    data object Justin : VoiceId() {
        override val value: String = "JUSTIN"
    }

    data object Karl : VoiceId() {
        override val value: String = "KARL"
    }

    data object Kendra : VoiceId() {
        override val value: String = "KENDRA"
    }

    data object Kimberly : VoiceId() {
        override val value: String = "KIMBERLY"
    }

    data object Lea : VoiceId() {
        override val value: String = "LEA"
    }

    data object Liv : VoiceId() {
        override val value: String = "LIV"
    }

    data object Lotte : VoiceId() {
        override val value: String = "LOTTE"
    }

    data object Lucia : VoiceId() {
        override val value: String = "LUCIA"
    }

    data object Lupe : VoiceId() {
        override val value: String = "LUPE"
    }

    data object Mads : VoiceId() {
        override val value: String = "MADS"
    }

    data object Maja : VoiceId() {
        override val value: String = "MAJA"
    }

    data object Marlene : VoiceId() {
        override val value: String = "MARLENE"
    }

    /**
     * This object and the next have similar strings but are separate cases; fromValue compares
     * whole strings, so a near spelling of either reaches neither and decodes as SdkUnknown.
     */
    data object Mathieu : VoiceId() {
        override val value: String = "MATHIEU"
    }

    data object Matthew : VoiceId() {
        override val value: String = "MATTHEW"
    }

    data object Maxim : VoiceId() {
        override val value: String = "MAXIM"
    }

    data object Mia : VoiceId() {
        override val value: String = "MIA"
    }

    data object Miguel : VoiceId() {
        override val value: String = "MIGUEL"
    }

    data object Mizuki : VoiceId() {
        override val value: String = "MIZUKI"
    }

    data object Naja : VoiceId() {
        override val value: String = "NAJA"
    }

    data object Nicole : VoiceId() {
        override val value: String = "NICOLE"
    }

    data object Penelope : VoiceId() {
        override val value: String = "PENELOPE"
    }

    data object Raveena : VoiceId() {
        override val value: String = "RAVEENA"
    }

    data object Ricardo : VoiceId() {
        override val value: String = "RICARDO"
    }

    data object Ruben : VoiceId() {
        override val value: String = "RUBEN"
    }

    data object Russell : VoiceId() {
        override val value: String = "RUSSELL"
    }

    data object Salli : VoiceId() {
        override val value: String = "SALLI"
    }

    data object Seoyeon : VoiceId() {
        override val value: String = "SEOYEON"
    }

    data object Takumi : VoiceId() {
        override val value: String = "TAKUMI"
    }

    data object Tatyana : VoiceId() {
        override val value: String = "TATYANA"
    }

    data object Vicki : VoiceId() {
        override val value: String = "VICKI"
    }

    data object Vitoria : VoiceId() {
        override val value: String = "VITORIA"
    }

    data object Zeina : VoiceId() {
        override val value: String = "ZEINA"
    }

    /**
     * Each string appears in exactly one branch of fromValue, so branch order has no effect on the
     * result; both the objects and the branches are kept in alphabetical order.
     */
    data object Zhiyu : VoiceId() {
        override val value: String = "ZHIYU"
    }

    /**
     * Wraps any voice string fromValue does not list, preserving its text so value returns it
     * unchanged; as a data class, two instances are equal exactly when their strings match. An
     * SdkUnknown built by hand from a listed string is not equal to that string's named object.
     */
    data class SdkUnknown(override val value: String) : VoiceId()

    companion object {
        /**
         * Looks the string up with an exact, case-sensitive match and returns the shared object
         * for a listed voice or a fresh SdkUnknown otherwise; it never throws and never returns
         * null. For example, NEW_VOICE and any lower-case spelling of a listed string both come
         * back as SdkUnknown carrying the input. Adding a voice needs both a data object above and
         * a branch here; without the branch its string still decodes as SdkUnknown.
         */
        fun fromValue(value: String): VoiceId = when (value) {
            "AMY" -> Amy
            "ASTRID" -> Astrid
            "BIANCA" -> Bianca
            "BRIAN" -> Brian
            "CAMILA" -> Camila
            "CARLA" -> Carla
            "CARMEN" -> Carmen
            "CELINE" -> Celine
            "CHANTAL" -> Chantal
            "CONCHITA" -> Conchita
            "CRISTIANO" -> Cristiano
            "DORA" -> Dora
            "EMMA" -> Emma
            "ENRIQUE" -> Enrique
            "EWA" -> Ewa
            "FILIZ" -> Filiz
            "GERAINT" -> Geraint
            "GIORGIO" -> Giorgio
            "GWYNETH" -> Gwyneth
            "HANS" -> Hans
            "INES" -> Ines
            "IVY" -> Ivy
            "JACEK" -> Jacek
            "JAN" -> Jan
            "JOANNA" -> Joanna
            "JOEY" -> Joey
            "JUSTIN" -> Justin
            "KARL" -> Karl
            "KENDRA" -> Kendra
            "KIMBERLY" -> Kimberly
            "LEA" -> Lea
            "LIV" -> Liv
            "LOTTE" -> Lotte
            "LUCIA" -> Lucia
            "LUPE" -> Lupe
            "MADS" -> Mads
            "MAJA" -> Maja
            "MARLENE" -> Marlene
            "MATHIEU" -> Mathieu
            "MATTHEW" -> Matthew
            "MAXIM" -> Maxim
            "MIA" -> Mia
            "MIGUEL" -> Miguel
            "MIZUKI" -> Mizuki
            "NAJA" -> Naja
            "NICOLE" -> Nicole
            "PENELOPE" -> Penelope
            "RAVEENA" -> Raveena
            "RICARDO" -> Ricardo
            "RUBEN" -> Ruben
            "RUSSELL" -> Russell
            "SALLI" -> Salli
            "SEOYEON" -> Seoyeon
            "TAKUMI" -> Takumi
            "TATYANA" -> Tatyana
            "VICKI" -> Vicki
            "VITORIA" -> Vitoria
            "ZEINA" -> Zeina
            "ZHIYU" -> Zhiyu
            else -> SdkUnknown(value)
        }
    }
}

/*
 * Maps event type strings to typed values and back. Each named object carries its exact string in
 * value, and fromValue turns a string into the matching object. The strings form one ALL_EVENTS
 * entry plus TEXT_, VOICE_ and MEDIA_ groups, and each group opens with an _ALL entry. Any string
 * that fromValue does not list becomes SdkUnknown holding that same text, so fromValue never
 * throws for any String input.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * A kind of event that an event destination can receive.
 */
sealed class EventType {
    /**
     * The exact string for each case. For every named object, fromValue(value) returns that same
     * object, so this value and the branch in fromValue must be changed together when a case is
     * added or renamed.
     */
    abstract val value: String

    /**
     * Data objects compare equal by type alone and print their own name from toString, so
     * AllEvents == EventType.fromValue("ALL_EVENTS") holds.
     */
    data object AllEvents : EventType() {
        override val value: String = "ALL_EVENTS"
    }

    /**
     * TextAll is a case of its own. fromValue("TEXT_ALL") returns this object, not a collection of
     * the other TEXT_ cases.
     */
    data object TextAll : EventType() {
        override val value: String = "TEXT_ALL"
    }

    data object TextSent : EventType() {
        override val value: String = "TEXT_SENT"
    }

    data object TextPending : EventType() {
        override val value: String = "TEXT_PENDING"
    }

    data object TextQueued : EventType() {
        override val value: String = "TEXT_QUEUED"
    }

    data object TextSuccessful : EventType() {
        override val value: String = "TEXT_SUCCESSFUL"
    }

    data object TextDelivered : EventType() {
        override val value: String = "TEXT_DELIVERED"
    }

    data object TextInvalid : EventType() {
        override val value: String = "TEXT_INVALID"
    }

    data object TextInvalidMessage : EventType() {
        override val value: String = "TEXT_INVALID_MESSAGE"
    }

    data object TextUnreachable : EventType() {
        override val value: String = "TEXT_UNREACHABLE"
    }

    data object TextCarrierUnreachable : EventType() {
        override val value: String = "TEXT_CARRIER_UNREACHABLE"
    }

    data object TextBlocked : EventType() {
        override val value: String = "TEXT_BLOCKED"
    }

    data object TextCarrierBlocked : EventType() {
        override val value: String = "TEXT_CARRIER_BLOCKED"
    }

    data object TextSpam : EventType() {
        override val value: String = "TEXT_SPAM"
    }

    /**
     * TextUnknown is a named case with the string TEXT_UNKNOWN and is distinct from SdkUnknown.
     * fromValue("TEXT_UNKNOWN") returns TextUnknown, never SdkUnknown.
     */
    data object TextUnknown : EventType() {
        override val value: String = "TEXT_UNKNOWN"
    }

    data object TextTtlExpired : EventType() {
        override val value: String = "TEXT_TTL_EXPIRED"
    }

    data object TextProtectBlocked : EventType() {
        override val value: String = "TEXT_PROTECT_BLOCKED"
    }

    /**
     * The VOICE_ group starts here. Grouping is only the order of declarations, and no code here
     * links VoiceAll to the voice cases below it.
     */
    data object VoiceAll : EventType() {
        override val value: String = "VOICE_ALL"
    }

    data object VoiceInitiated : EventType() {
        override val value: String = "VOICE_INITIATED"
    }

    data object VoiceRinging : EventType() {
        override val value: String = "VOICE_RINGING"
    }

    data object VoiceAnswered : EventType() {
        override val value: String = "VOICE_ANSWERED"
    }

    data object VoiceCompleted : EventType() {
        override val value: String = "VOICE_COMPLETED"
    }

    data object VoiceBusy : EventType() {
        override val value: String = "VOICE_BUSY"
    }

    data object VoiceNoAnswer : EventType() {
        override val value: String = "VOICE_NO_ANSWER"
    }

    data object VoiceFailed : EventType() {
        override val value: String = "VOICE_FAILED"
    }

    data object VoiceTtlExpired : EventType() {
        override val value: String = "VOICE_TTL_EXPIRED"
    }

    /**
     * The MEDIA_ group ends with three file-related cases that have no TEXT_ or VOICE_
     * counterpart.
     */
    data object MediaAll : EventType() {
        override val value: String = "MEDIA_ALL"
    }

    data object MediaPending : EventType() {
        override val value: String = "MEDIA_PENDING"
    }

    data object MediaQueued : EventType() {
        override val value: String = "MEDIA_QUEUED"
    }

    data object MediaSuccessful : EventType() {
        override val value: String = "MEDIA_SUCCESSFUL"
    }

    data object MediaDelivered : EventType() {
        override val value: String = "MEDIA_DELIVERED"
    }

    data object MediaInvalid : EventType() {
        override val value: String = "MEDIA_INVALID"
    }

    data object MediaInvalidMessage : EventType() {
        override val value: String = "MEDIA_INVALID_MESSAGE"
    }

    data object MediaUnreachable : EventType() {
        override val value: String = "MEDIA_UNREACHABLE"
    }

    data object MediaCarrierUnreachable : EventType() {
        override val value: String = "MEDIA_CARRIER_UNREACHABLE"
    }

    data object MediaBlocked : EventType() {
        override val value: String = "MEDIA_BLOCKED"
    }

    data object MediaCarrierBlocked : EventType() {
        override val value: String = "MEDIA_CARRIER_BLOCKED"
    }

    data object MediaSpam : EventType() {
        override val value: String = "MEDIA_SPAM"
    }

    data object MediaUnknown : EventType() {
        override val value: String = "MEDIA_UNKNOWN"
    }

    data object MediaTtlExpired : EventType() {
        override val value: String = "MEDIA_TTL_EXPIRED"
    }

    data object MediaFileInaccessible : EventType() {
        override val value: String = "MEDIA_FILE_INACCESSIBLE"
    }

    data object MediaFileTypeUnsupported : EventType() {
        override val value: String = "MEDIA_FILE_TYPE_UNSUPPORTED"
    }

    data object MediaFileSizeExceeded : EventType() {
        override val value: String = "MEDIA_FILE_SIZE_EXCEEDED"
    }

    /**
     * Catch-all for strings that fromValue does not list. As a data class it compares by value, so
     * SdkUnknown("X") == SdkUnknown("X"). However, SdkUnknown("TEXT_SENT") built by hand is not
     * equal to TextSent; only fromValue turns a known string into its named object.
     */
    data class SdkUnknown(override val value: String) : EventType()

    companion object {
        /**
         * Matches the whole string exactly and case-sensitively. fromValue("TEXT_SENT") gives
         * TextSent, while fromValue("text_sent") or fromValue(" TEXT_SENT") falls to else and
         * gives SdkUnknown holding that text. A case declared above but left out of this when is
         * reachable only by direct reference; parsing its string would yield SdkUnknown.
         */
        fun fromValue(value: String): EventType = when (value) {
            "ALL_EVENTS" -> AllEvents
            "TEXT_ALL" -> TextAll
            "TEXT_SENT" -> TextSent
            "TEXT_PENDING" -> TextPending
            "TEXT_QUEUED" -> TextQueued
            "TEXT_SUCCESSFUL" -> TextSuccessful
            "TEXT_DELIVERED" -> TextDelivered
            "TEXT_INVALID" -> TextInvalid
            "TEXT_INVALID_MESSAGE" -> TextInvalidMessage
            "TEXT_UNREACHABLE" -> TextUnreachable
            "TEXT_CARRIER_UNREACHABLE" -> TextCarrierUnreachable
            "TEXT_BLOCKED" -> TextBlocked
            "TEXT_CARRIER_BLOCKED" -> TextCarrierBlocked
            "TEXT_SPAM" -> TextSpam
            "TEXT_UNKNOWN" -> TextUnknown
            "TEXT_TTL_EXPIRED" -> TextTtlExpired
            "TEXT_PROTECT_BLOCKED" -> TextProtectBlocked
            "VOICE_ALL" -> VoiceAll
            "VOICE_INITIATED" -> VoiceInitiated
            "VOICE_RINGING" -> VoiceRinging
            "VOICE_ANSWERED" -> VoiceAnswered
            "VOICE_COMPLETED" -> VoiceCompleted
            "VOICE_BUSY" -> VoiceBusy
            "VOICE_NO_ANSWER" -> VoiceNoAnswer
            "VOICE_FAILED" -> VoiceFailed
            "VOICE_TTL_EXPIRED" -> VoiceTtlExpired
            "MEDIA_ALL" -> MediaAll
            "MEDIA_PENDING" -> MediaPending
            "MEDIA_QUEUED" -> MediaQueued
            "MEDIA_SUCCESSFUL" -> MediaSuccessful
            "MEDIA_DELIVERED" -> MediaDelivered
            "MEDIA_INVALID" -> MediaInvalid
            "MEDIA_INVALID_MESSAGE" -> MediaInvalidMessage
            "MEDIA_UNREACHABLE" -> MediaUnreachable
            "MEDIA_CARRIER_UNREACHABLE" -> MediaCarrierUnreachable
            "MEDIA_BLOCKED" -> MediaBlocked
            "MEDIA_CARRIER_BLOCKED" -> MediaCarrierBlocked
            "MEDIA_SPAM" -> MediaSpam
            "MEDIA_UNKNOWN" -> MediaUnknown
            "MEDIA_TTL_EXPIRED" -> MediaTtlExpired
            "MEDIA_FILE_INACCESSIBLE" -> MediaFileInaccessible
            "MEDIA_FILE_TYPE_UNSUPPORTED" -> MediaFileTypeUnsupported
            "MEDIA_FILE_SIZE_EXCEEDED" -> MediaFileSizeExceeded
            else -> SdkUnknown(value)
        }
    }
}

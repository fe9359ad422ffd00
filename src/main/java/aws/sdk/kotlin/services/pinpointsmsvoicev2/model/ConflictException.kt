package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request conflicts with the current state of the resource (for example, deletion protection).
 */
class ConflictException private constructor(builder: Builder) : PinpointSmsVoiceV2Exception(builder.message) {
    /**
     * The reason for the exception.
     */
    val reason: ConflictExceptionReason? = builder.reason

    /**
     * The unique identifier of the resource in conflict.
     */
    val resourceId: String? = builder.resourceId

    /**
     * The type of the resource in conflict.
     */
    val resourceType: ResourceType? = builder.resourceType

    companion object {
        /**
         * The exception is built at once; message, reason, resourceId and resourceType all default
         * to null.
         */
        operator fun invoke(block: Builder.() -> Unit): ConflictException = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null
        /**
         * A reason that the sealed class does not list can still be held as
         * ConflictExceptionReason.SdkUnknown.
         */
        var reason: ConflictExceptionReason? = null
        var resourceId: String? = null
        var resourceType: ResourceType? = null

        internal fun build(): ConflictException = ConflictException(this)

        /**
         * Every field is optional, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

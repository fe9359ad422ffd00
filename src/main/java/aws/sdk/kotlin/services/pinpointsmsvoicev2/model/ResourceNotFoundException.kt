package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A requested resource does not exist.
 */
class ResourceNotFoundException private constructor(builder: Builder) : PinpointSmsVoiceV2Exception(builder.message) {
    /**
     * The unique identifier of the resource that was not found.
     */
    val resourceId: String? = builder.resourceId

    /**
     * The type of the resource that was not found.
     */
    val resourceType: ResourceType? = builder.resourceType

    companion object {
        /**
         * Runs the block on a fresh Builder, then builds. No field is required, so a missing value
         * never makes this throw.
         */
        operator fun invoke(block: Builder.() -> Unit): ResourceNotFoundException = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null
        var resourceId: String? = null
        var resourceType: ResourceType? = null

        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        /**
         * No field here is required, so there is nothing to fill in and the builder is returned
         * unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

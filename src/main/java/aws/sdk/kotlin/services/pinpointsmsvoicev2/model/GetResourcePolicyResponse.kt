package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The output of GetResourcePolicy.
 */
class GetResourcePolicyResponse private constructor(builder: Builder) {
    /**
     * The time when the resource-based policy was created.
     */
    val createdTimestamp: Instant? = builder.createdTimestamp

    /**
     * The JSON formatted resource-based policy.
     */
    val policy: String? = builder.policy

    /**
     * The ARN of the resource attached to the policy.
     */
    val resourceArn: String? = builder.resourceArn

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetResourcePolicyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var createdTimestamp: Instant? = null
        var policy: String? = null
        var resourceArn: String? = null

        /**
         * All three fields may be null, including policy, so a built response can carry none of
         * them.
         */
        internal fun build(): GetResourcePolicyResponse = GetResourcePolicyResponse(this)

        /**
         * Returns the builder unchanged, because every field is nullable and build() has nothing
         * to reject.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of GetResourcePolicy.
 */
class GetResourcePolicyRequest private constructor(builder: Builder) {
    /**
     * The ARN of the resource whose policy is read.
     */
    val resourceArn: String? = builder.resourceArn

    /**
     * resourceArn is not checked, so an empty block builds a request whose resourceArn is null.
     */
    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetResourcePolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var resourceArn: String? = null

        internal fun build(): GetResourcePolicyRequest = GetResourcePolicyRequest(this)
    }
}

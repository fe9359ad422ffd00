package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A monthly spend limit of the account, in US dollars.
 */
class SpendLimit private constructor(builder: Builder) {
    /**
     * The maximum amount of money, in US dollars, that you want to be able to spend sending
     * messages each month.
     */
    val enforcedLimit: Long = builder.enforcedLimit

    /**
     * The maximum amount of money that you are able to spend to send messages each month, in US
     * dollars.
     */
    val maxLimit: Long = builder.maxLimit

    /**
     * The name for the SpendLimit.
     */
    val name: SpendLimitName = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * When set to true, the EnforcedLimit has been overridden by the account holder.
     */
    val overridden: Boolean = builder.overridden

    companion object {
        operator fun invoke(block: Builder.() -> Unit): SpendLimit = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * These primitive fields default to 0 and false, so they never fail the build. An unset
         * value cannot be told apart from a real zero limit or false.
         */
        var enforcedLimit: Long = 0L
        var maxLimit: Long = 0L
        var name: SpendLimitName? = null
        var overridden: Boolean = false

        internal fun build(): SpendLimit = SpendLimit(this)

        internal fun correctErrors(): Builder {
            // Only name can be null. It becomes SdkUnknown("no value provided") rather than an
            // empty string, because the field holds the sealed type.
            if (name == null) name = SpendLimitName.SdkUnknown("no value provided")
            return this
        }
    }
}

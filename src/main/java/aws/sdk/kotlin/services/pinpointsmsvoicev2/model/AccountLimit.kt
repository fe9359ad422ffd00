package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One of the account's limits: how much of it is used and its maximum.
 */
class AccountLimit private constructor(builder: Builder) {
    /**
     * The maximum number the account may use.
     */
    val max: Long = requireNotNull(builder.max) { "A non-null value must be provided for max" }

    /**
     * The name of the account limit.
     */
    val name: AccountLimitName = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The number the account currently uses.
     */
    val used: Long = requireNotNull(builder.used) { "A non-null value must be provided for used" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): AccountLimit = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var max: Long? = null
        var name: AccountLimitName? = null
        var used: Long? = null

        /**
         * Fields are checked in declaration order, so a builder missing both max and name reports
         * max.
         */
        internal fun build(): AccountLimit = AccountLimit(this)

        internal fun correctErrors(): Builder {
            // Missing counts become 0, so a corrected limit that had neither number reads as 0
            // used of a 0 maximum.
            if (max == null) max = 0L
            if (name == null) name = AccountLimitName.SdkUnknown("no value provided")
            if (used == null) used = 0L
            return this
        }
    }
}

package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of DeleteRcsMessageSpendLimitOverride.
 */
class DeleteRcsMessageSpendLimitOverrideResponse private constructor(builder: Builder) {
    /**
     * The monthly RCS message spend limit that was in force, in US dollars.
     */
    val monthlyLimit: Long? = builder.monthlyLimit

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteRcsMessageSpendLimitOverrideResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var monthlyLimit: Long? = null

        internal fun build(): DeleteRcsMessageSpendLimitOverrideResponse = DeleteRcsMessageSpendLimitOverrideResponse(this)

        /**
         * There are no required members, so nothing needs filling. It returns the builder
         * unchanged so that build can be chained, and monthlyLimit may stay null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
